/*
 * Returns per-mask result maps for a red-dot clear request on JCE tags 0 and 1. Decoding uses the
 * static cache maps as type templates, so the reader knows to build Integer keys and Long values.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 清楚首页的红点响应
 */
public class ClearIndexRedDotsRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public ClearIndexRedDotsRsp() {

    }

    public ClearIndexRedDotsRsp(Map<Integer, Long> mapRet) {
        this.mapRet = mapRet;
    }

    public ClearIndexRedDotsRsp(Map<Integer, Long> mapRet, Map<Integer, Long> mapExtraRet) {
        this.mapRet = mapRet;
        this.mapExtraRet = mapExtraRet;
    }

    //key: ClearIndexRedDotsReq->uMask, value: fail = 0, success = 1
    public Map<Integer, Long> mapRet = null;
    //key: ClearIndexRedDotsReq->uExtraMask, value: fail = 0, success = 1
    public Map<Integer, Long> mapExtraRet = null;

    @Override
    public void readFrom(JceInputStream _os) {
        // Tag 0 is read as required, so a response without it fails to decode; tag 1 is optional.
        mapRet = (Map<Integer, Long>) _os.read(cache_mapRet, 0, true);
        // 扩展字段为可选字段
        mapExtraRet = (Map<Integer, Long>) _os.read(cache_mapExtraRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(mapRet, 0);
        if (null != mapExtraRet) {
            _os.write(mapExtraRet, 1);
        }
    }

    /**
     * The single 0 to 0L entry is not result data; it only shows the decoder the key and value
     * types expected under tag 0.
     */
    public static Map<Integer, Long> cache_mapRet = new HashMap<Integer, Long>();

    static {
        cache_mapRet.put(0, 0L);
    }

    /**
     * Plays the same role for tag 1. It is static and shared by every decode, so changing its
     * contents changes what the reader expects.
     */
    public static Map<Integer, Long> cache_mapExtraRet = new HashMap<Integer, Long>();

    static {
        cache_mapExtraRet.put(0, 0L);
    }
}
