/*
 * Holds one comment record as six tagged fields and converts it to and from a JCE stream. Each
 * constructor fills a leading run of the fields from its arguments in tag order and sets the rest
 * to empty strings or zero. writeTo emits the fields in ascending tag order from 0 to 5, and
 * readFrom reads them back in that same order. A record written and then read therefore keeps its
 * values, except that any string left out on write comes back as null.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumComment extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String uin;
    public String data;
    public String commentid;
    public String rsp_uin;
    public String rsp_commentid;
    public int time;

    /**
     * Unless a null argument is passed, every constructor leaves each string non-null, so writeTo
     * emits all six tags for such an instance.
     */
    public AlbumComment() {
        uin = "";
        data = "";
        commentid = "";
        rsp_uin = "";
        rsp_commentid = "";
        time = 0;
    }

    public AlbumComment(String uin) {
        data = "";
        commentid = "";
        rsp_uin = "";
        rsp_commentid = "";
        time = 0;
        this.uin = uin;
    }

    public AlbumComment(String uin, String data) {
        commentid = "";
        rsp_uin = "";
        rsp_commentid = "";
        time = 0;
        this.uin = uin;
        this.data = data;
    }

    public AlbumComment(String uin, String data, String commentid) {
        rsp_uin = "";
        rsp_commentid = "";
        time = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
    }

    public AlbumComment(String uin, String data, String commentid, String rsp_uin) {
        rsp_commentid = "";
        time = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.rsp_uin = rsp_uin;
    }

    public AlbumComment(String uin, String data, String commentid, String rsp_uin, String rsp_commentid) {
        time = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.rsp_uin = rsp_uin;
        this.rsp_commentid = rsp_commentid;
    }

    public AlbumComment(String uin, String data, String commentid, String rsp_uin, String rsp_commentid, int time) {
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.rsp_uin = rsp_uin;
        this.rsp_commentid = rsp_commentid;
        this.time = time;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A string tag missing from the stream yields null here and replaces the previous value,
        // while the int read for time falls back to its current value.
        this.uin = jceInputStream.readString(0, false);
        this.data = jceInputStream.readString(1, false);
        this.commentid = jceInputStream.readString(2, false);
        this.rsp_uin = jceInputStream.readString(3, false);
        this.rsp_commentid = jceInputStream.readString(4, false);
        this.time = jceInputStream.read(this.time, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written. For example, with rsp_uin null the output
        // carries tags 0, 1, 2, 4 and 5, and a later readFrom sets rsp_uin to null.
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.write(uin, 0);
        }
        String data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
        String commentid = this.commentid;
        if (commentid != null) {
            jceOutputStream.write(commentid, 2);
        }
        String rspUin = this.rsp_uin;
        if (rspUin != null) {
            jceOutputStream.write(rspUin, 3);
        }
        String rspCommentid = this.rsp_commentid;
        if (rspCommentid != null) {
            jceOutputStream.write(rspCommentid, 4);
        }
        // time is a primitive and is written on every call, including when it is zero.
        jceOutputStream.write(this.time, 5);
    }
}
