/*
 * Request struct carrying a list of long user IDs under JCE tag 0, and a null list is left out of
 * the encoding.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AddToGlobalWhitelistReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUids;
    public AddToGlobalWhitelistReq() {
        this.vctUids = null;
    }
    public AddToGlobalWhitelistReq(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }
    /**
     * Prototype list shared by all instances, whose single 0L element tells the stream the list
     * holds longs.
     */
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();

    static {
        cache_vctUids.add(0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.vctUids = (ArrayList<Long>) jceInputStream.read(cache_vctUids, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctUids) {
            jceOutputStream.write(this.vctUids, 0);
        }
    }

}
