// Stand-in for the JCE library's WUP attribute container under its obfuscated name n7.c_2: named
// values, each kept as JCE bytes under its type name, the whole encoded as one JCE map at tag 0.
package n7;

import o7.d_2;
import o7.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class c_2 {
    /** name -> (type name -> the value's JCE bytes). */
    public HashMap<String, HashMap<String, byte[]>> a = new HashMap<>();
    /** Example objects already built, by class name. */
    public HashMap<String, Object> b = new HashMap<>();
    /** Charset of the strings inside the values. */
    public String d = "UTF-8";
    /** name -> JCE bytes for values kept without type names; null while values carry them. */
    public HashMap<String, byte[]> f = null;

    private final HashMap<String, Object> decoded = new HashMap<>();

    public void setEncoding(String encoding) {
        d = encoding;
    }

    /** Puts value under name, replacing what the name held. */
    public <T> void f(String name, T value) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not is null");
        }
        if (value == null) {
            throw new IllegalArgumentException("put value can not is null");
        }
        if (value instanceof Set) {
            throw new IllegalArgumentException("can not support Set");
        }
        d_2 os = new d_2();
        os.d(d);
        os.l(value, 0);
        byte[] data = e.i(os.a());
        decoded.remove(name);
        if (f != null) {
            f.put(name, data);
            return;
        }
        ArrayList<String> types = new ArrayList<>(1);
        a_2.b(types, value);
        HashMap<String, byte[]> entry = new HashMap<>(1);
        entry.put(a_2.f(types), data);
        a.put(name, entry);
    }

    /** The value under name, decoded by its type name; null when the name is absent. */
    @SuppressWarnings("unchecked")
    public <T> T k(String name) {
        if (decoded.containsKey(name)) {
            return (T) decoded.get(name);
        }
        HashMap<String, byte[]> entry = a.get(name);
        if (entry == null || entry.isEmpty()) {
            return null;
        }
        Map.Entry<String, byte[]> first = entry.entrySet().iterator().next();
        Object example = b.get(first.getKey());
        if (example == null) {
            example = a_2.c(first.getKey(), true, null);
            b.put(first.getKey(), example);
        }
        o7.c_2 is = new o7.c_2(first.getValue());
        is.z(d);
        Object value = is.read(example, 0, true);
        decoded.put(name, value);
        return (T) value;
    }

    public Object getValue(String name) {
        return k(name);
    }

    public byte[] encode() {
        d_2 os = new d_2(0);
        os.d(d);
        os.l(f != null ? f : a, 0);
        return e.i(os.a());
    }

    public void decode(byte[] buffer) {
        o7.c_2 is = new o7.c_2(buffer);
        is.z(d);
        HashMap<String, byte[]> innerExample = new HashMap<>(1);
        innerExample.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> example = new HashMap<>(1);
        example.put("", innerExample);
        HashMap<String, HashMap<String, byte[]>> read = is.read(example, 0, false);
        a.clear();
        decoded.clear();
        if (read != null) {
            a.putAll(read);
        }
    }
}
