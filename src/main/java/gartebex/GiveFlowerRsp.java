/*
 * Response struct holding only a result code at JCE tag 0, which is required on decode.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiveFlowerRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_result;
    public int result;

    static {
        cache_result = 0;
    }

    public GiveFlowerRsp() {
        this.result = 0;
    }

    public GiveFlowerRsp(int result) {
        this.result = 0;
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        // The current result is passed as the default, but because the tag is required, a missing
        // tag fails the decode instead of returning that default.
        this.result = jce.read(this.result, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.result, 0);
    }
}
