/*
 * Holds the reply to a batch tag request: per-user error codes keyed by id at tag 0, and raw
 * profile bytes keyed by type at tag 1. readFrom decodes both maps, using the static cache maps as
 * key and value type templates. writeTo writes only the maps that are non-null, so a null map
 * comes back as an absent tag.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

// 批量获取用户tag的返回包
public class BatchGetUserTagListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public Map<Long, Integer> mapErrCode = null;
    public Map<Integer, byte[]> mapTypeUserProfile = null;

    /**
     * One placeholder entry, 0L mapped to 0, gives the decoder the Long key and Integer value
     * types for tag 0; all instances share it.
     */
    public static Map<Long,Integer> cache_mapErrCode = new HashMap<Long, Integer>();
    
    static {
        Long _key = 0L; 
        Integer _val = 0; 
        cache_mapErrCode.put( _key , _val ); 
    }

    /**
     * The placeholder entry maps key 0 to a one-byte array, so the decoder knows that tag 1 holds
     * byte-array values.
     */
    public static Map<Integer,byte[]> cache_mapTypeUserProfile = new HashMap<Integer, byte[]>();

    static {
        Integer _key = 0;
        byte[] _val =  {0};
        cache_mapTypeUserProfile.put( _key , _val ); 
    }

    public BatchGetUserTagListRsp()
    {
    }

    public BatchGetUserTagListRsp( Map<Long, Integer> mapErrCode )
    {
        this.mapErrCode = mapErrCode;
    }

    public BatchGetUserTagListRsp( Map<Long, Integer> mapErrCode, Map<Integer, byte[]> mapTypeUserProfile )
    {
        this.mapErrCode = mapErrCode;
        this.mapTypeUserProfile = mapTypeUserProfile;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.mapErrCode = ( Map<Long, Integer> ) _os.read(cache_mapErrCode, 0, false);
        this.mapTypeUserProfile = ( Map<Integer, byte[]> ) _os.read(cache_mapTypeUserProfile, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if( this.mapErrCode != null )
        {
            _os.write(this.mapErrCode, 0);
        }
        if( this.mapTypeUserProfile != null )
        {
            _os.write(this.mapTypeUserProfile, 1);
        }
    }

}
