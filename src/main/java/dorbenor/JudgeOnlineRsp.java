/*
 * Defines a JCE response that maps Long keys to OnlineInfo records at tag 0, alongside an int
 * result code at tag 1. Decoding relies on a static sample map whose single entry tells the stream
 * both the key and value types.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JudgeOnlineRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared across instances and used only as the type sample passed to the stream in readFrom.
     */
    public static Map<Long, OnlineInfo> cache_mapOnlineInfo = new HashMap();
    public Map<Long, OnlineInfo> mapOnlineInfo;
    public int iRetCode;

    public JudgeOnlineRsp() {
        this.mapOnlineInfo = null;
        this.iRetCode = 0;
    }

    public JudgeOnlineRsp(Map<Long, OnlineInfo> mapOnlineInfo) {
        this.iRetCode = 0;
        this.mapOnlineInfo = mapOnlineInfo;
    }

    public JudgeOnlineRsp(Map<Long, OnlineInfo> mapOnlineInfo, int iRetCode) {
        this.mapOnlineInfo = mapOnlineInfo;
        this.iRetCode = iRetCode;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The decoded map comes back untyped and is cast to Map. Its entries are OnlineInfo
        // objects built by that class's own readFrom.
        this.mapOnlineInfo = (Map)is.read(cache_mapOnlineInfo, 0, false);
        this.iRetCode = is.read(this.iRetCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null map is skipped on write, while the result code at tag 1 is always sent.
        if (this.mapOnlineInfo != null) {
            os.write(this.mapOnlineInfo, 0);
        }

        os.write(this.iRetCode, 1);
    }

    static {
        // The entry pairing 0L with an empty OnlineInfo sets the sample's key type to Long and its
        // value type to OnlineInfo.
        cache_mapOnlineInfo.put(0L, new OnlineInfo());
    }
}
