/*
 * Launches another app's activity to carry out a request, and turns the Intent it returns into a
 * typed response object. doTrade builds an Intent from the URI and package in Config, lets the
 * request write its parameters into the extras, checks that an activity can handle it, and starts
 * it for result under a fixed request code. The host Activity must forward its onActivityResult
 * arguments to parseResponse. parseResponse picks a response class from the function-type extra
 * and fills that response from the same extras. The Activity given to the constructor is used by
 * both calls.
 */
package com.cyrabex.haojin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.Config.ResponseCode;
import com.cyrabex.haojin.preauth.PreAuthTransCancelResp;
import com.cyrabex.haojin.preauth.PreAuthTransDeductResp;
import com.cyrabex.haojin.preauth.PreAuthTransDetailResp;
import com.cyrabex.haojin.preauth.PreAuthTransListResp;

public final class TradeApiImplByActivity implements ITradeAPI {
    /**
     * Host activity: it supplies the package manager, is the context for saveToBundle, and
     * receives the activity result.
     */
    private Activity mAct;

    /**
     * the request code
     */
    private static final int HAOJIN_REQUEST_CODE = 999;

    private static final String TAG = "TradeApiImplByActivity";

    /**
     * the construct method.
     *
     * @param activity the activity instance
     * @throws NullPointerException the activity instance cannot be null
     */
    public TradeApiImplByActivity(Activity activity) {
        // Failing here with a clear message is better than a NullPointerException later inside
        // doTrade.
        if (activity == null) {
            throw new NullPointerException("the activity instance is null.");
        }

        this.mAct = activity;
    }

    @Override
    public int doTrade(BaseRequest req) {
        Intent it = new Intent();
        // Setting the package as well as the data URI restricts resolution to that one app, so no
        // other app can claim the request.
        it.setData(Uri.parse(Config.CYRABEX_APP_PAY_MANAGER_ACTIVITY_URI));
        it.setPackage(Config.CYRABEX_APP_ID);

        Bundle b = new Bundle();
        // The request writes its own parameter keys; each BaseRequest subclass decides what goes
        // into the extras.
        req.saveToBundle(mAct, b);
        it.putExtras(b);

        if (Config.Is_Debug) {
            Log.d(TAG, "the request params: " + b.toString());
        }

        // check that the QFPOS package can handle the request
        ComponentName cn = it.resolveActivity(mAct.getPackageManager());
        // resolveActivity returns null when nothing in the target package matches. Checking first
        // gives a distinct "not installed" code instead of an ActivityNotFoundException.
        if (cn == null) {
            //indicate that the QFPOS uninstalled
            return ResponseCode.HAOJIN_NOT_INSTALL;
        }

        // Any failure to launch is mapped to the start-fail code. SUCCESS only means the activity
        // was started; the real outcome arrives later through parseResponse.
        try {
            mAct.startActivityForResult(it, HAOJIN_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();

            // opening QFPOS failed
            return ResponseCode.HAOJIN_START_FAIL;
        }

        return ResponseCode.SUCCESS;
    }

    @Nullable
    @Override
    public BaseResponse parseResponse(int requestCode, int resultCode, Intent data) {
        // Stays null for another request code, a null Intent or an unrecognised function type, so
        // callers must null-check.
        BaseResponse baseResp = null;

        // Filtering on the request code lets the host share onActivityResult with its own
        // requests; resultCode is not inspected here.
        if (requestCode == HAOJIN_REQUEST_CODE && data != null) {
            // A missing extra reads as -1 and goes through the same switch as any other value.
            int funcType = data.getIntExtra(ParamKeyDefine.Response.FUNC_TYPE, -1);
            Bundle b = data.getExtras();
            if (Config.Is_Debug) {
                Log.d(TAG, "the response params: " + b);
            }

            // Each function type maps to one response class; a new function type needs a case
            // here, or its result comes back as null.
            switch (funcType) {
                case FuncType.COLLECTION:
                    baseResp = new CollectionResp();
                    break;
                case FuncType.REFUND:
                    baseResp = new RefundResp();
                    break;
                case FuncType.GET_TRANS_LIST:
                    baseResp = new GetTransListResp();
                    break;
                case FuncType.GET_TRANS_DETAIL:
                    baseResp = new GetTransResp();
                    break;
                case FuncType.CHECK_TRANS_SUM:
                    baseResp = new CheckTradeSumResp();
                    break;
                case FuncType.GET_PAY_CHANNEL_CONFIG:
                    baseResp = new GetChannelConfigResp();
                    break;
                case FuncType.CARD_SETTLE:
                    baseResp = new CardSettleResp();
                    break;
                case FuncType.CARD_ADJUST:
                    baseResp = new CardAdjustResp();
                    break;
                case FuncType.GET_USER_CONFIG:
                    baseResp = new GetUserConfigResp();
                    break;
                case FuncType.PREAUTH_TRANS_LIST:
                    baseResp = new PreAuthTransListResp();
                    break;
                case FuncType.PREAUTH_TRANS_DETAIL:
                    baseResp = new PreAuthTransDetailResp();
                    break;
                case FuncType.PREAUTH_TRANS_CANCEL:
                    baseResp = new PreAuthTransCancelResp();
                    break;
                case FuncType.PREAUTH_TRANS_DEDUCT:
                    baseResp = new PreAuthTransDeductResp();
                    break;
                case FuncType.RECEIPT_REPRINT:
                    baseResp = new ReceiptReprintResponse();
                    break;
                default:
                    break;
            }

            // Parse errors are printed and swallowed, so a caller can receive a partly filled
            // response rather than null.
            if (baseResp != null && b != null) {
                try {
                    baseResp.readFromBundle(b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return baseResp;
    }
}
