/*
 * Result of a follow operation: an int code as field 0 and a message string as field 1, mirrored
 * between readFrom and writeTo.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FollowOptRsp extends JceStruct
{
    @Override
    public void readFrom( JceInputStream _os )
    {
        iRes = _os.e( iRes, 0, false );
		
        strMsg = _os.y( 1, false );
    }

    @Override
    public void writeTo( JceOutputStream _os )
    {
        _os.i( iRes, 0 );
        // strMsg is skipped when null, while iRes is always written.
        if ( strMsg != null )
        {
            _os.m( strMsg, 1 );
        }
    }
    //错误码
    public int iRes = 0;
    //错误消息
    public String strMsg = "";


    public FollowOptRsp()
    {

    }

    public FollowOptRsp(   int iRes,   String strMsg )
    {
		
        this.iRes = iRes;
		
        this.strMsg = strMsg;
    }
}
