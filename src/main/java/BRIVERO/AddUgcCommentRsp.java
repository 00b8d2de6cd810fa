/*
 * Holds the reply to an add-comment request and converts it to and from JCE tagged binary, using
 * tags 0 to 5 written and read in ascending order. The nested CommentSafety at tag 5 is decoded
 * with the help of a shared static sample instance. The comment_safety field itself stays null
 * until a value is set or read.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AddUgcCommentRsp extends JceStruct {
    /**
     * Static sample passed to the reader for tag 5 so it knows which struct type to decode; every
     * AddUgcCommentRsp shares this one instance.
     */
    public static CommentSafety cache_comment_safety = new CommentSafety();
    private static final long serialVersionUID = 0;
    public String comment_id = "";
    public long time = 0L;
    public String client_key = "";
    public String content_emoji_format = "";
    public int safety_result = 0;
    /**
     * Unlike the other fields it defaults to null, so writeTo omits tag 5 unless a value has been
     * set.
     */
    public CommentSafety comment_safety = null;

    public AddUgcCommentRsp() {
    }

    public AddUgcCommentRsp(String comment_id) {
        this.comment_id = comment_id;
    }

    public AddUgcCommentRsp(String comment_id, long time) {
        this.comment_id = comment_id;
        this.time = time;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format, int safety_result) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
        this.safety_result = safety_result;
    }

    public AddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format, int safety_result, CommentSafety comment_safety) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
        this.safety_result = safety_result;
        this.comment_safety = comment_safety;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.comment_id = _is.readString(0, false);
        this.time = _is.read(this.time, 1, false);
        this.client_key = _is.readString(2, false);
        this.content_emoji_format = _is.readString(3, false);
        this.safety_result = _is.read(this.safety_result, 4, false);
        // The sample from cache_comment_safety only guides the decode; the object returned by the
        // reader is cast and stored in the field.
        this.comment_safety = (CommentSafety) _is.read(cache_comment_safety, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.comment_id;
        if (str != null)
            _os.write(str, 0);
        _os.write(this.time, 1);
        str = this.client_key;
        if (str != null)
            _os.write(str, 2);
        str = this.content_emoji_format;
        if (str != null)
            _os.write(str, 3);
        _os.write(this.safety_result, 4);
        // Tag 5 is written only when a CommentSafety is present, while time and safety_result are
        // primitives and always written.
        CommentSafety commentSafety = this.comment_safety;
        if (commentSafety != null)
            _os.write(commentSafety, 5);
    }
}
