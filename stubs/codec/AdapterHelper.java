// Stand-in for the JCE library's input stream under the obfuscated name codec.AdapterHelper (same stream and encoding).
package codec;

import com.qq.taf.jce.JceInputStream;

public class AdapterHelper extends JceInputStream {
    public AdapterHelper(JceInputStream other) {
        super(other);
    }
}
