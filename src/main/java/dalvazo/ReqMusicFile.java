/*
 * Request record with a program string, a numeric uid, a list of longs and a list of strings,
 * encoded with JCE under tags 0 to 3. When decoding, tags 0 to 2 are required and the string list
 * at tag 3 is optional. The static cache lists act as element-type samples for decoding the two
 * lists.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqMusicFile extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds a single 0L, set in the static block, which tells the JCE list reader to decode tag 2
     * as a list of longs.
     */
    public static ArrayList<Long> cache_vctID;
    /**
     * Holds one empty string, the sample that makes tag 3 decode as a list of strings.
     */
    public static ArrayList<String> cache_vctMID;
    public String strProgram;
    public long iUid;
    public ArrayList<Long> vctID;
    public ArrayList<String> vctMID;

    public ReqMusicFile() {
        strProgram = "";
        iUid = 0L;
        vctID = null;
        vctMID = null;
    }

    public ReqMusicFile(String strProgram) {
        this.strProgram = strProgram;
        iUid = 0L;
        vctID = null;
        vctMID = null;
    }

    public ReqMusicFile(String strProgram, long iUid) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        vctID = null;
        vctMID = null;
    }

    public ReqMusicFile(String strProgram, long iUid, ArrayList<Long> vctID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        vctMID = null;
    }

    public ReqMusicFile(String strProgram, long iUid, ArrayList<Long> vctID, ArrayList<String> vctMID) {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctMID = vctMID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strProgram = jceInputStream.readString(0, true);
        this.iUid = jceInputStream.read(this.iUid, 1, true);
        // Required, so input without tag 2 makes decoding fail instead of leaving vctID null.
        this.vctID = (ArrayList) jceInputStream.read(cache_vctID, 2, true);
        this.vctMID = (ArrayList) jceInputStream.read(cache_vctMID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strProgram, 0);
        jceOutputStream.write(this.iUid, 1);
        jceOutputStream.write(this.vctID, 2);
        ArrayList<String> vctMID = this.vctMID;
        // Tag 3 is left out when the list is null, which matches its optional read.
        if (vctMID != null) {
            jceOutputStream.write(vctMID, 3);
        }
    }

    static {
        cache_vctID = new ArrayList<>();
        cache_vctID.add(0L);
        cache_vctMID = new ArrayList<>();
        cache_vctMID.add("");
    }
}
