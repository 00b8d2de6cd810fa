/*
 * Single-field JCE response struct carrying a long count under tag 0. It is written
 * unconditionally and, on read, left unchanged when the tag is absent.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdateCommentGiveLikeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLikeNum;

    public UpdateCommentGiveLikeRsp() {
        uLikeNum = 0L;
    }

    public UpdateCommentGiveLikeRsp(long uLikeNum) {
        this.uLikeNum = uLikeNum;
    }

    @Override
    public void readFrom(JceInputStream input) {
        uLikeNum = input.read(uLikeNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(uLikeNum, 0);
    }
}
