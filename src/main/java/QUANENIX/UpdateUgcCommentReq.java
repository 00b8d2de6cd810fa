/*
 * Pairs a string id with a UgcComment; writeTo writes each under 0 and 1 only when it is non-null,
 * and readFrom fills both from the same numbers.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances; readFrom hands this object, not the instance's comment,
     * to the read for number 1, so changing it affects every later read.
     */
    public static UgcComment cache_comment = new UgcComment();

    public String ugc_id = "";
    public UgcComment comment = null;

    public UpdateUgcCommentReq() {
    }

    public UpdateUgcCommentReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public UpdateUgcCommentReq(String ugc_id, UgcComment comment) {
        this.ugc_id = ugc_id;
        this.comment = comment;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        ugc_id = jceInputStream.y(0, false);
        comment = ((UgcComment) jceInputStream.g(cache_comment, 1, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (ugc_id != null) {
            jceOutputStream.m(ugc_id, 0);
        }
        if (comment != null) {
            jceOutputStream.k(comment, 1);
        }
    }
}
