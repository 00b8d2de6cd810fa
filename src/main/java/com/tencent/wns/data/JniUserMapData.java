/*
 * Wraps a map from string names to byte arrays as a JCE struct. writeTo writes the map under tag 0
 * only when it is non-null, and readFrom reads tag 0 back as an optional field.
 */
package com.tencent.wns.data;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/** Configuration values by name that the native WNS side hands to the service. */
public final class JniUserMapData extends JceStruct {
    /**
     * Sample map passed to the stream's map read. Its single entry gives the reader a String key
     * type and a byte[] value type.
     */
    private static final Map<String, byte[]> EXAMPLE = new HashMap<>();

    static {
        EXAMPLE.put("", new byte[0]);
    }

    public Map<String, byte[]> data = null;

    public JniUserMapData() {
    }

    public JniUserMapData(Map<String, byte[]> data) {
        this.data = data;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (data != null) {
            os.write(data, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        data = is.read(EXAMPLE, 0, false);
    }
}
