/*
 * Carries one recommended-user entry as a JCE struct: a user id, a numeric and a text reason, a
 * ugc id, a followed flag, a byte flag and a tab type. The constructors fill a leading run of
 * fields in tag order and leave the rest at their defaults. readFrom and writeTo map each field to
 * a fixed tag from 0 to 6, so both must stay in step with the peer's schema.
 */
package evvatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RecommendUserInfo extends JceStruct {
    public static int cache_eRecTabType;
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public int iReason = 0;
    public String strReason = "";
    public String strUgcid = "";
    public boolean bIsFollowed = false;
    public byte flag = 0;
    public int eRecTabType = 0;

    /**
     * Leaves every field at its default, which is the state readFrom expects before it overwrites
     * the fields.
     */
    public RecommendUserInfo() {
    }

    public RecommendUserInfo(long uUid) {
        this.uUid = uUid;
    }

    public RecommendUserInfo(long uUid, int iReason) {
        this.uUid = uUid;
        this.iReason = iReason;
    }

    public RecommendUserInfo(long uUid, int iReason, String strReason) {
        this.uUid = uUid;
        this.iReason = iReason;
        this.strReason = strReason;
    }

    public RecommendUserInfo(long uUid, int iReason, String strReason, String strUgcid) {
        this.uUid = uUid;
        this.iReason = iReason;
        this.strReason = strReason;
        this.strUgcid = strUgcid;
    }

    public RecommendUserInfo(long uUid, int iReason, String strReason, String strUgcid, boolean bIsFollowed) {
        this.uUid = uUid;
        this.iReason = iReason;
        this.strReason = strReason;
        this.strUgcid = strUgcid;
        this.bIsFollowed = bIsFollowed;
    }

    public RecommendUserInfo(long uUid, int iReason, String strReason, String strUgcid, boolean bIsFollowed, byte flag) {
        this.uUid = uUid;
        this.iReason = iReason;
        this.strReason = strReason;
        this.strUgcid = strUgcid;
        this.bIsFollowed = bIsFollowed;
        this.flag = flag;
    }

    public RecommendUserInfo(long uUid, int iReason, String strReason, String strUgcid, boolean bIsFollowed, byte flag,
            int eRecTabType) {
        this.uUid = uUid;
        this.iReason = iReason;
        this.strReason = strReason;
        this.strUgcid = strUgcid;
        this.bIsFollowed = bIsFollowed;
        this.flag = flag;
        this.eRecTabType = eRecTabType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value as the fallback, so when an optional
        // tag is missing the field keeps its earlier value.
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.iReason = inputStream.read(this.iReason, 1, false);
        // String reads take no fallback argument, unlike the numeric reads around them.
        this.strReason = inputStream.readString(2, false);
        this.strUgcid = inputStream.readString(3, false);
        this.bIsFollowed = inputStream.read(this.bIsFollowed, 4, false);
        this.flag = inputStream.read(this.flag, 5, false);
        this.eRecTabType = inputStream.read(this.eRecTabType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Fields are written in ascending tag order, matching readFrom, and changing any tag
        // number breaks decoding on the other side.
        outputStream.write(this.uUid, 0);
        outputStream.write(this.iReason, 1);
        // A null string is skipped rather than written, so the receiver sees tag 2 as absent
        // instead of failing the encode.
        if (this.strReason != null) {
            outputStream.write(this.strReason, 2);
        }
        if (this.strUgcid != null) {
            outputStream.write(this.strUgcid, 3);
        }
        outputStream.write(this.bIsFollowed, 4);
        outputStream.write(this.flag, 5);
        outputStream.write(this.eRecTabType, 6);
    }
}
