// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): the answer to preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String msg);
}
