/*
 * Pairs a list of Long values under tag 0 with a map from String to byte array under tag 1, and
 * both start as null. readFrom passes the static cache_vecUids and cache_mapExtend prototypes to
 * the reader with each tag and casts the result back to the field's type. writeTo writes each
 * collection only when it is non-null.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExtendInfo extends JceStruct {
    private static final long serialVersionUID = 0;

    public static java.util.ArrayList<Long> cache_vecUids = new java.util.ArrayList<Long>();

    /**
     * Null by default, so an instance built with no arguments writes neither tag.
     */
    public java.util.ArrayList<Long> vecUids = null;

    public static java.util.Map<String, byte[]> cache_mapExtend;

    public java.util.Map<String, byte[]> mapExtend = null;

    // Prototype values that tell the reader which element types to decode
    static {
        // Static initialization runs before the class can be used, so both prototypes already hold
        // their single sample entry by the time any readFrom runs.
        cache_vecUids.add(Long.valueOf(0));
        cache_mapExtend = new java.util.HashMap<String, byte[]>();
        cache_mapExtend.put("", (new byte[]{0}));
    }

    public ExtendInfo() {
    }

    public ExtendInfo(java.util.ArrayList<Long> vecUids) {
        this.vecUids = vecUids;
    }

    public ExtendInfo(java.util.ArrayList<Long> vecUids, java.util.Map<String, byte[]> mapExtend) {
        this.vecUids = vecUids;
        this.mapExtend = mapExtend;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.vecUids = (java.util.ArrayList<Long>) _os.h(cache_vecUids, 0, false);
        this.mapExtend = (java.util.Map<String, byte[]>) _os.h(cache_mapExtend, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.vecUids != null) {
            _os.n(this.vecUids, 0);
        }
        if (this.mapExtend != null) {
            _os.o(this.mapExtend, 1);
        }
    }
}
