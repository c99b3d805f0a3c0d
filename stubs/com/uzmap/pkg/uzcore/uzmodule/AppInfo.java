package com.uzmap.pkg.uzcore.uzmodule;

import java.util.Collections;
import java.util.Map;

/** Stand-in for APICloud's engine: the app's feature params, which the engine reads from config.xml. */
public class AppInfo {

    private final Map<String, Map<String, String>> features;

    public AppInfo(Map<String, Map<String, String>> features) {
        this.features = features;
    }

    public String getFeatureValue(String feature, String param) {
        return features.getOrDefault(feature, Collections.emptyMap()).get(param);
    }
}
