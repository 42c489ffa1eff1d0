/*
 * Base for responses: readFromBundle fills the result code, error message and function type from a
 * result bundle, and subclasses call it before parsing their own payload key.
 */
package com.cyrabex.haojin;

import android.os.Bundle;

import com.cyrabex.haojin.Config.ParamKeyDefine;
import com.cyrabex.haojin.Config.ResponseCode;

/**
 * Cyrabex SDK 接收的响应信息
 */
public abstract class BaseResponse {

    private int retCode;
    private String errorMsg;
    private int funcType;


    public void readFromBundle(Bundle bundle){
        // Absent keys give UNKNOWN, an empty message and -1, so isSuccess is false for an empty
        // bundle.
        retCode = bundle.getInt(ParamKeyDefine.Response.RESULT_CODE, ResponseCode.UNKNOWN);
        errorMsg = bundle.getString(ParamKeyDefine.Response.ERROR_MSG, "");
        funcType = bundle.getInt(ParamKeyDefine.Response.FUNC_TYPE, -1);
    }

    public int getRetCode(){
        return retCode;
    }

    public String getErrorMsg(){
        return errorMsg;
    }

    public int getFuncType(){
        return funcType;
    }

    public boolean isSuccess(){
      return  retCode == ResponseCode.SUCCESS;
    }

}
