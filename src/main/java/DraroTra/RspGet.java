/*
 * Carries a result code, an error message and a map from Long keys to UserScoreInfo as a JCE
 * struct at tags 0, 1 and 2, all required on read.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspGet extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype with one entry, 0L mapped to an empty UserScoreInfo, added in the static block;
     * readFrom passes it so the decoder learns both the key type and the value type. All instances
     * share it.
     */
    public static Map<Long, UserScoreInfo> cache_mapScoreInfo = new HashMap<>();
    public String errmsg = "";
    public Map<Long, UserScoreInfo> mapScoreInfo = null;
    public int result = 0;

    static {
        cache_mapScoreInfo.put(0L, new UserScoreInfo());
    }

    public RspGet() {
    }

    public RspGet(int result) {
        this.result = result;
    }

    public RspGet(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspGet(int result, String errmsg, Map<Long, UserScoreInfo> mapScoreInfo) {
        this.result = result;
        this.errmsg = errmsg;
        this.mapScoreInfo = mapScoreInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.result, 0);
        os.write(this.errmsg, 1);
        os.write(this.mapScoreInfo, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.result = is.read(this.result, 0, true);
        this.errmsg = is.readString(1, true);
        // Raw Map cast: the element types come from the prototype and are not checked here.
        this.mapScoreInfo = (Map) is.read(cache_mapScoreInfo, 2, true);
    }
}
