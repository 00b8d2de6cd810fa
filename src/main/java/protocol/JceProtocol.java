/*
 * Stores named values as JCE bytes and packs them into one buffer. put serializes each value at
 * tag 0 and keeps the bytes under its name, in a one-entry map keyed by the value's class name.
 * encode writes the whole name-to-map table at tag 0, and decode replaces the table with one read
 * from a buffer. get turns the stored class name back into a prototype value, so the bytes can be
 * read without the caller naming the type.
 */
package protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values in one JCE packet: each value is written at tag 0 under its name together with the
 * name of its class, so that get() reads it back without being told its type.
 */
public class JceProtocol {
    private HashMap<String, HashMap<String, byte[]>> data = new HashMap<>();
    /**
     * The string encoding is applied when put, get, encode or decode run, so changing it later
     * does not alter bytes that are already stored.
     */
    private String encodeName = "GBK";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String name, T value) {
        if (name == null || value == null) {
            throw new IllegalArgumentException("put key or value can not be null");
        }
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(value, 0);
        HashMap<String, byte[]> typed = new HashMap<>();
        // Each name holds one entry, so a later put under the same name replaces both the value
        // and its type.
        typed.put(value.getClass().getName(), out.toByteArray());
        data.put(name, typed);
    }

    public boolean containsKey(String name) {
        return data.containsKey(name);
    }

    /** The value stored under name, read as the class it was written from; null when absent. */
    public Object get(String name) {
        HashMap<String, byte[]> typed = data.get(name);
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        // Only the first entry is read. put always stores exactly one, while a decoded table
        // carries whatever entries the buffer held.
        Map.Entry<String, byte[]> e = typed.entrySet().iterator().next();
        JceInputStream in = new JceInputStream(e.getValue());
        in.setServerEncoding(encodeName);
        return in.read(exampleOf(e.getKey()), 0, true);
    }

    public byte[] encode() {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.write(data, 0);
        return out.toByteArray();
    }

    public void decode(byte[] buffer) {
        JceInputStream in = new JceInputStream(buffer);
        in.setServerEncoding(encodeName);
        HashMap<String, byte[]> typedExample = new HashMap<>();
        typedExample.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> example = new HashMap<>();
        example.put("", typedExample);
        // readMap takes the key and value types from the sample map's entry; a null result leaves
        // an empty table.
        HashMap<String, HashMap<String, byte[]>> read = in.readMap(example, 0, false);
        data = read != null ? read : new HashMap<>();
    }

    /**
     * Maps a class name to a prototype of that type for JceInputStream.read; "[B" is the class
     * name of byte[]. Any other name must be a JceStruct class with a no-argument constructor, or
     * an IllegalStateException is thrown.
     */
    private static Object exampleOf(String className) {
        switch (className) {
            case "java.lang.String": return "";
            case "java.lang.Integer": return 0;
            case "java.lang.Long": return 0L;
            case "java.lang.Short": return (short) 0;
            case "java.lang.Byte": return (byte) 0;
            case "java.lang.Boolean": return false;
            case "java.lang.Float": return 0f;
            case "java.lang.Double": return 0d;
            case "[B": return new byte[0];
            default:
                try {
                    Object o = Class.forName(className).getDeclaredConstructor().newInstance();
                    if (o instanceof JceStruct) {
                        return o;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + className, e);
                }
                throw new IllegalStateException("unsupported value type " + className);
        }
    }
}
