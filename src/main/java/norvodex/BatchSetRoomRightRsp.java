/*
 * Response holding a list of BatchSetRoomRightRspItem results as optional JCE field 0; writeTo
 * skips the list when it is null.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.BatchSetRoomRightRspItem;

public final class BatchSetRoomRightRsp extends JceStruct
{
    /**
     * Static list seeded with one default-constructed BatchSetRoomRightRspItem and shared by all
     * instances. It is passed into the read call for field 0, and the result is cast to the item
     * list type.
     */
    public static ArrayList<BatchSetRoomRightRspItem> cache_vecRes = new ArrayList<BatchSetRoomRightRspItem>();
    static 
    {
        cache_vecRes.add( new BatchSetRoomRightRspItem() );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        vecRes = (ArrayList<BatchSetRoomRightRspItem>)_os.h( cache_vecRes, 0, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        if ( vecRes != null )
        {
            _os.n( vecRes, 0 );
        }
    }
    //操作结果
    public  ArrayList< BatchSetRoomRightRspItem >  vecRes = null;


    public BatchSetRoomRightRsp()
    {

    }

    public BatchSetRoomRightRsp(   ArrayList<BatchSetRoomRightRspItem> vecRes )
    {
		
        this.vecRes = vecRes;
    }
}
