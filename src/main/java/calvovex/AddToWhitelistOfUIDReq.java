/*
 * Request struct pairing one user ID under tag 0 with a list of rule ID strings under tag 1. The
 * long is always written, but the list is written only when non-null. A request built with the
 * one-argument constructor therefore encodes tag 0 alone.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AddToWhitelistOfUIDReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid;
    public ArrayList<String> vctRuleIDs;
    public AddToWhitelistOfUIDReq() {
        this.uUid = 0L;
        this.vctRuleIDs = null;
    }
    public AddToWhitelistOfUIDReq(long uUid) {
        this.vctRuleIDs = null;
        this.uUid = uUid;
    }
    public AddToWhitelistOfUIDReq(long uUid, ArrayList<String> vctRuleIDs) {
        this.uUid = uUid;
        this.vctRuleIDs = vctRuleIDs;
    }
    /**
     * Shared one-element prototype whose empty string marks tag 1 as a string list when decoding.
     */
    public static ArrayList<String> cache_vctRuleIDs;

    static {
        cache_vctRuleIDs = new ArrayList<>();
        cache_vctRuleIDs.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.uUid = jceInputStream.read(this.uUid, 0, false);

        this.vctRuleIDs = (ArrayList<String>) jceInputStream.read(cache_vctRuleIDs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        if (null != this.vctRuleIDs) {
            jceOutputStream.write(this.vctRuleIDs, 1);
        }
    }
}
