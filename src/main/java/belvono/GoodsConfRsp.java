/*
 * Holds a map from Integer keys to AlbumPeriGoodsConf values as a JceStruct under number 0.
 * readFrom passes the static cache_mapconf to the read and casts the result back to that map type.
 * writeTo hands the map to the output stream only when it is non-null, so a default instance
 * writes nothing.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GoodsConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, AlbumPeriGoodsConf> mapconf;
    public static Map<Integer, AlbumPeriGoodsConf> cache_mapconf;
    
    static {
        // Sample entry that tells the reader the map's key and value types
        GoodsConfRsp.cache_mapconf = new HashMap<Integer, AlbumPeriGoodsConf>();
        final int i = 0;
        // The sample value is a default AlbumPeriGoodsConf, whose Strings are all "" rather than
        // null.
        final AlbumPeriGoodsConf value = new AlbumPeriGoodsConf();
        GoodsConfRsp.cache_mapconf.put(i, value);
    }
    
    public GoodsConfRsp() {
        this.mapconf = null;
    }
    
    public GoodsConfRsp(final Map<Integer, AlbumPeriGoodsConf> mapconf) {
        this.mapconf = mapconf;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.mapconf = (Map<Integer, AlbumPeriGoodsConf>)jceInputStream.h(GoodsConfRsp.cache_mapconf, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapconf != null) {
            jceOutputStream.o(this.mapconf, 0);
        }
    }
}
