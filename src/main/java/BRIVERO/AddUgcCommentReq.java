/*
 * Holds the fields of a request to add a comment to a UGC item and converts them to and from the
 * JCE tagged binary format. Each field has a fixed tag from 0 to 9. writeTo emits the tags in
 * ascending order and readFrom reads them back in that same order, so both sides must agree on
 * every tag number. The constructors fill a leading run of the fields in tag order and leave the
 * rest at their defaults.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every String field starts as an empty string rather than null, so writeTo emits it unless a
     * caller sets it to null; the numeric and boolean fields start at 0 and false.
     */
    public String ugc_id = "";
    public String content = "";
    public long reply_uid = 0L;
    public boolean is_bullet_curtain = false;
    public long offset = 0L;
    public String qua = "";
    public String imei = "";
    public String client_key = "";
    public String reply_muid = "";
    public int iSceneId = 0;

    /**
     * Leaves every field at its default, ready for readFrom to overwrite them from a stream.
     */
    public AddUgcCommentReq() {
    }

    /**
     * Each further constructor takes one more argument in tag order; for example the two-argument
     * form sets ugc_id and content and leaves reply_uid at 0 and is_bullet_curtain at false.
     */
    public AddUgcCommentReq(String ugc_id) {
        this.ugc_id = ugc_id;
    }

    public AddUgcCommentReq(String ugc_id, String content) {
        this.ugc_id = ugc_id;
        this.content = content;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
    }

    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String reply_muid) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.reply_muid = reply_muid;
    }

    /**
     * Sets all ten fields, covering tags 0 through 9.
     */
    public AddUgcCommentReq(String ugc_id, String content, long reply_uid, boolean is_bullet_curtain, long offset, String qua, String imei, String client_key, String reply_muid, int iSceneId) {
        this.ugc_id = ugc_id;
        this.content = content;
        this.reply_uid = reply_uid;
        this.is_bullet_curtain = is_bullet_curtain;
        this.offset = offset;
        this.qua = qua;
        this.imei = imei;
        this.client_key = client_key;
        this.reply_muid = reply_muid;
        this.iSceneId = iSceneId;
    }

    /**
     * Every tag is read as optional (the false argument), so a stream lacking some tags still
     * decodes without failing.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.ugc_id = _is.readString(0, false);
        this.content = _is.readString(1, false);
        // Numeric and boolean reads pass the current field value as the fallback, so a missing tag
        // keeps what the field held before the call; the readString calls take no such fallback.
        this.reply_uid = _is.read(this.reply_uid, 2, false);
        this.is_bullet_curtain = _is.read(this.is_bullet_curtain, 3, false);
        this.offset = _is.read(this.offset, 4, false);
        this.qua = _is.readString(5, false);
        this.imei = _is.readString(6, false);
        this.client_key = _is.readString(7, false);
        this.reply_muid = _is.readString(8, false);
        this.iSceneId = _is.read(this.iSceneId, 9, false);
    }

    /**
     * Strings are written only when non-null, while reply_uid, is_bullet_curtain, offset and
     * iSceneId are primitives and always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.ugc_id;
        if (str != null) {
            _os.write(str, 0);
        }
        str = this.content;
        if (str != null) {
            _os.write(str, 1);
        }
        _os.write(this.reply_uid, 2);
        _os.write(this.is_bullet_curtain, 3);
        _os.write(this.offset, 4);
        str = this.qua;
        if (str != null) {
            _os.write(str, 5);
        }
        str = this.imei;
        if (str != null) {
            _os.write(str, 6);
        }
        str = this.client_key;
        if (str != null) {
            _os.write(str, 7);
        }
        str = this.reply_muid;
        if (str != null) {
            _os.write(str, 8);
        }
        // Written last to keep the tags ascending, matching the order in which readFrom reads
        // them.
        _os.write(this.iSceneId, 9);
    }
}
