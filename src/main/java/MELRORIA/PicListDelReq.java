/*
 * A request carrying a uid, a list of picture id strings and an int flag, each bound to a tag (0,
 * 1, 2) that readFrom and writeTo share. A static list holding one empty string is built when the
 * class loads and is handed to the read of the list.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PicListDelReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * One list shared by every instance. The static block below fills it with a single empty
     * string at class load, before any readFrom can run.
     */
    public static ArrayList<String> cache_vctPicId;
    public long uid;
    public ArrayList<String> vctPicId;
    public int flag;

    /**
     * The id list starts null in this constructor and the next one, and writeTo passes it on with
     * no null check.
     */
    public PicListDelReq() {
        this.uid=0;
        this.vctPicId=null;
        this.flag=0;
    }

    public PicListDelReq(final long uid) {
        this.vctPicId=null;
        this.flag=0;
        this.uid=uid;
    }

    public PicListDelReq(final long uid, final ArrayList<String> vctPicId) {
        this.flag=0;
        this.uid=uid;
        this.vctPicId=vctPicId;
    }

    public PicListDelReq(final long uid, final ArrayList<String> vctPicId, final int flag) {
        this.uid=uid;
        this.vctPicId=vctPicId;
        this.flag=flag;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
        this.vctPicId = (ArrayList<String>)jceInputStream.h(PicListDelReq.cache_vctPicId, 1, true);
        // The flag read passes false, while the uid and list reads pass true.
        this.flag = jceInputStream.e(this.flag, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        jceOutputStream.n(this.vctPicId, 1);
        jceOutputStream.i(this.flag, 2);
    }

    static {
        (PicListDelReq.cache_vctPicId = new ArrayList<String>()).add("");
    }
}
