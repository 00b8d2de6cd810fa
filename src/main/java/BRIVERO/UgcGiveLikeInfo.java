/*
 * Pairs a like count (tag 0) with a flag for whether a like has been given (tag 1) as a JCE
 * struct. Both fields are primitives, so writeTo always emits both tags, and readFrom keeps the
 * current value for any tag missing from the input.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiveLikeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLikeNum;
    public boolean bHasGiveLike;

    public UgcGiveLikeInfo() {
        uLikeNum = 0L;
        bHasGiveLike = false;
    }

    public UgcGiveLikeInfo(long uLikeNum) {
        bHasGiveLike = false;
        this.uLikeNum = uLikeNum;
    }

    public UgcGiveLikeInfo(long uLikeNum, boolean bHasGiveLike) {
        this.uLikeNum = uLikeNum;
        this.bHasGiveLike = bHasGiveLike;
    }

    @Override
    public void readFrom(JceInputStream input) {
        uLikeNum = input.read(uLikeNum, 0, false);
        bHasGiveLike = input.read(bHasGiveLike, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(uLikeNum, 0);
        output.write(bHasGiveLike, 1);
    }
}
