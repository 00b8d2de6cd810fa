/*
 * Carries comment_id, time, client_key, content_emoji_format, an int safety_result and an optional
 * nested CommentSafety, and converts them to and from JCE tags 0 to 5. readFrom fills the fields
 * in ascending tag order, and writeTo emits them in the same order. writeTo skips null Strings and
 * a null comment_safety.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddUgcCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One instance is shared by every AddUgcCommentRsp and passed to g on each readFrom at tag 5.
     * Because the field is public and static, reassigning it changes the argument that every later
     * read of any instance passes.
     */
    public static CommentSafety cache_comment_safety = new CommentSafety();
    public String comment_id = "";
    public long time = 0;
    public String client_key = "";
    public String content_emoji_format = "";
    public int safety_result = 0;
    /**
     * Starts as null, unlike the String fields, so a response built by any constructor shorter
     * than the six-argument one writes nothing at tag 5.
     */
    public CommentSafety comment_safety = null;

    public AddUgcCommentRsp() {
    }

    public AddUgcCommentRsp(String comment_id) {
        this.comment_id = comment_id;
    }

    public AddUgcCommentRsp(String comment_id, long time) {
        this.comment_id = comment_id;
        this.time = time;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format, int safety_result) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
        this.safety_result = safety_result;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format, int safety_result, CommentSafety comment_safety) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
        this.safety_result = safety_result;
        this.comment_safety = comment_safety;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.comment_id = jceInputStream.y(0, false);
        // time at tag 1 and safety_result at tag 4 pass their current values along, and the result
        // of g is cast to CommentSafety.
        this.time = jceInputStream.f(this.time, 1, false);
        this.client_key = jceInputStream.y(2, false);
        this.content_emoji_format = jceInputStream.y(3, false);
        this.safety_result = jceInputStream.e(this.safety_result, 4, false);
        this.comment_safety = (CommentSafety) jceInputStream.g(cache_comment_safety, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String commentId = this.comment_id;
        if (commentId != null) {
            jceOutputStream.m(commentId, 0);
        }
        jceOutputStream.j(this.time, 1);
        String clientKey = this.client_key;
        if (clientKey != null) {
            jceOutputStream.m(clientKey, 2);
        }
        String emojiContent = this.content_emoji_format;
        if (emojiContent != null) {
            jceOutputStream.m(emojiContent, 3);
        }
        // safety_result is an int and is written with i, not with j as the long time is; it is
        // written even when it is 0.
        jceOutputStream.i(this.safety_result, 4);
        CommentSafety commentSafety = this.comment_safety;
        if (commentSafety != null) {
            jceOutputStream.k(commentSafety, 5);
        }
    }
}
