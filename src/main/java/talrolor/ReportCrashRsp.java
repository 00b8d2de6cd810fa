/*
 * Carries one int, unused, on tag 0; readFrom passes its current value with the tag, and writeTo
 * always writes it.
 */
package talrolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReportCrashRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int unused;
    
    /**
     * Starts at zero, which is the value passed to the tag 0 read on a new instance.
     */
    public ReportCrashRsp() {
        this.unused = 0;
    }
    
    public ReportCrashRsp(final int unused) {
        this.unused = unused;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.unused = jceInputStream.e(this.unused, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.unused, 0);
    }
}
