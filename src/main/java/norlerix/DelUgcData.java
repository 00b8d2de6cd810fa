/*
 * Record of a UGC deletion: a ugc id (tag 0), a user id (tag 1) and a song mid (tag 2). The
 * numeric user id sits between the two strings.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 删除 UGC 歌曲
 */
public class DelUgcData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public DelUgcData() {

    }

    public DelUgcData(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public DelUgcData(String strUgcId, long uUid) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public DelUgcData(String strUgcId, long uUid, String strSongMid) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strSongMid = strSongMid;
    }

    public String strUgcId = "";
    public long uUid = 0L;
    public String strSongMid = "";

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strSongMid = jceInputStream.y(2, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string tag is written only when its value is non-null. The user id at tag 1 is
        // always written, so an instance whose strings are both null produces output with just
        // that one tag.
        if (null != this.strUgcId) {
            jceOutputStream.m(this.strUgcId, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        if (null != this.strSongMid) {
            jceOutputStream.m(this.strSongMid, 2);
        }

    }

}
