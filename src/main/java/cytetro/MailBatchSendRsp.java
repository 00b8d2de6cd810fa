/*
 * Carries the failures of a batch mail send in JCE form. readFrom and writeTo both use tag 0, and
 * the static map serves the reader only as a type template.
 */
package cytetro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Batch-send result: map_failed under tag 0 maps each receiver uid whose mail failed to its code.
 */
public class MailBatchSendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, Integer> cache_map_failed = new HashMap<>();

    static {
        // The sample entry shows the reader the Long key and Integer value types; it is not read
        // as data.
        cache_map_failed.put(0L, 0);
    }

    public Map<Long, Integer> map_failed;

    public MailBatchSendRsp() {
        this.map_failed = null;
    }

    public MailBatchSendRsp(Map<Long, Integer> map_failed) {
        this.map_failed = map_failed;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.map_failed = jceInputStream.read(cache_map_failed, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is omitted, so a null map and an empty one travel differently on the wire.
        if (null != this.map_failed) {
            jceOutputStream.write(this.map_failed, 0);
        }
    }
}
