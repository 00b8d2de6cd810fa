/*
 * Encodes a batch query of anonymous-user entries: a platform value under tag 0 and a list of
 * UserAnonymousItem structs under tag 1, left out when null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*
 * 批量查询接口
 */
public final class BatchQueryUserAnonymousReq extends JceStruct {

    public long uPlat = 0;
    public ArrayList<UserAnonymousItem> vctUser = null;

    public BatchQueryUserAnonymousReq() {
    }

    public BatchQueryUserAnonymousReq(long uPlat, ArrayList<UserAnonymousItem> vctUser) {
        this.uPlat = uPlat;
        this.vctUser = vctUser;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uPlat, 0);
        if (null != this.vctUser) {
            _os.write(this.vctUser, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uPlat = _is.read(uPlat, 0, false);
        this.vctUser = (ArrayList) _is.read(cache_vctUser, 1, false);
    }

    public static ArrayList<UserAnonymousItem> cache_vctUser = new ArrayList<UserAnonymousItem>();

    static {
        // The single default item is the list's element template for readFrom, and every instance
        // shares it through the static field.
        UserAnonymousItem defaultItem = new UserAnonymousItem();
        cache_vctUser.add(defaultItem);
    }
}
