/*
 * Response mapping long ids to int results under JCE tag 0, which, unlike most structs here, is
 * optional in both directions.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ValidateBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template map with one 0L to 0 entry, so the decoder reads keys as longs and values as ints.
     */
    public static Map<Long, Integer> cache_out_authresult;
    public Map<Long, Integer> out_authresult = null;

    static {
        cache_out_authresult = new HashMap<>();
        cache_out_authresult.put(0L, 0);
    }

    public ValidateBlackRsp() {
    }

    public ValidateBlackRsp(Map<Long, Integer> out_authresult) {
        this.out_authresult = out_authresult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.out_authresult = (Map) jceInputStream.read(cache_out_authresult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is skipped, so tag 0 is absent from the output and readFrom's optional flag
        // accepts that.
        if (this.out_authresult != null) {
            jceOutputStream.write(this.out_authresult, 0);
        }
    }
}
