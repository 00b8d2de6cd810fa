/*
 * Pairs an int total with a map from integer keys to STres records, encoded as required JCE tags 0
 * and 1. Map decoding needs sample key and value types. These come from cache_mapPidRes, which the
 * static block fills once with the entry 0 mapped to a default STres.
 */
package QuaraTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class STpid extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<Integer, STres> cache_mapPidRes;
    public int total;
    public Map<Integer, STres> mapPidRes;
    
    public STpid() {
        this.total = 0;
        this.mapPidRes = null;
    }
    
    public STpid(final int total) {
        this.mapPidRes = null;
        this.total = total;
    }
    
    public STpid(final int total, final Map<Integer, STres> mapPidRes) {
        this.total = total;
        this.mapPidRes = mapPidRes;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, true);
        // The cast restores the Integer-to-STres types that the template entry describes.
        this.mapPidRes = (Map<Integer, STres>)jceInputStream.read(STpid.cache_mapPidRes, 1, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.total, 0);
        jceOutputStream.write(this.mapPidRes, 1);
    }
    
    static {
        (STpid.cache_mapPidRes = new HashMap<Integer, STres>()).put(0, new STres());
    }
}
