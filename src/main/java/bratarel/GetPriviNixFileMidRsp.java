/*
 * A response holding a list of string identifiers at JCE tag 0. Unlike the matching request, the
 * list is optional on read and is skipped on write when null.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPriviNixFileMidRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The single empty-string element gives the decoder the list's element type, String.
     */
    public static ArrayList<String> cache_vctFileMid = new ArrayList<>();
    public ArrayList<String> vctFileMid;

    static {
        cache_vctFileMid.add("");
    }

    public GetPriviNixFileMidRsp() {
        this.vctFileMid = null;
    }

    public GetPriviNixFileMidRsp(ArrayList<String> vctFileMid) {
        this.vctFileMid = vctFileMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing false for the required flag lets a message without tag 0 decode without failing.
        this.vctFileMid = (ArrayList) jceInputStream.read(cache_vctFileMid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> arrayList = this.vctFileMid;
        // A null list writes nothing, which leaves tag 0 absent from the output.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
