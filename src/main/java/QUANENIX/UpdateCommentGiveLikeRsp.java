/*
 * Wraps one long count that writeTo always writes under number 0 and readFrom reads back under the
 * same number, passing the current value as the first argument of the read.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateCommentGiveLikeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uLikeNum = 0L;

    public UpdateCommentGiveLikeRsp() {
    }

    public UpdateCommentGiveLikeRsp(long uLikeNum) {
        this.uLikeNum = uLikeNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        uLikeNum = jceInputStream.f(uLikeNum, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(uLikeNum, 0);
    }
}
