/*
 * Pairs an AppConfig at tag 0 with a msgId string at tag 1. The constructors default msgId to an
 * empty string, which writeTo still writes because only null fields are skipped. appConfig
 * defaults to null and is left out.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import o7.c_2;
import o7.d_2;

public class RevokeMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public String msgId;

    public RevokeMsgReq() {
        this.appConfig = null;
        this.msgId = "";
    }

    public RevokeMsgReq(AppConfig appConfig) {
        this.msgId = "";
        this.appConfig = appConfig;
    }

    public RevokeMsgReq(AppConfig appConfig, String msgId) {
        this.appConfig = appConfig;
        this.msgId = msgId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        msgId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != msgId) {
            jceOutputStream.m(msgId, 1);
        }
    }

    /**
     * Shared static sample passed to the reader for tag 0.
     */
    public static AppConfig cache_appConfig = new AppConfig();
}
