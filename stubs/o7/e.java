// Stand-in for the JCE library's util class under its obfuscated name o7.e: equality helpers and buffer copy.
package o7;

import java.nio.ByteBuffer;

public final class e {
    private e() {
    }

    public static boolean d(int a, int b) {
        return a == b;
    }

    public static boolean e(long a, long b) {
        return a == b;
    }

    public static boolean f(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The bytes written so far into a JCE output buffer. */
    public static byte[] i(ByteBuffer bs) {
        byte[] out = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, out, 0, out.length);
        return out;
    }
}
