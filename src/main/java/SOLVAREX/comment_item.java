/*
 * Describes one comment, with its author and reply-target details, as a strict JCE struct under
 * tags 0 to 8. Every field is written without a null check and every tag is marked required on
 * read, so a stream missing any tag fails to decode. Here the uid is a string and the timestamp
 * field is named ctime.
 */
package SOLVAREX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class comment_item extends JceStruct {
    private static final long serialVersionUID = 0;
    public String avatar = "";
    public String comment_id = "";
    public String content = "";
    public long ctime = 0;
    /**
     * Held as an int rather than a boolean, and the code gives it no range.
     */
    public int is_owner = 0;
    public String nick = "";
    public String reply_avatar = "";
    public String reply_nick = "";
    public String uid = "";

    public comment_item() {
    }

    public comment_item(String comment_id) {
        this.comment_id = comment_id;
    }

    public comment_item(String comment_id, String content) {
        this.comment_id = comment_id;
        this.content = content;
    }

    public comment_item(String comment_id, String content, long ctime) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
    }

    public comment_item(String comment_id, String content, long ctime, int is_owner) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
    }

    public comment_item(String comment_id, String content, long ctime, int is_owner, String reply_nick) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
        this.reply_nick = reply_nick;
    }

    public comment_item(String comment_id, String content, long ctime, int is_owner, String reply_nick, String reply_avatar) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
        this.reply_nick = reply_nick;
        this.reply_avatar = reply_avatar;
    }

    public comment_item(String comment_id, String content, long ctime, int is_owner, String reply_nick, String reply_avatar, String nick) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
        this.reply_nick = reply_nick;
        this.reply_avatar = reply_avatar;
        this.nick = nick;
    }

    public comment_item(String comment_id, String content, long ctime, int is_owner, String reply_nick, String reply_avatar, String nick, String avatar) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
        this.reply_nick = reply_nick;
        this.reply_avatar = reply_avatar;
        this.nick = nick;
        this.avatar = avatar;
    }

    /**
     * The argument order matches tags 0 to 8: id, content, ctime, is_owner, reply_nick,
     * reply_avatar, nick, avatar, uid. This differs from the order the fields are declared in.
     */
    public comment_item(String comment_id, String content, long ctime, int is_owner, String reply_nick, String reply_avatar, String nick, String avatar, String uid) {
        this.comment_id = comment_id;
        this.content = content;
        this.ctime = ctime;
        this.is_owner = is_owner;
        this.reply_nick = reply_nick;
        this.reply_avatar = reply_avatar;
        this.nick = nick;
        this.avatar = avatar;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.comment_id, 0);
        _os.write(this.content, 1);
        _os.write(this.ctime, 2);
        _os.write(this.is_owner, 3);
        _os.write(this.reply_nick, 4);
        _os.write(this.reply_avatar, 5);
        _os.write(this.nick, 6);
        _os.write(this.avatar, 7);
        _os.write(this.uid, 8);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.comment_id = _is.readString(0, true);
        this.content = _is.readString(1, true);
        this.ctime = _is.read(this.ctime, 2, true);
        this.is_owner = _is.read(this.is_owner, 3, true);
        this.reply_nick = _is.readString(4, true);
        this.reply_avatar = _is.readString(5, true);
        this.nick = _is.readString(6, true);
        this.avatar = _is.readString(7, true);
        this.uid = _is.readString(8, true);
    }
}
