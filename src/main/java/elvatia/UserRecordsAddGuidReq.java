/*
 * Request holding an id, an int type and an optional record map, serialized under tags 0, 1 and 2.
 * writeTo always passes uin and eType and adds mapRecords only when it is not null. readFrom reads
 * the same tags in that order and passes in the shared static cache_mapRecords map for tag 2.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserRecordsAddGuidReq extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapRecords;

    public long uin = 0L;
    public int eType = 0;
    public Map<Integer, String> mapRecords = null;

    public UserRecordsAddGuidReq()
    {
    }
    public UserRecordsAddGuidReq(long var_uin)
    {
        this.uin = var_uin;
    }
    public UserRecordsAddGuidReq(long var_uin, int var_eType)
    {
        this.uin = var_uin;
        this.eType = var_eType;
    }
    public UserRecordsAddGuidReq(long var_uin, int var_eType, Map<Integer, String> var_mapRecords)
    {
        this.uin = var_uin;
        this.eType = var_eType;
        this.mapRecords = var_mapRecords;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        _os.i(eType, 1);
        if (null != mapRecords)
        {
            _os.o(mapRecords, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        // Tag 1 is read here with the flag false, while the matching response class reads the same
        // tag with true.
        eType = _is.e(eType, 1, false);
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 2, false);
    }

    static
    {
        // This cache is built once at class load with one entry of key 0 and an empty string, so
        // it is never null when readFrom uses it.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");

    }
}
