/*
 * Carries a result code, a map from string keys to url lists, a passback string and two counters
 * as a JCE struct under tags 0 to 4. Only result is required when reading. The map and passback
 * are skipped on write when null.
 */
package cyrevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetPhotoRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    /**
     * Type sample for decoding map_photourl: one entry mapping a String to a one-String list gives
     * the key and value types.
     */
    public static Map<String, ArrayList<String>> cache_map_photourl = new HashMap();
    public Map<String, ArrayList<String>> map_photourl = null;
    /**
     * Defaults to empty, but constructors that take passback can store null, which writeTo then
     * omits.
     */
    public String passback = "";
    public int result = 0;
    public long uLimit = 0;
    public long uTotal = 0;

    static {
        ArrayList<String> _tmp_vUrl = new ArrayList();
        _tmp_vUrl.add("");
        cache_map_photourl.put("", _tmp_vUrl);
    }

    public GetPhotoRsp() {
    }

    public GetPhotoRsp(int result) {
        this.result = result;
    }

    public GetPhotoRsp(int result, Map<String, ArrayList<String>> map_photourl) {
        this.result = result;
        this.map_photourl = map_photourl;
    }

    public GetPhotoRsp(int result, Map<String, ArrayList<String>> map_photourl, String passback) {
        this.result = result;
        this.map_photourl = map_photourl;
        this.passback = passback;
    }

    public GetPhotoRsp(int result, Map<String, ArrayList<String>> map_photourl, String passback, long uTotal) {
        this.result = result;
        this.map_photourl = map_photourl;
        this.passback = passback;
        this.uTotal = uTotal;
    }

    public GetPhotoRsp(int result, Map<String, ArrayList<String>> map_photourl, String passback, long uTotal, long uLimit) {
        this.result = result;
        this.map_photourl = map_photourl;
        this.passback = passback;
        this.uTotal = uTotal;
        this.uLimit = uLimit;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.result, 0);
        if (this.map_photourl != null) {
            _os.write(this.map_photourl, 1);
        }
        if (this.passback != null) {
            _os.write(this.passback, 2);
        }
        _os.write(this.uTotal, 3);
        _os.write(this.uLimit, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.result = _is.read(this.result, 0, true);
        this.map_photourl = (Map) _is.read(cache_map_photourl, 1, false);
        this.passback = _is.readString(2, false);
        // uTotal and uLimit pass their current values, 0 on a fresh instance, as the fallback when
        // tag 3 or 4 is missing.
        this.uTotal = _is.read(this.uTotal, 3, false);
        this.uLimit = _is.read(this.uLimit, 4, false);
    }
}
