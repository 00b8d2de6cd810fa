/*
 * Carries a session id string under tag 0 and an optional SessionKeyInfo under tag 1. readFrom
 * fills both from the reader, passing a shared static SessionKeyInfo sample for tag 1. writeTo
 * emits each field only when it is non-null, so an instance built from just an id writes a single
 * field.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSessionDetailParam extends JceStruct {
    public static SessionKeyInfo cache_sessionKeyInfo;
    private static final long serialVersionUID = 0;
    public String sessionId = "";
    public SessionKeyInfo sessionKeyInfo = null;

    static {
        SessionKeyInfo defaultKeyInfo = new SessionKeyInfo();
        cache_sessionKeyInfo = defaultKeyInfo;
    }

    public GetSessionDetailParam() {
    }

    /**
     * sessionKeyInfo stays null, so writeTo will emit only the session id under tag 0.
     */
    public GetSessionDetailParam(String sessionId) {
        this.sessionKeyInfo = null;
        this.sessionId = sessionId;
    }

    public GetSessionDetailParam(String sessionId, SessionKeyInfo sessionKeyInfo) {
        this.sessionId = sessionId;
        this.sessionKeyInfo = sessionKeyInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.sessionId = jceInputStream.y(0, false);
        this.sessionKeyInfo = (SessionKeyInfo)jceInputStream.g(cache_sessionKeyInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String sessionId = this.sessionId;
        if(sessionId != null) {
            jceOutputStream.m(sessionId, 0);
        }

        SessionKeyInfo sessionKeyInfo = this.sessionKeyInfo;
        if(sessionKeyInfo != null) {
            jceOutputStream.k(sessionKeyInfo, 1);
        }
    }
}
