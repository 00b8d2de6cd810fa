/*
 * Carries one long, req_value, on tag 0; readFrom passes its current value with the tag, and
 * writeTo always writes it.
 */
package talrolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoReq extends JceStruct
{
    /**
     * Fixed at zero; it matters only if instances go through Java serialization.
     */
    private static final long serialVersionUID = 0L;
    public long req_value;
    
    public DemoReq() {
        this.req_value = 0L;
    }
    
    public DemoReq(final long req_value) {
        this.req_value = req_value;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.req_value = jceInputStream.f(this.req_value, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.req_value, 0);
    }
}
