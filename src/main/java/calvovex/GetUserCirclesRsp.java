/*
 * Carries one list of rule ID strings under tag 0. writeTo emits the list only when it is
 * non-null, and readFrom refills it by handing the shared static one-element list, tag 0 and false
 * to the read call and casting the result.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserCirclesRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctRuleIDs;

    public ArrayList<String> vctRuleIDs;

    public GetUserCirclesRsp() {
        this.vctRuleIDs = null;
    }

    public GetUserCirclesRsp(ArrayList<String> vctRuleIDs) {
        this.vctRuleIDs = vctRuleIDs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctRuleIDs = (ArrayList) jceInputStream.h(cache_vctRuleIDs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<String> arrayList = this.vctRuleIDs;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }

    static {
        // Runs once at class load, so every readFrom call on every instance is handed this same
        // list object.
        cache_vctRuleIDs = new ArrayList<>();
        cache_vctRuleIDs.add("");
    }
}
