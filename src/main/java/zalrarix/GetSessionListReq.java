/*
 * Carries an AppConfig at tag 0 and a passback byte array at tag 1, read from c_2 and written to
 * d_2 in tag order. Both are references left null by default, and writeTo skips any null one. As a
 * result, GetSessionListReq() writes nothing until a field is set.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import o7.c_2;
import o7.d_2;

public class GetSessionListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public byte[] passback;

    public GetSessionListReq() {
        this.appConfig = null;
        this.passback = null;
    }

    public GetSessionListReq(AppConfig appConfig) {
        this.passback = null;
        this.appConfig = appConfig;
    }

    public GetSessionListReq(AppConfig appConfig, byte[] passback) {
        this.appConfig = appConfig;
        this.passback = passback;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        passback = jceInputStream.k(cache_passback, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != passback) {
            jceOutputStream.r(passback, 1);
        }
    }

    public static AppConfig cache_appConfig = new AppConfig();
    /**
     * A one-byte array holding zero, built in the static block and passed to the reader for tag 1.
     */
    public static byte[] cache_passback;

    static {
        cache_passback = new byte[1];
        cache_passback[0] = (byte) 0;
    }
}
