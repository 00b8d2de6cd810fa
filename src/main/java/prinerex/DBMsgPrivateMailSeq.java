/*
 * Wraps one optional long-to-long map as a JCE struct under tag 0. writeTo skips the tag when the
 * map is null. readFrom decodes it with the shared cache_mailSeq prototype, whose single 0L to 0L
 * entry fixes both key and value types.
 */
package prinerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class DBMsgPrivateMailSeq extends JceStruct {
    public static Map<Long, Long> cache_mailSeq;
    private static final long serialVersionUID = 0;
    public Map<Long, Long> mailSeq = null;

    static {
        HashMap<Long, Long> hashMap = new HashMap<>();
        cache_mailSeq = hashMap;
        hashMap.put(0L, 0L);
    }

    public DBMsgPrivateMailSeq() {
    }

    public DBMsgPrivateMailSeq(Map<Long, Long> mailSeq) {
        this.mailSeq = mailSeq;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded map replaces the field.
        this.mailSeq = (Map) jceInputStream.read(cache_mailSeq, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> mailSeq = this.mailSeq;
        if (mailSeq != null) {
            jceOutputStream.write(mailSeq, 0);
        }
    }
}
