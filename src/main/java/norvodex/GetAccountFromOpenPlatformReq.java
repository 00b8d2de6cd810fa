/*
 * Request naming a platform type, a uid string on that platform and a pass-back string, handled as
 * JCE fields 0, 1 and 2 in both directions.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAccountFromOpenPlatformReq extends JceStruct
{
    @Override
    public void readFrom( JceInputStream _os )
    {
        uPlatformType = _os.f( uPlatformType, 0, false );
		
        strUid = _os.y( 1, false );
		
        strPassBack = _os.y( 2, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        // uPlatformType is always written, so 0 is sent when it is unset; the two strings are
        // written only when non-null.
        _os.j( uPlatformType, 0 );
        if ( strUid != null )
        {
            _os.m( strUid, 1 );
        }
        if ( strPassBack != null )
        {
            _os.m( strPassBack, 2 );
        }
    }
    //平台类型
    public long uPlatformType = 0L;
    //平台uid
    public String strUid = "";
    //透传字段
    public String strPassBack = "";


    public GetAccountFromOpenPlatformReq()
    {

    }

    /**
     * Stores the three arguments as given; a null strUid or strPassBack is later left out by
     * writeTo.
     */
    public GetAccountFromOpenPlatformReq(   long uPlatformType,   String strUid,   String strPassBack )
    {
		
        this.uPlatformType = uPlatformType;
		
        this.strUid = strUid;
		
        this.strPassBack = strPassBack;
    }
}
