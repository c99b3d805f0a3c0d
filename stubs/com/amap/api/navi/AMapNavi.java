package com.amap.api.navi;

import android.content.Context;

/** Stand-in for AMap's navigation SDK: keeps the API key the app hands it. */
public class AMapNavi {

    public static String apiKey;

    public static void setApiKey(Context context, String key) {
        apiKey = key;
    }
}
