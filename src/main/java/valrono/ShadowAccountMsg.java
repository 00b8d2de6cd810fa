/*
 * Wraps a list of ShadowAccountMsgItem entries as a JceStruct under number 0. readFrom relies on
 * the static cache_vctAccountMsg being set up first, and writeTo skips the field entirely when the
 * list is null, which is the default.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class ShadowAccountMsg extends JceStruct
{
    public ArrayList<ShadowAccountMsgItem> vctAccountMsg;

    public ShadowAccountMsg()
    {
        this.vctAccountMsg = null;
    }
    public ShadowAccountMsg( final ArrayList<ShadowAccountMsgItem> vctAccountMsg )
    {
        this.vctAccountMsg = vctAccountMsg;
    }
    @Override
    public void readFrom( final c_2 jceInputStream )
    {
        // The shared cache_vctAccountMsg, and not the current field, is passed to the list read;
        // the result is cast unchecked.
        this.vctAccountMsg = (ArrayList<ShadowAccountMsgItem>)jceInputStream.h( ShadowAccountMsg.cache_vctAccountMsg, 0, false );
    }
    @Override
    public void writeTo( final d_2 jceOutputStream )
    {
        if( this.vctAccountMsg != null )
        {
            jceOutputStream.n( this.vctAccountMsg, 0 );
        }
    }
    /**
     * A single default ShadowAccountMsgItem is added in the static block below. Mutating this
     * public list changes what every later readFrom receives.
     */
    public static ArrayList<ShadowAccountMsgItem> cache_vctAccountMsg;
    static
    {
        ShadowAccountMsg.cache_vctAccountMsg = new ArrayList<ShadowAccountMsgItem>();
        final ShadowAccountMsgItem l = new ShadowAccountMsgItem();
        ShadowAccountMsg.cache_vctAccountMsg.add( l );
    }
}
