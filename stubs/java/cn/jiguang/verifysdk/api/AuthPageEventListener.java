// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): events of the login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
