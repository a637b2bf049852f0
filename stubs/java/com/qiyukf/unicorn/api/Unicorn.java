// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), a service that is not rebuilt: after init,
// openServiceActivity opens ServiceActivity, a minimal screen showing the consult title (and the visitor set by
// setUserInfo). Before init it opens nothing.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class Unicorn {
    private static String appKey;
    private static String userId;
    private static String userData;

    public static boolean init(Context context, String key) {
        appKey = key;
        return true;
    }

    public static boolean setUserInfo(String id, String data) {
        userId = id;
        userData = data;
        return appKey != null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (appKey == null || context == null) return;
        Intent intent = new Intent(context, ServiceActivity.class)
                .putExtra(ServiceActivity.EXTRA_TITLE, title)
                .putExtra(ServiceActivity.EXTRA_USER, userId == null ? null : userId + " " + userData);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
