/*
 * Holds two strings and an integer-keyed string map as a JCE struct at tags 0, 1 and 2. readFrom
 * passes true as the last argument for all three fields. writeTo passes all three to the stream
 * with no null check, so mapAuth, which is null by default, is handed over as is unless a caller
 * sets it.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class rankValue extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public String value1 = "";
    public String value2 = "";
    public Map<Integer, String> mapAuth = null;

    public rankValue() {
    }

    public rankValue(String value1) {
        this.value1 = value1;
    }

    public rankValue(String value1, String value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    public rankValue(String value1, String value2, Map<Integer, String> mapAuth) {
        this.value1 = value1;
        this.value2 = value2;
        this.mapAuth = mapAuth;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.value1 = jceInputStream.y(0, true);
        this.value2 = jceInputStream.y(1, true);
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.value1, 0);
        jceOutputStream.m(this.value2, 1);
        jceOutputStream.o(this.mapAuth, 2);
    }

    static {
        // The shared cache map holds one entry, key 0 mapped to an empty string, and is handed to
        // the stream when tag 2 is read.
        cache_mapAuth.put(0, "");
    }
}
