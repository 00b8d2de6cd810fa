/*
 * Holds the fields of a request to add a comment under a ugc_id and moves them to and from a JCE
 * stream under the fixed tags 0 to 7. Callers fill the fields through one of the constructors or
 * directly. writeTo then emits each field under its tag, and readFrom assigns the fields back from
 * a c_2 in the same ascending tag order. writeTo skips any String field that is null, but it
 * always writes the two longs and the boolean.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id = "";
    public String content = "";
    public long reply_uid = 0L;
    public boolean is_bullet_curtain = false;
    public long offset = 0L;
    public String qua = "";
    public String imei = "";
    public String client_key = "";

    public AddUgcCommentReq() {
    }

    /**
     * Each constructor from here on sets the leading fields in tag order and leaves the rest at
     * their defaults. For example, new AddUgcCommentReq("a", "hi", 5L) gives reply_uid 5,
     * is_bullet_curtain false, offset 0, and empty qua, imei and client_key.
     */
    public AddUgcCommentReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public AddUgcCommentReq(String ugc_id, String content) {
        this.ugc_id = ugc_id;
        this.content = content;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each String field is replaced by whatever y returns for its tag. The long and boolean
        // reads at tags 2, 3 and 4 also pass the current field value, so an instance built by a
        // constructor hands its own values in. Every read passes false as the last argument.
        this.ugc_id = jceInputStream.y(0, false);
        this.content = jceInputStream.y(1, false);
        this.reply_uid = jceInputStream.f(this.reply_uid, 2, false);
        this.is_bullet_curtain = jceInputStream.j(this.is_bullet_curtain, 3, false);
        this.offset = jceInputStream.f(this.offset, 4, false);
        this.qua = jceInputStream.y(5, false);
        this.imei = jceInputStream.y(6, false);
        this.client_key = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each String is copied to a local and passed to m only when it is non-null, so a null
        // field makes no m call for its tag.
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.m(ugcId, 0);
        }
        String commentContent = this.content;
        if (commentContent != null) {
            jceOutputStream.m(commentContent, 1);
        }
        // reply_uid, is_bullet_curtain and offset are primitives, so they go to j and q
        // unconditionally, zero and false included.
        jceOutputStream.j(this.reply_uid, 2);
        jceOutputStream.q(this.is_bullet_curtain, 3);
        jceOutputStream.j(this.offset, 4);
        String quaValue = this.qua;
        if (quaValue != null) {
            jceOutputStream.m(quaValue, 5);
        }
        String imeiValue = this.imei;
        if (imeiValue != null) {
            jceOutputStream.m(imeiValue, 6);
        }
        String clientKey = this.client_key;
        if (clientKey != null) {
            jceOutputStream.m(clientKey, 7);
        }
    }
}
