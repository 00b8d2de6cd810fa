/*
 * Carries one pay record as a JCE struct with eleven fields, tagged 0 to 10 in declaration order.
 * Callers fill it through the no-arg constructor or one of the telescoping constructors. writeTo
 * emits each field under its tag, and readFrom restores the fields from a stream in the same
 * ascending order. Numeric fields are always written, while a String field is written only when it
 * is not null. readFrom and writeTo must agree on every tag for a round trip to give back the same
 * values.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PayRecordData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Tag 0; each field below takes the next tag in order, ending with iPayMethod at tag 10.
     */
    public long uUid = 0;
    public String strAppid = "";    // 应用ID
    public String strOpenId = "";   // openid
    public long uTime = 0;          // 消费时间
    public long uPayitem = 0;
    public String strBillno = "";   // 业务订单号
    public String strChannelId = "";
    public long uUin = 0;
    public String strPayChannelId = "";  // 支付渠道id
    public String strSubPayChannelId = "";  // 支付子渠道id
    /**
     * The only int field in the struct; every other number is a long.
     */
    public int iPayMethod = 0;

    /**
     * Leaves all fields at their declared defaults: zero for numbers and empty strings for text.
     */
    public PayRecordData() {

    }

    /**
     * Each longer constructor sets one more field in tag order and leaves the rest at their
     * defaults. To set a later field such as uUin this way, a caller must also supply all seven
     * fields before it.
     */
    public PayRecordData(long uUid) {
        this.uUid = uUid;
    }

    public PayRecordData(long uUid, String strAppid) {
        this.uUid = uUid;
        this.strAppid = strAppid;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId, long uUin) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
        this.uUin = uUin;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId, long uUin, String strPayChannelId) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
        this.uUin = uUin;
        this.strPayChannelId = strPayChannelId;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId, long uUin, String strPayChannelId, String strSubPayChannelId) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
        this.uUin = uUin;
        this.strPayChannelId = strPayChannelId;
        this.strSubPayChannelId = strSubPayChannelId;
    }

    /**
     * Sets every field as given. A null String passed here is stored, and writeTo later leaves
     * that tag out of the stream.
     */
    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId, long uUin, String strPayChannelId, String strSubPayChannelId, int iPayMethod) {
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
        this.uUin = uUin;
        this.strPayChannelId = strPayChannelId;
        this.strSubPayChannelId = strSubPayChannelId;
        this.iPayMethod = iPayMethod;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Numeric reads pass the field's current value as the fallback and mark the tag optional,
        // so an absent tag keeps that value. For example, with no tag 0 in the stream, an object
        // built as new PayRecordData(42) still holds 42 afterwards.
        this.uUid = _os.read(this.uUid, 0, false);
        // String reads get no fallback value, so whatever readString yields for an absent tag
        // replaces the empty-string default.
        this.strAppid = _os.readString(1, false);
        this.strOpenId = _os.readString(2, false);
        this.uTime = _os.read(this.uTime, 3, false);
        this.uPayitem = _os.read(this.uPayitem, 4, false);
        this.strBillno = _os.readString(5, false);
        this.strChannelId = _os.readString(6, false);
        this.uUin = _os.read(this.uUin, 7, false);
        this.strPayChannelId = _os.readString(8, false);
        this.strSubPayChannelId = _os.readString(9, false);
        this.iPayMethod = _os.read(this.iPayMethod, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric tags are written unconditionally, even when the value is zero.
        _os.write(this.uUid, 0);
        // Null strings are skipped rather than written, so the encoded record simply lacks that
        // tag. readFrom then handles it as an absent optional field.
        if (null != this.strAppid) {
            _os.write(this.strAppid, 1);
        }
        if (null != this.strOpenId) {
            _os.write(this.strOpenId, 2);
        }
        _os.write(this.uTime, 3);
        _os.write(this.uPayitem, 4);
        if (null != this.strBillno) {
            _os.write(this.strBillno, 5);
        }
        if (null != this.strChannelId) {
            _os.write(this.strChannelId, 6);
        }
        _os.write(this.uUin, 7);
        if (null != this.strPayChannelId) {
            _os.write(this.strPayChannelId, 8);
        }
        if (null != this.strSubPayChannelId) {
            _os.write(this.strSubPayChannelId, 9);
        }
        // Tag 10 is written last, matching the last read in readFrom.
        _os.write(this.iPayMethod, 10);
    }
}
