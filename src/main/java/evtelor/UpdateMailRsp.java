/*
 * Response holding a map from int keys to byte arrays at tag 0, written only when it is non-null
 * and read back as optional. Its shape matches the modify_custom_data map in UpdateMailReq.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdateMailRsp extends JceStruct {
    public static Map<Integer, byte[]> cache_custom_data = new HashMap<>();
    private static final long serialVersionUID = 0;
    public Map<Integer, byte[]> custom_data = null;

    static {
        // Sample entry that tells the reader the key and value types
        cache_custom_data.put(0, new byte[]{0});
    }

    public UpdateMailRsp() {
    }

    public UpdateMailRsp(Map<Integer, byte[]> custom_data) {
        this.custom_data = custom_data;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, byte[]> map = this.custom_data;
        // Because this map is the only field, a null map leaves the encoded response empty.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.custom_data = (Map) jceInputStream.read(cache_custom_data, 0, false);
    }
}
