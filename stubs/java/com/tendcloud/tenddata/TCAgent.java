// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TCAgent), a service that is not rebuilt: it records
// init and the crash-report switch in the log and sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TCAgent {
    private static String appId;
    private static String channel;
    private static boolean reportUncaughtExceptions;

    public static void init(Context context, String id, String ch) {
        appId = id;
        channel = ch;
        Log.i("TCAgent", "init " + appId + " on channel " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
        Log.i("TCAgent", "report uncaught exceptions: " + reportUncaughtExceptions);
    }
}
