/*
 * Holds a list of Cover entries under tag 0 and a long uTimestamp under tag 1 as a JCE struct.
 * readFrom decodes the list using the shared static cache_vctCover, whose single default Cover is
 * added once at class initialization, before any instance method can run. writeTo omits the list
 * when it is null but always writes the timestamp.
 */
package lantavex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import caltarex.Cover;

public class CacheCoverRank
        extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * One list shared by all instances; adding or removing elements would affect decoding for
     * every instance.
     */
    public static ArrayList<Cover> cache_vctCover = new ArrayList();
    public ArrayList<Cover> vctCover = null;
    public long uTimestamp = 0L;

    public CacheCoverRank() {
    }

    public CacheCoverRank(ArrayList<Cover> vctCover) {
        this.vctCover = vctCover;
    }

    public CacheCoverRank(ArrayList<Cover> vctCover, long uTimestamp) {
        this.vctCover = vctCover;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctCover = ((ArrayList) jceInputStream.read(cache_vctCover, 0, false));
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctCover != null) {
            jceOutputStream.write(this.vctCover, 0);
        }
        jceOutputStream.write(this.uTimestamp, 1);
    }

    static {
        // Template element that tells the decoder the list's element type
        Cover cover = new Cover();
        cache_vctCover.add(cover);
    }
}
