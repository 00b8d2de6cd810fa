/*
 * Wraps a list of user ids as a JCE struct with one field under tag 0. A null list writes nothing,
 * and readFrom decodes the tag with cache_uids as the element-type sample.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetUserLanguagesReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<Long> uids;
    public BatchGetUserLanguagesReq() {
        uids = null;
    }

    public BatchGetUserLanguagesReq(ArrayList<Long> uids) {
        this.uids = uids;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.uids) {
            _os.write(this.uids, 0);
        }
    }

    public static ArrayList<Long> cache_uids;
    @Override
    public void readFrom(JceInputStream _is) {
        this.uids = (ArrayList)_is.read(cache_uids, 0, false);
    }

    static {
        // The lone Long element serves as a type sample for decoding and matches the Long element
        // type of uids.
        cache_uids = new ArrayList();
        Long uid = 0L;
        cache_uids.add(uid);
    }
}
