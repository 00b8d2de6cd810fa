/*
 * Wraps a single int, ret, as a JceStruct: writeTo always writes it under number 0, and readFrom
 * fills it from number 0, passing the current value in as well.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AlbumPeriRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret;
    
    public AlbumPeriRsp() {
        this.ret = 0;
    }
    
    public AlbumPeriRsp(final int ret) {
        this.ret = ret;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
    }
}
