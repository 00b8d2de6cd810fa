/*
 * Carries ugc_id, comment_id, a long time, is_bullet_curtain and offset under JCE tags 0 to 4,
 * following the same pattern as AddUgcCommentReq. Constructors set the leading fields in tag
 * order, and readFrom reads the tags in ascending order. writeTo skips null Strings but always
 * writes the primitives.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String comment_id = "";
    public long time = 0L;
    public boolean is_bullet_curtain = false;
    public long offset = 0L;

    public DelUgcCommentReq() {
    }

    /**
     * For example, new DelUgcCommentReq("u", "c") leaves time and offset at 0 and
     * is_bullet_curtain false, and writeTo still emits all three at tags 2 to 4.
     */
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

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ugc_id = jceInputStream.y(0, false);
        this.comment_id = jceInputStream.y(1, false);
        // time and offset both go through f with their current values, while is_bullet_curtain
        // goes through j.
        this.time = jceInputStream.f(this.time, 2, false);
        this.is_bullet_curtain = jceInputStream.j(this.is_bullet_curtain, 3, false);
        this.offset = jceInputStream.f(this.offset, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 0);
        }
        String commentId = this.comment_id;
        if (commentId != null) {
            jceOutputStream.m(commentId, 1);
        }
        jceOutputStream.j(this.time, 2);
        jceOutputStream.q(this.is_bullet_curtain, 3);
        jceOutputStream.j(this.offset, 4);
    }
}
