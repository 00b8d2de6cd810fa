/*
 * Request for a follow operation between an operator and one target. It carries room and show ids,
 * app ids for both sides, an operation type and encrypted forms of both ids. Nine fields, numbered
 * 0 to 8, are handled in the same order by readFrom and writeTo.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FollowOptReq extends JceStruct
{
    @Override
    public void readFrom( JceInputStream _os )
    {
        // Numbering differs from BatchSetRoomRightReq: for example, strRoomId is field 1 here but
        // field 2 there, so field numbers cannot be copied between the two types.
        lOptUid = _os.f( lOptUid, 0, false );
		
        strRoomId = _os.y( 1, false );
		
        strShowId = _os.y( 2, false );
		
        uOptAppId = _os.f( uOptAppId, 3, false );
		
        uOptType = _os.f( uOptType, 4, false );
		
        lToUid = _os.f( lToUid, 5, false );
		
        uToAppId = _os.f( uToAppId, 6, false );
		
        strEncrytOptUid = _os.y( 7, false );
		
        strEncrytToUid = _os.y( 8, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // Longs are written unconditionally, so an unset lToUid goes out as 0; each string is
        // written only when non-null.
        _os.j( lOptUid, 0 );
        if ( strRoomId != null )
        {
            _os.m( strRoomId, 1 );
        }
        if ( strShowId != null )
        {
            _os.m( strShowId, 2 );
        }
        _os.j( uOptAppId, 3 );
        _os.j( uOptType, 4 );
        _os.j( lToUid, 5 );
        _os.j( uToAppId, 6 );
        if ( strEncrytOptUid != null )
        {
            _os.m( strEncrytOptUid, 7 );
        }
        if ( strEncrytToUid != null )
        {
            _os.m( strEncrytToUid, 8 );
        }
    }
    //操作id
    public long lOptUid = 0L;
    //子房间id
    public String strRoomId = "";
    //房间id
    public String strShowId = "";
    //操作appid
    public long uOptAppId = 0L;
    //操作类型
    public long uOptType = 0L;
    //被操作id
    public long lToUid = 0L;
    //被操作id所在appid
    public long uToAppId = 0L;
    //加密id
    public String strEncrytOptUid = "";
    //被加密id
    public String strEncrytToUid = "";


    public FollowOptReq()
    {

    }

    /**
     * Arguments are stored as given; a null string stays null and is later omitted by writeTo.
     */
    public FollowOptReq(   long lOptUid,   String strRoomId,   String strShowId,   long uOptAppId,   long uOptType,   long lToUid,   long uToAppId,   String strEncrytOptUid,   String strEncrytToUid )
    {
		
        this.lOptUid = lOptUid;
		
        this.strRoomId = strRoomId;
		
        this.strShowId = strShowId;
		
        this.uOptAppId = uOptAppId;
		
        this.uOptType = uOptType;
		
        this.lToUid = lToUid;
		
        this.uToAppId = uToAppId;
		
        this.strEncrytOptUid = strEncrytOptUid;
		
        this.strEncrytToUid = strEncrytToUid;
    }
}
