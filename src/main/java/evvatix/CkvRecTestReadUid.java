/*
 * Wraps a single optional list of user ids as a JCE struct under tag 0. When the list is null
 * nothing is written, so an instance can serialize to zero fields.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvRecTestReadUid extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vecUid = null;

    public CkvRecTestReadUid() {
    }

    public CkvRecTestReadUid(ArrayList<Long> _vecUid) {
        this.vecUid = _vecUid;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vecUid = (ArrayList<Long>) _ios.read(cache_vecUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vecUid != null) {
            _ios.write(this.vecUid, 0);
        }

    }

    /**
     * Holds one sample Long so readFrom knows the element type of tag 0.
     */
    public static ArrayList<Long> cache_vecUid;

    static {
        cache_vecUid = new ArrayList<Long>();
        Long uid = 0L;
        cache_vecUid.add(uid);
    }
}
