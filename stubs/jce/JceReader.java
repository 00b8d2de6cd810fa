// Stand-in for the JCE library's input stream under the name jce.JceReader (same stream and encoding).
package jce;

import com.qq.taf.jce.JceInputStream;

public class JceReader extends JceInputStream {
    public JceReader(JceInputStream other) {
        super(other);
    }
}
