// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): a tap on a custom view of the login page.
package cn.jiguang.verifysdk.api;

public interface JVerifyUIClickCallback {
    void onClicked(android.content.Context context, android.view.View view);
}
