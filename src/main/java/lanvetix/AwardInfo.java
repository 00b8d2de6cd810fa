/*
 * Description of one award: six strings, eight numbers and two nested FreqControlInfo records,
 * mapped in declaration order to JCE tags 0 through 15. writeTo always sends the numeric fields
 * but sends strings and nested records only when non-null. readFrom treats every tag as optional,
 * passing current values as defaults for numbers and the two static FreqControlInfo instances for
 * the nested records. The full constructor takes all sixteen fields in tag order, while the
 * no-argument one keeps the initializer defaults: empty strings, zeros and null records.
 */
package lanvetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AwardInfo extends JceStruct {
    public String strID="";
    public String strName="";
    public String strDoc="";
    public String strAwardID="";
    public long uRate=0l;
    public long uAwardType=0l;
    public long uAwardCnt=0l;
    /**
     * stAllFreq and stUserFreq share the type FreqControlInfo but use different tags, 7 and 8, and
     * separate static caches.
     */
    public FreqControlInfo stAllFreq = null;
    public FreqControlInfo stUserFreq = null;
    public String strAwardPic="";
    public long uAwardSubType=0l;
    public long uPrice=0l;
    public String strRemarks="";
    public long uCalcType=0l;
    public long uForder=0l;
    /**
     * The only int field; it is read and written as an int under tag 15, unlike the longs before
     * it.
     */
    public int iNotSupSubAccount=0;

    public AwardInfo() {
    }

    public AwardInfo(String strID, String strName, String strDoc, String strAwardID, long uRate, long uAwardType, long uAwardCnt, FreqControlInfo stAllFreq, FreqControlInfo stUserFreq, String strAwardPic, long uAwardSubType, long uPrice, String strRemarks, long uCalcType, long uForder, int iNotSupSubAccount) {
        this.strID = strID;
        this.strName = strName;
        this.strDoc = strDoc;
        this.strAwardID = strAwardID;
        this.uRate = uRate;
        this.uAwardType = uAwardType;
        this.uAwardCnt = uAwardCnt;
        this.stAllFreq = stAllFreq;
        this.stUserFreq = stUserFreq;
        this.strAwardPic = strAwardPic;
        this.uAwardSubType = uAwardSubType;
        this.uPrice = uPrice;
        this.strRemarks = strRemarks;
        this.uCalcType = uCalcType;
        this.uForder = uForder;
        this.iNotSupSubAccount = iNotSupSubAccount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strID = jceInputStream.readString(0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strDoc = jceInputStream.readString(2, false);
        this.strAwardID = jceInputStream.readString(3, false);
        // A missing numeric tag keeps the prior value; reading a stream without tag 11 into a
        // fresh object leaves uPrice at 0.
        this.uRate = jceInputStream.read(this.uRate, 4, false);
        this.uAwardType = jceInputStream.read(this.uAwardType, 5, false);
        this.uAwardCnt = jceInputStream.read(this.uAwardCnt, 6, false);
        this.stAllFreq = (FreqControlInfo)jceInputStream.read(cache_stAllFreq, 7, false);
        this.stUserFreq = (FreqControlInfo)jceInputStream.read(cache_stUserFreq, 8, false);
        this.strAwardPic = jceInputStream.readString(9, false);
        this.uAwardSubType = jceInputStream.read(this.uAwardSubType, 10, false);
        this.uPrice = jceInputStream.read(this.uPrice, 11, false);
        this.strRemarks = jceInputStream.readString(12, false);
        this.uCalcType = jceInputStream.read(this.uCalcType, 13, false);
        this.uForder = jceInputStream.read(this.uForder, 14, false);
        this.iNotSupSubAccount = jceInputStream.read(this.iNotSupSubAccount, 15, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A string set to null by the constructor or by readFrom is skipped here, so an object
        // with a null strID is written without tag 0.
        if (this.strID != null) {
            jceOutputStream.write(this.strID, 0);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 1);
        }
        if (this.strDoc != null) {
            jceOutputStream.write(this.strDoc, 2);
        }
        if (this.strAwardID != null) {
            jceOutputStream.write(this.strAwardID, 3);
        }
        jceOutputStream.write(this.uRate, 4);
        jceOutputStream.write(this.uAwardType, 5);
        jceOutputStream.write(this.uAwardCnt, 6);
        if (this.stAllFreq != null) {
            jceOutputStream.write(this.stAllFreq, 7);
        }
        if (this.stUserFreq != null) {
            jceOutputStream.write(this.stUserFreq, 8);
        }
        if (this.strAwardPic != null) {
            jceOutputStream.write(this.strAwardPic, 9);
        }
        jceOutputStream.write(this.uAwardSubType, 10);
        jceOutputStream.write(this.uPrice, 11);
        if (this.strRemarks != null) {
            jceOutputStream.write(this.strRemarks, 12);
        }
        jceOutputStream.write(this.uCalcType, 13);
        jceOutputStream.write(this.uForder, 14);
        jceOutputStream.write(this.iNotSupSubAccount, 15);
    }
    /**
     * Static and shared by every AwardInfo object; one is handed to the stream when tag 7 is read,
     * the other when tag 8 is read.
     */
    public static FreqControlInfo cache_stAllFreq = new FreqControlInfo();
    public static FreqControlInfo cache_stUserFreq = new FreqControlInfo();

}
