/*
 * Response struct that returns a result code at JCE tag 0 and a num count at tag 1; decoding
 * requires both.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetNumRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_result;
    public int num;
    public int result;

    static {
        cache_result = 0;
    }

    public GetNumRsp() {
        this.result = 0;
        this.num = 0;
    }

    public GetNumRsp(int result) {
        this.result = 0;
        this.num = 0;
        this.result = result;
    }

    /**
     * Both fields are zeroed first and then overwritten, so a field left out by a shorter
     * constructor stays 0.
     */
    public GetNumRsp(int result, int num) {
        this.result = 0;
        this.num = 0;
        this.result = result;
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.result = jce.read(this.result, 0, true);
        // Tags are read in ascending order, the same order writeTo emits them.
        this.num = jce.read(this.num, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.result, 0);
        jce.write(this.num, 1);
    }
}
