/*
 * A JCE response with comment_id at tag 0, the long time at tag 1, and client_key and
 * content_emoji_format at tags 2 and 3. All reads are optional. On write, time is always emitted
 * and each string only when it is non-null. The constructors take fields in tag order and default
 * the rest to "" or 0.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RadioAddUgcCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String client_key;
    public String comment_id;
    public String content_emoji_format;
    public long time;

    /**
     * The no-arg constructor sets every string to "" and time to 0, so a default instance writes
     * all four tags.
     */
    public RadioAddUgcCommentRsp() {
        this.comment_id = "";
        this.time = 0;
        this.client_key = "";
        this.content_emoji_format = "";
    }

    public RadioAddUgcCommentRsp(String comment_id) {
        this.time = 0;
        this.client_key = "";
        this.content_emoji_format = "";
        this.comment_id = comment_id;
    }

    public RadioAddUgcCommentRsp(String comment_id, long time) {
        this.client_key = "";
        this.content_emoji_format = "";
        this.comment_id = comment_id;
        this.time = time;
    }

    public RadioAddUgcCommentRsp(String comment_id, long time, String client_key) {
        this.content_emoji_format = "";
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
    }

    public RadioAddUgcCommentRsp(String comment_id, long time, String client_key, String content_emoji_format) {
        this.comment_id = comment_id;
        this.time = time;
        this.client_key = client_key;
        this.content_emoji_format = content_emoji_format;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.comment_id = jceInputStream.readString(0, false);
        // The current time value is passed as the fallback for an absent tag 1.
        this.time = jceInputStream.read(this.time, 1, false);
        this.client_key = jceInputStream.readString(2, false);
        this.content_emoji_format = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String comment_id = this.comment_id;
        if (comment_id != null) {
            jceOutputStream.write(comment_id, 0);
        }
        // time is written unconditionally, even at 0, between the null-checked strings at tags 0
        // and 2.
        jceOutputStream.write(this.time, 1);
        String client_key = this.client_key;
        if (client_key != null) {
            jceOutputStream.write(client_key, 2);
        }
        // A null content_emoji_format omits tag 3, whereas "" is written as an empty string.
        String content_emoji_format = this.content_emoji_format;
        if (content_emoji_format != null) {
            jceOutputStream.write(content_emoji_format, 3);
        }
    }
}
