/*
 * Wraps a single list of Long ids as a JceStruct, read and written under the number 0 in both
 * readFrom and writeTo. It has no other fields, so the whole struct is this one list.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RecPlayerList extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared across instances and filled once at class load with one Long of value 0; readFrom
     * hands it in alongside number 0 and casts the result to a list of Long.
     */
    public static ArrayList<Long> cache_vecRecPlayerUidList;
    public ArrayList<Long> vecRecPlayerUidList;
    
    public RecPlayerList()
    {
        this.vecRecPlayerUidList = null;
    }
    
    public RecPlayerList(final ArrayList<Long> vecRecPlayerUidList)
    {
        this.vecRecPlayerUidList = vecRecPlayerUidList;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.vecRecPlayerUidList = (ArrayList<Long>)jceInputStream.h(RecPlayerList.cache_vecRecPlayerUidList, 0, true);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.n(this.vecRecPlayerUidList, 0);
    }
    
    static {
        RecPlayerList.cache_vecRecPlayerUidList = new ArrayList<Long>();
        final Long e = 0L;
        RecPlayerList.cache_vecRecPlayerUidList.add(e);
    }
}
