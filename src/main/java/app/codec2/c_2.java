// Stand-in for the JCE library's output stream under its shrunk name app.codec2.c_2 (b: the server's text encoding, c: the bytes written).
package app.codec2;

import com.qq.taf.jce.JceOutputStream;

public class c_2 extends JceOutputStream {
    public c_2() {
        super();
    }

    public int b(String encoding) {
        return setServerEncoding(encoding);
    }

    public byte[] c() {
        return toByteArray();
    }
}
