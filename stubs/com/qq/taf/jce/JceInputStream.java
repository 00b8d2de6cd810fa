// Stand-in for the JCE/TARS library's com.qq.taf.jce.JceInputStream: reads the tagged JCE wire format.
package com.qq.taf.jce;

import com.gartarix.taf.jce.JceDecodeException;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {
    public ByteBuffer bs;
    protected String sServerEncoding = "UTF-8";

    private int headType;
    private int headTag;

    public JceInputStream() {
        this(new byte[0]);
    }

    public JceInputStream(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public JceInputStream(byte[] data, int pos) {
        bs = ByteBuffer.wrap(data);
        bs.position(pos);
    }

    public JceInputStream(ByteBuffer bs) {
        this.bs = bs;
    }

    /** Another name for the same stream: shares its buffer (and so its position) and encoding. */
    public JceInputStream(JceInputStream other) {
        this.bs = other.bs;
        this.sServerEncoding = other.sServerEncoding;
    }

    public void wrap(byte[] data) {
        bs = ByteBuffer.wrap(data);
    }

    public int setServerEncoding(String encoding) {
        sServerEncoding = encoding;
        return 0;
    }

    public int setEncoding(String encoding) {
        return setServerEncoding(encoding);
    }

    // Reads a head at the current position into headType/headTag; returns its length in bytes.
    private int peekHead() {
        int p = bs.position();
        byte b = bs.get(p);
        headType = b & 0x0F;
        headTag = (b & 0xF0) >> 4;
        if (headTag == 15) {
            headTag = bs.get(p + 1) & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead() {
        bs.position(bs.position() + peekHead());
    }

    /** Moves to the field of this tag in the current struct; true (head consumed) if it is there. */
    public boolean skipToTag(int tag) {
        while (bs.hasRemaining()) {
            int len = peekHead();
            if (headType == JceOutputStream.STRUCT_END || headTag > tag) {
                return false;
            }
            bs.position(bs.position() + len);
            // Here a match consumes the field's head. The public JceInputStream's skipToTag leaves
            // the head in place for the read that follows, so a caller that calls skipToTag and
            // then reads the head itself would, with this stub, read the field's body as a head.
            if (headTag == tag) {
                return true;
            }
            skipField(headType);
        }
        return false;
    }

    public void skipToStructEnd() {
        while (true) {
            readHead();
            if (headType == JceOutputStream.STRUCT_END) {
                return;
            }
            skipField(headType);
        }
    }

    private void skip(int n) {
        bs.position(bs.position() + n);
    }

    private void skipField(int type) {
        switch (type) {
            case JceOutputStream.INT1: skip(1); break;
            case JceOutputStream.INT2: skip(2); break;
            case JceOutputStream.INT4: case JceOutputStream.FLOAT: skip(4); break;
            case JceOutputStream.INT8: case JceOutputStream.DOUBLE: skip(8); break;
            case JceOutputStream.STRING1: skip(bs.get() & 0xFF); break;
            case JceOutputStream.STRING4: skip(bs.getInt()); break;
            case JceOutputStream.MAP: case JceOutputStream.LIST: {
                int n = read(0, 0, true) * (type == JceOutputStream.MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case JceOutputStream.SIMPLE_LIST:
                readHead();
                skip(read(0, 0, true));
                break;
            case JceOutputStream.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceOutputStream.STRUCT_END: case JceOutputStream.ZERO: break;
            default: throw new JceDecodeException("invalid type: " + type);
        }
    }

    private boolean find(int tag, boolean required) {
        if (skipToTag(tag)) {
            return true;
        }
        if (required) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
        return false;
    }

    private JceDecodeException typeMismatch(int tag) {
        return new JceDecodeException("type mismatch, tag: " + tag + ", type: " + headType);
    }

    // Any integer type, widened to long.
    private long readInteger(int tag) {
        switch (headType) {
            case JceOutputStream.ZERO: return 0;
            case JceOutputStream.INT1: return bs.get();
            case JceOutputStream.INT2: return bs.getShort();
            case JceOutputStream.INT4: return bs.getInt();
            case JceOutputStream.INT8: return bs.getLong();
            default: throw typeMismatch(tag);
        }
    }

    public boolean read(boolean b, int tag, boolean required) {
        return find(tag, required) ? readInteger(tag) != 0 : b;
    }

    public byte read(byte b, int tag, boolean required) {
        return find(tag, required) ? (byte) readInteger(tag) : b;
    }

    public short read(short n, int tag, boolean required) {
        return find(tag, required) ? (short) readInteger(tag) : n;
    }

    public int read(int n, int tag, boolean required) {
        return find(tag, required) ? (int) readInteger(tag) : n;
    }

    public long read(long n, int tag, boolean required) {
        return find(tag, required) ? readInteger(tag) : n;
    }

    public float read(float n, int tag, boolean required) {
        if (!find(tag, required)) {
            return n;
        }
        if (headType == JceOutputStream.ZERO) {
            return 0;
        }
        if (headType == JceOutputStream.FLOAT) {
            return bs.getFloat();
        }
        throw typeMismatch(tag);
    }

    public double read(double n, int tag, boolean required) {
        if (!find(tag, required)) {
            return n;
        }
        switch (headType) {
            case JceOutputStream.ZERO: return 0;
            case JceOutputStream.FLOAT: return bs.getFloat();
            case JceOutputStream.DOUBLE: return bs.getDouble();
            default: throw typeMismatch(tag);
        }
    }

    public String readString(int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        int len;
        if (headType == JceOutputStream.STRING1) {
            len = bs.get() & 0xFF;
        } else if (headType == JceOutputStream.STRING4) {
            // This stub puts no bounds on the four-byte length. The public class throws
            // JceDecodeException for a negative or oversized length; here a negative length fails
            // at the array allocation below with NegativeArraySizeException.
            len = bs.getInt();
        } else {
            throw typeMismatch(tag);
        }
        byte[] b = new byte[len];
        bs.get(b);
        return new String(b, Charset.forName(sServerEncoding));
    }

    public String read(String s, int tag, boolean required) {
        String r = readString(tag, required);
        return r == null ? s : r;
    }

    public byte[] read(byte[] b, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType == JceOutputStream.SIMPLE_LIST) {
            readHead();
            byte[] out = new byte[read(0, 0, true)];
            bs.get(out);
            return out;
        }
        if (headType == JceOutputStream.LIST) {
            byte[] out = new byte[read(0, 0, true)];
            for (int i = 0; i < out.length; i++) {
                out[i] = read((byte) 0, 0, true);
            }
            return out;
        }
        throw typeMismatch(tag);
    }

    public JceStruct read(JceStruct example, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType != JceOutputStream.STRUCT_BEGIN) {
            throw typeMismatch(tag);
        }
        JceStruct s;
        try {
            s = example.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + example.getClass().getName() + ": " + e);
        }
        s.readFrom(this);
        skipToStructEnd();
        return s;
    }

    public <K, V> HashMap<K, V> readMap(Map<K, V> example, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType != JceOutputStream.MAP) {
            throw typeMismatch(tag);
        }
        // With a null or empty example this stub still finds the field and skips its entries, so
        // it moves the stream and returns an empty map, or null when an optional field is missing.
        // The public class returns a new empty map at once and reads nothing.
        Map.Entry<K, V> e = example == null || example.isEmpty() ? null : example.entrySet().iterator().next();
        int n = read(0, 0, true);
        HashMap<K, V> out = new HashMap<>();
        for (int i = 0; i < n; i++) {
            if (e == null) {
                for (int k = 0; k < 2; k++) {
                    readHead();
                    skipField(headType);
                }
                continue;
            }
            K k = read(e.getKey(), 0, true);
            out.put(k, read(e.getValue(), 1, true));
        }
        return out;
    }

    public <K, V> HashMap<K, V> read(Map<K, V> example, int tag, boolean required) {
        return readMap(example, tag, required);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> readArray(List<T> example, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType != JceOutputStream.LIST) {
            throw typeMismatch(tag);
        }
        // With a null or empty example this stub still finds the list and skips each element, so
        // it moves the stream and returns an empty list, or null when an optional field is
        // missing. The public class returns a new empty list at once and reads nothing.
        T elem = example == null || example.isEmpty() ? null : example.get(0);
        int n = read(0, 0, true);
        ArrayList<T> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            if (elem == null) {
                readHead();
                skipField(headType);
                continue;
            }
            out.add(read(elem, 0, true));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object readArrayOf(Object example, int tag, boolean required) {
        if (!find(tag, required)) {
            return null;
        }
        if (headType != JceOutputStream.LIST) {
            throw typeMismatch(tag);
        }
        Class<?> component = example.getClass().getComponentType();
        Object elem = Array.getLength(example) > 0 ? Array.get(example, 0) : null;
        int n = read(0, 0, true);
        Object out = Array.newInstance(component, n);
        for (int i = 0; i < n; i++) {
            Object v = elem == null ? read(defaultOf(component), 0, true) : read(elem, 0, true);
            Array.set(out, i, v);
        }
        return out;
    }

    private static Object defaultOf(Class<?> c) {
        if (c == int.class) return 0;
        if (c == long.class) return 0L;
        if (c == short.class) return (short) 0;
        if (c == boolean.class) return false;
        if (c == float.class) return 0f;
        if (c == double.class) return 0d;
        if (c == String.class) return "";
        throw new JceDecodeException("no element example for " + c);
    }

    /** Reads a value of the example's type; a missing optional field gives the example back. */
    @SuppressWarnings("unchecked")
    public <T> T read(T example, int tag, boolean required) {
        Object r;
        if (example instanceof Byte) {
            r = read(((Byte) example).byteValue(), tag, required);
        } else if (example instanceof Boolean) {
            r = read(((Boolean) example).booleanValue(), tag, required);
        } else if (example instanceof Short) {
            r = read(((Short) example).shortValue(), tag, required);
        } else if (example instanceof Integer) {
            r = read(((Integer) example).intValue(), tag, required);
        } else if (example instanceof Long) {
            r = read(((Long) example).longValue(), tag, required);
        } else if (example instanceof Float) {
            r = read(((Float) example).floatValue(), tag, required);
        } else if (example instanceof Double) {
            r = read(((Double) example).doubleValue(), tag, required);
        } else if (example instanceof String) {
            r = read((String) example, tag, required);
        } else if (example instanceof Map) {
            r = readMap((Map<Object, Object>) example, tag, required);
        } else if (example instanceof List) {
            r = readArray((List<Object>) example, tag, required);
        } else if (example instanceof JceStruct) {
            r = read((JceStruct) example, tag, required);
        } else if (example instanceof byte[]) {
            r = read((byte[]) example, tag, required);
        } else if (example != null && example.getClass().isArray()) {
            r = readArrayOf(example, tag, required);
        } else {
            throw new JceDecodeException("read object error: unsupport type. " + example);
        }
        return (T) r;
    }

    // Other names that callers give the same reads.
    public boolean readBoolean(boolean b, int tag, boolean required) { return read(b, tag, required); }
    public byte readByte(byte b, int tag, boolean required) { return read(b, tag, required); }
    public short readShort(short n, int tag, boolean required) { return read(n, tag, required); }
    public int readInt(int n, int tag, boolean required) { return read(n, tag, required); }
    public long readLong(long n, int tag, boolean required) { return read(n, tag, required); }
    public long readInt64(long n, int tag, boolean required) { return read(n, tag, required); }
    public double readDouble(double n, int tag, boolean required) { return read(n, tag, required); }
    public byte[] readBytes(byte[] b, int tag, boolean required) { return read(b, tag, required); }
    public JceStruct readStruct(JceStruct s, int tag, boolean required) { return read(s, tag, required); }
    public <T> List<T> readList(List<T> l, int tag, boolean required) { return readArray(l, tag, required); }
    public <T> T readObject(T o, int tag, boolean required) { return read(o, tag, required); }
    public <T> T readValue(T o, int tag, boolean required) { return read(o, tag, required); }

    // The short names of the obfuscated build, by argument type.
    public byte b(byte b, int tag, boolean required) { return read(b, tag, required); }
    public double c(double n, int tag, boolean required) { return read(n, tag, required); }
    public float d(float n, int tag, boolean required) { return read(n, tag, required); }
    public int e(int n, int tag, boolean required) { return read(n, tag, required); }
    public long f(long n, int tag, boolean required) { return read(n, tag, required); }
    public JceStruct g(JceStruct s, int tag, boolean required) { return read(s, tag, required); }
    public <T> T h(T o, int tag, boolean required) { return read(o, tag, required); }
    public short i(short n, int tag, boolean required) { return read(n, tag, required); }
    public boolean j(boolean b, int tag, boolean required) { return read(b, tag, required); }
    public byte[] k(byte[] b, int tag, boolean required) { return read(b, tag, required); }
    public String y(int tag, boolean required) { return readString(tag, required); }
    public void z(String encoding) { setServerEncoding(encoding); }
    public void F(byte[] data) { wrap(data); }
}
