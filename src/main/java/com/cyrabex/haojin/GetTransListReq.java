/*
 * Paged, filtered transaction-list request: every filter is optional and set through setters, then
 * saveToBundle writes all of them, unset strings as null values, along with page size and number.
 */
package com.cyrabex.haojin;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.haojin.Config.FuncType;
import com.cyrabex.haojin.Config.ParamKeyDefine;

/**
 * 实现获取所有交易记录接口
 *
 * @see Config.FuncType#GET_TRANS_LIST
 */
public final class GetTransListReq extends BaseRequest {
    //optional param
    /** 每页条数，默认值为10 */
    private int pageSize = 10;
    /** 页码，默认值为1 */
    private int pageNum = 1;

    /** example: "202" "203" 表示查询202, 203 渠道的交易流水 */
    private String channels;

    /**
     * 要查询的流水类型，格式为类似 : "0" "1" "2"
     */
    private String types;

    /** 查询开始时间 */
    private String startTime;

    /** 查询结束时间 */
    private String endTime;

    /** 选择某月的交易流水 */
    private String month;

    /**
     * E.g. setPageSize(20) and setPageNum(3) send page_size=20 and page_num=3; with no calls they
     * go out as 10 and 1.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Month and the start/end times are sent side by side; this class does not choose between
     * them.
     */
    public void setMonth(String month) {
        this.month = month;
    }


    /**
     * @param channels 格式为类似 : "202" "1"
     */
    public void setChannels(String channels){
        // Passed through as one string under the channels key, unlike the card requests that fix
        // it to "card".
        this.channels = channels;
    }

    /**
     * @param startTime 查询开始时间
     * @see #setMonth(String)
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @param endTime 查询结束时间
     * @see #setMonth(String)
     */
    public void setEndTime(String endTime){
        this.endTime = endTime;
    }

    /**
     * @param types 格式为类似 : "0" "1" "2"
     */
    public void setTypes(String types){
        this.types = types;
    }

    @Override
    public int getFuncType() {
        return FuncType.GET_TRANS_LIST;
    }

    @Override
    public void saveToBundle(Context context, Bundle bundle) {
        super.saveToBundle(context, bundle);

        // Each string is written even when null, so every filter key is present in the bundle.
        bundle.putString(ParamKeyDefine.Request.TRANS_CHANNELS, channels);
        bundle.putString(ParamKeyDefine.Request.TRANS_TYPES, types);

        bundle.putString(ParamKeyDefine.Request.START_TIME, startTime);
        bundle.putString(ParamKeyDefine.Request.END_TIME, endTime);
        bundle.putString(ParamKeyDefine.Request.MONTH, month);

        bundle.putInt(ParamKeyDefine.Request.PAGE_SIZE, pageSize);
        bundle.putInt(ParamKeyDefine.Request.PAGE_NUM, pageNum);
    }
}
