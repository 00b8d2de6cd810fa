/*
 * Wraps a map from Integer to byte array, the only field, read and written under tag 0. writeTo
 * makes no stream call when the map is null.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ModifyMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<Integer, byte[]> msgCustomData;

    public ModifyMsgRsp() {
        this.msgCustomData = null;
    }

    public ModifyMsgRsp(Map<Integer, byte[]> msgCustomData) {
        this.msgCustomData = msgCustomData;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        msgCustomData = (Map<Integer, byte[]>) jceInputStream.h(cache_msgCustomData, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != msgCustomData) {
            jceOutputStream.o(msgCustomData, 0);
        }
    }

    /**
     * Shared static map passed to the reader for tag 0. It starts with one entry: key 0 mapped to
     * a single zero byte.
     */
    public static Map<Integer, byte[]> cache_msgCustomData = new HashMap<>();

    static {
        byte[] vc = {0};
        cache_msgCustomData.put(0, vc);
    }
}
