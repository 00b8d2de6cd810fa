/*
 * One song entry with a type code, three identifier or label strings, a 64-bit uid, a play URL and
 * a cover, at tags 0 to 6. It appears as the element type of the song lists in the get responses,
 * which decode it through a prototype instance. readFrom and writeTo walk the tags in the same
 * order. Each string is written only when it is non-null, and the two numeric fields are always
 * written.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ParrotSongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSongType = 0;
    /**
     * The string fields default to empty rather than null, so a fresh instance writes all seven
     * tags.
     */
    public String strUgcId = "";
    public String strLabel = "";
    public String strVid = "";
    public long i64Uid = 0;
    public String strPlayUrl = "";
    public String strCover = "";

    /**
     * The no-argument constructor is needed to build the prototype entries held in the response
     * classes' static lists.
     */
    public ParrotSongInfo() {
    }

    /**
     * The constructors fill fields in tag order, and each adds one more trailing field than the
     * previous one.
     */
    public ParrotSongInfo(int iSongType) {
        this.iSongType = iSongType;
    }

    public ParrotSongInfo(int iSongType, String strUgcId) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
    }

    public ParrotSongInfo(int iSongType, String strUgcId, String strLabel) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
        this.strLabel = strLabel;
    }

    public ParrotSongInfo(int iSongType, String strUgcId, String strLabel, String strVid) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
        this.strLabel = strLabel;
        this.strVid = strVid;
    }

    public ParrotSongInfo(int iSongType, String strUgcId, String strLabel, String strVid, long i64Uid) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
        this.strLabel = strLabel;
        this.strVid = strVid;
        this.i64Uid = i64Uid;
    }

    public ParrotSongInfo(int iSongType, String strUgcId, String strLabel, String strVid, long i64Uid, String strPlayUrl) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
        this.strLabel = strLabel;
        this.strVid = strVid;
        this.i64Uid = i64Uid;
        this.strPlayUrl = strPlayUrl;
    }

    public ParrotSongInfo(int iSongType, String strUgcId, String strLabel, String strVid, long i64Uid, String strPlayUrl, String strCover) {
        this.iSongType = iSongType;
        this.strUgcId = strUgcId;
        this.strLabel = strLabel;
        this.strVid = strVid;
        this.i64Uid = i64Uid;
        this.strPlayUrl = strPlayUrl;
        this.strCover = strCover;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current value as the default, so a missing tag keeps 0.
        this.iSongType = jceInputStream.read(this.iSongType, 0, false);
        // The string reads take no default value, unlike the numeric reads.
        this.strUgcId = jceInputStream.readString(1, false);
        this.strLabel = jceInputStream.readString(2, false);
        this.strVid = jceInputStream.readString(3, false);
        this.i64Uid = jceInputStream.read(this.i64Uid, 4, false);
        this.strPlayUrl = jceInputStream.readString(5, false);
        this.strCover = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iSongType, 0);
        // The value is copied to a local before the null check, and only that local is written.
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 1);
        }
        String strLabel = this.strLabel;
        if (strLabel != null) {
            jceOutputStream.write(strLabel, 2);
        }
        String strVid = this.strVid;
        if (strVid != null) {
            jceOutputStream.write(strVid, 3);
        }
        // The uid is written unconditionally between the optional strings, and the tag numbers
        // stay ascending.
        jceOutputStream.write(this.i64Uid, 4);
        String strPlayUrl = this.strPlayUrl;
        if (strPlayUrl != null) {
            jceOutputStream.write(strPlayUrl, 5);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 6);
        }
    }
}
