/*
 * Request record with a program string, a numeric uid and a list of longs, encoded with JCE under
 * tags 0 to 2. All three tags are required when decoding and all are written with no null checks.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqRefreshAccompany extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds a single 0L, added in the static block, so the reader knows to decode tag 2 as a list
     * of longs.
     */
    public static ArrayList<Long> cache_vctID;
    public String strProgram;
    public long iUid;
    public ArrayList<Long> vctID;

    public ReqRefreshAccompany() {
        strProgram = "";
        iUid = 0L;
        vctID = null;
    }

    public ReqRefreshAccompany(String strProgram) {
        this.strProgram = strProgram;
        iUid = 0L;
        vctID = null;
    }

    public ReqRefreshAccompany(String strProgram, long iUid) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        vctID = null;
    }

    public ReqRefreshAccompany(String strProgram, long iUid, ArrayList<Long> vctID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strProgram = jceInputStream.readString(0, true);
        this.iUid = jceInputStream.read(this.iUid, 1, true);
        // Required, so a stream without tag 2 fails to decode.
        this.vctID = (ArrayList) jceInputStream.read(cache_vctID, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strProgram, 0);
        jceOutputStream.write(this.iUid, 1);
        jceOutputStream.write(this.vctID, 2);
    }

    static {
        // Runs when the class is loaded, so the sample list is ready before any readFrom call.
        cache_vctID = new ArrayList<>();
        cache_vctID.add(0L);
    }
}
