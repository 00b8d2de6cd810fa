/*
 * Carries a single guest_uin value through JCE serialization. It writes the value under tag 0 and
 * reads it back from the same tag. If tag 0 is missing on read, the value passed in as the
 * default, the current field, is kept.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BackgroundMusicListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long guest_uin;

    public BackgroundMusicListReq()
    {
        this.guest_uin = 0L;
    }

    public BackgroundMusicListReq(long guest_uin)
    {
        this.guest_uin = guest_uin;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.guest_uin = jceinputstream.read(this.guest_uin, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(this.guest_uin, 0);
    }
}
