package codec;

import com.qq.taf.jce.JceInputStream;

import java.util.HashMap;
import java.util.Set;

/**
 * Reads a JCE attribute block: a map of names to the JCE-encoded bytes of each value (tag 0), the
 * form in which the WNS configuration hands its sections over. get decodes a value as the text
 * that it holds.
 */
public class AttributeDecoder {
    private String charsetName = "UTF-8";
    private HashMap<String, byte[]> values = new HashMap<>();

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void decode(byte[] data) {
        JceInputStream in = new JceInputStream(data);
        in.setServerEncoding(charsetName);
        HashMap<String, byte[]> example = new HashMap<>();
        example.put("", new byte[]{0});
        HashMap<String, byte[]> read = in.readMap(example, 0, false);
        values = read != null ? read : new HashMap<>();
    }

    public Set<String> keys() {
        return values.keySet();
    }

    public Object get(String key) {
        byte[] value = values.get(key);
        if (value == null) {
            return null;
        }
        JceInputStream in = new JceInputStream(value);
        in.setServerEncoding(charsetName);
        return in.readString(0, false);
    }
}
