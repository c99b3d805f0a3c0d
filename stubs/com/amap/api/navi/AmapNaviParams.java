package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

/** Stand-in for AMap's navigation SDK: what the route page is opened with. */
public class AmapNaviParams {

    public final Poi start;
    public final List<Poi> wayPoints;
    public final Poi end;
    public final AmapNaviType type;
    public AMapCarInfo carInfo;
    public boolean multipleRouteNaviMode;
    public AmapNaviTheme theme;
    public boolean showExitNaviDialog;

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
}
