/*
 * Holds one settlement summary: merchant and terminal identifiers, batch and trace numbers, time,
 * acquirer, and totals and counts for sales, sale voids, refunds and refund voids, plus a message.
 * Amounts are kept as strings and counts as longs. The class is Parcelable, so it can travel
 * inside an Intent or Bundle. writeToParcel and the Parcel constructor must handle the same
 * sixteen fields in the same order with the same types. equals and hashCode both cover all sixteen
 * fields, so they stay consistent.
 */
package com.cyrabex.haojin.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettleData implements Parcelable {
    private String merchantName;
    private String merchantId;
    private String terminalId;
    private String batchNo;
    private String traceNo;
    private String transTime;
    private String acquirerName;
    /**
     * Amounts are text, so nothing here checks their format, and equality is string comparison:
     * "1.0" and "1.00" are different values.
     */
    private String saleAmt;
    /**
     * Counts default to 0 when never set or never read from a parcel.
     */
    private long saleCount;
    private String saleVoidAmt;
    private long saleVoidCount;
    private String refundAmt;
    private long refundCount;
    private String refundVoidAmt;
    private long refundVoidCount;
    /**
     * Free-form message; it is the last field both written to and read from the parcel.
     */
    private String settleMsg;

    /**
     * None of the accessors validate or copy anything; setters store values as given, including
     * null.
     */
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public void setAcquirerName(String acquirerName) {
        this.acquirerName = acquirerName;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public long getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(long saleCount) {
        this.saleCount = saleCount;
    }

    public String getSaleVoidAmt() {
        return saleVoidAmt;
    }

    public void setSaleVoidAmt(String saleVoidAmt) {
        this.saleVoidAmt = saleVoidAmt;
    }

    public long getSaleVoidCount() {
        return saleVoidCount;
    }

    public void setSaleVoidCount(long saleVoidCount) {
        this.saleVoidCount = saleVoidCount;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public long getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(long refundCount) {
        this.refundCount = refundCount;
    }

    public String getRefundVoidAmt() {
        return refundVoidAmt;
    }

    public void setRefundVoidAmt(String refundVoidAmt) {
        this.refundVoidAmt = refundVoidAmt;
    }

    public long getRefundVoidCount() {
        return refundVoidCount;
    }

    public void setRefundVoidCount(long refundVoidCount) {
        this.refundVoidCount = refundVoidCount;
    }

    public String getSettleMsg() {
        return settleMsg;
    }

    public void setSettleMsg(String settleMsg) {
        this.settleMsg = settleMsg;
    }

    @Override
    public boolean equals(Object o) {
        // Because the class is final, the getClass comparison behaves like an instanceof check.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SettleData that = (SettleData) o;

        // The cheap primitive count comparisons run first, before the string fields.
        if (saleCount != that.saleCount) return false;
        if (saleVoidCount != that.saleVoidCount) return false;
        if (refundCount != that.refundCount) return false;
        if (refundVoidCount != that.refundVoidCount) return false;
        // Null-safe comparison: two nulls are equal, while null and a non-null string are not.
        if (merchantName != null ? !merchantName.equals(that.merchantName) : that.merchantName != null)
            return false;
        if (merchantId != null ? !merchantId.equals(that.merchantId) : that.merchantId != null)
            return false;
        if (terminalId != null ? !terminalId.equals(that.terminalId) : that.terminalId != null)
            return false;
        if (batchNo != null ? !batchNo.equals(that.batchNo) : that.batchNo != null) return false;
        if (traceNo != null ? !traceNo.equals(that.traceNo) : that.traceNo != null) return false;
        if (transTime != null ? !transTime.equals(that.transTime) : that.transTime != null)
            return false;
        if (acquirerName != null ? !acquirerName.equals(that.acquirerName) : that.acquirerName != null)
            return false;
        if (saleAmt != null ? !saleAmt.equals(that.saleAmt) : that.saleAmt != null) return false;
        if (saleVoidAmt != null ? !saleVoidAmt.equals(that.saleVoidAmt) : that.saleVoidAmt != null)
            return false;
        if (refundAmt != null ? !refundAmt.equals(that.refundAmt) : that.refundAmt != null)
            return false;
        if (refundVoidAmt != null ? !refundVoidAmt.equals(that.refundVoidAmt) : that.refundVoidAmt != null)
            return false;
        // The last field's comparison is the result itself, so no trailing return true is needed.
        return settleMsg != null ? settleMsg.equals(that.settleMsg) : that.settleMsg == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so an instance with all strings null and all counts 0 hashes
        // to 0.
        int result = merchantName != null ? merchantName.hashCode() : 0;
        result = 31 * result + (merchantId != null ? merchantId.hashCode() : 0);
        result = 31 * result + (terminalId != null ? terminalId.hashCode() : 0);
        result = 31 * result + (batchNo != null ? batchNo.hashCode() : 0);
        result = 31 * result + (traceNo != null ? traceNo.hashCode() : 0);
        result = 31 * result + (transTime != null ? transTime.hashCode() : 0);
        result = 31 * result + (acquirerName != null ? acquirerName.hashCode() : 0);
        result = 31 * result + (saleAmt != null ? saleAmt.hashCode() : 0);
        // A long is folded to an int by XOR-ing its high and low halves. For example, 5 gives 5,
        // and 1L<<32 gives (int)(0x100000001) = 1.
        result = 31 * result + (int) (saleCount ^ (saleCount >>> 32));
        result = 31 * result + (saleVoidAmt != null ? saleVoidAmt.hashCode() : 0);
        result = 31 * result + (int) (saleVoidCount ^ (saleVoidCount >>> 32));
        result = 31 * result + (refundAmt != null ? refundAmt.hashCode() : 0);
        result = 31 * result + (int) (refundCount ^ (refundCount >>> 32));
        result = 31 * result + (refundVoidAmt != null ? refundVoidAmt.hashCode() : 0);
        result = 31 * result + (int) (refundVoidCount ^ (refundVoidCount >>> 32));
        result = 31 * result + (settleMsg != null ? settleMsg.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null strings print as the text null. settleMsg is not wrapped in quotes, unlike the
        // other strings.
        return "SettleData{" +
                "merchantName='" + merchantName + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", terminalId='" + terminalId + '\'' +
                ", batchNo='" + batchNo + '\'' +
                ", traceNo='" + traceNo + '\'' +
                ", transTime='" + transTime + '\'' +
                ", acquirerName='" + acquirerName + '\'' +
                ", saleAmt='" + saleAmt + '\'' +
                ", saleCount=" + saleCount +
                ", saleVoidAmt='" + saleVoidAmt + '\'' +
                ", saleVoidCount=" + saleVoidCount +
                ", refundAmt='" + refundAmt + '\'' +
                ", refundCount=" + refundCount +
                ", refundVoidAmt='" + refundVoidAmt + '\'' +
                ", refundVoidCount=" + refundVoidCount +
                ", settleMsg=" + settleMsg +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * flags is not used. The write order here is the wire format that SettleData(Parcel) reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns null for it, so unset fields survive
        // the round trip.
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantId);
        dest.writeString(this.terminalId);
        dest.writeString(this.batchNo);
        dest.writeString(this.traceNo);
        dest.writeString(this.transTime);
        dest.writeString(this.acquirerName);
        dest.writeString(this.saleAmt);
        // Longs are interleaved with strings. The reader must read a long at exactly this
        // position, or every later field shifts.
        dest.writeLong(this.saleCount);
        dest.writeString(this.saleVoidAmt);
        dest.writeLong(this.saleVoidCount);
        dest.writeString(this.refundAmt);
        dest.writeLong(this.refundCount);
        dest.writeString(this.refundVoidAmt);
        dest.writeLong(this.refundVoidCount);
        dest.writeString(this.settleMsg);
    }

    /**
     * No-arg constructor for building an instance through the setters.
     */
    public SettleData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * without the other silently mixes up values.
     */
    protected SettleData(Parcel in) {
        this.merchantName = in.readString();
        this.merchantId = in.readString();
        this.terminalId = in.readString();
        this.batchNo = in.readString();
        this.traceNo = in.readString();
        this.transTime = in.readString();
        this.acquirerName = in.readString();
        this.saleAmt = in.readString();
        this.saleCount = in.readLong();
        this.saleVoidAmt = in.readString();
        this.saleVoidCount = in.readLong();
        this.refundAmt = in.readString();
        this.refundCount = in.readLong();
        this.refundVoidAmt = in.readString();
        this.refundVoidCount = in.readLong();
        this.settleMsg = in.readString();
    }

    /**
     * The Parcelable framework locates this public static field by the name CREATOR when
     * rebuilding instances.
     */
    public static final Parcelable.Creator<SettleData> CREATOR = new Parcelable.Creator<SettleData>() {
        @Override
        public SettleData createFromParcel(Parcel source) {
            return new SettleData(source);
        }

        @Override
        public SettleData[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills the elements.
            return new SettleData[size];
        }
    };
}
