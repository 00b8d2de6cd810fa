/*
 * Carries a whitelist response as a JCE struct: a list of numeric user ids at tag 0, a list of
 * rule id strings at tag 1 and a result message at tag 2. readFrom and writeTo must use the same
 * tag for each field, because the tag, not the field order, links a value on the wire to its
 * field.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetWhitelistRsp extends JceStruct {
    /**
     * Shared prototype list for decoding tag 0. The decoder uses the type of its one element to
     * know that list entries are longs, so it must keep that single Long element.
     */
    public static ArrayList<Long> cache_vctUids;
    public static ArrayList<String> cache_vctRuleIDs;
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vctUids = null;
    public ArrayList<String> vctRuleIDs = null;
    public String sResultMessage = "";

    static {
        // Fills both prototype lists once at class load, before any readFrom can run.
        ArrayList<Long> uids = new ArrayList<>();
        cache_vctUids = uids;
        uids.add(0L);
        cache_vctRuleIDs = new ArrayList<>();
        cache_vctRuleIDs.add("");
    }

    public GetWhitelistRsp() {
    }

    public GetWhitelistRsp(ArrayList<Long> vctUids) {
        this.vctUids = vctUids;
    }

    public GetWhitelistRsp(ArrayList<Long> vctUids, ArrayList<String> vctRuleIDs) {
        this.vctUids = vctUids;
        this.vctRuleIDs = vctRuleIDs;
    }

    public GetWhitelistRsp(ArrayList<Long> vctUids, ArrayList<String> vctRuleIDs, String sResultMessage) {
        this.vctUids = vctUids;
        this.vctRuleIDs = vctRuleIDs;
        this.sResultMessage = sResultMessage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as optional, so a stream that lacks them does not throw. The raw
        // ArrayList cast means the element type is not checked here.
        this.vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 0, false);
        this.vctRuleIDs = (ArrayList) jceInputStream.read(cache_vctRuleIDs, 1, false);
        this.sResultMessage = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> vctUids = this.vctUids;
        // A null reference is skipped rather than written, so a null list or message is simply
        // absent from the encoded bytes.
        if (vctUids != null) {
            jceOutputStream.write(vctUids, 0);
        }
        ArrayList<String> vctRuleIDs = this.vctRuleIDs;
        if (vctRuleIDs != null) {
            jceOutputStream.write(vctRuleIDs, 1);
        }
        String sResultMessage = this.sResultMessage;
        if (sResultMessage != null) {
            jceOutputStream.write(sResultMessage, 2);
        }
    }
}
