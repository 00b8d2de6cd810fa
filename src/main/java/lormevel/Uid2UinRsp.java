/*
 * Response holding two maps keyed by long id: mSucc maps each id to a long, and mFail maps each id
 * to an int reason. Both travel as optional JCE fields 0 and 1, and writeTo omits any map that is
 * null.
 */
package lormevel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Uid2UinRsp extends JceStruct
{
    /**
     * Static map with a single 0L to 0L entry, built once per class, shared by every instance and
     * passed to the read for field 0.
     */
    public static Map<Long, Long> cache_mSucc = new HashMap<Long, Long>();
    static 
    {
        cache_mSucc.put( 0L, 0L );
    }
    /**
     * Same pattern for field 1, but built in its own static block with a 0L to 0 entry, matching
     * mFail's Long to Integer types.
     */
    public static Map<Long, Integer> cache_mFail;
    static 
    {
        cache_mFail = new HashMap<Long, Integer>();
        cache_mFail.put( 0L, 0 );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        // Raw Map casts leave key and value types unchecked at runtime because of erasure.
        mSucc = (Map)_os.h( cache_mSucc, 0, false );
        mFail = (Map)_os.h( cache_mFail, 1, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        if ( mSucc != null )
        {
            _os.o( mSucc, 0 );
        }
        if ( mFail != null )
        {
            _os.o( mFail, 1 );
        }
    }
    //mapping succ
    public  Map< Long ,Long >  mSucc = null;
    //get fail, and fail reason
    public  Map< Long ,Integer >  mFail = null;


    public Uid2UinRsp()
    {

    }

    public Uid2UinRsp(   Map< Long ,Long > mSucc,  Map< Long ,Integer > mFail )
    {
		
        this.mSucc = mSucc;
        this.mFail = mFail;
    }
}
