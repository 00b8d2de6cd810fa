/*
 * Represents one comment as a JCE struct whose fields are encoded under tags 0 to 7; two of them
 * are nested UserInfo structs and one is a CommentGiveLikeInfo struct. writeTo emits each non-null
 * field under its tag, and readFrom decodes the same tags, using the static cache_ instances to
 * decode the nested structs. The static block creates those cache_ instances during class
 * initialization, which the JVM completes before any readFrom call on this class.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcComment extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String comment_id;
    public String content;
    public UserInfo reply_user;
    public long time;
    public UserInfo user;
    public boolean is_bullet_curtain;
    public long offset;
    public CommentGiveLikeInfo stGiveLikeInfo;
    /**
     * Shared templates passed to readFrom's nested reads to identify which struct type to decode.
     * They are static, so every UgcComment uses the same three objects.
     */
    public static UserInfo cache_reply_user;
    public static UserInfo cache_user;
    public static CommentGiveLikeInfo cache_stGiveLikeInfo;

    /**
     * Strings default to empty and nested structs to null, so a new comment encodes tags 0, 1, 3,
     * 5 and 6 but not 2, 4 or 7.
     */
    public UgcComment() {
        comment_id = "";
        content = "";
        reply_user = null;
        time = 0L;
        user = null;
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
    }

    /**
     * Each overload sets the leading fields in tag order and applies the no-argument defaults to
     * the rest.
     */
    public UgcComment(String comment_id) {
        content = "";
        reply_user = null;
        time = 0L;
        user = null;
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
    }

    public UgcComment(String comment_id, String content) {
        reply_user = null;
        time = 0L;
        user = null;
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user) {
        time = 0L;
        user = null;
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user, long time) {
        user = null;
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user) {
        is_bullet_curtain = false;
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user, boolean is_bullet_curtain) {
        offset = 0L;
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user, boolean is_bullet_curtain, long offset) {
        stGiveLikeInfo = null;
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    public UgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user, boolean is_bullet_curtain,
                      long offset, CommentGiveLikeInfo stGiveLikeInfo) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.stGiveLikeInfo = stGiveLikeInfo;
    }

    @Override
    public void readFrom(JceInputStream input) {
        comment_id = input.readString(0, false);
        content = input.readString(1, false);
        // The cache_ instance tells the stream which struct type to build for this tag. The field
        // receives whatever the stream returns, cast to the declared type; the same pattern holds
        // for tags 4 and 7.
        reply_user = (UserInfo)input.read(cache_reply_user, 2, false);
        time = input.read(time, 3, false);
        user = (UserInfo)input.read(cache_user, 4, false);
        is_bullet_curtain = input.read(is_bullet_curtain, 5, false);
        offset = input.read(offset, 6, false);
        stGiveLikeInfo = (CommentGiveLikeInfo)input.read(cache_stGiveLikeInfo, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Null strings and null nested structs are skipped, leaving their tags absent. time,
        // is_bullet_curtain and offset are primitives and are always written.
        if (comment_id != null) {
            output.write(comment_id, 0);
        }
        if (content != null) {
            output.write(content, 1);
        }
        if (reply_user != null) {
            output.write(reply_user, 2);
        }
        output.write(time, 3);
        if (user != null) {
            output.write(user, 4);
        }
        output.write(is_bullet_curtain, 5);
        output.write(offset, 6);
        if (stGiveLikeInfo != null) {
            output.write(stGiveLikeInfo, 7);
        }
    }

    static {
        // Created once when the class is loaded, so readFrom has non-null templates for tags 2, 4
        // and 7.
        cache_reply_user = new UserInfo();
        cache_user = new UserInfo();
        cache_stGiveLikeInfo = new CommentGiveLikeInfo();
    }
}
