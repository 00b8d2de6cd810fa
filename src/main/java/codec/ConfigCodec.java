package codec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Set;

/**
 * A WNS config entry: a map of names to values, read from and written as a JCE map of strings (tag 0).
 */
public class ConfigCodec {
    private static final HashMap<String, String> EXAMPLE = new HashMap<>();

    static {
        EXAMPLE.put("", "");
    }

    private final HashMap<String, Object> values = new HashMap<>();
    private String encoding = "UTF-8";

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** Replaces the values with the ones in data; null, empty or unreadable data leaves none. */
    public void decode(byte[] data) {
        values.clear();
        if (data == null || data.length == 0) {
            return;
        }
        try {
            JceInputStream in = new JceInputStream(data);
            in.setServerEncoding(encoding);
            HashMap<String, String> read = in.read(EXAMPLE, 0, false);
            if (read != null) {
                values.putAll(read);
            }
        } catch (RuntimeException e) {
            values.clear();
        }
    }

    public byte[] encode() {
        HashMap<String, String> out = new HashMap<>();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            out.put(key, value == null ? "" : value.toString());
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        os.write(out, 0);
        return os.toByteArray();
    }

    public Set<String> keys() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
