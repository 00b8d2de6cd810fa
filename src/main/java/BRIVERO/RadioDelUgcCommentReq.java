/*
 * A JCE request with ugc_id at tag 0, comment_id at tag 1, the long time at tag 2 and comment_vid
 * at tag 3. Every read is optional. On write, the three strings are emitted only when they are
 * non-null, and time is always emitted. Each constructor fills the fields in tag order and leaves
 * the rest at "" or 0.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RadioDelUgcCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String comment_id;
    public String comment_vid;
    public long time;
    public String ugc_id;

    public RadioDelUgcCommentReq() {
        this.ugc_id = "";
        this.comment_id = "";
        this.time = 0;
        this.comment_vid = "";
    }

    public RadioDelUgcCommentReq(String ugc_id) {
        this.comment_id = "";
        this.time = 0;
        this.comment_vid = "";
        this.ugc_id = ugc_id;
    }

    public RadioDelUgcCommentReq(String ugc_id, String comment_id) {
        this.time = 0;
        this.comment_vid = "";
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
    }

    /**
     * With this constructor, comment_vid stays "", so tag 3 is still written, as an empty string.
     */
    public RadioDelUgcCommentReq(String ugc_id, String comment_id, long time) {
        this.comment_vid = "";
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
    }

    public RadioDelUgcCommentReq(String ugc_id, String comment_id, long time, String comment_vid) {
        this.ugc_id = ugc_id;
        this.comment_id = comment_id;
        this.time = time;
        this.comment_vid = comment_vid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        this.comment_id = jceInputStream.readString(1, false);
        // The current time is passed as the fallback when tag 2 is absent.
        this.time = jceInputStream.read(this.time, 2, false);
        this.comment_vid = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugc_id = this.ugc_id;
        if (ugc_id != null) {
            jceOutputStream.write(ugc_id, 0);
        }
        String comment_id = this.comment_id;
        if (comment_id != null) {
            jceOutputStream.write(comment_id, 1);
        }
        // time is written even at 0. Only the string tags can be left out, when they are null.
        jceOutputStream.write(this.time, 2);
        String comment_vid = this.comment_vid;
        if (comment_vid != null) {
            jceOutputStream.write(comment_vid, 3);
        }
    }
}
