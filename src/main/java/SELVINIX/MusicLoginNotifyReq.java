/*
 * Carries a long and two strings as optional Jce fields under tags 0 to 2, with constructors
 * filling a leading run of them.
 */
package SELVINIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MusicLoginNotifyReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uin = 0;

    public String version = "";

    public String platform = "";

    public MusicLoginNotifyReq()
    {

    }
    public MusicLoginNotifyReq(
        long uin
    )
    {
        this.uin = uin;
    }
    public MusicLoginNotifyReq(
        long uin,
        String version
    )
    {
        this.uin = uin;
        this.version = version;
    }
    public MusicLoginNotifyReq(
        long uin,
        String version,
        String platform
    )
    {
        this.uin = uin;
        this.version = version;
        this.platform = platform;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // If tag 0 is absent, uin is left unchanged, while the string reads replace version and
        // platform with whatever the stream returns.
        this.uin = _os.read(this.uin, 0, false);
        this.version = _os.readString(1, false);
        this.platform = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uin, 0);
        // Only null strings are skipped on write; empty strings are still sent under their tags.
        if (this.version != null) {
            _os.write(this.version, 1);
        }
        if (this.platform != null) {
            _os.write(this.platform, 2);
        }
    }

}
