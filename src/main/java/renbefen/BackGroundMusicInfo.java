/*
 * A JceStruct record of one int and four strings, kept under tags 0 to 4. writeTo emits the fields
 * in tag order, and readFrom reads back the same tags into the same fields. Every constructor
 * leaves any string it is not given as an empty string rather than null, so all five tags are
 * written unless a caller later stores null.
 */
package renbefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BackGroundMusicInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iSize;
    public String strFileMid;
    public String strPriviNixMid;
    public String strSongName;
    public String strPicUrl;

    /**
     * Every string starts as empty, so a freshly built record writes all five tags.
     */
    public BackGroundMusicInfo() {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
    }

    /**
     * Each overload first resets every field to its default, then assigns its arguments from left
     * to right. For example, (5, "a") ends with iSize 5, strFileMid "a" and the last three strings
     * empty.
     */
    public BackGroundMusicInfo(int iSize) {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid) {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid) {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid, String strSongName) {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
        this.strSongName = strSongName;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid, String strSongName, String strPicUrl) {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
        this.strSongName = strSongName;
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags must stay in step with writeTo: 0 for the int, then 1 to 4 for the strings in field
        // order. The current iSize is passed in alongside tag 0.
        this.iSize = jceInputStream.e(this.iSize, 0, false);
        this.strFileMid = jceInputStream.y(1, false);
        this.strPriviNixMid = jceInputStream.y(2, false);
        this.strSongName = jceInputStream.y(3, false);
        this.strPicUrl = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // iSize is written every time, since an int cannot be null. Each string is skipped when
        // null, so a null field leaves its tag out of the output.
        jceOutputStream.i(this.iSize, 0);
        if (this.strFileMid != null) {
            jceOutputStream.m(this.strFileMid, 1);
        }
        if (this.strPriviNixMid != null) {
            jceOutputStream.m(this.strPriviNixMid, 2);
        }
        if (this.strSongName != null) {
            jceOutputStream.m(this.strSongName, 3);
        }
        if (this.strPicUrl != null) {
            jceOutputStream.m(this.strPicUrl, 4);
        }
    }
}
