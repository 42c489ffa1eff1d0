package com.cyrabex.haojin.model;

/**
 * One trade as the payment app reports it. Filled by Gson from the response JSON, whose keys are
 * the field names below.
 */
public final class Transaction {
    /** The order id that refund, detail, adjust and reprint requests take. */
    private String qfOrderId;
    /** The merchant's own order number, as sent in CollectionReq. */
    private String outTradeNo;
    /** Amount in fen. */
    private long amt;
    /** The pay channel; "card" for card trades. */
    private String channel;
    /** One of {@link com.cyrabex.haojin.Config.TradeStatusCode}. */
    private int status;
    private String transTime;

    /**
     * Gson leaves a field whose key the JSON lacks at its default: null for the strings, 0 for amt
     * and status.
     */
    public String getQfOrderId() {
        return qfOrderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * Fen: 1234 means 12.34.
     */
    public long getAmt() {
        return amt;
    }

    public String getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public String getTransTime() {
        return transTime;
    }

    @Override
    public String toString() {
        return "Transaction{" +
                "qfOrderId='" + qfOrderId + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", amt=" + amt +
                ", channel='" + channel + '\'' +
                ", status=" + status +
                ", transTime='" + transTime + '\'' +
                '}';
    }
}
