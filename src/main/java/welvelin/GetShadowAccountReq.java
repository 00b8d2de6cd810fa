/*
 * Asks for the shadow accounts of a list of real user ids. The real users' app id is at tag 0, the
 * id list at tag 1 and the target app id at tag 2, read and written in that order. A null id list
 * is left out of writeTo's output, while both app ids are always written.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetShadowAccountReq extends JceStruct {

    public long uAppId = 0L;            //真实用户所属应用id

    public ArrayList<Long> vctUid = null;            //真实用户id列表

    public long uToAppId = 0L;            //影子用户的应用id

    public GetShadowAccountReq() {
    }

    public GetShadowAccountReq(long uAppId, ArrayList<Long> vctUid, long uToAppId) {
        this.uAppId = uAppId;
        this.vctUid = vctUid;
        this.uToAppId = uToAppId;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uAppId = _is.f(this.uAppId, 0, false);
        this.vctUid = (ArrayList<Long>) _is.h(cache_vctUid, 1, false);
        this.uToAppId = _is.f(this.uToAppId, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uAppId, 0);
        if (null != this.vctUid) {
            _os.n(this.vctUid, 1);
        }
        _os.j(this.uToAppId, 2);
    }

    /**
     * Shared one-item list holding a single 0L, built in the static block and given to the tag 1
     * read.
     */
    public static ArrayList<Long> cache_vctUid;

    static {
        cache_vctUid = new ArrayList<Long>();
        long uid = 0L;
        cache_vctUid.add(uid);
    }
}
