/*
 * Holds an AppConfig, a session id string and an int modifyType under tags 0, 1 and 2. These move
 * between the fields and c_2 or d_2 streams in that order. Constructor defaults for fields not
 * passed are null, an empty string and 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import o7.c_2;
import o7.d_2;

public class ModifySessionReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public String sessionId;
    public int modifyType;

    public ModifySessionReq() {
        this.appConfig = null;
        this.sessionId = "";
        modifyType = 0;
    }

    public ModifySessionReq(AppConfig appConfig) {
        this.sessionId = "";
        modifyType = 0;
        this.appConfig = appConfig;
    }

    public ModifySessionReq(AppConfig appConfig, String sessionId) {
        modifyType = 0;
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    public ModifySessionReq(AppConfig appConfig, String sessionId, int modifyType) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.modifyType = modifyType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        sessionId = jceInputStream.y(1, false);
        modifyType = jceInputStream.e(modifyType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != sessionId) {
            jceOutputStream.m(sessionId, 1);
        }
        // modifyType is always written. Even a default instance writes tag 1's empty string and
        // tag 2's zero, dropping only the null appConfig.
        jceOutputStream.i(modifyType, 2);
    }

    /**
     * Only the struct field has a static sample; the string and int reads take none.
     */
    public static AppConfig cache_appConfig = new AppConfig();
}
