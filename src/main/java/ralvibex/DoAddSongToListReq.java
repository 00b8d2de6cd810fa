/*
 * Encodes a string plus a list of string ids as a JCE struct under tags 0 and 1. writeTo skips
 * either field when it is null, and readFrom decodes the list with the help of a static template
 * list.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoAddSongToListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId;
    public ArrayList<String> vec_strSongid;
    /**
     * Template for decoding tag 1; the static block gives it one empty string so the stream can
     * tell that the list elements are strings.
     */
    public static ArrayList<String> cache_vec_strSongid = new ArrayList<>();

    static {
        cache_vec_strSongid.add("");
    }

    public DoAddSongToListReq() {
        this.strShowId = "";
        this.vec_strSongid = null;
    }

    public DoAddSongToListReq(String strShowId) {
        this.vec_strSongid = null;
        this.strShowId = strShowId;
    }

    public DoAddSongToListReq(String strShowId, ArrayList<String> vec_strSongid) {
        this.strShowId = strShowId;
        this.vec_strSongid = vec_strSongid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
        this.vec_strSongid = (ArrayList) jceInputStream.read(cache_vec_strSongid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
        ArrayList<String> vec_strSongid = this.vec_strSongid;
        // A null list is left out entirely, so instances from the constructors that set it to null
        // produce no tag 1.
        if (vec_strSongid != null) {
            jceOutputStream.write(vec_strSongid, 1);
        }
    }
}
