/*
 * Holds a list of SongSingerTag structs at tag 0 and a long update time at tag 1 as a JCE struct;
 * writeTo encodes them and readFrom rebuilds them.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class IDValues extends JceStruct {
    /**
     * The single SongSingerTag added below tells the decoder how to build each list entry. Every
     * instance shares this list.
     */
    public static ArrayList<SongSingerTag> cache_vctSongSingerTags = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public ArrayList<SongSingerTag> vctSongSingerTags = null;
    public long uUpdatetime = 0;

    static {
        cache_vctSongSingerTags.add(new SongSingerTag());
    }

    public IDValues() {
    }

    public IDValues(ArrayList<SongSingerTag> vctSongSingerTags) {
        this.vctSongSingerTags = vctSongSingerTags;
    }

    public IDValues(ArrayList<SongSingerTag> vctSongSingerTags, long uUpdatetime) {
        this.vctSongSingerTags = vctSongSingerTags;
        this.uUpdatetime = uUpdatetime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctSongSingerTags = (ArrayList) jceInputStream.read(cache_vctSongSingerTags, 0, false);
        // The current uUpdatetime is passed as the default, so when tag 1 is absent the field
        // keeps its value, for example 0 on a new instance.
        this.uUpdatetime = jceInputStream.read(this.uUpdatetime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SongSingerTag> vctSongSingerTags = this.vctSongSingerTags;
        if (vctSongSingerTags != null) {
            jceOutputStream.write(vctSongSingerTags, 0);
        }
        // Unlike the list, this primitive is always written, even when it is zero.
        jceOutputStream.write(this.uUpdatetime, 1);
    }
}
