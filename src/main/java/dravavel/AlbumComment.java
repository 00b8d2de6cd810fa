/*
 * Holds one album comment as a JceStruct that is written to and read from a tagged stream. Each of
 * the six fields has a fixed tag from 0 to 5. readFrom and writeTo must use the same tag for each
 * field, or a written comment will not read back. Each constructor sets the given fields in
 * declaration order and gives every field it leaves out a default of empty text or 0.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumComment extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String uin;
    public String data;
    public String commentid;
    public String rsp_uin;
    public String rsp_commentid;
    public int time;

    public AlbumComment() {
        this.uin = "";
        this.data = "";
        this.commentid = "";
        this.rsp_uin = "";
        this.rsp_commentid = "";
        this.time = 0;
    }

    /**
     * Each shorter constructor sets the leading fields it is given and defaults the rest. For
     * example, AlbumComment(u, d) leaves commentid, rsp_uin and rsp_commentid empty and time at 0.
     */
    public AlbumComment(String uin) {
        this.data = "";
        this.commentid = "";
        this.rsp_uin = "";
        this.rsp_commentid = "";
        this.time = 0;
        this.uin = uin;
    }

    public AlbumComment(String uin, String data) {
        this.commentid = "";
        this.rsp_uin = "";
        this.rsp_commentid = "";
        this.time = 0;
        this.uin = uin;
        this.data = data;
    }

    public AlbumComment(String uin, String data, String commentid) {
        this.rsp_uin = "";
        this.rsp_commentid = "";
        this.time = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
    }

    public AlbumComment(String uin, String data, String commentid, String rsp_uin) {
        this.rsp_commentid = "";
        this.time = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.rsp_uin = rsp_uin;
    }

    public AlbumComment(String uin, String data, String commentid, String rsp_uin, String rsp_commentid) {
        this.time = 0;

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
    public void readFrom(c_2 jceInputStream) {
        this.uin = jceInputStream.y(0, false);
        this.data = jceInputStream.y(1, false);
        this.commentid = jceInputStream.y(2, false);
        this.rsp_uin = jceInputStream.y(3, false);
        this.rsp_commentid = jceInputStream.y(4, false);
        // The current time value is passed to the read call together with tag 5, while the string
        // reads take only a tag and a flag.
        this.time = jceInputStream.e(this.time, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null string field is not written, so its tag is absent from the output; time is always
        // written.
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.m(uin, 0);
        }
        String data = this.data;
        if (data != null) {
            jceOutputStream.m(data, 1);
        }
        String commentid = this.commentid;
        if (commentid != null) {
            jceOutputStream.m(commentid, 2);
        }
        String rspUin = this.rsp_uin;
        if (rspUin != null) {
            jceOutputStream.m(rspUin, 3);
        }
        String rspCommentid = this.rsp_commentid;
        if (rspCommentid != null) {
            jceOutputStream.m(rspCommentid, 4);
        }
        jceOutputStream.i(this.time, 5);
    }
}
