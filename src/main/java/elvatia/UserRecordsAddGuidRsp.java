/*
 * Response with the same fields and tags as the add request: uin under 0, eType under 1, and the
 * optional mapRecords under 2. writeTo drops the map only when it is null, and readFrom reads the
 * three tags back in order using the static cache_mapRecords map.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserRecordsAddGuidRsp extends JceStruct
{
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_mapRecords;

    public long uin = 0L;
    public int eType = 0;
    public Map<Integer, String> mapRecords = null;

    public UserRecordsAddGuidRsp()
    {
    }
    public UserRecordsAddGuidRsp(long var_uin)
    {
        this.uin = var_uin;
    }
    public UserRecordsAddGuidRsp(long var_uin, int var_eType)
    {
        this.uin = var_uin;
        this.eType = var_eType;
    }
    public UserRecordsAddGuidRsp(long var_uin, int var_eType, Map<Integer, String> var_mapRecords)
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
        // This is the one read in this class that passes true as the flag. The request class with
        // the same fields passes false for tag 1, so the two classes read tag 1 differently.
        eType = _is.e(eType, 1, true);
        mapRecords = (Map<Integer, String>)_is.h(cache_mapRecords, 2, false);
    }

    static
    {
        // This map is built once at class load with one entry of key 0 and an empty string. It is
        // shared by all instances.
        cache_mapRecords = new HashMap<Integer, String>();
        cache_mapRecords.put(0, "");

    }
}
