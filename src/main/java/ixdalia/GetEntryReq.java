/*
 * Request message with a single long scene value under tag 0, which is always written and is read
 * with its current value passed in.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetEntryReq extends JceStruct {
    public long uScene = 0L;
    public GetEntryReq() {
    }
    public GetEntryReq(long uScene) {
        this.uScene = uScene;
    }
    @Override
    public void readFrom(c_2 input) {
        this.uScene = input.f(this.uScene, 0, false);
    }
    @Override
    public void writeTo(d_2 output) {
        output.j(this.uScene, 0);
    }
}
