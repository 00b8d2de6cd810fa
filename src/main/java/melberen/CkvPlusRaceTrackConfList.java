/*
 * A JCE struct listing race track configuration items at tag 0 with a last-modify timestamp at tag
 * 1; it uses the same list-plus-timestamp layout as CkvPlusModel.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class CkvPlusRaceTrackConfList extends JceStruct {

    /**
     * One-element template list; the default RaceTrackConfItem inside it only fixes the element
     * type the reader builds.
     */
    public static ArrayList<RaceTrackConfItem> cache_vecRaceTrackList = new ArrayList<>();

    static {
        RaceTrackConfItem tRaceTrackConfItem = new RaceTrackConfItem();
        cache_vecRaceTrackList.add(tRaceTrackConfItem);
    }

    public CkvPlusRaceTrackConfList() {
        vecRaceTrackList = null;
        lLastModifyTs = 0L;
    }

    public CkvPlusRaceTrackConfList(ArrayList<RaceTrackConfItem> vecRaceTrackList, long lLastModifyTs) {
        this.vecRaceTrackList = vecRaceTrackList;
        this.lLastModifyTs = lLastModifyTs;
    }

    public ArrayList<RaceTrackConfItem> vecRaceTrackList;

    public long lLastModifyTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, and the cast relies on the template's element type.
        this.vecRaceTrackList = (ArrayList<RaceTrackConfItem>)jceInputStream.read(cache_vecRaceTrackList, 0, false);
        this.lLastModifyTs = jceInputStream.read(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list leaves tag 0 out entirely, which is encoded differently from an empty list
        // written with a size of zero.
        if (this.vecRaceTrackList != null) {
            jceOutputStream.write(this.vecRaceTrackList, 0);
        }
        jceOutputStream.write(this.lLastModifyTs, 1);
    }
}
