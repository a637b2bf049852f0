// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the message a share carries.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

/**
 * Share message; unlike the SDK's, it takes only web-page objects.
 */
public class WXMediaMessage {
    public WXWebpageObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public final void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
