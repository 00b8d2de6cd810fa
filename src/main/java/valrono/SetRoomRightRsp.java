/*
 * Wraps a list of SetRoomRightRspItem results as a JceStruct under number 0. readFrom fills the
 * list using the shared one-element cache_vctRes, and writeTo emits it only when the list is
 * non-null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SetRoomRightRsp extends JceStruct
{
    public ArrayList<SetRoomRightRspItem> vctRes;

    public SetRoomRightRsp()
    {
        this.vctRes = null;
    }
    public SetRoomRightRsp( final ArrayList<SetRoomRightRspItem> vctRes )
    {
        this.vctRes = vctRes;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.vctRes = (ArrayList<SetRoomRightRspItem>)jceInputStream.h( SetRoomRightRsp.cache_vctRes, 0, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.vctRes != null )
        {
            jceOutputStream.n( this.vctRes, 0 );
        }
    }
    /**
     * Holds one default SetRoomRightRspItem. It is created in the static block so readFrom never
     * receives an empty or null list.
     */
    public static ArrayList<SetRoomRightRspItem> cache_vctRes;
    static
    {
        SetRoomRightRsp.cache_vctRes = new ArrayList<SetRoomRightRspItem>();
        final SetRoomRightRspItem l = new SetRoomRightRspItem();
        SetRoomRightRsp.cache_vctRes.add( l );
    }
}
