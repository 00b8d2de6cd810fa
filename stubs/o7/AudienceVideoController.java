// Stand-in for the JCE library's output stream under the obfuscated name o7.AudienceVideoController (same stream and encoding).
package o7;

import com.qq.taf.jce.JceOutputStream;

public class AudienceVideoController extends JceOutputStream {
    public AudienceVideoController(JceOutputStream other) {
        super(other);
    }
}
