/*
 * Wraps a byte array as tag 0 of a JCE struct. writeTo skips the array when it is null, and
 * readFrom reads it back with cache_data as the sample.
 */
package obvitia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ListPassback extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A one-byte sample array that every instance shares.
     */
    public static byte[] cache_data = {0};
    public byte[] data = null;

    public ListPassback() {
    }

    public ListPassback(byte[] data) {
        this.data = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.r(data, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.data = jceInputStream.k(cache_data, 0, false);
    }
}
