/*
 * Response struct holding a map from long keys to NicknameInfo values under tag 0, which readFrom
 * requires. A static sample map supplies the key and value types to the reader.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class NickGetRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, NicknameInfo> cache_mapNicknameInfo = new HashMap();
    public Map<Long, NicknameInfo> mapNicknameInfo = null;

    static {
        // The single entry pairs a Long key with a blank NicknameInfo, which gives the reader both
        // generic types for tag 0.
        cache_mapNicknameInfo.put(0L, new NicknameInfo());
    }

    public NickGetRsp() {
    }

    public NickGetRsp(Map<Long, NicknameInfo> mapNicknameInfo) {
        this.mapNicknameInfo = mapNicknameInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Because the required flag is set, a stream without tag 0 is a decode error, not a null
        // map.
        this.mapNicknameInfo = (Map) jceInputStream.read(cache_mapNicknameInfo, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mapNicknameInfo, 0);
    }
}
