/*
 * Record of a song being commented on: a ugc id string under tag 0 and a user id under tag 1.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 歌曲被评论
 */
public class CommentData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public CommentData() {

    }

    public CommentData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public CommentData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    /**
     * These initializers run before any constructor body, even though they are declared below the
     * constructors.
     */
    public String strUgcid = "";
    public long uUid = 0L;

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcid = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);


    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes in the same tag order that readFrom uses. A null ugc id is left out, while the
        // user id is always written.
        if (null != this.strUgcid) {
            jceOutputStream.m(this.strUgcid, 0);
        }
        jceOutputStream.j(this.uUid, 1);

    }

}
