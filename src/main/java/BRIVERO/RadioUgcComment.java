/*
 * Holds one comment as a JceStruct: text, identifiers, a timestamp, two UserInfo records, a
 * SongInfo and several strings, each bound to a fixed tag from 0 to 10. readFrom replaces every
 * field from the c_2 argument in ascending tag order. writeTo hands the same fields, with the same
 * tags, to the d_2 argument and skips null references. The three static cache objects go into
 * readFrom's calls for the nested struct fields and are shared by every instance. Read and write
 * must keep identical tag numbers for each field.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioUgcComment extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Passed as the first argument when reading tag 2; static, so one object serves every instance
     * and every read.
     */
    public static UserInfo cache_reply_user = new UserInfo();

    /**
     * Same role for user at tag 4.
     */
    public static UserInfo cache_user = new UserInfo();

    /**
     * Same role for song_info at tag 9; the returned object is cast to SongInfo.
     */
    public static SongInfo cache_song_info = new SongInfo();

    /**
     * Declared first but carries the highest tag, 10, and only the longest constructor sets it.
     */
    public String comment_floor = "";

    public String comment_id = "";

    public String content = "";

    /**
     * Null until set; writeTo then emits nothing for tag 2.
     */
    public UserInfo reply_user = null;

    public long time = 0L;

    public UserInfo user = null;

    public String comment_vid = "";

    public String commnet_shareid = "";

    public String anonymous_img_id = "";

    public String privinix_mid = "";

    public SongInfo song_info = null;

    /**
     * Leaves every field at its initializer: empty strings, null nested structs and time 0.
     */
    public RadioUgcComment() {
    }

    /**
     * The constructors form a chain of growing argument lists in tag order. Each leaves the fields
     * it does not take at their initializers, so RadioUgcComment("c1", "hi") has time 0, user null
     * and comment_floor "".
     */
    public RadioUgcComment(String comment_id) {
        this.comment_id = comment_id;
    }

    public RadioUgcComment(String comment_id, String content) {
        this.comment_id = comment_id;
        this.content = content;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user, String comment_vid) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user,
                           String comment_vid,
                           String commnet_shareid) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
        this.commnet_shareid = commnet_shareid;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user,
                           String comment_vid,
                           String commnet_shareid, String anonymous_img_id) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
        this.commnet_shareid = commnet_shareid;
        this.anonymous_img_id = anonymous_img_id;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user,
                           String comment_vid,
                           String commnet_shareid, String anonymous_img_id, String privinix_mid) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
        this.commnet_shareid = commnet_shareid;
        this.anonymous_img_id = anonymous_img_id;
        this.privinix_mid = privinix_mid;
    }

    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user,
                           String comment_vid,
                           String commnet_shareid, String anonymous_img_id, String privinix_mid, SongInfo song_info) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
        this.commnet_shareid = commnet_shareid;
        this.anonymous_img_id = anonymous_img_id;
        this.privinix_mid = privinix_mid;
        this.song_info = song_info;
    }

    /**
     * Takes comment_floor last, after song_info, matching its tag 10 after tag 9.
     */
    public RadioUgcComment(String comment_id, String content, UserInfo reply_user, long time, UserInfo user,
                           String comment_vid,
                           String commnet_shareid, String anonymous_img_id, String privinix_mid, SongInfo song_info, String comment_floor) {
        this.comment_id = comment_id;
        this.content = content;
        this.reply_user = reply_user;
        this.time = time;
        this.user = user;
        this.comment_vid = comment_vid;
        this.commnet_shareid = commnet_shareid;
        this.anonymous_img_id = anonymous_img_id;
        this.privinix_mid = privinix_mid;
        this.song_info = song_info;
        this.comment_floor = comment_floor;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.comment_id = jceInputStream.y(0, false);
        this.content = jceInputStream.y(1, false);
        // The call's result is cast back to UserInfo; the shared cache_reply_user goes in as the
        // first argument.
        this.reply_user = (UserInfo) jceInputStream.g(cache_reply_user, 2, false);
        this.time = jceInputStream.f(this.time, 3, false);
        this.user = (UserInfo) jceInputStream.g(cache_user, 4, false);
        this.comment_vid = jceInputStream.y(5, false);
        this.commnet_shareid = jceInputStream.y(6, false);
        this.anonymous_img_id = jceInputStream.y(7, false);
        this.privinix_mid = jceInputStream.y(8, false);
        this.song_info = (SongInfo) jceInputStream.g(cache_song_info, 9, false);
        this.comment_floor = jceInputStream.y(10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String comment_id = this.comment_id;
        if (comment_id != null) {
            jceOutputStream.m(comment_id, 0);
        }
        String content = this.content;
        if (content != null) {
            jceOutputStream.m(content, 1);
        }
        UserInfo reply_user = this.reply_user;
        if (reply_user != null) {
            jceOutputStream.k(reply_user, 2);
        }
        // Written unconditionally, so an instance from the no-argument constructor still emits tag
        // 3 with 0.
        jceOutputStream.j(this.time, 3);
        UserInfo user = this.user;
        if (user != null) {
            jceOutputStream.k(user, 4);
        }
        String comment_vid = this.comment_vid;
        if (comment_vid != null) {
            jceOutputStream.m(comment_vid, 5);
        }
        String commnet_shareid = this.commnet_shareid;
        if (commnet_shareid != null) {
            jceOutputStream.m(commnet_shareid, 6);
        }
        String anonymous_img_id = this.anonymous_img_id;
        if (anonymous_img_id != null) {
            jceOutputStream.m(anonymous_img_id, 7);
        }
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.m(privinix_mid, 8);
        }
        SongInfo song_info = this.song_info;
        if (song_info != null) {
            jceOutputStream.k(song_info, 9);
        }
        String comment_floor = this.comment_floor;
        if (comment_floor != null) {
            jceOutputStream.m(comment_floor, 10);
        }
    }
}
