/*
 * Wraps one song id string on tag 0 as a JceStruct. The no-arg constructor sets the id to empty,
 * and writeTo writes nothing when the id is null.
 */
package lantenix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RecSongInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String songid;

    public RecSongInfo()
    {
        this.songid = "";
    }

    public RecSongInfo(String songid) {
        this.songid = songid;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.songid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (this.songid != null)
            jceOutputStream.m(this.songid, 0);
    }
}
