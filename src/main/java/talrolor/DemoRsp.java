/*
 * Carries one int, rsp_value, on tag 0; readFrom passes its current value in, and writeTo always
 * writes it back under tag 0.
 */
package talrolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int rsp_value;
    
    /**
     * On a new instance, zero is also the value passed to the tag 0 read call.
     */
    public DemoRsp() {
        this.rsp_value = 0;
    }
    
    public DemoRsp(final int rsp_value) {
        this.rsp_value = rsp_value;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.rsp_value = jceInputStream.e(this.rsp_value, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.rsp_value, 0);
    }
}
