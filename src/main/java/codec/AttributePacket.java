package codec;

/**
 * The attribute block of a push payload, read as AttributeDecoder reads it, under the names that
 * the push code calls: setEncoding, size and containsKey.
 */
public class AttributePacket extends AttributeDecoder {

    public void setEncoding(String encoding) {
        setCharsetName(encoding);
    }

    public int size() {
        return keys().size();
    }

    public boolean containsKey(String key) {
        return keys().contains(key);
    }
}
