/*
 * Request message carrying two strings, a ugc_id and a comment_id, under JCE tags 0 and 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id;
    public String comment_id;

    public GetUgcCommentReq() {
        this.ugc_id = "";
        this.comment_id = "";
    }

    /**
     * Both ids start as "" and only the ones passed in are replaced, so the one-argument form
     * sends an empty comment_id.
     */
    public GetUgcCommentReq(String ugc_id) {
        this.ugc_id = "";
        this.comment_id = "";
        this.ugc_id = ugc_id;
    }

    public GetUgcCommentReq(String ugc_id, String comment_id) {
        this.ugc_id = "";
        this.comment_id = "";
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.ugc_id = _os.readString(0, false);
        this.comment_id = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.ugc_id;
        // Each string is written only when non-null, so either tag can be missing from the output.
        if (str != null) {
            _os.write(str, 0);
        }
        String str2 = this.comment_id;
        if (str2 != null) {
            _os.write(str2, 1);
        }
    }
}
