/*
 * Carries one background track's size and four strings and moves them to and from a stream. Every
 * string starts empty rather than null. Each constructor sets only the leading arguments it takes
 * and leaves the later strings empty. writeTo always writes iSize but skips any string that is
 * null, so a caller who passes null to a constructor gets that number left out of the output.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Numbers are iSize 0, strFileMid 1, strPriviNixMid 2, strSongName 3 and strPicUrl 4. readFrom and
 * writeTo must use the same ones.
 */
public class BackGroundMusicInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSize;
    public String strFileMid;
    public String strPriviNixMid;
    public String strPicUrl;
    public String strSongName;

    public BackGroundMusicInfo() {
        this.iSize = 0;
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
    }

    public BackGroundMusicInfo(int iSize) {
        this.strFileMid = "";
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid) {
        this.strPriviNixMid = "";
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid) {
        this.strSongName = "";
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid, String strSongName) {
        this.strPicUrl = "";
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
        this.strSongName = strSongName;
    }

    public BackGroundMusicInfo(int iSize, String strFileMid, String strPriviNixMid, String strSongName, String strPicUrl) {
        this.iSize = iSize;
        this.strFileMid = strFileMid;
        this.strPriviNixMid = strPriviNixMid;
        this.strSongName = strSongName;
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // iSize passes its current value into the read, so a fresh object starts from 0; the four
        // strings take whatever their calls return, with no prior value passed.
        this.iSize = jceInputStream.e(this.iSize, 0, false);
        this.strFileMid = jceInputStream.y(1, false);
        this.strPriviNixMid = jceInputStream.y(2, false);
        this.strSongName = jceInputStream.y(3, false);
        this.strPicUrl = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iSize, 0);
        // Example: new BackGroundMusicInfo(3, null) writes numbers 0, 2, 3 and 4, and the last
        // three are empty strings.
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
