/*
 * Response message wrapping a single UgcComment struct at JCE tag 0.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUgcCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template, shared by all instances, that tells the reader to decode tag 0 as a
     * UgcComment.
     */
    public static UgcComment cache_comment = new UgcComment();
    public UgcComment comment;

    public GetUgcCommentRsp() {
        this.comment = null;
    }

    public GetUgcCommentRsp(UgcComment comment) {
        this.comment = null;
        this.comment = comment;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.comment = (UgcComment) jceInputStream.read(cache_comment, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UgcComment ugcComment = this.comment;
        // A null comment writes nothing at all, giving an empty message.
        if (ugcComment != null) {
            jceOutputStream.write(ugcComment, 0);
        }
    }
}
