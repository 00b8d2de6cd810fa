/*
 * Holds a list of Cover entries under tag 0 and a long uTimestamp under tag 1 as a JCE struct.
 * readFrom decodes the list with the shared static cache_vctCover, which gets its single default
 * Cover during class initialization, ahead of any decoding. writeTo leaves out tag 0 when vctCover
 * is null and always writes tag 1.
 */
package lantavex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import caltarex.Cover;

public class CacheUserViewed
        extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared across instances, so altering its contents would change how every instance decodes
     * its list.
     */
    public static ArrayList<Cover> cache_vctCover = new ArrayList();
    public ArrayList<Cover> vctCover = null;
    public long uTimestamp = 0L;

    public CacheUserViewed() {
    }

    public CacheUserViewed(ArrayList<Cover> vctCover) {
        this.vctCover = vctCover;
    }

    public CacheUserViewed(ArrayList<Cover> vctCover, long uTimestamp) {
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
