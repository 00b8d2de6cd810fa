// Stand-in for the JCE/TARS library's com.qq.taf.jce.JceOutputStream: writes the tagged JCE wire format.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    // Wire types, shared with JceInputStream.
    static final byte INT1 = 0, INT2 = 1, INT4 = 2, INT8 = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6, STRING4 = 7,
            MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO = 12, SIMPLE_LIST = 13;

    public ByteBuffer bs;
    protected String sServerEncoding = "UTF-8";

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        bs = ByteBuffer.allocate(capacity);
    }

    public JceOutputStream(ByteBuffer bs) {
        this.bs = bs;
    }

    /** Another name for the same stream: shares its buffer and encoding. */
    public JceOutputStream(JceOutputStream other) {
        this.bs = other.bs;
        this.sServerEncoding = other.sServerEncoding;
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    public int setEncoding(String encoding) {
        return setServerEncoding(encoding);
    }

    public ByteBuffer getByteBuffer() {
        return bs;
    }

    public byte[] toByteArray() {
        byte[] out = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, out, 0, out.length);
        return out;
    }

    protected void onReserveFailed(IllegalArgumentException e, ByteBuffer old, int oldLen, int newLen) {
        throw e;
    }

    public void reserve(int len) {
        if (bs.remaining() < len) {
            int newLen = (bs.capacity() + len) * 2;
            ByteBuffer grown;
            try {
                grown = ByteBuffer.allocate(newLen);
            } catch (IllegalArgumentException e) {
                onReserveFailed(e, bs, bs.capacity(), newLen);
                throw e;
            }
            grown.put(bs.array(), 0, bs.position());
            bs = grown;
        }
    }

    public void writeHead(byte type, int tag) {
        reserve(2);
        if (tag < 15) {
            bs.put((byte) (tag << 4 | type));
        } else {
            bs.put((byte) (0xF0 | type));
            // In this stub a tag of 256 or more is not rejected: the cast keeps only its low byte,
            // so the wrong tag is written without error. The JCE library's writeHead throws a
            // JceEncodeException for such a tag.
            bs.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        reserve(3);
        if (b == 0) {
            writeHead(ZERO, tag);
        } else {
            writeHead(INT1, tag);
            bs.put(b);
        }
    }

    public void write(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            reserve(4);
            writeHead(INT2, tag);
            bs.putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            reserve(6);
            writeHead(INT4, tag);
            bs.putInt(n);
        }
    }

    public void write(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            reserve(10);
            writeHead(INT8, tag);
            bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        reserve(6);
        writeHead(FLOAT, tag);
        bs.putFloat(n);
    }

    public void write(double n, int tag) {
        reserve(10);
        writeHead(DOUBLE, tag);
        bs.putDouble(n);
    }

    public void write(String s, int tag) {
        // An encoding name that Java does not support makes Charset.forName throw
        // UnsupportedCharsetException in this stub. The JCE library's string write catches the
        // unsupported encoding and encodes with the platform's default charset instead.
        byte[] b = s.getBytes(Charset.forName(sServerEncoding));
        reserve(10 + b.length);
        if (b.length > 255) {
            writeHead(STRING4, tag);
            bs.putInt(b.length);
        } else {
            writeHead(STRING1, tag);
            bs.put((byte) b.length);
        }
        bs.put(b);
    }

    public void write(byte[] b, int tag) {
        reserve(8 + b.length);
        writeHead(SIMPLE_LIST, tag);
        writeHead(INT1, 0);
        write(b.length, 0);
        bs.put(b);
    }

    public <K, V> void write(Map<K, V> m, int tag) {
        reserve(8);
        writeHead(MAP, tag);
        write(m == null ? 0 : m.size(), 0);
        if (m != null) {
            for (Map.Entry<K, V> e : m.entrySet()) {
                write(e.getKey(), 0);
                write(e.getValue(), 1);
            }
        }
    }

    public <T> void write(Collection<T> c, int tag) {
        reserve(8);
        writeHead(LIST, tag);
        write(c == null ? 0 : c.size(), 0);
        if (c != null) {
            for (T o : c) {
                write(o, 0);
            }
        }
    }

    public <T> void write(T[] a, int tag) {
        writeArray(a, tag);
    }

    private void writeArray(Object a, int tag) {
        int n = java.lang.reflect.Array.getLength(a);
        reserve(8);
        writeHead(LIST, tag);
        write(n, 0);
        for (int i = 0; i < n; i++) {
            write(java.lang.reflect.Array.get(a, i), 0);
        }
    }

    public void write(JceStruct s, int tag) {
        reserve(2);
        writeHead(STRUCT_BEGIN, tag);
        s.writeTo(this);
        reserve(2);
        writeHead(STRUCT_END, 0);
    }

    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o != null && o.getClass().isArray()) {
            writeArray(o, tag);
        } else {
            throw new com.gartarix.taf.jce.JceEncodeException("write object error: unsupport type. " + o);
        }
    }

    // Other names that callers give the same writes.
    public void writeBoolean(boolean b, int tag) { write(b, tag); }
    public void writeByte(byte b, int tag) { write(b, tag); }
    public void writeShort(short n, int tag) { write(n, tag); }
    public void writeInt(int n, int tag) { write(n, tag); }
    public void writeLong(long n, int tag) { write(n, tag); }
    public void writeInt64(long n, int tag) { write(n, tag); }
    public void writeDouble(double n, int tag) { write(n, tag); }
    public void writeString(String s, int tag) { write(s, tag); }
    public void writeBytes(byte[] b, int tag) { write(b, tag); }
    public void writeStruct(JceStruct s, int tag) { write(s, tag); }
    public <K, V> void writeMap(Map<K, V> m, int tag) { write(m, tag); }
    public <T> void writeList(Collection<T> c, int tag) { write(c, tag); }
    public <T> void writeCollection(Collection<T> c, int tag) { write(c, tag); }

    // The short names of the obfuscated build, by argument type.
    public void f(byte b, int tag) { write(b, tag); }
    public void g(double n, int tag) { write(n, tag); }
    public void h(float n, int tag) { write(n, tag); }
    public void i(int n, int tag) { write(n, tag); }
    public void j(long n, int tag) { write(n, tag); }
    public void k(JceStruct s, int tag) { write(s, tag); }
    public void l(Object o, int tag) { write(o, tag); }
    public void m(String s, int tag) { write(s, tag); }
    public <T> void n(Collection<T> c, int tag) { write(c, tag); }
    public <K, V> void o(Map<K, V> m, int tag) { write(m, tag); }
    public void p(short n, int tag) { write(n, tag); }
    public void q(boolean b, int tag) { write(b, tag); }
    public void r(byte[] b, int tag) { write(b, tag); }
}
