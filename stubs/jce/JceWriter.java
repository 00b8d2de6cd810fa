// Stand-in for the JCE library's output stream under the name jce.JceWriter (same stream and encoding).
package jce;

import com.qq.taf.jce.JceOutputStream;

public class JceWriter extends JceOutputStream {
    public JceWriter(JceOutputStream other) {
        super(other);
    }
}
