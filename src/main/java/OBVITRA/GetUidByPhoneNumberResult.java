/*
 * Per-number result with an int iCode at tag 0, which is always written, and a string-to-uid map
 * at tag 1, which is written only when non-null. Both tags are optional on read.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUidByPhoneNumberResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The placeholder entry (empty key mapped to 0L) gives the decoder the key and value types for
     * tag 1. Without any entry, the map's element types could not be inferred.
     */
    public static Map<String, Long> cache_mapCodeToUid = new HashMap<>();
    public int iCode = 0;
    public Map<String, Long> mapCodeToUid = null;

    static {
        cache_mapCodeToUid.put("", 0L);
    }

    public GetUidByPhoneNumberResult() {
    }

    public GetUidByPhoneNumberResult(int iCode) {
        this.iCode = iCode;
    }

    public GetUidByPhoneNumberResult(int iCode, Map<String, Long> mapCodeToUid) {
        this.iCode = iCode;
        this.mapCodeToUid = mapCodeToUid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.iCode = _ois.read(this.iCode, 0, false);
        this.mapCodeToUid = (Map) _ois.read((Object) cache_mapCodeToUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.iCode, 0);
        if (this.mapCodeToUid != null) {
            _oos.write(this.mapCodeToUid, 1);
        }
    }
}
