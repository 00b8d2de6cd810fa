/*
 * Holds an AppConfig, a session id string and a SessionKeyInfo under tags 0, 1 and 2, and readFrom
 * and writeTo visit them in that order. A field not passed to a constructor is set to null, except
 * sessionId, which is set to an empty string.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.SessionKeyInfo;

import o7.c_2;
import o7.d_2;

public class GetSessionDetailReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public String sessionId;
    public SessionKeyInfo sessionKeyInfo;

    public GetSessionDetailReq() {
        this.appConfig = null;
        this.sessionId = "";
        this.sessionKeyInfo = null;
    }

    public GetSessionDetailReq(AppConfig appConfig) {
        this.sessionId = "";
        this.sessionKeyInfo = null;
        this.appConfig = appConfig;
    }

    public GetSessionDetailReq(AppConfig appConfig, String sessionId) {
        this.sessionKeyInfo = null;
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    public GetSessionDetailReq(AppConfig appConfig, String sessionId, SessionKeyInfo sessionKeyInfo) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionKeyInfo = sessionKeyInfo;
    }

    /**
     * The string at tag 1 is read with only its tag, without a cache object or a current value,
     * unlike the two struct fields.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        sessionId = jceInputStream.y(1, false);
        sessionKeyInfo = (SessionKeyInfo) jceInputStream.g(cache_sessionKeyInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        // Only null is skipped, so the empty default string is still written under tag 1, unlike
        // the two null struct defaults.
        if (null != sessionId) {
            jceOutputStream.m(sessionId, 1);
        }
        if (null != sessionKeyInfo) {
            jceOutputStream.k(sessionKeyInfo, 2);
        }
    }

    /**
     * Shared static samples handed to readFrom for tags 0 and 2. Each is one default instance
     * created when the class loads.
     */
    public static AppConfig cache_appConfig = new AppConfig();
    public static SessionKeyInfo cache_sessionKeyInfo = new SessionKeyInfo();
}
