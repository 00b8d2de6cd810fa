/*
 * Holds a single offset value as a serializable structure, read and written under number 0. The
 * no-argument constructor leaves the offset at zero.
 */
package dranotro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PageToken extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uOffset = 0;

    public PageToken() {
	
    }

    public PageToken(long uOffset) {
        this.uOffset = uOffset;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uOffset = inputStream.f(this.uOffset, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uOffset, 0);
    }
}
