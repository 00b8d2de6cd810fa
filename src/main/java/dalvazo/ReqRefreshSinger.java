/*
 * Holds a refresh request with a program string, a user id and a list of long ids, and reads or
 * writes it as a JCE struct under tags 0, 1 and 2, in the same order in readFrom and writeTo.
 * Constructors fill any field they are not given with an empty string, 0 or null.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqRefreshSinger extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances; it holds the single 0L added in the static block and is
     * passed to the tag 2 read.
     */
    public static ArrayList<Long> cache_vctID = new ArrayList<>();
    public String strProgram;
    public long iUid;
    public ArrayList<Long> vctID;

    public ReqRefreshSinger() {
        this.strProgram = "";
        this.iUid = 0L;
        this.vctID = null;
    }

    public ReqRefreshSinger(String strProgram) {
        this.iUid = 0L;
        this.vctID = null;
        this.strProgram = strProgram;
    }

    public ReqRefreshSinger(String strProgram, long iUid) {
        this.vctID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
    }

    public ReqRefreshSinger(String strProgram, long iUid, ArrayList<Long> vctID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strProgram = _os.y(0, true);
        this.iUid = _os.f(this.iUid, 1, true);
        this.vctID = (ArrayList) _os.h(cache_vctID, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.m(this.strProgram, 0);
        _os.j(this.iUid, 1);
        _os.n(this.vctID, 2);
    }

    static {
        cache_vctID.add(0L);
    }
}
