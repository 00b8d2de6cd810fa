// Stand-in for the JCE library's buffer-growth failure callback, under its obfuscated name o7.f_2.
package o7;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen);
}
