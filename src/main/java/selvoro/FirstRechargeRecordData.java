/*
 * Carries nine public fields as a JCE struct: a user id, an open id string, a time, a pay amount,
 * a bill number, three channel id strings and an int pay method. An instance is either built
 * through one of the telescoping constructors or left empty and filled by readFrom. writeTo sends
 * it back out. Both methods walk the fields in the same tag order, 0 to 8, and that tag-to-field
 * mapping is the wire contract with whatever reads or writes the other side.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FirstRechargeRecordData extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPayMethod;
    public long uPayAmount;
    public long uTime;
    public long uUid;
    /**
     * String fields start as empty strings rather than null. A freshly built record therefore
     * writes all five string tags in writeTo, unless a caller sets one of them to null.
     */
    public String strOpenId = "";
    public String strBillNo = "";
    public String strChannelId = "";
    public String strPayChannelId = "";
    public String strSubPayChannelId = "";

    /**
     * Leaves every field at its Java default or initializer: zero for the numbers and empty
     * strings for the text.
     */
    public FirstRechargeRecordData() {
        this.uUid = 0L;
        this.iPayMethod = 0;
    }

    public FirstRechargeRecordData(long uUid) {
        this.iPayMethod = 0;
        this.uUid = uUid;
    }

    /**
     * Each longer overload takes the next field in tag order as a parameter and sets the rest to
     * zero or the empty string. For example, (42, "x") gives uUid 42 and strOpenId "x", with zeros
     * and empty strings at tags 2 to 8. A null passed for a string is stored as is, so writeTo
     * later leaves that tag out.
     */
    public FirstRechargeRecordData(long uUid, String strOpenId) {
        this.uTime = 0L;
        this.uPayAmount = 0L;
        this.strBillNo = "";
        this.strChannelId = "";
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime) {
        this.uPayAmount = 0L;
        this.strBillNo = "";
        this.strChannelId = "";
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount) {
        this.strBillNo = "";
        this.strChannelId = "";
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount, String strBillNo) {
        this.strChannelId = "";
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
        this.strBillNo = strBillNo;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount, String strBillNo, String strChannelId) {
        this.strPayChannelId = "";
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
        this.strBillNo = strBillNo;
        this.strChannelId = strChannelId;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount, String strBillNo, String strChannelId, String strPayChannelId) {
        this.strSubPayChannelId = "";
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
        this.strBillNo = strBillNo;
        this.strChannelId = strChannelId;
        this.strPayChannelId = strPayChannelId;
    }

    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount, String strBillNo, String strChannelId, String strPayChannelId, String strSubPayChannelId) {
        this.iPayMethod = 0;
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
        this.strBillNo = strBillNo;
        this.strChannelId = strChannelId;
        this.strPayChannelId = strPayChannelId;
        this.strSubPayChannelId = strSubPayChannelId;
    }

    /**
     * Only this overload sets iPayMethod; every shorter one leaves it at 0.
     */
    public FirstRechargeRecordData(long uUid, String strOpenId, long uTime, long uPayAmount, String strBillNo, String strChannelId, String strPayChannelId, String strSubPayChannelId, int iPayMethod) {
        this.uUid = uUid;
        this.strOpenId = strOpenId;
        this.uTime = uTime;
        this.uPayAmount = uPayAmount;
        this.strBillNo = strBillNo;
        this.strChannelId = strChannelId;
        this.strPayChannelId = strPayChannelId;
        this.strSubPayChannelId = strSubPayChannelId;
        this.iPayMethod = iPayMethod;
    }

    /**
     * Reads each field by its tag with required set to false, so a tag missing from the stream
     * raises no error. For the numeric fields, the current value is passed in and is kept when the
     * tag is absent. Reusing an instance can therefore carry an old number into a message that
     * omits that tag.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        // readString takes no default argument, so the empty-string initializer is not what
        // decides the field's value when tag 1 is absent.
        this.strOpenId = inputStream.readString(1, false);
        this.uTime = inputStream.read(this.uTime, 2, false);
        this.uPayAmount = inputStream.read(this.uPayAmount, 3, false);
        this.strBillNo = inputStream.readString(4, false);
        this.strChannelId = inputStream.readString(5, false);
        this.strPayChannelId = inputStream.readString(6, false);
        this.strSubPayChannelId = inputStream.readString(7, false);
        this.iPayMethod = inputStream.read(this.iPayMethod, 8, false);
    }

    /**
     * Writes the numeric fields unconditionally and each string only when it is non-null, so a
     * null string drops its tag from the output. For example, a null strBillNo yields tags 0 to 3
     * and 5 to 8. The tags must stay identical to those in readFrom.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        // The field is copied to a local so that the null check and the write use the same
        // reference.
        String strOpenId = this.strOpenId;
        if (strOpenId != null) {
            outputStream.write(strOpenId, 1);
        }
        outputStream.write(this.uTime, 2);
        outputStream.write(this.uPayAmount, 3);
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            outputStream.write(strBillNo, 4);
        }
        String strChannelId = this.strChannelId;
        if (strChannelId != null) {
            outputStream.write(strChannelId, 5);
        }
        String strPayChannelId = this.strPayChannelId;
        if (strPayChannelId != null) {
            outputStream.write(strPayChannelId, 6);
        }
        String strSubPayChannelId = this.strSubPayChannelId;
        if (strSubPayChannelId != null) {
            outputStream.write(strSubPayChannelId, 7);
        }
        // iPayMethod is written at tag 8 even when it is 0, since a primitive has no null case to
        // skip.
        outputStream.write(this.iPayMethod, 8);
    }
}
