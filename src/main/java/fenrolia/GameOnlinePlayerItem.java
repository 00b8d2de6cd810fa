/*
 * Pairs the vecUid list of longs (tag 0) with the int iTotal (tag 1) as a JCE struct.
 * QueryGameOnlinePlayersRsp uses it as the value type of its map.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GameOnlinePlayerItem extends JceStruct {
    public static ArrayList<Long> cache_vecUid;
    public ArrayList<Long> vecUid;
    public int iTotal = 0;

    public GameOnlinePlayerItem() {
        this.vecUid = null;
    }

    public GameOnlinePlayerItem(ArrayList<Long> vecUid, int iTotal) {
        this.vecUid = vecUid;
        this.iTotal = iTotal;
    }

    static {
        cache_vecUid = new ArrayList<Long>();
        cache_vecUid.add(0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUid = (ArrayList<Long>) jceInputStream.read(cache_vecUid, 0, false);
        // If tag 1 is absent, the current iTotal is passed as the default and kept, which is 0 for
        // a fresh instance.
        this.iTotal = jceInputStream.read(this.iTotal, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecUid != null) {
            jceOutputStream.write(this.vecUid, 0);
        }
        jceOutputStream.write(this.iTotal, 1);
    }
}
