/*
 * Encodes and decodes an AppConfig, a session id string, a long sessionSeq and an int clearType at
 * tags 0 to 3. The two object fields are written only when non-null, while the long and the int
 * are always written, so every encoded instance carries tags 2 and 3. Each constructor adds one
 * more field in tag order.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public class ClearSessionUnreadReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public String sessionId = "";
    public long sessionSeq = 0L;
    public int clearType = 0;

    public ClearSessionUnreadReq() {
    }

    public ClearSessionUnreadReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public ClearSessionUnreadReq(AppConfig appConfig, String sessionId) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    public ClearSessionUnreadReq(AppConfig appConfig, String sessionId, long sessionSeq) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
    }

    public ClearSessionUnreadReq(AppConfig appConfig, String sessionId, long sessionSeq, int clearType) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.clearType = clearType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.sessionId = inputStream.readString(1, false);
        // Primitive fields pass their current value as the default. A stream missing tag 2 or 3
        // therefore leaves sessionSeq or clearType unchanged, which is 0 for a new instance.
        this.sessionSeq = inputStream.read(this.sessionSeq, 2, false);
        this.clearType = inputStream.read(this.clearType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        if (null != this.sessionId) {
            outputStream.write(this.sessionId, 1);
        }

        outputStream.write(this.sessionSeq, 2);
        outputStream.write(this.clearType, 3);
    }

    static {
        cache_appConfig = new AppConfig();
    }
}
