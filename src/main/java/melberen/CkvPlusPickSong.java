/*
 * A JCE struct holding a list of picked songs at tag 0 with a list version number at tag 1; each
 * element is a CkvPlusPickSongItem, and only a non-null list is encoded.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CkvPlusPickSong extends JceStruct {

    /**
     * Decoding template: the one default CkvPlusPickSongItem added in the static block tells the
     * reader to build CkvPlusPickSongItem elements for tag 0.
     */
    public static ArrayList<CkvPlusPickSongItem> cache_vecPickSongList = new ArrayList<>();

    static {
        CkvPlusPickSongItem tPickSongItem = new CkvPlusPickSongItem();
        cache_vecPickSongList.add(tPickSongItem);
    }

    public CkvPlusPickSong() {
        // A null list makes writeTo skip tag 0; the version is always written, as 0 by default.
        vecPickSongList = null;
        lPickSongListVer = 0L;
    }

    public CkvPlusPickSong(ArrayList<CkvPlusPickSongItem> vecPickSongList, long lPickSongListVer) {
        this.vecPickSongList = vecPickSongList;
        this.lPickSongListVer = lPickSongListVer;
    }

    public ArrayList<CkvPlusPickSongItem> vecPickSongList;

    public long lPickSongListVer;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecPickSongList = (ArrayList<CkvPlusPickSongItem>)jceInputStream.read(cache_vecPickSongList, 0, false);
        // If tag 1 is absent, the current lPickSongListVer is passed back as the default and kept.
        this.lPickSongListVer = jceInputStream.read(this.lPickSongListVer, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecPickSongList != null) {
            jceOutputStream.write(this.vecPickSongList, 0);
        }
        jceOutputStream.write(this.lPickSongListVer, 1);
    }
}
