/*
 * Carries a list of user ids and a long mask as a JCE struct, with the list under tag 0 and the
 * mask under tag 1. writeTo and readFrom must use the same tag numbers. readFrom passes the static
 * cache_uids list to the reader as the sample for the element type.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetUserCountryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> uids;
    public long mask;
    public BatchGetUserCountryReq() {
        uids = null;
        mask = 0L;
    }

    public BatchGetUserCountryReq(ArrayList<Long> uids) {
        this.mask = 0L;
        this.uids = uids;
    }

    public BatchGetUserCountryReq(ArrayList<Long> uids, long mask) {
        this.uids = uids;
        this.mask = mask;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is skipped entirely, so tag 0 is left out of the output instead of being
        // encoded as an empty list. The mask is primitive and is always written.
        if (null != this.uids) {
            _os.write(this.uids, 0);
        }
        _os.write(this.mask, 1);
    }

    public static ArrayList<Long> cache_uids;
    @Override
    public void readFrom(JceInputStream _is) {
        this.uids = (ArrayList)_is.read(cache_uids, 0, false);
        this.mask = _is.read(this.mask, 1, false);
    }

    static {
        // The single Long element is a type sample for decoding tag 0 and matches the Long element
        // type of uids.
        cache_uids = new ArrayList();
        Long uid = 0L;
        cache_uids.add(uid);
    }
}
