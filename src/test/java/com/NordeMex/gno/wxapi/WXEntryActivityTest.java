/*
 * Checks WXEntryActivity both ways. Replies from WeChat must end in a com.NordeMex.gno.weixinshare
 * broadcast whose extras depend on the reply type. Among requests from WeChat, only
 * ShowMessageFromWX reaches the page through UzWx.miniToApp. Every case also expects the activity
 * to be finishing right after create.
 */
package com.NordeMex.gno.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.NordeMex.gno.WeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.util.Set;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Asserts that the activity finished, takes the newest broadcast and checks its action.
     * Because broadcasts accumulate within a test, the newest one is the one this reply caused.
     */
    private static Bundle broadcastFor(BaseResp resp) {
        assertTrue(WeChat.answer(WXEntryActivity.class, resp).isFinishing());
        Intent broadcast = WeChat.lastBroadcast();
        assertEquals("com.NordeMex.gno.weixinshare", broadcast.getAction());
        return broadcast.getExtras();
    }

    @Test
    public void replyIsBroadcastWithTheLoginCodeOrTheMiniProgramMsg() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "0a1b";
        // A login reply carries only its code, under the key code.
        assertEquals("0a1b", broadcastFor(login).getString("code"));

        WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
        launch.extMsg = "{\"page\":1}";
        // A mini program reply passes extMsg through as the same string.
        assertEquals("{\"page\":1}", broadcastFor(launch).getString("extMsg"));

        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        share.errStr = "denied";
        Bundle extras = broadcastFor(share);
        // Any other reply gives exactly these three keys. Set equality fails if any extra key
        // appears.
        assertEquals(Set.of("errCode", "type", "msg"), extras.keySet());
        // ERR_AUTH_DENIED is -4, a SendMessageToWX reply reports type 2, and errStr becomes msg.
        assertEquals("-4 2 denied", extras.getInt("errCode") + " " + extras.getInt("type") + " " + extras.getString("msg"));
    }

    @Test
    public void showMessageRequestHandsItsExtInfoToThePageOthersAreIgnoredAndBothClose() throws JSONException {
        WXAppExtendObject app = new WXAppExtendObject();
        app.extInfo = "order=42";
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.message = new WXMediaMessage(app);
        // A fresh context, so answers counts only what this test's requests send.
        UzWx.miniToApp = new UZModuleContext("{}", RuntimeEnvironment.getApplication());
        assertTrue(WeChat.ask(WXEntryActivity.class, show).isFinishing());
        // A GetMessageFromWX request also closes the activity but sends nothing, which keeps
        // answers at 1.
        assertTrue(WeChat.ask(WXEntryActivity.class, new GetMessageFromWX.Req()).isFinishing());
        assertEquals(1, UzWx.miniToApp.answers.size());
        assertEquals("{\"app_params\":\"order=42\"}", UzWx.miniToApp.answers.get(0)[0].toString());
    }
}
