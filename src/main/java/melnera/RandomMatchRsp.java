/*
 * Carries three longs at tags 0 to 2, a string at 3, an int at 4 and two nested structs,
 * MatchUserInfo at 5 and MatchResult at 6. readFrom fills them in tag order with the static caches
 * passed for the two structs. writeTo writes every primitive unconditionally while skipping
 * strErrMsg, stCurUserInfo or stMatchResult when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RandomMatchRsp extends JceStruct {
    public long uMatchStatus;
    public long llFirstApplyTs;
    public long uPollInterval;
    public String strErrMsg;
    public int iErrCode;
    public MatchUserInfo stCurUserInfo;
    public MatchResult stMatchResult;

    /**
     * With this constructor, writeTo emits tags 0 to 4 only: the three zero longs, the empty
     * strErrMsg and a zero iErrCode, while tags 5 and 6 are skipped.
     */
    public RandomMatchRsp() {
        this.uMatchStatus = 0L;
        this.llFirstApplyTs = 0L;
        this.uPollInterval = 0L;
        this.strErrMsg = "";
        this.iErrCode = 0;
        this.stCurUserInfo = null;
        this.stMatchResult = null;
    }

    public RandomMatchRsp(long uMatchStatus, long llFirstApplyTs, long uPollInterval, String strErrMsg, int iErrCode, MatchUserInfo stCurUserInfo, MatchResult stMatchResult) {
        this.uMatchStatus = uMatchStatus;
        this.llFirstApplyTs = llFirstApplyTs;
        this.uPollInterval = uPollInterval;
        this.strErrMsg = strErrMsg;
        this.iErrCode = iErrCode;
        this.stCurUserInfo = stCurUserInfo;
        this.stMatchResult = stMatchResult;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uMatchStatus = in.f(this.uMatchStatus, 0, false);
        this.llFirstApplyTs = in.f(this.llFirstApplyTs, 1, false);
        this.uPollInterval = in.f(this.uPollInterval, 2, false);
        this.strErrMsg = in.y(3, false);
        this.iErrCode = in.e(this.iErrCode, 4, false);
        this.stCurUserInfo = (MatchUserInfo) in.g(cache_stCurUserInfo, 5, false);
        this.stMatchResult = (MatchResult) in.g(cache_stMatchResult, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.j(this.uMatchStatus, 0);
        out.j(this.llFirstApplyTs, 1);
        out.j(this.uPollInterval, 2);
        String str = this.strErrMsg;
        if (str != null) {
            out.m(str, 3);
        }
        // iErrCode is an int and so goes through a different stream call from the longs above it,
        // matching the separate read call for tag 4.
        out.i(this.iErrCode, 4);
        MatchUserInfo matchUserInfo = this.stCurUserInfo;
        if (matchUserInfo != null) {
            out.k(matchUserInfo, 5);
        }
        MatchResult matchResult = this.stMatchResult;
        if (matchResult != null) {
            out.k(matchResult, 6);
        }
    }

    public static MatchUserInfo cache_stCurUserInfo;
    public static MatchResult cache_stMatchResult;

    static {
        cache_stCurUserInfo = new MatchUserInfo();
        cache_stMatchResult = new MatchResult();
    }
}
