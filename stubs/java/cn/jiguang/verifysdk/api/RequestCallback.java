// Stand-in for JVerification one-tap login (cn.jiguang.verifysdk.api, 2.x shapes): the answer to init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
