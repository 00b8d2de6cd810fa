/*
 * Request carrying a platform number, a querying uid and a list of uids to check. These are
 * exchanged with JCE streams as fields 0, 1 and 2 in that order; both longs are always written and
 * the list only when non-null.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchCheckFollowReq extends JceStruct
{
    /**
     * Static list seeded with one 0L, shared by all instances and handed to the read for field 2.
     */
    public static ArrayList<Long> cache_vctCheckUid = new ArrayList<Long>();
    static 
    {
        cache_vctCheckUid.add( 0L );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        uPlat = _os.f( uPlat, 0, false );
		
        lUid = _os.f( lUid, 1, false );
		
        vctCheckUid = (ArrayList<Long>)_os.h( cache_vctCheckUid, 2, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // Longs go out unconditionally, so an unset uPlat or lUid is still sent as 0.
        _os.j( uPlat, 0 );
        _os.j( lUid, 1 );
        if ( vctCheckUid != null )
        {
            _os.n( vctCheckUid, 2 );
        }
    }
    //平台号
    public long uPlat = 0L;
    //查询用户uid
    public long lUid = 0L;
    //需检查是否关注的uid
    public  ArrayList<Long>  vctCheckUid = null;


    public BatchCheckFollowReq()
    {

    }

    public BatchCheckFollowReq(   long uPlat,   long lUid,   ArrayList<Long> vctCheckUid )
    {
		
        this.uPlat = uPlat;
		
        this.lUid = lUid;
		
        this.vctCheckUid = vctCheckUid;
    }
}
