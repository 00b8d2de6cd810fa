/*
 * Pairs an AppConfig at tag 0 with a long mailSeq at tag 1, both read from c_2 and written to d_2
 * in tag order. Constructor defaults are null and 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import o7.c_2;
import o7.d_2;

public class SyncMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public long mailSeq;

    public SyncMsgReq() {
        this.appConfig = null;
        this.mailSeq = 0;
    }

    public SyncMsgReq(AppConfig appConfig) {
        this.mailSeq = 0;
        this.appConfig = appConfig;
    }

    public SyncMsgReq(AppConfig appConfig, long mailSeq) {
        this.appConfig = appConfig;
        this.mailSeq = mailSeq;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        mailSeq = jceInputStream.f(mailSeq, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        // mailSeq is written even at 0, so a default instance writes only tag 1, since the null
        // appConfig is skipped.
        jceOutputStream.j(mailSeq, 1);
    }

    /**
     * Shared static sample passed to the reader for tag 0.
     */
    public static AppConfig cache_appConfig = new AppConfig();
}
