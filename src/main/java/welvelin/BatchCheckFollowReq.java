/*
 * Encodes a batch follow-status check for one user on one platform against a list of other user
 * ids, under tags 0 to 2. Both longs are always written, and a null list is left out.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 * 批量关注状态检查
 */
public final class BatchCheckFollowReq extends JceStruct {

    public long uPlat = 0;
    public long lUid = 0;
    public ArrayList<Long> vctCheckUid = null;

    public BatchCheckFollowReq() {
    }

    public BatchCheckFollowReq(long uPlat, long lUid, ArrayList<Long> vctCheckUid) {
        this.uPlat = uPlat;
        this.lUid = lUid;
        this.vctCheckUid = vctCheckUid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uPlat, 0);
        _os.write(this.lUid, 1);
        if (null != this.vctCheckUid) {
            _os.write(this.vctCheckUid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uPlat = _is.read(uPlat, 0, false);
        this.lUid = _is.read(lUid, 1, false);
        this.vctCheckUid = (ArrayList) _is.read(cache_vctCheckUid, 2, false);
    }

    public static ArrayList<Long> cache_vctCheckUid = new ArrayList<Long>();

    static {
        // The single boxed zero tells the reader that tag 2 holds a list of longs; it is never
        // sent itself.
        Long defaultUid = (long) 0;
        cache_vctCheckUid.add(defaultUid);
    }
}
