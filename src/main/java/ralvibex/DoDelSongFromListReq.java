/*
 * Same shape as the add request: a string under tag 0 and a list of string ids under tag 1, each
 * written only when it is not null and each read as an optional tag.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoDelSongFromListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowid;
    public ArrayList<String> vec_strSongid;
    /**
     * Decoding template for tag 1; its single empty-string element, added in the static block,
     * marks the element type as String for the stream.
     */
    public static ArrayList<String> cache_vec_strSongid = new ArrayList<>();

    static {
        cache_vec_strSongid.add("");
    }

    public DoDelSongFromListReq() {
        this.strShowid = "";
        this.vec_strSongid = null;
    }

    public DoDelSongFromListReq(String strShowid) {
        this.vec_strSongid = null;
        this.strShowid = strShowid;
    }

    public DoDelSongFromListReq(String strShowid, ArrayList<String> vec_strSongid) {
        this.strShowid = strShowid;
        this.vec_strSongid = vec_strSongid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowid = jceInputStream.readString(0, false);
        // The cast to ArrayList relies on the stream returning a list of the template's type, and
        // both fields are optional, so missing tags do not throw.
        this.vec_strSongid = (ArrayList) jceInputStream.read(cache_vec_strSongid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowid = this.strShowid;
        if (strShowid != null) {
            jceOutputStream.write(strShowid, 0);
        }
        ArrayList<String> vec_strSongid = this.vec_strSongid;
        if (vec_strSongid != null) {
            jceOutputStream.write(vec_strSongid, 1);
        }
    }
}
