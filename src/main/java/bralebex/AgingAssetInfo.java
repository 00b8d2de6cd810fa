/*
 * Describes one time-limited asset: an app id, an asset type and sub type, begin, end and modify
 * times, and a text description. The seven constructors take a leading run of these fields in
 * declared order and set the rest to 0 or the empty string. readFrom and writeTo pair the fields
 * with numbers 0 to 6 in the same order, so any change to one method's numbering must also be made
 * in the other.
 */
package bralebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AgingAssetInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uAppid;
    public long uAssetType;
    public long uSubAssetType;
    public long uBeginTime;
    public long uEndTime;
    public long uModifyTime;
    public String strDesc;

    /**
     * strDesc starts as the empty string, not null, so a freshly built record writes a description
     * at number 6.
     */
    public AgingAssetInfo() {
        uAppid = 0;
        uAssetType = 0;
        uSubAssetType = 0;
        uBeginTime = 0;
        uEndTime = 0;
        uModifyTime = 0;
        strDesc = "";
    }

    public AgingAssetInfo(long uAppid) {
        uAssetType = 0;
        uSubAssetType = 0;
        uBeginTime = 0;
        uEndTime = 0;
        uModifyTime = 0;
        strDesc = "";
        this.uAppid = uAppid;
    }

    public AgingAssetInfo(long uAppid, long uAssetType) {
        uSubAssetType = 0;
        uBeginTime = 0;
        uEndTime = 0;
        uModifyTime = 0;
        strDesc = "";
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
    }

    public AgingAssetInfo(long uAppid, long uAssetType, long uSubAssetType) {
        uBeginTime = 0;
        uEndTime = 0;
        uModifyTime = 0;
        strDesc = "";
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
    }

    public AgingAssetInfo(long uAppid, long uAssetType, long uSubAssetType, long uBeginTime) {
        uEndTime = 0;
        uModifyTime = 0;
        strDesc = "";
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
    }

    public AgingAssetInfo(long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime) {
        uModifyTime = 0;
        strDesc = "";
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public AgingAssetInfo(long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uModifyTime) {
        strDesc = "";
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uModifyTime = uModifyTime;
    }

    /**
     * Only this constructor can set strDesc to null, and a null description makes writeTo leave
     * number 6 out.
     */
    public AgingAssetInfo(long uAppid, long uAssetType, long uSubAssetType, long uBeginTime, long uEndTime, long uModifyTime, String strDesc) {
        this.uAppid = uAppid;
        this.uAssetType = uAssetType;
        this.uSubAssetType = uSubAssetType;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uModifyTime = uModifyTime;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uAppid = jceInputStream.f(this.uAppid, 0, false);
        this.uAssetType = jceInputStream.f(this.uAssetType, 1, false);
        this.uSubAssetType = jceInputStream.f(this.uSubAssetType, 2, false);
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 3, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 4, false);
        this.uModifyTime = jceInputStream.f(this.uModifyTime, 5, false);
        // Unlike the long reads, this call is not handed the current strDesc, so the constructor's
        // empty-string default is not passed to it.
        this.strDesc = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uAppid, 0);
        jceOutputStream.j(this.uAssetType, 1);
        jceOutputStream.j(this.uSubAssetType, 2);
        jceOutputStream.j(this.uBeginTime, 3);
        jceOutputStream.j(this.uEndTime, 4);
        jceOutputStream.j(this.uModifyTime, 5);
        // The field is copied into a local so the null check and the write act on the same
        // reference.
        String str = this.strDesc;
        // A null description is skipped rather than written, while the six longs above are written
        // every time.
        if (str != null) {
            jceOutputStream.m(str, 6);
        }
    }
}
