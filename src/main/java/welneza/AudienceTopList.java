/*
 * Holds a list of AudienceInfo at tag 0 plus an update timestamp at tag 1. It reads and writes in
 * the same tag order.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceTopList extends JceStruct {
    /**
     * This one-element static list is separate from the list in AudienceList, although both hold a
     * default AudienceInfo. Creating it runs AudienceInfo's own static setup.
     */
    public static ArrayList<AudienceInfo> cache_vctAudience = new ArrayList<>();
    public long lUpdateTs = 0;
    public ArrayList<AudienceInfo> vctAudience = null;

    static {
        cache_vctAudience.add(new AudienceInfo());
    }

    public AudienceTopList() {
    }

    /**
     * The constructor takes the list first, matching tag order rather than field declaration
     * order.
     */
    public AudienceTopList(ArrayList<AudienceInfo> vctAudience, long lUpdateTs) {
        this.vctAudience = vctAudience;
        this.lUpdateTs = lUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctAudience = (ArrayList) in.h(cache_vctAudience, 0, false);
        this.lUpdateTs = in.f(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<AudienceInfo> vctAudience = this.vctAudience;
        if (vctAudience != null) {
            out.n(vctAudience, 0);
        }
        // lUpdateTs is always written, even when it is 0.
        out.j(this.lUpdateTs, 1);
    }
}
