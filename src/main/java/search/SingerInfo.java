/*
 * Holds two strings, an int count and a long under tags 0 to 3. SearchXbRsp keeps one instance as
 * its prototype for tag 5.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingerInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strSingerMid = "";

    public String strSingerName = "";

    public int iSongCount = 0;

    public long uUid = 0;

    public SingerInfo() {
    }

    public SingerInfo(String strSingerMid) {
        this.strSingerMid = strSingerMid;
    }

    public SingerInfo(String strSingerMid, String strSingerName) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
    }

    public SingerInfo(String strSingerMid, String strSingerName, int iSongCount) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.iSongCount = iSongCount;
    }

    public SingerInfo(String strSingerMid, String strSingerName, int iSongCount, long uUid) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.iSongCount = iSongCount;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only tag 3 gets false as the last argument. uUid's current value is passed in first, so
        // a fresh instance offers 0.
        this.strSingerMid = jceInputStream.y(0, true);
        this.strSingerName = jceInputStream.y(1, true);
        this.iSongCount = jceInputStream.e(this.iSongCount, 2, true);
        this.uUid = jceInputStream.f(this.uUid, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // No field is null-checked here: all four tags are written on every call, and a null name
        // reaches the output call as null.
        jceOutputStream.m(this.strSingerMid, 0);
        jceOutputStream.m(this.strSingerName, 1);
        jceOutputStream.i(this.iSongCount, 2);
        jceOutputStream.j(this.uUid, 3);
    }
}
