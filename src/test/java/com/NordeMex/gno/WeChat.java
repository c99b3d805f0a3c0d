/*
 * Plays WeChat for the tests. answer and ask turn a response or request into a Bundle and share
 * start, which lets the SDK's MMessageActV2.send address the given activity. It then takes the
 * started intent from Robolectric and creates the activity, so the activity's onCreate handles the
 * intent. lastBroadcast then reads what the activity sent.
 */
package com.NordeMex.gno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays WeChat: starts an app's wxapi activity with the intent that the SDK's own sender makes. */
public final class WeChat {

    public static Activity answer(Class<? extends Activity> activity, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return start(activity, bundle);
    }

    public static Activity ask(Class<? extends Activity> activity, BaseReq req) {
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        return start(activity, bundle);
    }

    private static Activity start(Class<? extends Activity> activity, Bundle bundle) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        args.bundle = bundle;
        // Under Robolectric nothing is launched; the intent is only recorded, and the next line
        // takes it.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // create() runs onCreate, where the activity handles the intent; callers then check
        // isFinishing.
        return Robolectric.buildActivity(activity, intent).create().get();
    }

    public static Intent lastBroadcast() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Broadcasts pile up over a test, so the last entry belongs to the latest call. An empty
        // list makes get(-1) throw.
        return sent.get(sent.size() - 1);
    }
}
