/*
 * Response struct with a map from Integer keys to lists of CmemMessage at tag 0 and a
 * CachePassBack at tag 1; either is left out of the encoding when null. The pass-back type is the
 * same one GetCacheMessageReq sends at its tag 2.
 */
package dortalor;

import dravanix.CmemMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetCacheMessageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, ArrayList<CmemMessage>> cache_mapMsgQueue = new HashMap<>();
    public static CachePassBack cache_stPassBack;

    static {
        Integer integer = 0;
        ArrayList<CmemMessage> list = new ArrayList<>();
        list.add(new CmemMessage());
        cache_mapMsgQueue.put(integer, list);
        cache_stPassBack = new CachePassBack();
    }

    public GetCacheMessageRsp() {
        this.mapMsgQueue = null;
        this.stPassBack = null;
    }

    public GetCacheMessageRsp(Map<Integer, ArrayList<CmemMessage>> mapMsgQueue) {
        this.stPassBack = null;
        this.mapMsgQueue = mapMsgQueue;
    }

    public GetCacheMessageRsp(Map<Integer, ArrayList<CmemMessage>> mapMsgQueue, CachePassBack stPassBack) {
        this.mapMsgQueue = mapMsgQueue;
        this.stPassBack = stPassBack;
    }

    public Map<Integer, ArrayList<CmemMessage>> mapMsgQueue;
    public CachePassBack stPassBack;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, so a reply carrying neither still decodes without an
        // error.
        this.mapMsgQueue = (Map) jceInputStream.read(cache_mapMsgQueue, 0, false);
        this.stPassBack = (CachePassBack) jceInputStream.read(cache_stPassBack, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, ArrayList<CmemMessage>> mapMsgQueue = this.mapMsgQueue;
        if (mapMsgQueue != null) {
            jceOutputStream.write(mapMsgQueue, 0);
        }
        CachePassBack stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.write(stPassBack, 1);
        }
    }
}
