/*
 * Wraps a list of StartLiveMsgItem entries as a JceStruct under number 0. readFrom casts the list
 * returned from the stream, using the shared single-element cache_vctStartLiveMsg built at class
 * load, and writeTo omits the field when the list is null.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class StartLiveMsg extends JceStruct
{
    public ArrayList<StartLiveMsgItem> vctStartLiveMsg;

    public StartLiveMsg()
    {
        this.vctStartLiveMsg = null;
    }
    public StartLiveMsg( final ArrayList<StartLiveMsgItem> vctStartLiveMsg )
    {
        this.vctStartLiveMsg = vctStartLiveMsg;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        this.vctStartLiveMsg = (ArrayList<StartLiveMsgItem>)jceInputStream.h( StartLiveMsg.cache_vctStartLiveMsg, 0, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.vctStartLiveMsg != null )
        {
            jceOutputStream.n( this.vctStartLiveMsg, 0 );
        }
    }
    /**
     * Created in the static block with one default StartLiveMsgItem, whose own static initializer
     * in turn creates a default StreamInfo.
     */
    public static ArrayList<StartLiveMsgItem> cache_vctStartLiveMsg;
    static
    {
        StartLiveMsg.cache_vctStartLiveMsg = new ArrayList<StartLiveMsgItem>();
        final StartLiveMsgItem l = new StartLiveMsgItem();
        StartLiveMsg.cache_vctStartLiveMsg.add( l );
    }
}
