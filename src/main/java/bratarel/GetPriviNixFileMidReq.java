/*
 * A request whose only field is a list of string identifiers at JCE tag 0, which readFrom treats
 * as required.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPriviNixFileMidReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The single empty-string element tells the decoder that the list holds Strings.
     */
    public static ArrayList<String> cache_vctPriviNixMid = new ArrayList<>();
    public ArrayList<String> vctPriviNixMid;

    static {
        cache_vctPriviNixMid.add("");
    }

    public GetPriviNixFileMidReq() {
        this.vctPriviNixMid = null;
    }

    public GetPriviNixFileMidReq(ArrayList<String> vctPriviNixMid) {
        this.vctPriviNixMid = vctPriviNixMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // With the required flag set to true, a message lacking tag 0 fails to decode instead of
        // leaving the list unset.
        this.vctPriviNixMid = (ArrayList) jceInputStream.read(cache_vctPriviNixMid, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vctPriviNixMid, 0);
    }
}
