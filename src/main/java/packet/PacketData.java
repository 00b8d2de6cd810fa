/*
 * Packs named values into JCE bytes for a request and reads them back from a reply. put encodes
 * each value at once and keeps it; get returns the kept value or decodes the stored bytes on first
 * use; encode and decode turn the whole name map into bytes and back. Both sides must use the same
 * encoding name, since every stream here uses it for strings.
 */
package packet;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Set;

/**
 * The attribute packet that a request and its reply travel in: named values, each JCE-encoded
 * (tag 0) under the name of its type, so that the reader can rebuild the value. The whole packet is
 * a JCE map, name to (type name to bytes), at tag 0.
 */
public class PacketData {
    /**
     * Maps each name to a one-entry map of type name to encoded bytes; decode replaces it as a
     * whole.
     */
    private HashMap<String, HashMap<String, byte[]>> data = new HashMap<>();
    /**
     * Holds the put or decoded values by name, so each name is decoded at most once until the next
     * decode.
     */
    private final HashMap<String, Object> values = new HashMap<>();
    private String encodeName = "GBK";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public <T> void put(String name, T value) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("put value can not be null");
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(value, 0);
        HashMap<String, byte[]> typed = new HashMap<>(1);
        typed.put(typeName(value), os.toByteArray());
        // A second put under the same name replaces both the bytes and the kept value.
        data.put(name, typed);
        values.put(name, value);
    }

    /** The names that the packet holds. */
    public Set<String> getKeySet() {
        return data.keySet();
    }

    public boolean containsKey(String name) {
        return data.containsKey(name);
    }

    /** The value put or decoded under this name, or null if there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        if (values.containsKey(name)) {
            return (T) values.get(name);
        }
        HashMap<String, byte[]> typed = data.get(name);
        if (typed == null || typed.isEmpty()) {
            return null;
        }
        // Only the first type entry is read; put always stores exactly one.
        String type = typed.keySet().iterator().next();
        JceInputStream is = new JceInputStream(typed.get(type));
        is.setServerEncoding(encodeName);
        // The example object tells the stream what type to build, for instance 0L for int64.
        Object value = is.read(example(type), 0, true);
        values.put(name, value);
        return (T) value;
    }

    public byte[] encode() {
        JceOutputStream os = new JceOutputStream(0);
        os.setServerEncoding(encodeName);
        os.write(data, 0);
        return os.toByteArray();
    }

    public void decode(byte[] buffer) {
        JceInputStream is = new JceInputStream(buffer);
        is.setServerEncoding(encodeName);
        // readMap needs sample keys and values only to learn the map's key and value types.
        HashMap<String, byte[]> typedExample = new HashMap<>(1);
        typedExample.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> example = new HashMap<>(1);
        example.put("", typedExample);
        data = is.readMap(example, 0, false);
        if (data == null) {
            data = new HashMap<>();
        }
        // The kept values belong to the old data, so they are dropped and get decodes afresh.
        values.clear();
    }

    private static String typeName(Object value) {
        if (value instanceof String) return "string";
        if (value instanceof Integer) return "int32";
        if (value instanceof Long) return "int64";
        if (value instanceof Short) return "short";
        if (value instanceof Byte) return "char";
        if (value instanceof Boolean) return "bool";
        if (value instanceof Float) return "float";
        if (value instanceof Double) return "double";
        if (value instanceof byte[]) return "list<char>";
        // Structs go under their class name, which example later loads by reflection, so they need
        // a no-argument constructor.
        if (value instanceof JceStruct) return value.getClass().getName();
        throw new IllegalArgumentException("can not put a " + value.getClass().getName());
    }

    private static Object example(String type) {
        switch (type) {
            case "string": return "";
            case "int32": return 0;
            case "int64": return 0L;
            case "short": return (short) 0;
            case "char": return (byte) 0;
            case "bool": return false;
            case "float": return 0f;
            case "double": return 0d;
            case "list<char>": return new byte[0];
            default:
                try {
                    return Class.forName(type).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("unknown type " + type, e);
                }
        }
    }
}
