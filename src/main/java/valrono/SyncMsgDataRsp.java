/*
 * Holds an int iRet and a String strMsg under numbers 0 and 1, written and read in that order.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SyncMsgDataRsp extends JceStruct
{
    public int iRet;
    public String strMsg;

    public SyncMsgDataRsp()
    {
        this.iRet = 0;
        this.strMsg = "";
    }
    public SyncMsgDataRsp( final int iRet, final String strMsg )
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.iRet = jceInputStream.e( this.iRet, 0, false );
        this.strMsg = jceInputStream.y( 1, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.i( this.iRet, 0 );
        // A null strMsg is left out, and iRet is always written.
        if (this.strMsg != null) {
            jceOutputStream.m(this.strMsg, 1);
        }
    }
}
