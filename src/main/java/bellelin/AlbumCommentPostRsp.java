/*
 * Response record holding a result code, a message and a comment id under tags 0, 1 and 2. writeTo
 * always emits the result and emits each string only when non-null. readFrom reads the same tags
 * in ascending order, setting an absent string to null and keeping the current result when tag 0
 * is absent.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentPostRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String commentid;
    public String msg;
    public int result;

    /**
     * The default result is 0, the value of RetCode._OK.
     */
    public AlbumCommentPostRsp() {
        this.result = 0;
        this.msg = "";
        this.commentid = "";
    }

    public AlbumCommentPostRsp(int result) {
        this.msg = "";
        this.commentid = "";
        this.result = result;
    }

    public AlbumCommentPostRsp(int result, String msg) {
        this.commentid = "";
        this.result = result;
        this.msg = msg;
    }

    public AlbumCommentPostRsp(int result, String msg, String commentid) {
        this.result = result;
        this.msg = msg;
        this.commentid = commentid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
        this.msg = jceInputStream.readString(1, false);
        this.commentid = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        String commentid = this.commentid;
        if (commentid != null) {
            jceOutputStream.write(commentid, 2);
        }
    }
}
