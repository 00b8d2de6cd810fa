/*
 * Pairs an int result code under tag 0 with an optional SessionInfo under tag 1. The int is always
 * written, while the SessionInfo is written only when non-null. On reading, the current ret value
 * and a shared static SessionInfo sample are passed to the reader with their tags.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSessionDetailResult extends JceStruct {
    public static SessionInfo cache_sessionInfo;
    private static final long serialVersionUID = 0;
    public int ret = 0;
    public SessionInfo sessionInfo = null;

    static {
        SessionInfo defaultSessionInfo = new SessionInfo();
        cache_sessionInfo = defaultSessionInfo;
    }

    public GetSessionDetailResult() {
    }

    /**
     * sessionInfo stays null here, so writeTo emits only ret and skips tag 1.
     */
    public GetSessionDetailResult(int ret) {
        this.sessionInfo = null;
        this.ret = ret;
    }

    public GetSessionDetailResult(int ret, SessionInfo sessionInfo) {
        this.ret = ret;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.sessionInfo = (SessionInfo)jceInputStream.g(cache_sessionInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        SessionInfo sessionInfo = this.sessionInfo;
        if(sessionInfo != null) {
            jceOutputStream.k(sessionInfo, 1);
        }
    }
}
