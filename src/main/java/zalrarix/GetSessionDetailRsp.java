/*
 * Wraps one SessionInfo under tag 0. It is read with the static cache_sessionInfo and written only
 * when it is not null, so a default instance writes nothing.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.SessionInfo;

import o7.c_2;
import o7.d_2;

public class GetSessionDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SessionInfo sessionInfo;

    public GetSessionDetailRsp() {
        this.sessionInfo = null;
    }

    public GetSessionDetailRsp(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        sessionInfo = (SessionInfo) jceInputStream.g(cache_sessionInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != sessionInfo) {
            jceOutputStream.k(sessionInfo, 0);
        }
    }

    /**
     * Created once when the class loads and shared by every instance of this class.
     */
    public static SessionInfo cache_sessionInfo = new SessionInfo();
}
