/*
 * Request with one list of long ids, vecUin, read and written as JCE field 0 by readFrom and
 * writeTo.
 */
package lormevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Uin2UidReq extends JceStruct
{
    /**
     * Class-level list holding a single 0L, shared across instances and passed into the read call
     * for field 0.
     */
    public static ArrayList<Long> cache_vecUin = new ArrayList<Long>();
    static 
    {
        cache_vecUin.add( 0L );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        // This read passes true, unlike the optional reads in the response types, and the result
        // is cast to ArrayList<Long>.
        vecUin = (ArrayList<Long>)_os.h( cache_vecUin, 0, true );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        _os.n( vecUin, 0 );
    }

    //uin
    public  ArrayList<Long>  vecUin = null;


    public Uin2UidReq()
    {

    }

    public Uin2UidReq(   ArrayList<Long> vecUin )
    {
		
        this.vecUin = vecUin;
    }
}
