/*
 * Holds a response of two numeric fields at tags 0 and 1 plus a map from Integer to
 * GetPlatInfoItem at tag 2. readFrom decodes the map by passing the shared static prototype
 * cache_mapGetPlatInfo, and writeTo emits it only when it is non-null.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetAllPlatRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    
    public long llUserUin = 0;
    
    public int iPlatAppname = 0;
    
    /**
     * Starts as null, so writeTo leaves out tag 2 until the map is assigned, either through the
     * constructor, directly, or by readFrom.
     */
    public Map<Integer, GetPlatInfoItem> mapGetPlatInfo = null;

    public GetAllPlatRsp() {
    }

    public GetAllPlatRsp(long llUserUin) {
        this.llUserUin = llUserUin;
    }

    public GetAllPlatRsp(long llUserUin, int iPlatAppname) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
    }

    public GetAllPlatRsp(long llUserUin, int iPlatAppname, Map<Integer, GetPlatInfoItem> mapGetPlatInfo) {
        this.llUserUin = llUserUin;
        this.iPlatAppname = iPlatAppname;
        this.mapGetPlatInfo = mapGetPlatInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.llUserUin = _os.f(this.llUserUin, 0, false);
        this.iPlatAppname = _os.e(this.iPlatAppname, 1, false);
        // Replaces the field with what the call returns, not merging into any existing map. The
        // prototype map is passed in, and its single entry is not copied into the result by this
        // line.
        this.mapGetPlatInfo = (Map)_os.h(cache_mapGetPlatInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.llUserUin, 0);
        _os.i(this.iPlatAppname, 1);
        if (null != this.mapGetPlatInfo) {
            _os.o(this.mapGetPlatInfo, 2);
        }
    }

    /**
     * This initializer runs before the static block below, because static initializers execute in
     * textual order; that order lets the block's put find a non-null map.
     */
    public static Map<Integer, GetPlatInfoItem> cache_mapGetPlatInfo = new HashMap();

    // Prototype entry that tells the reader the map's key and value types
    static {
        Integer key = Integer.valueOf(0);
        GetPlatInfoItem item = new GetPlatInfoItem();
        cache_mapGetPlatInfo.put(key, item);
    }

}
