package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for APICloud's engine: one JavaScript call, its JSON arguments and its callback,
 * kept here as the list of {ret} (success) and {ret, err} (error) answers in the order the page gets them.
 */
public class UZModuleContext {

    private final JSONObject args;
    private final Context context;
    public final List<JSONObject[]> answers = new ArrayList<>();

    public UZModuleContext(String args, Context context) throws JSONException {
        this.args = new JSONObject(args);
        this.context = context;
    }

    public JSONObject optJSONObject(String name) {
        return args.optJSONObject(name);
    }

    public JSONArray optJSONArray(String name) {
        return args.optJSONArray(name);
    }

    public int optInt(String name, int fallback) {
        return args.optInt(name, fallback);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return args.optBoolean(name, fallback);
    }

    public Context getContext() {
        return context;
    }

    public void success(JSONObject ret, boolean keepAlive) {
        answers.add(new JSONObject[]{ret});
    }

    public void error(JSONObject ret, JSONObject err, boolean keepAlive) {
        answers.add(new JSONObject[]{ret, err});
    }
}
