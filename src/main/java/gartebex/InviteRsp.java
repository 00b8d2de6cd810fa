/*
 * Response struct with only a required result code at JCE tag 0.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class InviteRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_result;
    public int result;

    static {
        cache_result = 0;
    }

    public InviteRsp() {
        this.result = 0;
    }

    /**
     * result is zeroed first and then replaced by the argument.
     */
    public InviteRsp(int result) {
        this.result = 0;
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        // A missing tag makes the decode fail; the passed-in result is not used as a fallback.
        this.result = jce.read(this.result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.result, 0);
    }
}
