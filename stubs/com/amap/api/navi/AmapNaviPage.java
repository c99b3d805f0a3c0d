package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for AMap's navigation SDK: its route page. It opens nothing here; it keeps the params
 * and the callback that the page would route with and report to.
 */
public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    public AmapNaviParams params;
    public INaviInfoCallback callback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
        this.callback = callback;
    }
}
