/*
 * Holds a list of GroupScoreLimitItem entries as one optional JCE field at tag 0, which is omitted
 * on write when null.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupScoreLimit extends JceStruct {

    private static final long serialVersionUID = 0L;
    public ArrayList<GroupScoreLimitItem> vctLimits = null;

    public CmemGroupScoreLimit() {
    }

    public CmemGroupScoreLimit(ArrayList<GroupScoreLimitItem> vctLimits) {
        this.vctLimits = vctLimits;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The element type comes from the one default item in cache_vctLimits, which readList uses
        // as a template.
        this.vctLimits = (ArrayList<GroupScoreLimitItem>) input.readList(cache_vctLimits, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.vctLimits) {
            output.writeList(this.vctLimits, 0);
        }
    }

    /**
     * Static and shared by all instances, filled once by the static block below.
     */
    public static ArrayList<GroupScoreLimitItem> cache_vctLimits = new ArrayList<GroupScoreLimitItem>();

    static {
        GroupScoreLimitItem tmp0 = new GroupScoreLimitItem();
        cache_vctLimits.add(tmp0);
    }
}
