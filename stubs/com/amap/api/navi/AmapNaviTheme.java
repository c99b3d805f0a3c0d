package com.amap.api.navi;

/** Stand-in for AMap's navigation SDK: the route page's colours. */
public enum AmapNaviTheme {
    BLUE, WHITE, BLACK
}
