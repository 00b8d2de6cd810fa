/*
 * Holds only a key string, which readFrom and writeTo both pass under number 0. The no-argument
 * constructor starts it as an empty string rather than null.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SYNC_RESYNC_REQ extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String _key;
    
    public SYNC_RESYNC_REQ()
    {
        _key = "";
    }
    
    public SYNC_RESYNC_REQ(final String key)
    {
        _key = key;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        _key = jceInputStream.y(0, true);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        jceOutputStream.m(_key, 0);
    }
}
