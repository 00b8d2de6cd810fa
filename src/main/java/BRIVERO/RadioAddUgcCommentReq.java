/*
 * A JCE request struct with twelve tagged fields, tags 0 to 11. readFrom and writeTo walk them in
 * the same tag order, and every read is optional. On write, the primitive fields are always
 * emitted, while the strings and song_info are emitted only when they are non-null. The
 * telescoping constructors each take the next field in tag order and leave the remaining fields at
 * the no-arg defaults.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RadioAddUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A static SongInfo shared by every instance. It is passed to the read of tag 10 as the type
     * template, and its result is cast back to SongInfo.
     */
    public static SongInfo cache_song_info = new SongInfo();
    public String client_key;
    public String comment_vid;
    public String content;
    public String imei;
    public boolean is_anonymous;
    public boolean is_bullet_curtain;
    public String privinix_mid;
    public long offset;
    public String qua;
    public long reply_uid;
    public SongInfo song_info;
    public String ugc_id;

    /**
     * Strings default to "", numbers to 0 and is_bullet_curtain to false. is_anonymous is the only
     * boolean that defaults to true. song_info starts null, so tag 10 is not written unless it is
     * set.
     */
    public RadioAddUgcCommentReq() {
        this.ugc_id = "";
        this.content = "";
        this.reply_uid = 0;
        this.is_bullet_curtain = false;
        this.offset = 0;
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
    }

    /**
     * Each longer constructor adds exactly one more field in tag order. For example, new
     * RadioAddUgcCommentReq("u", "hi", 5L) gives reply_uid 5, is_bullet_curtain false, offset 0,
     * song_info null and is_anonymous true.
     */
    public RadioAddUgcCommentReq(String ugc_id) {
        this.content = "";
        this.reply_uid = 0;
        this.is_bullet_curtain = false;
        this.offset = 0;
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content) {
        this.reply_uid = 0;
        this.is_bullet_curtain = false;
        this.offset = 0;
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid) {
        this.is_bullet_curtain = false;
        this.offset = 0;
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain) {
        this.offset = 0;
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    /**
     * offset is the last numeric field that can be passed here. The strings after it, qua through
     * privinix_mid, stay "" unless a longer constructor is used.
     */
    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset) {
        this.qua = "";
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua) {
        this.imei = "";
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei) {
        this.client_key = "";
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key) {
        this.comment_vid = "";
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid) {
        this.privinix_mid = "";
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.comment_vid = comment_vid;
    }

    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, String privinix_mid) {
        this.song_info = null;
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.comment_vid = comment_vid;
        this.privinix_mid = privinix_mid;
    }

    /**
     * Takes every field except is_anonymous, which stays true. The given song_info reference is
     * stored as-is, and a null argument keeps tag 10 out of the output.
     */
    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, String privinix_mid, SongInfo song_info) {
        this.is_anonymous = true;
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.comment_vid = comment_vid;
        this.privinix_mid = privinix_mid;
        this.song_info = song_info;
    }

    /**
     * The only constructor that can set is_anonymous to false. Every argument is assigned
     * directly, so null strings are kept and later skipped by writeTo.
     */
    public RadioAddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String comment_vid, String privinix_mid, SongInfo song_info, boolean is_anonymous) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.comment_vid = comment_vid;
        this.privinix_mid = privinix_mid;
        this.song_info = song_info;
        this.is_anonymous = is_anonymous;
    }

    /**
     * The tags are read from 0 to 11 in the same order writeTo emits them. Each read passes false
     * for required, so absent tags do not abort the read.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        this.content = jceInputStream.readString(1, false);
        // reply_uid, is_bullet_curtain and offset pass their current values as the fallback for an
        // absent tag.
        this.reply_uid = jceInputStream.read(this.reply_uid, 2, false);
        this.is_bullet_curtain = jceInputStream.read(this.is_bullet_curtain, 3, false);
        this.offset = jceInputStream.read(this.offset, 4, false);
        this.qua = jceInputStream.readString(5, false);
        this.imei = jceInputStream.readString(6, false);
        this.client_key = jceInputStream.readString(7, false);
        this.comment_vid = jceInputStream.readString(8, false);
        this.privinix_mid = jceInputStream.readString(9, false);
        // Tag 10 is read using the shared cache_song_info as the template, and the result is cast
        // to SongInfo.
        this.song_info = (SongInfo) jceInputStream.read(cache_song_info, 10, false);
        // The current is_anonymous, true after the no-arg constructor, is passed as the fallback
        // when tag 11 is missing.
        this.is_anonymous = jceInputStream.read(this.is_anonymous, 11, false);
    }

    /**
     * A null string or a null song_info omits its tag. The primitive tags 2, 3, 4 and 11 are
     * always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.write(ugc_id, 0);
        }
        String content = this.content;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
        // reply_uid, is_bullet_curtain and offset are written even when they are 0 or false, so a
        // reader always finds tags 2 to 4.
        jceOutputStream.write(this.reply_uid, 2);
        jceOutputStream.write(this.is_bullet_curtain, 3);
        jceOutputStream.write(this.offset, 4);
        String qua = this.qua;
        if (qua != null) {
            jceOutputStream.write(qua, 5);
        }
        String imei = this.imei;
        if (imei != null) {
            jceOutputStream.write(imei, 6);
        }
        String client_key = this.client_key;
        if (client_key != null) {
            jceOutputStream.write(client_key, 7);
        }
        String comment_vid = this.comment_vid;
        if (comment_vid != null) {
            jceOutputStream.write(comment_vid, 8);
        }
        String privinix_mid = this.privinix_mid;
        if (privinix_mid != null) {
            jceOutputStream.write(privinix_mid, 9);
        }
        // With the default null song_info, tag 10 is absent from the output.
        SongInfo songInfo = this.song_info;
        if (songInfo != null) {
            jceOutputStream.write(songInfo, 10);
        }
        // is_anonymous is always written last, so tag 11 is present even when it is false.
        jceOutputStream.write(this.is_anonymous, 11);
    }
}
