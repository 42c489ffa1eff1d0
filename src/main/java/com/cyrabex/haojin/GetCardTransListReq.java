/*
 * Transaction-list request fixed to card transactions: it shares GET_TRANS_LIST with
 * GetTransListReq but sets no paging, time or type filters, only the channel "card".
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 银行卡流水查询
 *
 * @see Config.FuncType#GET_TRANS_LIST
 */
public final class GetCardTransListReq extends BaseRequest {

    public GetCardTransListReq() {

    }

    @Override
    public int getFuncType() {
        return FuncType.GET_TRANS_LIST;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        bundle.putString(ParamKeyDefine.Request.TRANS_CHANNELS, "card");
    }

}
