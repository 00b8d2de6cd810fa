/*
 * Holds a singer request of a program string, a user id, a list of long ids and a list of string
 * ids, carried as a JCE struct under tags 0 to 3. readFrom passes true for tags 0 to 2 and false
 * for tag 3, and writeTo writes tag 3 only when vctMID is set, so the string list is the one field
 * a written struct may lack.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqSinger extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctID = new ArrayList<>();
    /**
     * Assigned only in the static block, which gives it one empty-string element after cache_vctID
     * gets its 0L.
     */
    public static ArrayList<String> cache_vctMID;
    public String strProgram;
    public long iUid;
    public ArrayList<Long> vctID;
    public ArrayList<String> vctMID;

    public ReqSinger() {
        this.strProgram = "";
        this.iUid = 0L;
        this.vctID = null;
        this.vctMID = null;
    }

    public ReqSinger(String strProgram) {
        this.iUid = 0L;
        this.vctID = null;
        this.vctMID = null;
        this.strProgram = strProgram;
    }

    public ReqSinger(String strProgram, long iUid) {
        this.vctID = null;
        this.vctMID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
    }

    public ReqSinger(String strProgram, long iUid, ArrayList<Long> vctID) {
        this.vctMID = null;
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
    }

    public ReqSinger(String strProgram, long iUid, ArrayList<Long> vctID, ArrayList<String> vctMID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctMID = vctMID;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strProgram = _os.y(0, true);
        this.iUid = _os.f(this.iUid, 1, true);
        this.vctID = (ArrayList) _os.h(cache_vctID, 2, true);
        this.vctMID = (ArrayList) _os.h(cache_vctMID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.m(this.strProgram, 0);
        _os.j(this.iUid, 1);
        _os.n(this.vctID, 2);
        // A null vctMID means no call for tag 3, so the written struct then carries only tags 0 to
        // 2.
        if (this.vctMID != null) {
            _os.n(this.vctMID, 3);
        }

    }

    static {
        cache_vctID.add(0L);
        cache_vctMID = new ArrayList<>();
        cache_vctMID.add("");
    }
}
