/*
 * Holds one payment record with eleven fields (user id, appid, open id, time, pay item, bill
 * number, channel id, uin, pay channel and sub-channel ids, and an int pay method) and exchanges
 * it with the streams given to readFrom and writeTo under tags 0 to 10 in field order. Reading and
 * writing must agree on each field's tag, and both walk the fields in the same order. Besides the
 * no-argument form, eleven constructors each take one more leading field than the last and default
 * the rest.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PayRecordData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strAppid;
    public String strOpenId;
    public long uTime;
    public long uPayitem;
    public String strBillno;
    public String strChannelId;
    public long uUin;
    public String strPayChannelId;
    public String strSubPayChannelId;
    /**
     * Stored as a plain int; nothing here checks it against a set of codes, so any value is kept
     * and written.
     */
    public int iPayMethod;

    /**
     * Defaults are zero for the numeric fields and empty strings for the six string fields; they
     * stand for any field a constructor does not take.
     */
    public PayRecordData() {
        this.uUid = 0L;
        this.strAppid = "";
        this.strOpenId = "";
        this.uTime = 0L;
        this.uPayitem = 0L;
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
    }

    @Override
    public void readFrom(c_2 input) {
        // Numeric reads pass the field's current value with the tag and false; string reads pass
        // the tag and false. The int pay method at tag 10 goes through a different call than the
        // longs, so changing its type means changing both that call and its counterpart in
        // writeTo.
        this.uUid = input.f(this.uUid, 0, false);
        this.strAppid = input.y(1, false);
        this.strOpenId = input.y(2, false);
        this.uTime = input.f(this.uTime, 3, false);
        this.uPayitem = input.f(this.uPayitem, 4, false);
        this.strBillno = input.y(5, false);
        this.strChannelId = input.y(6, false);
        this.uUin = input.f(this.uUin, 7, false);
        this.strPayChannelId = input.y(8, false);
        this.strSubPayChannelId = input.y(9, false);
        this.iPayMethod = input.e(this.iPayMethod, 10, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The longs and the int are written every time, even when zero; each of the six strings is
        // skipped when null, leaving its tag out of the output.
        output.j(this.uUid, 0);
        if (this.strAppid != null) {
            output.m(this.strAppid, 1);
        }
        if (this.strOpenId != null) {
            output.m(this.strOpenId, 2);
        }
        output.j(this.uTime, 3);
        output.j(this.uPayitem, 4);
        if (this.strBillno != null) {
            output.m(this.strBillno, 5);
        }
        if (this.strChannelId != null) {
            output.m(this.strChannelId, 6);
        }
        output.j(this.uUin, 7);
        if (this.strPayChannelId != null) {
            output.m(this.strPayChannelId, 8);
        }
        if (this.strSubPayChannelId != null) {
            output.m(this.strSubPayChannelId, 9);
        }
        // The int pay method uses its own output call, distinct from the one used for the longs at
        // tags 0, 3, 4 and 7.
        output.i(this.iPayMethod, 10);
    }

    /**
     * From here on, each constructor adds the next field in declaration order and gives every
     * field it does not take the no-argument default; for example PayRecordData(5L, "a") leaves
     * uTime at 0L and iPayMethod at 0.
     */
    public PayRecordData(long uUid) {
        this.strAppid = "";
        this.strOpenId = "";
        this.uTime = 0L;
        this.uPayitem = 0L;
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
    }

    public PayRecordData(long uUid, String strAppid) {
        this.strOpenId = "";
        this.uTime = 0L;
        this.uPayitem = 0L;
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId) {
        this.uTime = 0L;
        this.uPayitem = 0L;
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime) {
        this.uPayitem = 0L;
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem) {
        this.strBillno = "";
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
    }

    /**
     * Bill number is the sixth field, so this form still leaves channel, uin, pay channel,
     * sub-channel and pay method at their defaults.
     */
    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno) {
        this.strChannelId = "";
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
    }

    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId) {
        this.uUin = 0L;
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strAppid = strAppid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayitem = uPayitem;
        this.strBillno = strBillno;
        this.strChannelId = strChannelId;
    }

    /**
     * uUin is the eighth field and the last long; after it only two strings and the int remain at
     * defaults.
     */
    public PayRecordData(long uUid, String strAppid, String strOpenId, long uTime, long uPayitem, String strBillno, String strChannelId, long uUin) {
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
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
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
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
        this.iPayMethod = 0;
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
     * The full form sets all eleven fields from its arguments; strings passed as null stay null
     * and are then omitted by writeTo.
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
}
