/*
 * Response mapping each phone-number string to a GetUidByPhoneNumberResult under tag 0. Each value
 * is encoded with that struct's own tags 0 and 1. A null map is not written, and a missing tag
 * does not fail decoding.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUidByPhoneNumberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A default GetUidByPhoneNumberResult serves as the value prototype, so every map value is
     * decoded through that class's readFrom.
     */
    public static Map<String, GetUidByPhoneNumberResult> cache_mapPhoneNumberToUidResult = new HashMap<>();
    public Map<String, GetUidByPhoneNumberResult> mapPhoneNumberToUidResult = null;

    static {
        cache_mapPhoneNumberToUidResult.put("", new GetUidByPhoneNumberResult());
    }

    public GetUidByPhoneNumberRsp() {
    }

    public GetUidByPhoneNumberRsp(Map<String, GetUidByPhoneNumberResult> mapPhoneNumberToUidResult) {
        this.mapPhoneNumberToUidResult = mapPhoneNumberToUidResult;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.mapPhoneNumberToUidResult = (Map) _ois.read((Object) cache_mapPhoneNumberToUidResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        if (this.mapPhoneNumberToUidResult != null) {
            _oos.write(this.mapPhoneNumberToUidResult, 0);
        }
    }
}
