/*
 * Carries a user account and two longs as a JceStruct with tags 0 to 2, which readFrom and writeTo
 * handle in the same order.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class QueryIntegrateDataReq extends JceStruct {

    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null;

    public long uQueryMask = 0;

    public long llQueryTs = 0;

    public QueryIntegrateDataReq() {
    }

    public QueryIntegrateDataReq(MikeUserAccount stUser, long uQueryMask, long llQueryTs) {
        this.stUser = stUser;
        this.uQueryMask = uQueryMask;
        this.llQueryTs = llQueryTs;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.uQueryMask = _is.f(this.uQueryMask, 1, false);
        this.llQueryTs = _is.f(this.llQueryTs, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Only the account can be left out. With the no-arg constructor stUser is null, so just
        // tags 1 and 2 are written.
        if (this.stUser != null) {
            _os.k(this.stUser, 0);
        }
        _os.j(this.uQueryMask, 1);
        _os.j(this.llQueryTs, 2);
    }
}
