// Stand-in for the JCE library's input stream under its shrunk name app.codec2.b_2.
package app.codec2;

import com.qq.taf.jce.JceInputStream;

public class b_2 extends JceInputStream {
    public b_2(byte[] data) {
        super(data);
    }
}
