// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes), a sign-in service that is
// not rebuilt: it acts as on a device without carrier login. init succeeds; preLogin and loginAuth report
// failure (a non-success code and its message), so the SMS login is the way in. Answers come on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final String NO_CARRIER_LOGIN = "carrier login is not available on this device";
    private static volatile boolean initSuccess;

    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        initSuccess = true;
        post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        post(() -> listener.onResult(7001, NO_CARRIER_LOGIN));
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        post(() -> listener.onResult(6001, NO_CARRIER_LOGIN, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
