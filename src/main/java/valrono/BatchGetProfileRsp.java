/*
 * Carries the result of a batch profile lookup: an int error code and message, and a map from long
 * id to ProfileData, as JCE tags 0, 1 and 2.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetProfileRsp extends JceStruct {
    /**
     * Its single entry, a default ProfileData, only fixes the key and value types for decoding.
     */
    public static Map<Long, ProfileData> cache_data;
    public Map<Long, ProfileData> data;
    public int error_code;
    public String error_msg;

    static {
        HashMap hashMap = new HashMap();
        cache_data = hashMap;
        hashMap.put(0L, new ProfileData());
    }

    public BatchGetProfileRsp() {
        this.error_code = 0;
        this.error_msg = "";
        this.data = null;
    }

    public BatchGetProfileRsp(int error_code, String error_msg, Map<Long, ProfileData> data) {
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.data = data;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // error_code keeps its prior value when tag 0 is absent, so a reused object can keep an
        // old code.
        this.error_code = jceInputStream.read(this.error_code, 0, false);
        this.error_msg = jceInputStream.readString(1, false);
        this.data = (Map) jceInputStream.read(cache_data, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.error_code, 0);
        String str = this.error_msg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        // A null map drops tag 2 entirely, which a reader sees the same as a field never sent.
        Map<Long, ProfileData> map = this.data;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
