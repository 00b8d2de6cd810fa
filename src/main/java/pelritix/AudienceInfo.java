/*
 * One audience member's record: a user id, an enter time, a rights mask, two treasure counters,
 * device text, a nickname and a head stamp, at JCE tags 0 through 7 in field order. readFrom and
 * writeTo walk the tags in the same ascending order. The other structs in this package nest it
 * inside lists and maps, and their static templates use a default AudienceInfo. Each constructor
 * sets a leading run of fields and leaves the rest at their defaults.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Primitive fields default to 0 and strings to "", so a default instance still writes all
     * eight tags.
     */
    public long lUid = 0L;
    public long uEnterTime = 0L;
    public long lRightMask = 0L;
    public int uTreasure = 0;
    public int uTreasureLevel = 0;
    public String strDeviceInfo = "";
    public String strNickName = "";
    public long uHeadStamp = 0L;

    public AudienceInfo() {

    }

    public AudienceInfo(long lUid) {
        this.lUid = lUid;
    }

    public AudienceInfo(long lUid, long uEnterTime) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
    }

    public AudienceInfo(long lUid, long uEnterTime, long lRightMask) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
    }

    public AudienceInfo(long lUid, long uEnterTime, long lRightMask, int uTreasure) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
    }

    public AudienceInfo(long lUid, long uEnterTime, long lRightMask, int uTreasure, int uTreasureLevel) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
    }

    public AudienceInfo(long lUid, long uEnterTime, long lRightMask, int uTreasure, int uTreasureLevel, String strDeviceInfo) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.strDeviceInfo = strDeviceInfo;
    }

    public AudienceInfo(long lUid, long uEnterTime, long lRightMask, int uTreasure, int uTreasureLevel, String strDeviceInfo, String strNickName) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.strDeviceInfo = strDeviceInfo;
        this.strNickName = strNickName;
    }

    /**
     * The full constructor assigns every field; each shorter constructor takes the first fields in
     * this same order.
     */
    public AudienceInfo(long lUid, long uEnterTime, long lRightMask, int uTreasure, int uTreasureLevel, String strDeviceInfo, String strNickName, long uHeadStamp) {
        this.lUid = lUid;
        this.uEnterTime = uEnterTime;
        this.lRightMask = lRightMask;
        this.uTreasure = uTreasure;
        this.uTreasureLevel = uTreasureLevel;
        this.strDeviceInfo = strDeviceInfo;
        this.strNickName = strNickName;
        this.uHeadStamp = uHeadStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current value as its default, so a missing optional tag
        // leaves that field unchanged instead of zeroing it. For example, reading into an object
        // whose lUid is 42 from a stream without tag 0 keeps 42.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.uEnterTime = jceInputStream.read(this.uEnterTime, 1, false);
        this.lRightMask = jceInputStream.read(this.lRightMask, 2, false);
        this.uTreasure = jceInputStream.read(this.uTreasure, 3, false);
        this.uTreasureLevel = jceInputStream.read(this.uTreasureLevel, 4, false);
        // Unlike the primitive reads, the string reads take no default argument, so the previous
        // strDeviceInfo and strNickName values are not passed in.
        this.strDeviceInfo = jceInputStream.readString(5, false);
        this.strNickName = jceInputStream.readString(6, false);
        this.uHeadStamp = jceInputStream.read(this.uHeadStamp, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uEnterTime, 1);
        jceOutputStream.write(this.lRightMask, 2);
        jceOutputStream.write(this.uTreasure, 3);
        jceOutputStream.write(this.uTreasureLevel, 4);
        // Only the two strings can be null, so only they are guarded; the six primitive fields are
        // always written.
        String str = this.strDeviceInfo;
        if (str != null) {
            jceOutputStream.write(str, 5);
        }
        String str2 = this.strNickName;
        if (str2 != null) {
            jceOutputStream.write(str2, 6);
        }
        jceOutputStream.write(this.uHeadStamp, 7);
    }
}
