/*
 * Wraps a list of StopLiveMsgItem entries as a JceStruct under number 0. The static
 * cache_vctStopLiveMsg, built before first use, is what readFrom passes for the list, and writeTo
 * emits the list only when it is non-null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class StopLiveMsg extends JceStruct
{
    public ArrayList<StopLiveMsgItem> vctStopLiveMsg;

    public StopLiveMsg()
    {
        this.vctStopLiveMsg = null;
    }
    public StopLiveMsg( final ArrayList<StopLiveMsgItem> vctStopLiveMsg )
    {
        this.vctStopLiveMsg = vctStopLiveMsg;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.vctStopLiveMsg = (ArrayList<StopLiveMsgItem>)jceInputStream.h( StopLiveMsg.cache_vctStopLiveMsg, 0, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.vctStopLiveMsg != null )
        {
            jceOutputStream.n( this.vctStopLiveMsg, 0 );
        }
    }
    /**
     * It holds exactly one default StopLiveMsgItem, which is added in the static block below.
     */
    public static ArrayList<StopLiveMsgItem> cache_vctStopLiveMsg;
    static
    {
        StopLiveMsg.cache_vctStopLiveMsg = new ArrayList<StopLiveMsgItem>();
        final StopLiveMsgItem l = new StopLiveMsgItem();
        StopLiveMsg.cache_vctStopLiveMsg.add( l );
    }
}
