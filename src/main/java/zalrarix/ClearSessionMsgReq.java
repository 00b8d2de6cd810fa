/*
 * Encodes and decodes an AppConfig at tag 0 and a session id string at tag 1. writeTo skips either
 * field when it is null. readFrom replaces appConfig with the object the stream decodes using the
 * static cache_appConfig prototype.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public class ClearSessionMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public String sessionId = "";

    public ClearSessionMsgReq() {
    }

    public ClearSessionMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public ClearSessionMsgReq(AppConfig appConfig, String sessionId) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.sessionId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        if (null != this.sessionId) {
            // sessionId starts as an empty string, so it is written unless a caller sets it to
            // null.
            outputStream.write(this.sessionId, 1);
        }

    }

    static {
        cache_appConfig = new AppConfig();
    }
}
