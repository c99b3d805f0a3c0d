package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

/** Stand-in for AMap's navigation SDK: what the route page reports to the app. */
public interface INaviInfoCallback {

    View getCustomNaviBottomView();

    View getCustomNaviView();

    void onArriveDestination(boolean b);

    void onArrivedWayPoint(int i);

    void onCalculateRouteFailure(int code);

    void onCalculateRouteSuccess(int[] ints);

    void onExitPage(int i);

    void onGetNavigationText(String s);

    void onInitNaviFailure();

    void onLocationChange(AMapNaviLocation location);

    void onMapTypeChanged(int i);

    void onReCalculateRoute(int i);

    void onStartNavi(int i);

    void onStopSpeaking();

    void onStrategyChanged(int i);
}
