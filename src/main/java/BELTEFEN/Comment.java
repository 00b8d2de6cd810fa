/*
 * Holds one comment record and converts it to and from the JCE tagged binary format, with each
 * field bound to a fixed tag from 0 (comment_id) to 7 (offset). readFrom and writeTo use the same
 * tag for each field, so a record written by writeTo reads back into the same fields. Every tag is
 * read as optional, and for the primitive fields the current value is passed to the stream as the
 * value to keep when the tag is absent.
 */
package BELTEFEN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Comment extends JceStruct {
    private static final long serialVersionUID = 0;
    public String comment_id = "";       // comment_id
    public long uid = 0;       // 评论人
    public int ctime = 0;     // 评论发表时间戳
    public int mtime = 0;     // 上次更新时间戳
    public String msg = "";            // 评论内容
    public long reply_uid = 0;        // 回复人
    public boolean is_bullet_curtain = false;      // 是否是弹幕
    public long offset = 0;       // 弹幕的时间偏移

    /**
     * Leaves every field at its initializer: empty strings, zero numbers and false. This is the
     * form to fill through readFrom.
     */
    public Comment() {

    }

    public Comment(String comment_id) {
        this.comment_id = comment_id;
    }

    public Comment(String comment_id, long uid) {
        this.comment_id = comment_id;
        this.uid = uid;
    }

    public Comment(String comment_id, long uid, int ctime) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
    }

    public Comment(String comment_id, long uid, int ctime, int mtime) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
        this.mtime = mtime;
    }

    public Comment(String comment_id, long uid, int ctime, int mtime, String msg) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
        this.mtime = mtime;
        this.msg = msg;
    }

    public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
        this.mtime = mtime;
        this.msg = msg;
        this.reply_uid = reply_uid;
    }

    public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid, boolean is_bullet_curtain) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
        this.mtime = mtime;
        this.msg = msg;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    /**
     * The full constructor. Each shorter constructor above takes a leading prefix of this same
     * parameter list in the same order and leaves the remaining fields at their initializers.
     */
    public Comment(String comment_id, long uid, int ctime, int mtime, String msg, long reply_uid, boolean is_bullet_curtain, long offset) {
        this.comment_id = comment_id;
        this.uid = uid;
        this.ctime = ctime;
        this.mtime = mtime;
        this.msg = msg;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    /**
     * Reads tags 0 to 7 in ascending order, matching the order writeTo emits them. Because the
     * required flag is false throughout, a message lacking any tag still decodes without error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.comment_id = jceInputStream.readString(0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.ctime = jceInputStream.read(this.ctime, 2, false);
        this.mtime = jceInputStream.read(this.mtime, 3, false);
        this.msg = jceInputStream.readString(4, false);
        this.reply_uid = jceInputStream.read(this.reply_uid, 5, false);
        this.is_bullet_curtain = jceInputStream.read(this.is_bullet_curtain, 6, false);
        this.offset = jceInputStream.read(this.offset, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The strings are copied to locals and written only when non-null, so a null comment_id or
        // msg leaves its tag out of the output. The primitive tags 1–3 and 5–7 are always written,
        // even when zero or false.
        String string = this.comment_id;
        if (string != null) {
            jceOutputStream.write(string, 0);
        }
        jceOutputStream.write(this.uid, 1);
        jceOutputStream.write(this.ctime, 2);
        jceOutputStream.write(this.mtime, 3);
        String string2 = this.msg;
        if (string2 != null) {
            jceOutputStream.write(string2, 4);
        }
        jceOutputStream.write(this.reply_uid, 5);
        jceOutputStream.write(this.is_bullet_curtain, 6);
        jceOutputStream.write(this.offset, 7);
    }
}
