// Stand-in for the JCE library's input stream under its shrunk name mj0.b_2.
package mj0;

import com.qq.taf.jce.JceInputStream;

public class b_2 extends JceInputStream {
    public b_2(byte[] data) {
        super(data);
    }
}
