/*
 * Pairs an AlbumComment with nick, avatar, like, score and rsp_nick as a JceStruct that is written
 * to and read from a tagged stream. The nested comment goes under tag 0 and the other fields under
 * tags 1 to 5. Each field uses the same tag in readFrom and writeTo. Each constructor sets the
 * leading fields it is given and defaults the rest.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumCommentDetail extends JceStruct {

    private static final long serialVersionUID = 0L;

    public AlbumComment comment;

    public String nick;

    public String avatar;

    public int like;

    public int score;

    public String rsp_nick;

    public AlbumCommentDetail() {

        // Unlike the string fields, comment defaults to null, and writeTo then leaves tag 0 out.
        this.comment = null;

        this.nick = "";

        this.avatar = "";

        this.like = 0;

        this.score = 0;

        this.rsp_nick = "";

    }

    public AlbumCommentDetail(AlbumComment albumComment) {


        this.nick = "";

        this.avatar = "";

        this.like = 0;

        this.score = 0;

        this.rsp_nick = "";

        this.comment = albumComment;

    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick) {


        this.avatar = "";

        this.like = 0;

        this.score = 0;

        this.rsp_nick = "";

        this.comment = albumComment;

        this.nick = nick;

    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar) {


        this.like = 0;

        this.score = 0;

        this.rsp_nick = "";

        this.comment = albumComment;

        this.nick = nick;

        this.avatar = avatar;

    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar, int like) {


        this.score = 0;

        this.rsp_nick = "";

        this.comment = albumComment;

        this.nick = nick;

        this.avatar = avatar;

        this.like = like;

    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar, int like, int score) {


        this.rsp_nick = "";

        this.comment = albumComment;

        this.nick = nick;

        this.avatar = avatar;

        this.like = like;

        this.score = score;

    }

    public AlbumCommentDetail(AlbumComment albumComment, String nick, String avatar, int like, int score, String rspNick) {

        this.comment = albumComment;

        this.nick = nick;

        this.avatar = avatar;

        this.like = like;

        this.score = score;

        this.rsp_nick = rspNick;

    }

    /**
     * A single shared instance is passed on every readFrom call for tag 0, so changing it changes
     * what every later read passes.
     */
    public static AlbumComment cache_comment = new AlbumComment();

    @Override

    public void readFrom(c_2 jceInputStream) {

        // The value returned for tag 0 is cast to AlbumComment and replaces comment.
        this.comment = (AlbumComment) jceInputStream.g(cache_comment, 0, false);

        this.nick = jceInputStream.y(1, false);

        this.avatar = jceInputStream.y(2, false);

        // The current like and score values are passed to the read calls with tags 3 and 4.
        this.like = jceInputStream.e(this.like, 3, false);

        this.score = jceInputStream.e(this.score, 4, false);

        this.rsp_nick = jceInputStream.y(5, false);

    }

    @Override

    public void writeTo(d_2 jceOutputStream) {

        AlbumComment albumComment = this.comment;

        if (albumComment != null) {

            jceOutputStream.k(albumComment, 0);

        }

        String nick = this.nick;

        if (nick != null) {

            jceOutputStream.m(nick, 1);

        }

        String avatar = this.avatar;

        if (avatar != null) {

            jceOutputStream.m(avatar, 2);

        }

        // like and score are always written, while null strings and a null comment are skipped.
        jceOutputStream.i(this.like, 3);

        jceOutputStream.i(this.score, 4);

        String rspNick = this.rsp_nick;

        if (rspNick != null) {

            jceOutputStream.m(rspNick, 5);

        }

    }

}
