/*
 * Request record holding five strings, an int albumid and a long client_ip, serialized under tags
 * 0 to 6. Strings are written only when non-null, while albumid and client_ip are written on every
 * call, and readFrom reads tag by tag in the same ascending order. Constructor parameters follow
 * the tag order rather than the field declaration order, so the third argument is rsp_uin and the
 * fourth is commentid.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentPostReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int albumid;
    public String commentid;
    public String data;
    /**
     * Declared as a long and written as a long under tag 5, so it keeps the full 64-bit value and
     * is never narrowed to an int.
     */
    public long client_ip;
    public String rsp_uin;
    public String strPrefix;
    public String uin;

    /**
     * Defaults are empty strings, albumid 0 and client_ip 0, so a default request writes all seven
     * tags.
     */
    public AlbumCommentPostReq() {
        this.uin = "";
        this.data = "";
        this.rsp_uin = "";
        this.commentid = "";
        this.albumid = 0;
        this.client_ip = 0L;
        this.strPrefix = "";
    }

    public AlbumCommentPostReq(String uin) {
        this.data = "";
        this.rsp_uin = "";
        this.commentid = "";
        this.albumid = 0;
        this.client_ip = 0L;
        this.strPrefix = "";
        this.uin = uin;
    }

    public AlbumCommentPostReq(String uin, String data) {
        this.rsp_uin = "";
        this.commentid = "";
        this.albumid = 0;
        this.client_ip = 0L;
        this.strPrefix = "";
        this.uin = uin;
        this.data = data;
    }

    public AlbumCommentPostReq(String uin, String data, String rspUin) {
        this.commentid = "";
        this.albumid = 0;
        this.client_ip = 0L;
        this.strPrefix = "";
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rspUin;
    }

    public AlbumCommentPostReq(String uin, String data, String rspUin, String commentid) {
        this.albumid = 0;
        this.client_ip = 0L;
        this.strPrefix = "";
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rspUin;
        this.commentid = commentid;
    }

    public AlbumCommentPostReq(String uin, String data, String rspUin, String commentid, int albumid) {
        this.client_ip = 0L;
        this.strPrefix = "";
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rspUin;
        this.commentid = commentid;
        this.albumid = albumid;
    }

    /**
     * For example, passing 12 as albumid and 100L as clientIp makes writeTo emit 12 under tag 4
     * and 100 under tag 5, with strPrefix as an empty string under tag 6.
     */
    public AlbumCommentPostReq(String uin, String data, String rspUin, String commentid, int albumid, long clientIp) {
        this.strPrefix = "";
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rspUin;
        this.commentid = commentid;
        this.albumid = albumid;
        this.client_ip = clientIp;
    }

    public AlbumCommentPostReq(String uin, String data, String rspUin, String commentid, int albumid, long clientIp,
            String strPrefix) {
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rspUin;
        this.commentid = commentid;
        this.albumid = albumid;
        this.client_ip = clientIp;
        this.strPrefix = strPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uin = jceInputStream.readString(0, false);
        this.data = jceInputStream.readString(1, false);
        this.rsp_uin = jceInputStream.readString(2, false);
        this.commentid = jceInputStream.readString(3, false);
        this.albumid = jceInputStream.read(this.albumid, 4, false);
        // Like albumid on the line before, client_ip falls back to its current value when tag 5 is
        // absent, whereas the string reads set null instead.
        this.client_ip = jceInputStream.read(this.client_ip, 5, false);
        this.strPrefix = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.write(uin, 0);
        }
        String data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
        String rspUin = this.rsp_uin;
        if (rspUin != null) {
            jceOutputStream.write(rspUin, 2);
        }
        String commentid = this.commentid;
        if (commentid != null) {
            jceOutputStream.write(commentid, 3);
        }
        // These two primitives sit between the optional strings, so dropping a null string never
        // shifts their tags 4 and 5.
        jceOutputStream.write(this.albumid, 4);
        jceOutputStream.write(this.client_ip, 5);
        String strPrefix = this.strPrefix;
        if (strPrefix != null) {
            jceOutputStream.write(strPrefix, 6);
        }
    }
}
