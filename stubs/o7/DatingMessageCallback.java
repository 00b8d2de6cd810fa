// Stand-in for the JCE library's input stream under the obfuscated name o7.DatingMessageCallback (same stream and encoding).
package o7;

import com.qq.taf.jce.JceInputStream;

public class DatingMessageCallback extends JceInputStream {
    public DatingMessageCallback(JceInputStream other) {
        super(other);
    }
}
