/*
 * Wraps one list of IndexInfo entries, which writeTo passes under number 0 and readFrom reads back
 * under number 0.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 热点POI索引结构
 */
public class HotPoiIndex extends JceStruct 
{
    private static final long serialVersionUID = 0L;

    public ArrayList<IndexInfo> vIndexInfo = null;      //索引信息数组

    public HotPoiIndex()
    {
    }

    public HotPoiIndex(ArrayList<IndexInfo> vIndexInfo)
    {
        this.vIndexInfo = vIndexInfo;
    }

    @Override
    public void writeTo(d_2 _os) 
    {
        _os.n(vIndexInfo, 0);
    }

    
    /**
     * A one-element static list filled at class initialization and passed as the first argument on
     * every readFrom call; all instances share it.
     */
    public static ArrayList<IndexInfo> cache_vIndexInfo = new ArrayList<IndexInfo>();
    static 
    {
        IndexInfo tmpIndexInfo = new IndexInfo();
        cache_vIndexInfo.add(tmpIndexInfo);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void readFrom(c_2 _is) 
    {
        // Passes true as the third argument and replaces vIndexInfo with the cast result.
        vIndexInfo = (ArrayList<IndexInfo>) _is.h(cache_vIndexInfo, 0, true);
    }
}
