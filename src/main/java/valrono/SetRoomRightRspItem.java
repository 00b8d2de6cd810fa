/*
 * Holds one result entry: an lRightMask, an int iRet and a String strMsg under numbers 0 to 2. It
 * is read and written in the same order, and a SetRoomRightRsp carries a list of these.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SetRoomRightRspItem extends JceStruct
{
    public long lRightMask;
    public int iRet;
    public String strMsg;

    public SetRoomRightRspItem()
    {
        this.lRightMask = 0L;
        this.iRet = 0;
        this.strMsg = "";
    }
    public SetRoomRightRspItem( final long lRightMask, final int iRet, final String strMsg )
    {
        this.lRightMask = lRightMask;
        this.iRet = iRet;
        this.strMsg = strMsg;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.lRightMask = jceInputStream.f( this.lRightMask, 0, false );
        this.iRet = jceInputStream.e( this.iRet, 1, false );
        this.strMsg = jceInputStream.y( 2, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        jceOutputStream.j( this.lRightMask, 0 );
        jceOutputStream.i( this.iRet, 1 );
        // A null strMsg is omitted, while both numeric fields are always written, even when zero.
        if (this.strMsg != null) {
            jceOutputStream.m(this.strMsg, 2);
        }
    }
}
