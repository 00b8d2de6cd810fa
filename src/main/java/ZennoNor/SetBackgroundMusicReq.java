/*
 * Carries a uin at tag 0 and a nested song struct at tag 1. readFrom decodes tag 1 against the
 * static empty song template and casts the result back to song. writeTo leaves tag 1 out while
 * stsong is null, which is the state after either of the first two constructors.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetBackgroundMusicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static song cache_stsong;
    public song stsong;
    public long uin;
    
    public SetBackgroundMusicReq()
    {
        uin = 0L;
        stsong = null;
    }
    
    public SetBackgroundMusicReq(long uin)
    {
        stsong = null;
        this.uin = uin;
    }
    
    public SetBackgroundMusicReq(long uin, song stsong)
    {
        this.uin = uin;
        this.stsong = stsong;
    }
    
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.uin = jceinputstream.read(this.uin, 0, false);
        this.stsong = (song)jceinputstream.read(cache_stsong, 1, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(this.uin, 0);
        if(this.stsong != null)
        {
            jceoutputstream.write(this.stsong, 1);
        }
    }
    
    static 
    {
        cache_stsong = new song();
    }
}
