/*
 * Request carrying a list of long ids, vecUid, as JCE field 0; readFrom and writeTo share that
 * number.
 */
package lormevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Uid2UinReq extends JceStruct
{
    /**
     * Static list shared by every instance, built once at class load with one 0L element and
     * handed to the read for field 0.
     */
    public static ArrayList<Long> cache_vecUid = new ArrayList<Long>();
    static 
    {
        cache_vecUid.add( 0L );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        // Passes true here, not false as the response types do, and casts the result back to
        // ArrayList<Long>.
        vecUid = (ArrayList<Long>)_os.h( cache_vecUid, 0, true );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        _os.n( vecUid, 0 );
    }

    //uid
    public  ArrayList<Long>  vecUid = null;


    public Uid2UinReq()
    {

    }

    public Uid2UinReq(   ArrayList<Long> vecUid )
    {
		
        this.vecUid = vecUid;
    }
}
