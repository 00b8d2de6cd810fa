/*
 * Wraps a nested comment record together with display strings and an int like value, serialized
 * under tags 0 to 4. The nested comment travels as a struct under tag 0, so writing this record
 * also runs the comment's own writeTo, and reading it runs the comment's readFrom. A default
 * instance has a null comment, which writeTo leaves out.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances and passed to the read call as the template that tells it which
     * struct type to decode under tag 0.
     */
    public static AlbumComment cache_comment = new AlbumComment();
    public String avatar;
    public AlbumComment comment;
    public int like;
    public String nick;
    public String rsp_nick;

    public AlbumCommentDetail() {
        this.comment = null;
        this.nick = "";
        this.avatar = "";
        this.like = 0;
        this.rsp_nick = "";
    }

    public AlbumCommentDetail(AlbumComment albumComment) {
        this.nick = "";
        this.avatar = "";
        this.like = 0;
        this.rsp_nick = "";
        this.comment = albumComment;
    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick) {
        this.avatar = "";
        this.like = 0;
        this.rsp_nick = "";
        this.comment = albumComment;
        this.nick = nick;
    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar) {
        this.like = 0;
        this.rsp_nick = "";
        this.comment = albumComment;
        this.nick = nick;
        this.avatar = avatar;
    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar, int like) {
        this.rsp_nick = "";
        this.comment = albumComment;
        this.nick = nick;
        this.avatar = avatar;
        this.like = like;
    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar, int like, String rspNick) {
        this.comment = albumComment;
        this.nick = nick;
        this.avatar = avatar;
        this.like = like;
        this.rsp_nick = rspNick;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When tag 0 is absent, comment becomes null, which matches what writeTo produces for a
        // null comment.
        this.comment = (AlbumComment) jceInputStream.read(cache_comment, 0, false);
        this.nick = jceInputStream.readString(1, false);
        this.avatar = jceInputStream.readString(2, false);
        this.like = jceInputStream.read(this.like, 3, false);
        this.rsp_nick = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AlbumComment albumComment = this.comment;
        if (albumComment != null) {
            jceOutputStream.write(albumComment, 0);
        }
        String nick = this.nick;
        if (nick != null) {
            jceOutputStream.write(nick, 1);
        }
        String avatar = this.avatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 2);
        }
        // like is written unconditionally between the optional string tags, so tag 3 is present in
        // every output.
        jceOutputStream.write(this.like, 3);
        String rspNick = this.rsp_nick;
        if (rspNick != null) {
            jceOutputStream.write(rspNick, 4);
        }
    }
}
