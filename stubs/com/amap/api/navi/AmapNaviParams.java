package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

/** Stand-in for AMap's navigation SDK: what the route page is opened with. */
public class AmapNaviParams {

    private final Poi start;
    private final List<Poi> wayPoints;
    private final Poi end;
    private final AmapNaviType type;
    private AMapCarInfo carInfo;
    private boolean multipleRouteNaviMode;
    private AmapNaviTheme theme;
    private boolean showExitNaviDialog;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType type) {
        this.start = start;
        this.wayPoints = wayPoints;
        this.end = end;
        this.type = type;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public void setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
        this.multipleRouteNaviMode = multipleRouteNaviMode;
    }

    public void setTheme(AmapNaviTheme theme) {
        this.theme = theme;
    }

    public void setShowExitNaviDialog(boolean showExitNaviDialog) {
        this.showExitNaviDialog = showExitNaviDialog;
    }

    public Poi getStart() {
        return start;
    }

    public List<Poi> getWayPoints() {
        return wayPoints;
    }

    public Poi getEnd() {
        return end;
    }

    public AmapNaviType getType() {
        return type;
    }

    public AMapCarInfo getCarInfo() {
        return carInfo;
    }

    public boolean isMultipleRouteNaviMode() {
        return multipleRouteNaviMode;
    }

    public AmapNaviTheme getTheme() {
        return theme;
    }

    public boolean isShowExitNaviDialog() {
        return showExitNaviDialog;
    }
}
