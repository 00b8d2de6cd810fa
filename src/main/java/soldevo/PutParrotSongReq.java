/*
 * Request that uploads a song record: the uploader's uid, a ugc id and vid, age and sex, an x/y
 * position, a label, three counters and a cover string, at tags 0 to 11 in declaration order.
 * Twelve constructors build it, each setting one more leading field than the one before, so
 * callers fill a prefix and leave the rest at their defaults. readFrom decodes each tag as
 * optional. writeTo always emits the numeric tags and skips any string that is null. Adding a
 * field means giving it the next free tag, 12, in both methods, because the existing tag numbers
 * are already used by peers that decode this message.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PutParrotSongReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Numeric fields default to zero and strings to empty, so an instance from the no-argument
     * constructor still encodes all twelve tags.
     */
    public long uUid = 0;
    public String strUgcId = "";
    public String strVid = "";
    public int iAge = 0;                // 用户年龄
    public int iSex = 0;                // 用户性别
    /**
     * The position is two separate floats at tags 5 and 6, sent as they are with no range check.
     */
    public float fXPos = 0.0f;
    public float fYPos = 0.0f;
    public String strLabel = "";        // 标签
    public int iPlays = 0;    // 播放次数
    public int iFollowings = 0;    // 关注数
    public int iDailyPlays = 0;    // 今日播放数
    public String strCover = "";    // ugc封面

    public PutParrotSongReq() {
    }

    /**
     * Each constructor sets only a prefix of the fields. For example, the four-argument form sets
     * the uid, ugc id, vid and age, and sex through cover stay at 0 or empty.
     */
    public PutParrotSongReq(long uUid) {
        this.uUid = uUid;
    }

    public PutParrotSongReq(long uUid, String strUgcId) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos, String strLabel) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.strLabel = strLabel;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos, String strLabel, int iPlays) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.strLabel = strLabel;
        this.iPlays = iPlays;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos, String strLabel, int iPlays, int iFollowings) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.strLabel = strLabel;
        this.iPlays = iPlays;
        this.iFollowings = iFollowings;
    }

    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos, String strLabel, int iPlays, int iFollowings, int iDailyPlays) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.strLabel = strLabel;
        this.iPlays = iPlays;
        this.iFollowings = iFollowings;
        this.iDailyPlays = iDailyPlays;
    }

    /**
     * Only this twelve-argument form sets every field, including the cover at tag 11.
     */
    public PutParrotSongReq(long uUid, String strUgcId, String strVid, int iAge, int iSex, float fXPos, float fYPos, String strLabel, int iPlays, int iFollowings, int iDailyPlays, String strCover) {
        this.uUid = uUid;
        this.strUgcId = strUgcId;
        this.strVid = strVid;
        this.iAge = iAge;
        this.iSex = iSex;
        this.fXPos = fXPos;
        this.fYPos = fYPos;
        this.strLabel = strLabel;
        this.iPlays = iPlays;
        this.iFollowings = iFollowings;
        this.iDailyPlays = iDailyPlays;
        this.strCover = strCover;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A number whose tag is missing from the input keeps its current value, because that value
        // is passed as the default.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        // The string reads at tags 1, 2, 7 and 11 take no default, unlike the numeric reads.
        this.strUgcId = jceInputStream.readString(1, false);
        this.strVid = jceInputStream.readString(2, false);
        this.iAge = jceInputStream.read(this.iAge, 3, false);
        this.iSex = jceInputStream.read(this.iSex, 4, false);
        // The float reads rely on the same default rule as the int and long reads.
        this.fXPos = jceInputStream.read(this.fXPos, 5, false);
        this.fYPos = jceInputStream.read(this.fYPos, 6, false);
        this.strLabel = jceInputStream.readString(7, false);
        this.iPlays = jceInputStream.read(this.iPlays, 8, false);
        this.iFollowings = jceInputStream.read(this.iFollowings, 9, false);
        this.iDailyPlays = jceInputStream.read(this.iDailyPlays, 10, false);
        this.strCover = jceInputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes go in ascending tag order from 0 to 11, the same order that readFrom consumes.
        jceOutputStream.write(this.uUid, 0);
        String strUgcId = this.strUgcId;
        // Copying to a local before the null test means the value that is checked is also the
        // value that is written.
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 1);
        }
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 2);
        }
        // Age, sex and both coordinates are always written, even when they are zero.
        jceOutputStream.write(this.iAge, 3);
        jceOutputStream.write(this.iSex, 4);
        jceOutputStream.write(this.fXPos, 5);
        jceOutputStream.write(this.fYPos, 6);
        String strLabel = this.strLabel;
        // A null label leaves tag 7 out of the output.
        if (strLabel != null) {
            jceOutputStream.write(strLabel, 7);
        }
        // The three counters at tags 8 to 10 are written unconditionally, just like the other
        // numeric fields.
        jceOutputStream.write(this.iPlays, 8);
        jceOutputStream.write(this.iFollowings, 9);
        jceOutputStream.write(this.iDailyPlays, 10);
        String strCover = this.strCover;
        // A null cover skips tag 11, the last tag, so the message simply ends after tag 10.
        if (strCover != null) {
            jceOutputStream.write(strCover, 11);
        }
    }
}
