/*
 * Wraps a map from integer keys to byte arrays as a JCE struct. writeTo writes the map under tag 0
 * only when it is non-null, and readFrom reads tag 0 back as an optional field.
 */
package com.tencent.wns.data;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/** An account's stored values by key, as the native WNS side reads and writes them. */
public final class JniUserData extends JceStruct {
    /**
     * Sample map passed to the stream's map read. Its single entry gives the reader an Integer key
     * type and a byte[] value type.
     */
    private static final Map<Integer, byte[]> EXAMPLE = new HashMap<>();

    static {
        EXAMPLE.put(0, new byte[0]);
    }

    public Map<Integer, byte[]> data = null;

    public JniUserData() {
    }

    public JniUserData(Map<Integer, byte[]> data) {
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
