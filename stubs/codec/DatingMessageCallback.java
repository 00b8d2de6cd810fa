// Stand-in for the JCE library's output stream under the obfuscated name codec.DatingMessageCallback (same stream and encoding).
package codec;

import com.qq.taf.jce.JceOutputStream;

public class DatingMessageCallback extends JceOutputStream {
    public DatingMessageCallback(JceOutputStream other) {
        super(other);
    }
}
