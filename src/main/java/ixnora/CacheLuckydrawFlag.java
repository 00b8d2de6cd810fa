/*
 * Wraps a single draw timestamp as a long that is always written and read under tag 0, and a flag
 * built with no argument starts at 0.
 */
package ixnora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheLuckydrawFlag extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uDrawTimestamp;
    public CacheLuckydrawFlag() {
        this.uDrawTimestamp = 0L;
    }
    public CacheLuckydrawFlag(long uDrawTimestamp) {
        this.uDrawTimestamp = uDrawTimestamp;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uDrawTimestamp = jceInputStream.f(this.uDrawTimestamp, 0, false);
    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uDrawTimestamp, 0);
    }
}
