/*
 * Holds the fields of a request to delete a comment from a UGC item and converts them to and from
 * JCE tagged binary. Tags 0 to 4 carry ugc_id, comment_id, time, is_bullet_curtain and offset in
 * that order. readFrom and writeTo walk those tags in the same ascending order. The constructors
 * set a leading run of that order.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public String ugc_id = "";
    public String comment_id = "";

    public long time = 0L;

    public boolean is_bullet_curtain = false;
    public long offset = 0L;

    public DelUgcCommentReq() {
    }

    public DelUgcCommentReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public DelUgcCommentReq(String ugc_id, String comment_id) {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
    }

    public DelUgcCommentReq(String ugc_id, String comment_id, long time) {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
    }

    public DelUgcCommentReq(String ugc_id, String comment_id, long time, boolean is_bullet_curtain) {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    public DelUgcCommentReq(String ugc_id, String comment_id, long time, boolean is_bullet_curtain, long offset) {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    /**
     * All tags are optional; time, is_bullet_curtain and offset keep their current values when
     * their tags are absent.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.ugc_id = _is.readString(0, false);
        this.comment_id = _is.readString(1, false);
        this.time = _is.read(this.time, 2, false);
        this.is_bullet_curtain = _is.read(this.is_bullet_curtain, 3, false);
        this.offset = _is.read(this.offset, 4, false);
    }

    /**
     * Only the two strings are checked for null; the three primitive fields are always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.ugc_id;
        if (str != null) {
            _os.write(str, 0);
        }
        str = this.comment_id;
        if (str != null) {
            _os.write(str, 1);
        }
        _os.write(this.time, 2);
        _os.write(this.is_bullet_curtain, 3);
        _os.write(this.offset, 4);
    }
}
