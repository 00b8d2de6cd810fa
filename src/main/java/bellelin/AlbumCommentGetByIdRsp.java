/*
 * Response record carrying a result code, a message and an optional comment, serialized under tags
 * 0, 1 and 2. The comment is written only when non-null, and readFrom decodes it through the
 * shared template, giving null when tag 2 is absent.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentGetByIdRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template shared across instances, used by readFrom to tell the read call which struct
     * type tag 2 holds.
     */
    public static AlbumComment cache_comment = new AlbumComment();
    public AlbumComment comment;
    public String msg;
    public int result;

    /**
     * A default instance has result 0, which equals RetCode._OK, and no comment.
     */
    public AlbumCommentGetByIdRsp() {
        this.result = 0;
        this.msg = "";
        this.comment = null;
    }

    public AlbumCommentGetByIdRsp(int result) {
        this.msg = "";
        this.comment = null;
        this.result = result;
    }

    public AlbumCommentGetByIdRsp(int result, String msg) {
        this.comment = null;
        this.result = result;
        this.msg = msg;
    }

    public AlbumCommentGetByIdRsp(int result, String msg, AlbumComment albumComment) {
        this.result = result;
        this.msg = msg;
        this.comment = albumComment;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
        this.msg = jceInputStream.readString(1, false);
        this.comment = (AlbumComment) jceInputStream.read(cache_comment, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        AlbumComment albumComment = this.comment;
        if (albumComment != null) {
            jceOutputStream.write(albumComment, 2);
        }
    }
}
