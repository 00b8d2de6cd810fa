/*
 * Caches a list of user ids with a time value and serializes both as JCE fields, the ids under tag
 * 0 and the time under tag 1, in the same tag order on read and write.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheUidReadUsers extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> vctUids = null;
    public long uTime = 0L;

    public CacheUidReadUsers() {
    }

    public CacheUidReadUsers(ArrayList<Long> _vctUids) {
        this.vctUids = _vctUids;
    }

    public CacheUidReadUsers(ArrayList<Long> _vctUids, long _uTime) {
        this.vctUids = _vctUids;
        this.uTime = _uTime;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vctUids = (ArrayList<Long>) _ios.read(cache_vctUids, 0, false);
        // The current uTime is passed as the fallback kept when tag 1 is missing, since the field
        // is read as optional.
        this.uTime = _ios.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vctUids != null) {
            _ios.write(this.vctUids, 0);
        }

        _ios.write(this.uTime, 1);
    }

    /**
     * One sample Long element, added in the static block, gives the reader the element type for
     * the id list.
     */
    public static ArrayList<Long> cache_vctUids;

    static {
        cache_vctUids = new ArrayList<Long>();
        Long uid = 0L;
        cache_vctUids.add(uid);
    }
}
