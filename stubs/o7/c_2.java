// Stand-in for the JCE library's input stream under its obfuscated name o7.c_2 (same stream, short member names).
package o7;

import com.qq.taf.jce.JceInputStream;

import java.nio.ByteBuffer;

public class c_2 extends JceInputStream {
    public c_2() {
    }

    public c_2(byte[] data) {
        super(data);
    }

    public c_2(byte[] data, int pos) {
        super(data, pos);
    }

    public c_2(ByteBuffer bs) {
        super(bs);
    }

    public c_2(JceInputStream other) {
        super(other);
    }
}
