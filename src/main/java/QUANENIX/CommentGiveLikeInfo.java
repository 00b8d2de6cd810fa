/*
 * Holds the long uLikeNum and the boolean bLiked at JCE tags 0 and 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommentGiveLikeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLikeNum = 0;
    public boolean bLiked = false;

    public CommentGiveLikeInfo() {
    }

    public CommentGiveLikeInfo(long uLikeNum) {
        this.uLikeNum = uLikeNum;
    }

    public CommentGiveLikeInfo(long uLikeNum, boolean bLiked) {
        this.uLikeNum = uLikeNum;
        this.bLiked = bLiked;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both reads pass the current field values and false. Both fields are primitives, so
        // writeTo writes them every time, including 0 and false.
        this.uLikeNum = jceInputStream.f(this.uLikeNum, 0, false);
        this.bLiked = jceInputStream.j(this.bLiked, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLikeNum, 0);
        jceOutputStream.q(this.bLiked, 1);
    }
}
