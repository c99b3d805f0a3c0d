package com.amap.api.navi.model;

/** Stand-in for AMap's navigation SDK: where the navigation is now. */
public class AMapNaviLocation {

    private final NaviLatLng coord;
    private final float speed;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, float speed, long time) {
        this.coord = coord;
        this.speed = speed;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }
}
