// Stand-in for the Alipay SDK's PayTask, written from the app's calls. No payment is made: pay
// answers unpaid (resultStatus 6001, cancelled) unless a test set another status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String testResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus pay answers with, e.g. "9000" for paid. */
    public static void setTestResultStatus(String status) {
        testResultStatus = status;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + testResultStatus + "};memo={};result={" + ("9000".equals(testResultStatus) ? orderInfo : "") + "}";
    }

    public String getVersion() {
        return "stand-in";
    }
}
