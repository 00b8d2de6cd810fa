/*
 * Response wrapping one map from uid to a long status value, read and written as optional JCE
 * field 0.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchCheckFollowRsp extends JceStruct
{
    /**
     * Static map with a single 0L to 0L entry, built once per class and passed to the read call
     * for field 0.
     */
    public static Map<Long, Long> cache_mapFollowStatus = new HashMap<Long, Long>();
    static 
    {
        cache_mapFollowStatus.put( 0L, 0L );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        mapFollowStatus = (Map)_os.h( cache_mapFollowStatus, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // A null map is left out of the output, so field 0 is absent rather than empty.
        if ( mapFollowStatus != null )
        {
            _os.o( mapFollowStatus, 0 );
        }
    }
    //查询结果
    public  Map< Long ,Long >  mapFollowStatus = null;


    public BatchCheckFollowRsp()
    {

    }

    public BatchCheckFollowRsp(   Map< Long ,Long > mapFollowStatus )
    {
		
        this.mapFollowStatus = mapFollowStatus;
    }
}
