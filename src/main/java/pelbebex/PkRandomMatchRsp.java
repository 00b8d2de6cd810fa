/*
 * Carries a random-match reply: an error code and message, the match id, a status, two long timing
 * values and the matched user. readFrom and writeTo pair each field with the same index from 0 to
 * 6, and cache_stMatchUser is the object passed to the reader for index 5, whose result is cast to
 * RandomMatchUser.
 */
package pelbebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkRandomMatchRsp extends JceStruct {
    public static RandomMatchUser cache_stMatchUser = new RandomMatchUser();
    public int iErrCode = 0;
    public String strErrMsg = "";
    public String strMatchId = "";
    public long uMatchStatus = 0L;
    public long uMatchRemainTs = 0L;
    public RandomMatchUser stMatchUser = null;
    public long uMatchTotalTs = 0L;

    public PkRandomMatchRsp() {
    }

    public PkRandomMatchRsp(int iErrCode, String strErrMsg, String strMatchId, long uMatchStatus, long uMatchRemainTs,
            RandomMatchUser stMatchUser, long uMatchTotalTs) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.strMatchId = strMatchId;
        this.uMatchStatus = uMatchStatus;
        this.uMatchRemainTs = uMatchRemainTs;
        this.stMatchUser = stMatchUser;
        this.uMatchTotalTs = uMatchTotalTs;
    }

    @Override
    public void readFrom(c_2 inputstream) {
        // iErrCode is the only int here; it is read with e and written with i, while the longs use
        // f and j.
        this.iErrCode = inputstream.e(iErrCode, 0, false);
        this.strErrMsg = inputstream.y(1, false);
        this.strMatchId = inputstream.y(2, false);
        this.uMatchStatus = inputstream.f(uMatchStatus, 3, false);
        this.uMatchRemainTs = inputstream.f(uMatchRemainTs, 4, false);
        this.stMatchUser = (RandomMatchUser) inputstream.g(cache_stMatchUser, 5, false);
        this.uMatchTotalTs = inputstream.f(this.uMatchTotalTs, 6, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.i(this.iErrCode, 0);
        // str is reused for both strings; each is written only when non-null, as is stMatchUser
        // below.
        String str = this.strErrMsg;
        if (str != null) {
            jceoutputstream.m(str, 1);
        }

        str = this.strMatchId;
        if (str != null) {
            jceoutputstream.m(str, 2);
        }

        jceoutputstream.j(this.uMatchStatus, 3);
        jceoutputstream.j(this.uMatchRemainTs, 4);
        RandomMatchUser user = this.stMatchUser;
        if (user != null) {
            jceoutputstream.k(user, 5);
        }

        jceoutputstream.j(this.uMatchTotalTs, 6);
    }
}
