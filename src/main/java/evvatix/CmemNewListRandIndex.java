/*
 * Wraps one optional list of long index values as a JCE struct under tag 0; a null list writes
 * nothing.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemNewListRandIndex extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctList = null;

    public CmemNewListRandIndex() {
    }

    public CmemNewListRandIndex(ArrayList<Long> _vctList) {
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
     * A single sample Long, added in the static block, tells the reader how to decode each element
     * of tag 0.
     */
    public static ArrayList<Long> cache_vctList;

    static {
        cache_vctList = new ArrayList<Long>();
        Long index = 0L;
        cache_vctList.add(index);
    }
}
