/*
 * Carries one list of Rule structs under JCE tag 0; writeTo omits the tag when the list is null,
 * and readFrom decodes it through the static prototype.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UserCircleBatchGetRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Rule> vecRules = null;
    /**
     * Holds one default Rule, added in the static block, so the reader decodes each element as a
     * Rule struct.
     */
    public static ArrayList<Rule> cache_vecRules = new ArrayList();

    public UserCircleBatchGetRuleRsp() {
    }

    public UserCircleBatchGetRuleRsp(ArrayList<Rule> vecRules2) {
        this.vecRules = vecRules2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecRules = (ArrayList) inputStream.read(cache_vecRules, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<Rule> arrayList = this.vecRules;
        if (arrayList != null) {
            outputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vecRules.add(new Rule());
    }
}
