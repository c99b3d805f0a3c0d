package com.amap.api.maps.model;

/** Stand-in for AMap's SDK: a named place of a route. */
public class Poi {

    public final String name;
    public final LatLng coordinate;
    public final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
