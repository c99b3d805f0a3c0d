/*
 * Checks that WXPayEntryActivity broadcasts a pay reply as com.NordeMex.gno.weixinpay and then
 * finishes.
 */
package com.NordeMex.gno.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.NordeMex.gno.WeChat;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void payResultIsBroadcastThenTheActivityFinishes() {
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(WeChat.answer(WXPayEntryActivity.class, resp).isFinishing());
        Intent broadcast = WeChat.lastBroadcast();
        assertEquals("com.NordeMex.gno.weixinpay", broadcast.getAction());
        // ERR_USER_CANCEL is -2. The fallback 0 would show up if errCode were missing.
        assertEquals(-2, broadcast.getIntExtra("errCode", 0));
    }
}
