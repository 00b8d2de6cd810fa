/*
 * Holds an int ret and a String msg under tags 0 and 1; ImageCheckRsp stores these as map values.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ImageResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret;
    public String msg;

    public ImageResult() {
        this.ret = 0;
        this.msg = "";
    }

    public ImageResult(int ret) {
        this.ret = 0;
        this.msg = "";
        this.ret = ret;
    }

    public ImageResult(int ret, String msg) {
        this.ret = 0;
        this.msg = "";
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.msg = jceInputStream.y(1, false);
    }

    /**
     * ret is always written, while msg is skipped when null; an empty msg, the default, is still
     * written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 1);
        }

    }
}
