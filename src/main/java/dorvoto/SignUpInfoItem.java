/*
 * Holds one sign-up record as a JCE struct and converts it to and from the tagged binary stream
 * form. Fields are filled either by one of the telescoping constructors or by readFrom, and
 * writeTo emits them again under the same numeric tags 0 to 12, so each field's tag in readFrom
 * must stay equal to its tag in writeTo. Long fields are always written, while string fields and
 * the nested GuildInfo are written only when non-null, and every tag is read as optional.
 */
package dorvoto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SignUpInfoItem extends JceStruct {
    /**
     * Has no part in the tag-based JCE encoding done by readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;
    /**
     * A fresh object keeps these defaults for any long tag missing from the stream, because
     * readFrom passes the current value as the fallback. The shorter constructors also leave these
     * defaults in place. Strings start empty rather than null, so writeTo emits them unless they
     * are later set to null.
     */
    public long lAnchorId = 0L;
    public String strNickName = "";
    public String strAvatar = "";
    public String strCover = "";
    public long uSex = 0L;
    public long uAge = 0L;
    public String strRegion = "";
    public long isSignUp = 0L;
    public long uAnchorLevel = 0L;
    public String strCategory = "";
    public long uFaceTag = 0L;
    /**
     * Starts null, so an item built by default writes no tag 11 at all.
     */
    public GuildInfo stGuildInfo = null;
    public long uAnchorType = 0L;
    /**
     * Static and shared by every instance. readFrom hands it to the stream as the template for
     * decoding tag 11 instead of using the instance's own stGuildInfo.
     */
    public static GuildInfo cache_stGuildInfo = new GuildInfo();

    public SignUpInfoItem() {
    }

    /**
     * Constructors form a chain of prefixes: each sets the first N fields in declaration order and
     * leaves the rest at their initial defaults. For example, (5L, "a") in the two-argument form
     * leaves strAvatar as "" and stGuildInfo as null.
     */
    public SignUpInfoItem(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp, long uAnchorLevel) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp, long uAnchorLevel, String strCategory) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp, long uAnchorLevel, String strCategory, long uFaceTag) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uFaceTag = uFaceTag;
    }

    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp, long uAnchorLevel, String strCategory, long uFaceTag, GuildInfo stGuildInfo) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uFaceTag = uFaceTag;
        this.stGuildInfo = stGuildInfo;
    }

    /**
     * Only this form sets all thirteen fields. Arguments are stored as given, including null
     * strings or a null GuildInfo, which writeTo then omits.
     */
    public SignUpInfoItem(long lAnchorId, String strNickName, String strAvatar, String strCover, long uSex, long uAge, String strRegion, long isSignUp, long uAnchorLevel, String strCategory, long uFaceTag, GuildInfo stGuildInfo, long uAnchorType) {
        this.lAnchorId = lAnchorId;
        this.strNickName = strNickName;
        this.strAvatar = strAvatar;
        this.strCover = strCover;
        this.uSex = uSex;
        this.uAge = uAge;
        this.strRegion = strRegion;
        this.isSignUp = isSignUp;
        this.uAnchorLevel = uAnchorLevel;
        this.strCategory = strCategory;
        this.uFaceTag = uFaceTag;
        this.stGuildInfo = stGuildInfo;
        this.uAnchorType = uAnchorType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the fallback for a missing tag. The
        // false flag marks the tag optional, so a missing tag does not fail the read.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        // Unlike the long reads, no current value is passed here, so the old strNickName is not
        // offered as a fallback for a missing tag 1. The same holds for tags 2, 3, 6 and 9.
        this.strNickName = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strCover = jceInputStream.readString(3, false);
        this.uSex = jceInputStream.read(this.uSex, 4, false);
        this.uAge = jceInputStream.read(this.uAge, 5, false);
        this.strRegion = jceInputStream.readString(6, false);
        this.isSignUp = jceInputStream.read(this.isSignUp, 7, false);
        this.uAnchorLevel = jceInputStream.read(this.uAnchorLevel, 8, false);
        this.strCategory = jceInputStream.readString(9, false);
        this.uFaceTag = jceInputStream.read(this.uFaceTag, 10, false);
        // The result is cast to GuildInfo. The cast relies on cache_stGuildInfo being a GuildInfo,
        // so that tag 11 is decoded as that type.
        this.stGuildInfo = (GuildInfo) jceInputStream.read(cache_stGuildInfo, 11, false);
        this.uAnchorType = jceInputStream.read(this.uAnchorType, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order from 0 to 12, matching readFrom. Long fields are
        // written unconditionally, even when zero.
        jceOutputStream.write(this.lAnchorId, 0);
        // A null string produces no tag 1, so the reader sees that tag as absent. For example, new
        // SignUpInfoItem(7L, null) writes tag 0 with 7 and skips tag 1. It still writes tags 2 and
        // 3, because their defaults are empty strings, not null.
        String strNickName = this.strNickName;
        if (strNickName != null) {
            jceOutputStream.write(strNickName, 1);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 2);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 3);
        }
        jceOutputStream.write(this.uSex, 4);
        jceOutputStream.write(this.uAge, 5);
        String strRegion = this.strRegion;
        if (strRegion != null) {
            jceOutputStream.write(strRegion, 6);
        }
        jceOutputStream.write(this.isSignUp, 7);
        jceOutputStream.write(this.uAnchorLevel, 8);
        String strCategory = this.strCategory;
        if (strCategory != null) {
            jceOutputStream.write(strCategory, 9);
        }
        jceOutputStream.write(this.uFaceTag, 10);
        // The same null rule applies to the nested struct. Every item built by a constructor with
        // fewer than twelve arguments, or passed a null GuildInfo, omits tag 11 entirely.
        GuildInfo stGuildInfo = this.stGuildInfo;
        if (stGuildInfo != null) {
            jceOutputStream.write(stGuildInfo, 11);
        }
        // Written after the optional tag 11 and independent of it, so tag 12 is present whether or
        // not stGuildInfo is null.
        jceOutputStream.write(this.uAnchorType, 12);
    }
}
