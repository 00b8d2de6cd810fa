// Stand-in for the JCE library's output stream under the obfuscated name codec.StructWriter (same stream and encoding).
package codec;

import com.qq.taf.jce.JceOutputStream;

public class StructWriter extends JceOutputStream {
    public StructWriter(JceOutputStream other) {
        super(other);
    }
}
