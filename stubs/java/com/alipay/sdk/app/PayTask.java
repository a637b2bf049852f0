/*
 * Stand-in for the Alipay SDK's PayTask (a billing service; the SDK is not served). No payment can
 * be made here: payV2 answers unpaid, resultStatus "6001" (the user left the payment). Only tests set
 * PAID to make it answer paid ("9000"), telling the backend as Alipay's server would; the app never
 * sets it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import stubs.backend.Backend;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Test-only: a test sets it to true to have payV2 answer paid. */
    public static volatile boolean PAID = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (PAID) Backend.notifyPaid(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PAID ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", PAID ? "" : "用户中途取消");
        return result;
    }
}
