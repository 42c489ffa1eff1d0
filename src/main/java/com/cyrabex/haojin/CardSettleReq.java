/*
 * Card settlement request; it sends only the base fields.
 */
package com.cyrabex.haojin;

import com.cyrabex.haojin.Config.FuncType;

public final class CardSettleReq extends BaseRequest{
  @Override public int getFuncType() {
    return FuncType.CARD_SETTLE;
  }
}
