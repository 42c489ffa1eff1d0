/*
 * Receipt reprint request: the order id given to the constructor is sent under the order-id key,
 * after the base fields.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 该类实现交易票据重打印
 * @see com.cyrabex.haojin.Config.FuncType#RECEIPT_REPRINT
 */
public class ReceiptReprintRequest extends BaseRequest {
  private String mOrderId;

  public ReceiptReprintRequest(String qfOrderId) {
    mOrderId = qfOrderId;
  }

  @Override public int getFuncType() {
    return FuncType.RECEIPT_REPRINT;
  }

  @Override public void saveToBundle(Context context, Bundle bundle) {
    super.saveToBundle(context, bundle);
    // Same key that the refund and adjust requests use for their order id.
    bundle.putString(ParamKeyDefine.Request.QF_ORDER_ID, mOrderId);
  }
}
