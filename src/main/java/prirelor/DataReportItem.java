/*
 * Wraps one string-to-string map as a JCE struct. readFrom and writeTo both tie mData to number 0,
 * and the static cache_mData is passed to the reader as a template.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class DataReportItem extends JceStruct {
    public static Map<String, String> cache_mData;
    public Map<String, String> mData;

    static {
        // Sample entry that tells the decoder the map's key and value types
        cache_mData = new HashMap();
        cache_mData.put("", "");
    }

    public DataReportItem() {
        this.mData = null;
    }

    public DataReportItem(Map<String, String> mData) {
        this.mData = mData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mData = (Map) jceInputStream.h(cache_mData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null map is left out, so nothing is written under number 0.
        if (this.mData != null) {
            jceOutputStream.o(this.mData, 0);
        }
    }
}
