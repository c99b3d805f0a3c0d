package com.amap.api.navi;

/** Stand-in for AMap's navigation SDK: how the route is travelled. */
public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
