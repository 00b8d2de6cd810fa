/*
 * Encodes and decodes an AppConfig, a session id, a long sessionSeq, a passback byte array and two
 * ints, num and sort, at tags 0 to 5. appConfig, sessionId and passback are written only when
 * non-null, while sessionSeq, num and sort are always written. The constructors add one field at a
 * time in tag order, so a caller who sets sort must also pass every earlier field.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

public class GetMsgReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public String sessionId = "";
    public long sessionSeq = 0L;
    /**
     * passback stays null unless a caller supplies it, so by default tag 3 is absent from the
     * encoding.
     */
    public byte[] passback = null;
    public static byte[] cache_passback;
    public int num = 0;
    public int sort = 0;

    public GetMsgReq() {
    }

    public GetMsgReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public GetMsgReq(AppConfig appConfig, String sessionId) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
    }

    public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
    }

    public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
    }

    public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback, int num) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.num = num;
    }

    public GetMsgReq(AppConfig appConfig, String sessionId, long sessionSeq, byte[] passback, int num, int sort) {
        this.appConfig = appConfig;
        this.sessionId = sessionId;
        this.sessionSeq = sessionSeq;
        this.passback = passback;
        this.num = num;
        this.sort = sort;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.sessionId = inputStream.readString(1, false);
        this.sessionSeq = inputStream.read(this.sessionSeq, 2, false);
        // cache_passback is passed only as the type template that tells the stream to decode a
        // byte array at tag 3.
        this.passback = inputStream.read(cache_passback, 3, false);
        this.num = inputStream.read(this.num, 4, false);
        this.sort = inputStream.read(this.sort, 5, false);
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
        // Example: with sessionId "a", sessionSeq 5, passback null, num 20, sort 0 and no
        // appConfig, writeTo emits tags 1, 2, 4 and 5 and skips tags 0 and 3.
        if (null != this.passback) {
            outputStream.write(this.passback, 3);
        }

        outputStream.write(this.num, 4);
        outputStream.write(this.sort, 5);
    }

    static {
        cache_appConfig = new AppConfig();
        // The one-byte prototype array only marks the field's type; writeTo never writes its
        // contents.
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }
}
