/*
 * Describes another user tied to a ugc id, with a reason code, a time value and an iSameVal
 * integer, as a JCE struct with tags 0 to 4. The constructors set fields in tag order. writeTo and
 * readFrom use the same tag for each field, so reordering either side breaks the round trip.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SameUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public String strUgcid = "";
    public int iReason = 0;
    public long uTime = 0;
    public int iSameVal = 0;

    public SameUserInfo() {
    }

    public SameUserInfo(long uUid) {
        this.uUid = uUid;
    }

    public SameUserInfo(long uUid, String strUgcid) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
    }

    public SameUserInfo(long uUid, String strUgcid, int iReason) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
        this.iReason = iReason;
    }

    public SameUserInfo(long uUid, String strUgcid, int iReason, long uTime) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
        this.iReason = iReason;
        this.uTime = uTime;
    }

    public SameUserInfo(long uUid, String strUgcid, int iReason, long uTime, int iSameVal) {
        this.uUid = uUid;
        this.strUgcid = strUgcid;
        this.iReason = iReason;
        this.uTime = uTime;
        this.iSameVal = iSameVal;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Numeric reads fall back to the field's present value when an optional tag is missing, so
        // reading into a reused object can keep stale values.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.strUgcid = inputStream.readString(1, false);
        this.iReason = inputStream.read(this.iReason, 2, false);
        this.uTime = inputStream.read(this.uTime, 3, false);
        this.iSameVal = inputStream.read(this.iSameVal, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        // Only the string can be null here, and it is skipped so that tag 1 is simply absent.
        if (this.strUgcid != null) {
            outputStream.write(this.strUgcid, 1);
        }
        outputStream.write(this.iReason, 2);
        outputStream.write(this.uTime, 3);
        outputStream.write(this.iSameVal, 4);
    }
}
