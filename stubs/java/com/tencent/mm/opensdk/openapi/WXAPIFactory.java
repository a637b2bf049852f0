// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk). No WeChat app runs here, so this answers in its
// place: WeChat counts as installed only when the package com.tencent.mm is; a share answers success, a pay
// request unpaid (the user left the payment) and a login refused; only tests set PAID to have a pay request
// answer paid, which tells the backend as WeChat's server would. As WeChat does, the answer comes back by
// starting the app's own .wxapi.WXPayEntryActivity (pay) or .wxapi.WXEntryActivity (the rest), whose
// handleIntent reads it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import stubs.backend.Backend;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "standin.wx.type";
    private static final String EXTRA_ERR = "standin.wx.errCode";

    /** Test-only: a test sets it to true to have a pay request answer paid; the app never sets it. */
    public static volatile boolean PAID = false;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                int type = req.getType();
                int errCode = type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX ? BaseResp.ErrCode.ERR_OK
                        : type == ConstantsAPI.COMMAND_PAY_BY_WX ? (PAID ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                        : BaseResp.ErrCode.ERR_AUTH_DENIED;
                if (PAID && req instanceof PayReq) Backend.notifyPaid("prepayid=" + ((PayReq) req).prepayId);
                String entry = type == ConstantsAPI.COMMAND_PAY_BY_WX ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
                app.startActivity(new Intent().setClassName(app, app.getPackageName() + entry)
                        .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ERR, errCode)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_TYPE)) return false;
                final int type = intent.getIntExtra(EXTRA_TYPE, 0);
                BaseResp resp = type == ConstantsAPI.COMMAND_SENDAUTH ? new SendAuth.Resp() : new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
                resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
