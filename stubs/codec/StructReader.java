// Stand-in for the JCE library's input stream under the obfuscated name codec.StructReader (same stream and encoding).
package codec;

import com.qq.taf.jce.JceInputStream;

public class StructReader extends JceInputStream {
    public StructReader(JceInputStream other) {
        super(other);
    }
}
