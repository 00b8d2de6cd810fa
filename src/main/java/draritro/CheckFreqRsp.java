/*
 * Response struct pairing an error message string, numbered 0, with an int result, numbered 1, in
 * both readFrom and writeTo.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckFreqRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String err_msg;

    public int result = 0;

    public CheckFreqRsp() {
        this.err_msg = "";
    }

    public CheckFreqRsp(String err_msg) {
        this.err_msg = "";
        this.err_msg = err_msg;
    }

    /**
     * Unlike the one-argument form, err_msg gets no empty-string default here, so passing null
     * leaves it null.
     */
    public CheckFreqRsp(String err_msg, int result) {
        this.err_msg = err_msg;
        this.result = result;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.err_msg = jceInputStream.y(0, false);
        this.result = jceInputStream.e(this.result, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String err_msg = this.err_msg;
        // A null message is skipped, so only result is written.
        if (err_msg != null) {
            jceOutputStream.m(err_msg, 0);
        }
        jceOutputStream.i(this.result, 1);
    }
}
