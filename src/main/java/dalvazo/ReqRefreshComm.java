/*
 * Holds one refresh request made of a program string, a user id, a database name, a table name and
 * a list of long ids, and moves it to and from the JCE tagged format through readFrom and writeTo.
 * Both methods handle the fields in the same tag order, 0 to 4, so a struct written by writeTo is
 * read back field for field by readFrom. Each constructor sets any field it is not given to an
 * empty string, 0 or null.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqRefreshComm extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so every instance and every readFrom call share it; the static block gives it one
     * element, 0L, before readFrom passes it in for tag 4.
     */
    public static ArrayList<Long> cache_vctID = new ArrayList<>();
    public String strProgram;
    public long iUid;
    public String strDbName;
    public String strTable;
    public ArrayList<Long> vctID;

    public ReqRefreshComm() {
        this.strProgram = "";
        this.iUid = 0L;
        this.strDbName = "";
        this.strTable = "";
        this.vctID = null;
    }

    public ReqRefreshComm(String strProgram) {
        this.iUid = 0L;
        this.strDbName = "";
        this.strTable = "";
        this.vctID = null;
        this.strProgram = strProgram;
    }

    public ReqRefreshComm(String strProgram, long iUid) {
        this.strDbName = "";
        this.strTable = "";
        this.vctID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
    }

    public ReqRefreshComm(String strProgram, long iUid, String strDbName) {
        this.strTable = "";
        this.vctID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.strDbName = strDbName;
    }

    public ReqRefreshComm(String strProgram, long iUid, String strDbName, String strTable) {
        this.vctID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.strDbName = strDbName;
        this.strTable = strTable;
    }

    public ReqRefreshComm(String strProgram, long iUid, String strDbName, String strTable, ArrayList<Long> vctID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.strDbName = strDbName;
        this.strTable = strTable;
        this.vctID = vctID;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strProgram = _os.y(0, true);
        this.iUid = _os.f(this.iUid, 1, true);
        this.strDbName = _os.y(2, true);
        this.strTable = _os.y(3, true);
        // The cast to a raw ArrayList is not checked by the compiler against ArrayList<Long>.
        this.vctID = (ArrayList) _os.h(cache_vctID, 4, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.m(this.strProgram, 0);
        _os.j(this.iUid, 1);
        _os.m(this.strDbName, 2);
        _os.m(this.strTable, 3);
        // vctID is passed with no null check, so whatever a constructor left in it, null included,
        // goes straight to this call.
        _os.n(this.vctID, 4);
    }

    static {
        cache_vctID.add(0L);
    }
}
