/*
 * Wraps one long, uScene, which readFrom reads from tag 0 with its current value passed in and
 * writeTo always writes back under tag 0.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetEntryReq extends JceStruct {
    public long uScene;
    
    public GetEntryReq() {
        this.uScene = 0L;
    }
    
    public GetEntryReq(final long uScene) {
        this.uScene = uScene;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.uScene = jceInputStream.f(this.uScene, 0, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uScene, 0);
    }
}
