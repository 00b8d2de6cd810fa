/*
 * Request listing show ids for one platform, with uPlatform at tag 0 and the vctShowId string list
 * at tag 1. The static cache_vctShowId is filled with one placeholder string at class load and
 * tells readFrom that the list holds strings.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetRoomPopularityReq extends JceStruct {
    public long uPlatform = 0L;

    public ArrayList<String> vctShowId = null;

    public GetRoomPopularityReq() {
    }

    public GetRoomPopularityReq(long uPlatform, ArrayList<String> vctShowId) {
        this.uPlatform = uPlatform;
        this.vctShowId = vctShowId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uPlatform = _is.read(this.uPlatform, 0, false);
        // Decoding uses cache_vctShowId only as a type sample for the list elements.
        this.vctShowId = (ArrayList<String>) _is.read(cache_vctShowId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uPlatform, 0);
        // A null list is left out of the output entirely, while uPlatform is always written.
        if (this.vctShowId != null) {
            _os.write(this.vctShowId, 1);
        }
    }

    public static ArrayList<String> cache_vctShowId = new ArrayList<>();

    static {
        cache_vctShowId.add("");
    }
}
