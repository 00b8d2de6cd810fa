// Stand-in for the JCE library's output stream under its obfuscated name o7.d_2 (same stream, short member names).
package o7;

import com.qq.taf.jce.JceOutputStream;

import java.nio.ByteBuffer;

public class d_2 extends JceOutputStream {
    private f_2 handler;

    public d_2() {
    }

    public d_2(int capacity) {
        super(capacity);
    }

    public d_2(ByteBuffer bs) {
        super(bs);
    }

    public d_2(JceOutputStream other) {
        super(other);
    }

    /** Sets the handler told when the buffer cannot grow. */
    public void c(f_2 handler) {
        this.handler = handler;
    }

    @Override
    protected void onReserveFailed(IllegalArgumentException e, ByteBuffer old, int oldLen, int newLen) {
        if (handler != null) {
            handler.a(e, old, oldLen, newLen);
        }
        throw e;
    }

    public void d(String encoding) {
        setServerEncoding(encoding);
    }

    public byte[] e() {
        return toByteArray();
    }

    public ByteBuffer a() {
        return getByteBuffer();
    }
}
