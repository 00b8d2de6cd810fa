/*
 * Holds one optional list of user ids under JCE tag 0, written only when the list is non-null and
 * read back using the static sample list for its element type.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecBlacklist extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctList = null;

    public CmemRecBlacklist() {
    }

    public CmemRecBlacklist(ArrayList<Long> _vctList) {
        this.vctList = _vctList;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vctList = (ArrayList<Long>) _ios.read(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vctList != null) {
            _ios.write(this.vctList, 0);
        }

    }

    /**
     * Shared by every instance and used by readFrom as a type sample; it holds one Long.
     */
    public static ArrayList<Long> cache_vctList;

    static {
        cache_vctList = new ArrayList<Long>();
        Long uid = 0L;
        cache_vctList.add(uid);
    }
}
