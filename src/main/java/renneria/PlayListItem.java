/*
 * Encodes one playlist entry as a JCE struct with seventeen fields under tags 0 to 16. readFrom
 * pulls each field from a JceInputStream by its tag, and writeTo sends the fields to a
 * JceOutputStream in the same ascending order. Numeric fields are written on every call, while
 * string fields are written only when they are not null. PlayList keeps one default instance of
 * this type as the element prototype for its tag 4 list.
 */
package renneria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlayListItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 and the first argument of every non-empty constructor. It is a long, so writeTo emits
     * it on every call.
     */
    public long uid = 0L;
    /**
     * The string fields start non-null, so an item built with only a uid still writes tags 1 to 7
     * and 13 to 15.
     */
    public String ugc_id = "";
    public String comment = "";
    public String privinix_mid = "";
    public String shareid = "";
    public String song_name = "";
    public String album_mid = "";
    public String cover = "";
    /**
     * Together with comment_num, gift_num, fans_num and mask, this fills tags 8 to 12, and each
     * stays 0 until it is set or read.
     */
    public long play_num = 0L;
    public long comment_num = 0L;
    public long gift_num = 0L;
    public long fans_num = 0L;
    public long mask = 0L;
    public String avatar = "";
    public String share_uid = "";
    public String nick = "";
    /**
     * The only int field, at tag 16, comes last in both readFrom and writeTo.
     */
    public int following = 0;

    public PlayListItem() {
    }

    /**
     * The constructors form a telescoping chain in which each one adds the next field in tag
     * order. A constructor can set a field only if every lower-tagged field is passed too; to set
     * a later field alone, assign the public field after construction.
     */
    public PlayListItem(long uid) {
        this.uid = uid;
    }

    public PlayListItem(long uid, String ugc_id) {
        this.uid = uid;
        this.ugc_id = ugc_id;
    }

    public PlayListItem(long uid, String ugc_id, String comment) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
    }

    /**
     * The first constructor that reaches a numeric count. play_num is the ninth argument and is
     * encoded under tag 8.
     */
    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num, long mask) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
        this.mask = mask;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num, long mask, String avatar) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
        this.mask = mask;
        this.avatar = avatar;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num, long mask, String avatar, String share_uid) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
        this.mask = mask;
        this.avatar = avatar;
        this.share_uid = share_uid;
    }

    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num, long mask, String avatar, String share_uid, String nick) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
        this.mask = mask;
        this.avatar = avatar;
        this.share_uid = share_uid;
        this.nick = nick;
    }

    /**
     * Sets all seventeen fields. Argument position minus one equals the tag, so nick is the
     * sixteenth argument and tag 15, and following is the seventeenth and tag 16.
     */
    public PlayListItem(long uid, String ugc_id, String comment, String privinix_mid, String shareid, String song_name, String album_mid, String cover, long play_num, long comment_num, long gift_num, long fans_num, long mask, String avatar, String share_uid, String nick, int following) {
        this.uid = uid;
        this.ugc_id = ugc_id;
        this.comment = comment;
        this.privinix_mid = privinix_mid;
        this.shareid = shareid;
        this.song_name = song_name;
        this.album_mid = album_mid;
        this.cover = cover;
        this.play_num = play_num;
        this.comment_num = comment_num;
        this.gift_num = gift_num;
        this.fans_num = fans_num;
        this.mask = mask;
        this.avatar = avatar;
        this.share_uid = share_uid;
        this.nick = nick;
        this.following = following;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // For the long and int fields the current value is passed as the fallback. A stream
        // missing a numeric tag therefore leaves that field as it was, which is 0 on a fresh
        // instance.
        this.uid = in.read(this.uid, 0, false);
        // Tag numbers are what identify a field on the wire. Renaming a field changes nothing in
        // the encoding, but changing a tag here without the same change in writeTo and on the peer
        // breaks the exchange.
        this.ugc_id = in.readString(1, false);
        this.comment = in.readString(2, false);
        this.privinix_mid = in.readString(3, false);
        this.shareid = in.readString(4, false);
        this.song_name = in.readString(5, false);
        this.album_mid = in.readString(6, false);
        this.cover = in.readString(7, false);
        // From here to tag 12 the fields are read back as longs, matching the long writes under
        // tags 8 to 12 in writeTo.
        this.play_num = in.read(this.play_num, 8, false);
        this.comment_num = in.read(this.comment_num, 9, false);
        this.gift_num = in.read(this.gift_num, 10, false);
        this.fans_num = in.read(this.fans_num, 11, false);
        this.mask = in.read(this.mask, 12, false);
        this.avatar = in.readString(13, false);
        this.share_uid = in.readString(14, false);
        this.nick = in.readString(15, false);
        // following is read as an int, so the peer must encode tag 16 in a form the int read
        // accepts.
        this.following = in.read(this.following, 16, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // As an example, new PlayListItem(5L).writeTo(out) emits 5 under tag 0, the initial
        // strings under tags 1 to 7, zeros under tags 8 to 12, strings under tags 13 to 15, and 0
        // under tag 16.
        out.write(this.uid, 0);
        // A null string is skipped rather than written, so its tag is simply missing from the
        // output.
        if (null != this.ugc_id) {
            out.write(this.ugc_id, 1);
        }

        if (null != this.comment) {
            out.write(this.comment, 2);
        }

        if (null != this.privinix_mid) {
            out.write(this.privinix_mid, 3);
        }

        if (null != this.shareid) {
            out.write(this.shareid, 4);
        }

        if (null != this.song_name) {
            out.write(this.song_name, 5);
        }

        if (null != this.album_mid) {
            out.write(this.album_mid, 6);
        }

        if (null != this.cover) {
            out.write(this.cover, 7);
        }

        // The counts under tags 8 to 12 are written on every call, even when they are zero.
        out.write(this.play_num, 8);
        out.write(this.comment_num, 9);
        out.write(this.gift_num, 10);
        out.write(this.fans_num, 11);
        out.write(this.mask, 12);
        // This resumes the string guards for tags 13 to 15 after the numeric block, which keeps
        // the tags in ascending order.
        if (null != this.avatar) {
            out.write(this.avatar, 13);
        }

        if (null != this.share_uid) {
            out.write(this.share_uid, 14);
        }

        if (null != this.nick) {
            out.write(this.nick, 15);
        }

        // Closes the struct with tag 16, so tags run in ascending order with no numeric tag
        // skipped.
        out.write(this.following, 16);
    }
}
