/*
 * Holds a list of CmemTopMemberItem entries plus a min_level value, serialized as JCE tag 0 for
 * the list and tag 1 for the number. The list is optional in both directions and skipped when
 * null. min_level is always written and stays at its current value, 0 when new, if its tag is
 * absent.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupTopMember extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<CmemTopMemberItem> vec_all = null;

    public long min_level = 0L;

    public CmemGroupTopMember() {
    }

    public CmemGroupTopMember(ArrayList<CmemTopMemberItem> vec_all) {
        this.vec_all = vec_all;
    }

    public CmemGroupTopMember(ArrayList<CmemTopMemberItem> vec_all, long min_level) {
        this.vec_all = vec_all;
        this.min_level = min_level;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vec_all = (ArrayList<CmemTopMemberItem>) input.readList(cache_vec_all, 0, false);
        this.min_level = input.readLong(this.min_level, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.vec_all) {
            output.writeList(this.vec_all, 0);
        }
        output.writeLong(this.min_level, 1);
    }

    /**
     * Static shared template whose one default CmemTopMemberItem tells readList how to decode each
     * element.
     */
    public static ArrayList<CmemTopMemberItem> cache_vec_all = new ArrayList<CmemTopMemberItem>();

    static {
        CmemTopMemberItem tmp0 = new CmemTopMemberItem();
        cache_vec_all.add(tmp0);
    }
}
