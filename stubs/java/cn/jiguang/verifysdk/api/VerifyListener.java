// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): the answer to loginAuth.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String token, String operator);
}
