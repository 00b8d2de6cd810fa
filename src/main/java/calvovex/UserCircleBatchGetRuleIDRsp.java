/*
 * Carries one list of string rule IDs under JCE tag 0; writeTo omits the tag when the list is
 * null, and readFrom decodes it using the static prototype.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UserCircleBatchGetRuleIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<String> vctRuleIds = null;
    /**
     * Shared read prototype; its one empty string, added in the static block, tells the reader the
     * elements are strings.
     */
    public static ArrayList<String> cache_vctRuleIds = new ArrayList();

    public UserCircleBatchGetRuleIDRsp() {
    }

    public UserCircleBatchGetRuleIDRsp(ArrayList<String> vctRuleIds2) {
        this.vctRuleIds = vctRuleIds2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctRuleIds = (ArrayList) inputStream.read(cache_vctRuleIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<String> arrayList = this.vctRuleIds;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vctRuleIds.add("");
    }
}
