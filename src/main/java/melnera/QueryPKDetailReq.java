/*
 * Carries an id string, a user account and two longs as a JceStruct with tags 0 to 3. readFrom and
 * writeTo visit the tags in the same order. Here the string comes first and the account is at tag
 * 1, unlike the classes in this package that put the account at tag 0.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class QueryPKDetailReq extends JceStruct {

    public String strPKId = "";

    /**
     * Shared by every instance and handed to the tag 1 read. readFrom never reassigns it.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null;

    public long uAppId = 0;

    public long uQueryType = 0;

    public QueryPKDetailReq() {
    }

    public QueryPKDetailReq(String strPKId, MikeUserAccount stUser, long uAppId, long uQueryType) {
        this.strPKId = strPKId;
        this.stUser = stUser;
        this.uAppId = uAppId;
        this.uQueryType = uQueryType;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strPKId = _is.y(0, false);
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 1, false);
        this.uAppId = _is.f(this.uAppId, 2, false);
        this.uQueryType = _is.f(this.uQueryType, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A fresh instance writes tags 0, 2 and 3. strPKId is empty rather than null, while stUser
        // is null and skipped.
        if (this.strPKId != null) {
            _os.m(this.strPKId, 0);
        }
        if (this.stUser != null) {
            _os.k(this.stUser, 1);
        }
        _os.j(this.uAppId, 2);
        _os.j(this.uQueryType, 3);
    }
}
