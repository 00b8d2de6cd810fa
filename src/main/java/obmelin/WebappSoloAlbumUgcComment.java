/*
 * JCE struct for one comment: its id, text, a long time value, the commenting user and the user
 * replied to, both stored as nested UserInfo structs. writeTo and readFrom share the tags 0, 1, 2,
 * 4 and 6. Tags 3 and 5 are not used by this class, and any peer must use the same numbering.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumUgcComment extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static UserInfo instances that readFrom passes to read as the type templates for tags 4 and
     * 6; being static, they are shared by every instance of this class.
     */
    public static UserInfo cache_user = new UserInfo();
    public static UserInfo cache_reply_user = new UserInfo();
    /**
     * Both user fields have no initializer, so they start as null, and writeTo leaves tags 4 and 6
     * out until they are set.
     */
    public UserInfo reply_user;
    public UserInfo user;
    public String comment_id = "";
    public String content = "";
    public long time = 0;

    public WebappSoloAlbumUgcComment() {
    }

    /**
     * Setting user and reply_user to null here and in the next two constructors matches their
     * default; only the five-argument form sets reply_user.
     */
    public WebappSoloAlbumUgcComment(String comment_id) {
        this.user = null;
        this.reply_user = null;
        this.comment_id = comment_id;
    }

    public WebappSoloAlbumUgcComment(String comment_id, String content) {
        this.user = null;
        this.reply_user = null;
        this.comment_id = comment_id;
        this.content = content;
    }

    public WebappSoloAlbumUgcComment(String comment_id, String content, long time) {
        this.user = null;
        this.reply_user = null;
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
    }

    public WebappSoloAlbumUgcComment(String comment_id, String content, long time, UserInfo user) {
        this.reply_user = null;
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.user = user;
    }

    public WebappSoloAlbumUgcComment(String comment_id, String content, long time, UserInfo user, UserInfo reply_user) {
        this.comment_id = comment_id;
        this.content = content;
        this.time = time;
        this.user = user;
        this.reply_user = reply_user;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String comment_id = this.comment_id;
        if (comment_id != null) {
            outputStream.write(comment_id, 0);
        }
        String content = this.content;
        if (content != null) {
            outputStream.write(content, 1);
        }
        outputStream.write(this.time, 2);
        UserInfo user = this.user;
        if (user != null) {
            outputStream.write(user, 4);
        }
        UserInfo reply_user = this.reply_user;
        if (reply_user != null) {
            outputStream.write(reply_user, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.comment_id = inputStream.readString(0, false);
        this.content = inputStream.readString(1, false);
        this.time = inputStream.read(this.time, 2, false);
        this.user = (UserInfo) inputStream.read(cache_user, 4, false);
        this.reply_user = (UserInfo) inputStream.read(cache_reply_user, 6, false);
    }
}
