/*
 * Response message holding a total count, a map from long keys to strings and a has_more flag,
 * JCE-encoded under tags 0, 1 and 2. A shared static one-entry map serves as the type template
 * when the map field is decoded.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetBulletCurtainRsp extends JceStruct {
    /**
     * Shared by all instances and only read in this code; its single 0L to "" entry tells the JCE
     * reader which key and value types to decode.
     */
    public static Map<Long, String> cache_bullet_curtains = new HashMap<>();
    private static final long serialVersionUID = 0;
    public boolean has_more;
    public Map<Long, String> bullet_curtains;
    public long total;

    static {
        cache_bullet_curtains.put(0L, "");
    }

    public GetBulletCurtainRsp() {
        this.total = 0;
        this.bullet_curtains = null;
        // has_more starts as true, and readFrom keeps the current value when tag 2 is missing, so
        // such a message reports true after default construction.
        this.has_more = true;
    }

    public GetBulletCurtainRsp(long total, Map<Long, String> bullet_curtains, boolean has_more) {
        this.total = 0;
        this.bullet_curtains = null;
        this.has_more = true;
        this.total = total;
        this.bullet_curtains = bullet_curtains;
        this.has_more = has_more;
    }

    public GetBulletCurtainRsp(long total, Map<Long, String> bullet_curtains) {
        this.total = 0;
        this.bullet_curtains = null;
        this.has_more = true;
        this.total = total;
        this.bullet_curtains = bullet_curtains;
    }

    public GetBulletCurtainRsp(long total) {
        this.total = 0;
        this.bullet_curtains = null;
        this.has_more = true;
        this.total = total;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        this.bullet_curtains = (Map) jceInputStream.read(cache_bullet_curtains, 1, false);
        this.has_more = jceInputStream.read(this.has_more, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.total, 0);
        Map<Long, String> map = this.bullet_curtains;
        // A null map is skipped on write, so the output then has no tag 1, while total and
        // has_more are always written.
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.write(this.has_more, 2);
    }
}
