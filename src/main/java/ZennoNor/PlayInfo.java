/*
 * Describes one entry with a long song_id at JCE tag 0, an int type at tag 1 and a string
 * strkgsongid at tag 2. It serves as the element type of id_list in GetSingleBgMusicReq. The
 * constructors fill their leading fields and default the rest to 0 or "".
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlayInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long song_id;
    public int type;
    public String strkgsongid;
    
    public PlayInfo()
    {
        this.song_id = 0L;
        this.type = 0;
        this.strkgsongid = "";
    }
    
    public PlayInfo(long song_id)
    {
        this.type = 0;
        this.strkgsongid = "";
        this.song_id = song_id;
    }
    
    public PlayInfo(long song_id, int type)
    {
        this.strkgsongid = "";
        this.song_id = song_id;
        this.type = type;
    }
    
    public PlayInfo(long song_id, int type, String strkgsongid)
    {
        this.song_id = song_id;
        this.type = type;
        this.strkgsongid = strkgsongid;
    }
    
    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.song_id = jceinputstream.read(this.song_id, 0, false);
        this.type = jceinputstream.read(this.type, 1, false);
        this.strkgsongid = jceinputstream.readString(2, false);
    }
    
    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(this.song_id, 0);
        jceoutputstream.write(this.type, 1);
        // Only strkgsongid can be null here. Skipping it when null leaves an encoded entry with
        // only tags 0 and 1.
        if(this.strkgsongid != null)
        {
          jceoutputstream.write(this.strkgsongid, 2);
        }
    }
}
