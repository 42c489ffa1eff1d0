/*
 * Card settlement response: the settle-result key holds a JSON array that Gson turns into a list
 * of SettleData.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.model.SettleData;

import java.lang.reflect.Type;
import java.util.List;

public final class CardSettleResp extends BaseResponse {

  private List<SettleData> settleDataList;

  public List<SettleData> getSettleDataList() {
    return settleDataList;
  }

  @Override public void readFromBundle(Bundle bundle) {
    super.readFromBundle(bundle);
    String resultStr = bundle.getString(ParamKeyDefine.Response.SETTLE_RESULT);
    Gson gson = new Gson();
    // An anonymous TypeToken subclass keeps the generic element type, which a plain List.class
    // would lose; without the key the list stays null.
    Type type = new TypeToken<List<SettleData>>() {}.getType();
    settleDataList = gson.fromJson(resultStr, type);
  }
}
