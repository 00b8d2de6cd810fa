/*
 * Carries one group asset bill as a JCE struct: a bill number, status, timestamps, operation type,
 * app ids and a nested GroupInfo. The constructors fill fields in declaration order, writeTo
 * serializes them under fixed tags, and readFrom restores them under the same tags. Every instance
 * decodes the nested struct through one shared static prototype, cache_stGroupInfo.
 */
package torrebex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import velmerex.GroupInfo;

public class GroupAssetBillInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Passed to the stream as the type template when decoding tag 20, and readFrom casts the
     * result back to GroupInfo. It is created once when the class loads and is shared by all
     * instances.
     */
    public static GroupInfo cache_stGroupInfo = new GroupInfo();
    public String strBillNo;
    public long uBillStatus;
    public long uCreateTime;
    public long uModifyTime;
    /**
     * uOpType and uBillStatus are plain longs, and nothing in this class checks them against the
     * op type or bill status constants.
     */
    public long uOpType;
    public long uAppid;
    public long uSubAppid;
    public GroupInfo stGroupInfo;

    /**
     * Leaves stGroupInfo null, unlike the strings, so writeTo omits tag 20 until a caller sets it.
     */
    public GroupAssetBillInfo() {
        this.strBillNo = "";
        this.uBillStatus = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uOpType = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
    }

    /**
     * Each longer constructor adds the next field in declaration order and defaults the rest; only
     * the eight-argument constructor sets stGroupInfo.
     */
    public GroupAssetBillInfo(String strBillNo) {
        this.uBillStatus = 0;
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uOpType = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus) {
        this.uCreateTime = 0;
        this.uModifyTime = 0;
        this.uOpType = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime) {
        this.uModifyTime = 0;
        this.uOpType = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime) {
        this.uOpType = 0;
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uOpType) {
        this.uAppid = 0;
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uOpType = uOpType;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uOpType, long uAppid) {
        this.uSubAppid = 0;
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uOpType = uOpType;
        this.uAppid = uAppid;
    }

    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uOpType, long uAppid, long uSubAppid) {
        this.stGroupInfo = null;
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uOpType = uOpType;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
    }

    /**
     * Stores the given GroupInfo reference itself, so later changes to that object appear in this
     * bill when it is written.
     */
    public GroupAssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uOpType, long uAppid, long uSubAppid, GroupInfo stGroupInfo) {
        this.strBillNo = strBillNo;
        this.uBillStatus = uBillStatus;
        this.uCreateTime = uCreateTime;
        this.uModifyTime = uModifyTime;
        this.uOpType = uOpType;
        this.uAppid = uAppid;
        this.uSubAppid = uSubAppid;
        this.stGroupInfo = stGroupInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 holds the bill number, tags 1 to 3 hold the status and times, and tags 10 to 12
        // hold the op type and app ids, all matching writeTo.
        this.strBillNo = jceInputStream.readString(0, false);
        // Passing the current value as the fallback with required set to false leaves the field
        // unchanged when its tag is absent.
        this.uBillStatus = jceInputStream.read(this.uBillStatus, 1, false);
        this.uCreateTime = jceInputStream.read(this.uCreateTime, 2, false);
        this.uModifyTime = jceInputStream.read(this.uModifyTime, 3, false);
        this.uOpType = jceInputStream.read(this.uOpType, 10, false);
        this.uAppid = jceInputStream.read(this.uAppid, 11, false);
        this.uSubAppid = jceInputStream.read(this.uSubAppid, 12, false);
        // The cast relies on cache_stGroupInfo being a GroupInfo, which is the template the stream
        // decodes tag 20 against.
        this.stGroupInfo = (GroupInfo) jceInputStream.read(cache_stGroupInfo, 20, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null bill number is skipped rather than written, so it leaves tag 0 out of the stream.
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.write(strBillNo, 0);
        }
        jceOutputStream.write(this.uBillStatus, 1);
        jceOutputStream.write(this.uCreateTime, 2);
        jceOutputStream.write(this.uModifyTime, 3);
        jceOutputStream.write(this.uOpType, 10);
        jceOutputStream.write(this.uAppid, 11);
        jceOutputStream.write(this.uSubAppid, 12);
        // The nested struct is written only when it is set, so a bill built without it carries no
        // tag 20.
        GroupInfo stGroupInfo = this.stGroupInfo;
        if (stGroupInfo != null) {
            jceOutputStream.write(stGroupInfo, 20);
        }
    }
}
