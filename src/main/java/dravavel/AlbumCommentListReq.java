/*
 * Carries the parameters of an album comment list request as a JceStruct with seven fields under
 * tags 0 to 6. Each field uses the same tag in readFrom and writeTo. Six of the fields are ints,
 * and uin is the only string. Each constructor sets the leading fields it is given, in declaration
 * order, and sets the rest to 0 or empty text.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumCommentListReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int albumid;

    public int sec;

    public int usec;

    public int num;

    public String uin;

    public int type;

    public int guild;

    public AlbumCommentListReq() {

        this.albumid = 0;

        this.sec = 0;

        this.usec = 0;

        this.num = 0;

        this.uin = "";

        this.type = 0;

        this.guild = 0;

    }

    /**
     * For example, AlbumCommentListReq(5, 10) sets albumid to 5 and sec to 10, leaves usec, num,
     * type and guild at 0, and leaves uin empty.
     */
    public AlbumCommentListReq(int albumid) {


        this.sec = 0;

        this.usec = 0;

        this.num = 0;

        this.uin = "";

        this.type = 0;

        this.guild = 0;

        this.albumid = albumid;

    }

    public AlbumCommentListReq(int albumid, int sec) {


        this.usec = 0;

        this.num = 0;

        this.uin = "";

        this.type = 0;

        this.guild = 0;

        this.albumid = albumid;

        this.sec = sec;

    }

    public AlbumCommentListReq(int albumid, int sec, int usec) {


        this.num = 0;

        this.uin = "";

        this.type = 0;

        this.guild = 0;

        this.albumid = albumid;

        this.sec = sec;

        this.usec = usec;

    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num) {


        this.uin = "";

        this.type = 0;

        this.guild = 0;

        this.albumid = albumid;

        this.sec = sec;

        this.usec = usec;

        this.num = num;

    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num, String uin) {


        this.type = 0;

        this.guild = 0;

        this.albumid = albumid;

        this.sec = sec;

        this.usec = usec;

        this.num = num;

        this.uin = uin;

    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num, String uin, int type) {


        this.guild = 0;

        this.albumid = albumid;

        this.sec = sec;

        this.usec = usec;

        this.num = num;

        this.uin = uin;

        this.type = type;

    }

    public AlbumCommentListReq(int albumid, int sec, int usec, int num, String uin, int type, int guild) {

        this.albumid = albumid;

        this.sec = sec;

        this.usec = usec;

        this.num = num;

        this.uin = uin;

        this.type = type;

        this.guild = guild;

    }

    @Override

    public void readFrom(c_2 jceInputStream) {

        // Each int read passes the field's current value along with its tag, so whatever the
        // constructor set goes into the call.
        this.albumid = jceInputStream.e(this.albumid, 0, false);

        this.sec = jceInputStream.e(this.sec, 1, false);

        this.usec = jceInputStream.e(this.usec, 2, false);

        this.num = jceInputStream.e(this.num, 3, false);

        // uin is read with only its tag and a flag, in the same way as the string fields in
        // AlbumComment.
        this.uin = jceInputStream.y(4, false);

        this.type = jceInputStream.e(this.type, 5, false);

        this.guild = jceInputStream.e(this.guild, 6, false);

    }

    @Override

    public void writeTo(d_2 jceOutputStream) {

        jceOutputStream.i(this.albumid, 0);

        jceOutputStream.i(this.sec, 1);

        jceOutputStream.i(this.usec, 2);

        jceOutputStream.i(this.num, 3);

        // uin is the only field skipped when it is null. All six ints are written every time, so
        // tags 0 to 3, 5 and 6 are always present.
        String uin = this.uin;

        if (uin != null) {

            jceOutputStream.m(uin, 4);

        }

        jceOutputStream.i(this.type, 5);

        jceOutputStream.i(this.guild, 6);

    }

}
