/*
 * Holds a pass-back string, an int flag, a list of PickSongItem, a long lPickSongListVer and an
 * int total at JCE tags 0 to 4. writeTo and readFrom walk the tags in the same ascending order.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SongListRsp extends JceStruct {
    public String strPassBack;
    public int iHasMore;
    public ArrayList<PickSongItem> vecSongs;
    public long lPickSongListVer;
    public int iTotal;

    public SongListRsp() {
        strPassBack = "";
        iHasMore = 0;
        vecSongs = null;
        lPickSongListVer = 0L;
        iTotal = 0;
    }

    public SongListRsp(String strPassBack, int iHasMore, ArrayList<PickSongItem> vecSongs, long lPickSongListVer, int iTotal) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecSongs = vecSongs;
        this.lPickSongListVer = lPickSongListVer;
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strPassBack = _is.readString(0, false);
        iHasMore = _is.read(iHasMore, 1, false);
        // cache_vecSongs is a one-item template that tells the stream tag 2 holds PickSongItem
        // structs.
        vecSongs = (ArrayList<PickSongItem>) _is.read(cache_vecSongs, 2, false);
        lPickSongListVer = _is.read(lPickSongListVer, 3, false);
        iTotal = _is.read(iTotal, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strPassBack) {
            _os.write(strPassBack, 0);
        }
        _os.write(iHasMore, 1);
        // Only the list and the string can be null, and they are then omitted; iHasMore,
        // lPickSongListVer and iTotal are always written.
        if (null != vecSongs) {
            _os.write(vecSongs, 2);
        }
        _os.write(lPickSongListVer, 3);
        _os.write(iTotal, 4);
    }

    public static ArrayList<PickSongItem> cache_vecSongs;

    static {
        cache_vecSongs = new ArrayList<PickSongItem>();
        PickSongItem item = new PickSongItem();
        cache_vecSongs.add(item);
    }
}
