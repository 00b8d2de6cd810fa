/*
 * Request for a batch change of room rights. It names an anchor, an operator, room and show ids,
 * app ids on both sides, a rights mask, an operation type, and target ids given both as longs and
 * as encrypted strings. readFrom and writeTo walk twelve fields numbered 0 to 11 in the same
 * order; each number pairs a member with its slot, so adding or moving a field means editing both
 * methods together.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchSetRoomRightReq extends JceStruct
{
    /**
     * Static list with one 0L element, shared by every instance and handed to the read for field
     * 7.
     */
    public static ArrayList<Long> cache_vecToUid = new ArrayList<Long>();
    static 
    {
        cache_vecToUid.add( 0L );
    }
    /**
     * Static list seeded with a single String element and passed to the read for field 11; the
     * result is cast to ArrayList<String>.
     */
    public static ArrayList<String> cache_vecEncrytToUid = new ArrayList<String>();
    static 
    {
        cache_vecEncrytToUid.add( "" );
    }

    @Override
    public void readFrom( JceInputStream _os )
    {
        lAnchorId = _os.f( lAnchorId, 0, false );
		
        lOptUid = _os.f( lOptUid, 1, false );
		
        strRoomId = _os.y( 2, false );
		
        strShowId = _os.y( 3, false );
		
        uOptAppId = _os.f( uOptAppId, 4, false );
		
        lRightMask = _os.f( lRightMask, 5, false );
		
        uOptType = _os.f( uOptType, 6, false );
		
        // Field 7 carries the plain target ids and field 11 the encrypted ones; the two lists are
        // read independently of each other.
        vecToUid = (ArrayList<Long>)_os.h( cache_vecToUid, 7, false );
		
        uToAppId = _os.f( uToAppId, 8, false );
		
        strEncrytAnchorId = _os.y( 9, false );
		
        strEncrytOptUid = _os.y( 10, false );
		
        vecEncrytToUid = (ArrayList<String>)_os.h( cache_vecEncrytToUid, 11, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // Every long field is written whether or not it was set, so unset ids, masks and types go
        // out as 0; strings and lists are written only when non-null.
        _os.j( lAnchorId, 0 );
        _os.j( lOptUid, 1 );
        if ( strRoomId != null )
        {
            _os.m( strRoomId, 2 );
        }
        if ( strShowId != null )
        {
            _os.m( strShowId, 3 );
        }
        _os.j( uOptAppId, 4 );
        // lRightMask is passed through as a whole long, and no bits are interpreted here.
        _os.j( lRightMask, 5 );
        _os.j( uOptType, 6 );
        if ( vecToUid != null )
        {
            _os.n( vecToUid, 7 );
        }
        _os.j( uToAppId, 8 );
        if ( strEncrytAnchorId != null )
        {
            _os.m( strEncrytAnchorId, 9 );
        }
        if ( strEncrytOptUid != null )
        {
            _os.m( strEncrytOptUid, 10 );
        }
        if ( vecEncrytToUid != null )
        {
            _os.n( vecEncrytToUid, 11 );
        }
    }
    //主播id
    public long lAnchorId = 0L;
    //操作id
    public long lOptUid = 0L;
    //房间id
    public String strRoomId = "";
    //show id
    public String strShowId = "";
    //操作appid
    public long uOptAppId = 0L;
    //权限掩码
    public long lRightMask = 0L;
    //操作类型
    public long uOptType = 0L;
    //被操作id
    public  ArrayList<Long>  vecToUid = null;
    //被操作appid
    public long uToAppId = 0L;
    //加密主播id
    public String strEncrytAnchorId = "";
    //加密id
    public String strEncrytOptUid = "";
    //加密id列表
    public  ArrayList< String >  vecEncrytToUid = null;


    /**
     * Leaves all longs at 0, strings at their field defaults, and both lists null.
     */
    public BatchSetRoomRightReq()
    {

    }

    /**
     * Stores all twelve arguments as given, including nulls, which writeTo then omits for strings
     * and lists.
     */
    public BatchSetRoomRightReq(   long lAnchorId,   long lOptUid,   String strRoomId,   String strShowId,   long uOptAppId,   long lRightMask,   long uOptType,   ArrayList<Long> vecToUid,   long uToAppId,   String strEncrytAnchorId,   String strEncrytOptUid,   ArrayList<String> vecEncrytToUid )
    {
		
        this.lAnchorId = lAnchorId;
		
        this.lOptUid = lOptUid;
		
        this.strRoomId = strRoomId;
		
        this.strShowId = strShowId;
		
        this.uOptAppId = uOptAppId;
		
        this.lRightMask = lRightMask;
		
        this.uOptType = uOptType;
		
        this.vecToUid = vecToUid;
		
        this.uToAppId = uToAppId;
		
        this.strEncrytAnchorId = strEncrytAnchorId;
		
        this.strEncrytOptUid = strEncrytOptUid;
		
        this.vecEncrytToUid = vecEncrytToUid;
    }
}
