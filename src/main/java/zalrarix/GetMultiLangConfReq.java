/*
 * Pairs an AppConfig at tag 0 with a list of strings at tag 1, reading them from c_2 and writing
 * them to d_2. Both fields are references and writeTo emits nothing for a field left null. The
 * no-argument constructor leaves both null.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetMultiLangConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AppConfig appConfig;
    public ArrayList<String> keyOnly;

    public GetMultiLangConfReq() {
        this.appConfig = null;
        keyOnly = null;
    }

    public GetMultiLangConfReq(AppConfig appConfig) {
        this.keyOnly = null;
        this.appConfig = appConfig;
    }

    public GetMultiLangConfReq(AppConfig appConfig, ArrayList<String> keyOnly) {
        this.appConfig = appConfig;
        this.keyOnly = keyOnly;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads tag 0 and then tag 1, each with the static cache object declared for it.
        appConfig = (AppConfig) jceInputStream.g(cache_appConfig, 0, false);
        keyOnly = (ArrayList<String>) jceInputStream.h(cache_keyOnly, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != appConfig) {
            jceOutputStream.k(appConfig, 0);
        }
        if (null != keyOnly) {
            jceOutputStream.n(keyOnly, 1);
        }
    }

    public static AppConfig cache_appConfig = new AppConfig();
    public static ArrayList<String> cache_keyOnly;

    static {
        // The list gets one element, an empty string, before it is handed to the reader for tag 1.
        cache_keyOnly = new ArrayList<>();
        cache_keyOnly.add("");
    }
}
