// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): a shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
