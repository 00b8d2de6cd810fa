/*
 * Request to change one mail, named by two user ids and a sequence number, that carries a map from
 * int keys to byte arrays at tag 3. The three longs are always written at tags 0 to 2, the map is
 * written only when it is non-null, and readFrom reads all four tags as optional.
 */
package evtelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UpdateMailReq extends JceStruct {
    public long uid = 0;
    public long target_uid = 0;
    public long seq_no = 0;

    /**
     * Null by default, so a request built with the shorter constructors sends no tag 3.
     */
    public Map<Integer, byte[]> modify_custom_data = null;

    public static Map<Integer, byte[]> cache_modify_custom_data = new HashMap<>();
    private static final long serialVersionUID = 0;

    public UpdateMailReq() {

    }

    public UpdateMailReq(long uid, long target_uid, long seq_no, Map<Integer, byte[]> modify_custom_data) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.seq_no = seq_no;
        this.modify_custom_data = modify_custom_data;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.target_uid, 1);
        jceOutputStream.write(this.seq_no, 2);
        // For example, new UpdateMailReq(5, 6, 42) writes 5, 6 and 42 at tags 0 to 2 and nothing
        // at tag 3.
        Map<Integer, byte[]> map = this.modify_custom_data;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }

    static {
        // Sample entry that tells the reader the key and value types
        byte[] bArr = {0};
        // This key and its one-byte array only fix the map's types for readFrom; this class never
        // writes them out.
        cache_modify_custom_data.put(0, bArr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag keeps the field's current value, since that value is passed as the
        // fallback.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.target_uid = jceInputStream.read(this.target_uid, 1, false);
        this.seq_no = jceInputStream.read(this.seq_no, 2, false);
        this.modify_custom_data = (Map) jceInputStream.read(cache_modify_custom_data, 3, false);
    }

    public UpdateMailReq(long uid, long target_uid, long seq_no) {
        this.uid = uid;
        this.target_uid = target_uid;
        this.seq_no = seq_no;
    }

    public UpdateMailReq(long uid, long target_uid) {
        this.uid = uid;
        this.target_uid = target_uid;
    }

    public UpdateMailReq(long uid) {
        this.uid = uid;
    }
}
