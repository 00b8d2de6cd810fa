/*
 * Pairs two maps keyed by string: mSucc holds GeoInfo values and mFail holds Integer values, read
 * and written under numbers 0 and 1. Either map may be null, and writeTo then leaves it out. The
 * static cache maps, each with one entry under the empty-string key, are shared by all instances
 * and passed into each read.
 */
package ZALRALOR;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchIPGeoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, GeoInfo> cache_mSucc = new HashMap<>();
    public static Map<String, Integer> cache_mFail;
    public Map<String, GeoInfo> mSucc = null;
    public Map<String, Integer> mFail = null;

    public BatchIPGeoRsp() {
    }

    public BatchIPGeoRsp(Map<String, GeoInfo> mSucc) {
        this.mFail = null;
        this.mSucc = mSucc;
    }

    public BatchIPGeoRsp(Map<String, GeoInfo> mSucc, Map<String, Integer> mFail) {
        this.mSucc = mSucc;
        this.mFail = mFail;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.mSucc = (Map)_is.h(cache_mSucc, 0, false);
        this.mFail = (Map)_is.h(cache_mFail, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each map is written only when it is non-null, so an object built with the no-argument
        // constructor produces no writes at all.
        if (this.mSucc != null) {
            _os.o(this.mSucc, 0);
        }

        if (this.mFail != null) {
            _os.o(this.mFail, 1);
        }

    }

    static {
        cache_mSucc.put("", new GeoInfo());
        cache_mFail = new HashMap<>();
        cache_mFail.put("", 0);
    }
}
