/*
 * Holds three string fields and exchanges them with a JceStruct stream under tags 0, 1 and 2.
 * readFrom assigns each field from the reader in tag order. writeTo emits a field only when it is
 * non-null, so a null field is left out rather than written.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AppConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    public String appid = "";
    public String appkey = "";
    public String lang = "";

    public AppConfig() {
    }

    /**
     * Fields not passed in are reset to the empty string, the same as their declared defaults.
     */
    public AppConfig(String appid) {
        this.appkey = "";
        this.lang = "";
        this.appid = appid;
    }

    public AppConfig(String appid, String appkey) {
        this.lang = "";
        this.appid = appid;
        this.appkey = appkey;
    }

    public AppConfig(String appid, String appkey, String lang) {
        this.appid = appid;
        this.appkey = appkey;
        this.lang = lang;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read replaces the field's current value, including the empty-string default, with
        // what the reader returns for that tag.
        this.appid = jceInputStream.y(0, false);
        this.appkey = jceInputStream.y(1, false);
        this.lang = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String appid = this.appid;
        if (appid != null) {
            jceOutputStream.m(appid, 0);
        }
        String appkey = this.appkey;
        if (appkey != null) {
            jceOutputStream.m(appkey, 1);
        }
        String lang = this.lang;
        if (lang != null) {
            jceOutputStream.m(lang, 2);
        }
    }
}
