/*
 * Request record of four ints and two strings, serialized under tags 0 to 5 with the ints first.
 * writeTo always emits the four ints and emits uin and strPrefix only when they are non-null.
 * readFrom reads the same tags in ascending order, falling back to the current value for an absent
 * int and to null for an absent string. Constructors take arguments in tag order and default the
 * remainder to zero or empty strings.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumCommentListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int albumid;
    public int num;
    public int sec;
    public String strPrefix;
    public String uin;
    public int usec;

    /**
     * In this all-default request every int is zero and both strings are empty, so writeTo emits
     * all six tags.
     */
    public AlbumCommentListReq() {
        this.albumid = 0;
        this.sec = 0;
        this.usec = 0;
        this.num = 0;
        this.uin = "";
        this.strPrefix = "";
    }

    public AlbumCommentListReq(int albumid) {
        this.sec = 0;
        this.usec = 0;
        this.num = 0;
        this.uin = "";
        this.strPrefix = "";
        this.albumid = albumid;
    }

    public AlbumCommentListReq(int albumid, int sec) {
        this.usec = 0;
        this.num = 0;
        this.uin = "";
        this.strPrefix = "";
        this.albumid = albumid;
        this.sec = sec;
    }

    public AlbumCommentListReq(int albumid, int sec, int usec) {
        this.num = 0;
        this.uin = "";
        this.strPrefix = "";
        this.albumid = albumid;
        this.sec = sec;
        this.usec = usec;
    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num) {
        this.uin = "";
        this.strPrefix = "";
        this.albumid = albumid;
        this.sec = sec;
        this.usec = usec;
        this.num = num;
    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num, String uin) {
        this.strPrefix = "";
        this.albumid = albumid;
        this.sec = sec;
        this.usec = usec;
        this.num = num;
        this.uin = uin;
    }

    /**
     * For example, new AlbumCommentListReq(7, 0, 0, 20, "", "") sets albumid to 7 and num to 20,
     * and writeTo then emits 7 under tag 0 and 20 under tag 3.
     */
    public AlbumCommentListReq(int albumid, int sec, int usec, int num, String uin, String strPrefix) {
        this.albumid = albumid;
        this.sec = sec;
        this.usec = usec;
        this.num = num;
        this.uin = uin;
        this.strPrefix = strPrefix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.albumid = jceInputStream.read(this.albumid, 0, false);
        this.sec = jceInputStream.read(this.sec, 1, false);
        this.usec = jceInputStream.read(this.usec, 2, false);
        this.num = jceInputStream.read(this.num, 3, false);
        this.uin = jceInputStream.readString(4, false);
        this.strPrefix = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.albumid, 0);
        jceOutputStream.write(this.sec, 1);
        jceOutputStream.write(this.usec, 2);
        jceOutputStream.write(this.num, 3);
        // The two strings come after the ints, so a null uin drops only tag 4 and leaves tag 5 in
        // place.
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.write(uin, 4);
        }
        String strPrefix = this.strPrefix;
        if (strPrefix != null) {
            jceOutputStream.write(strPrefix, 5);
        }
    }
}
