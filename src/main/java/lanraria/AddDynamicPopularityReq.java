/*
 * Request carrying a route tag, a show id and a list of AddDynamicPopularityItem entries, encoded
 * as a JCE struct under tags 0 to 2. readFrom and writeTo must use matching tags. The static
 * cache_vecItem is shared by all instances and is used only as a type sample when the list is
 * decoded.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddDynamicPopularityReq extends JceStruct {
    public int iRouteTag = 0;

    public String strShowId = "";

    public ArrayList<AddDynamicPopularityItem> vecItem = null;

    public AddDynamicPopularityReq() {
    }

    public AddDynamicPopularityReq(int iRouteTag, String strShowId, ArrayList<AddDynamicPopularityItem> vecItem) {
        this.iRouteTag = iRouteTag;
        this.strShowId = strShowId;
        this.vecItem = vecItem;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iRouteTag = _is.read(this.iRouteTag, 0, false);
        this.strShowId = _is.readString(1, false);
        // The cache list is passed as a prototype so the stream knows to decode each element as an
        // AddDynamicPopularityItem.
        this.vecItem = (ArrayList<AddDynamicPopularityItem>) _is.read(cache_vecItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRouteTag, 0);
        // Null references are skipped rather than written, so a reader finds that tag absent. The
        // int route tag has no null state and is always written.
        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }
        if (this.vecItem != null) {
            _os.write(this.vecItem, 2);
        }
    }

    /**
     * This list must hold an element before the first readFrom, because the decoder takes the
     * element type from it. The static block adds that sample.
     */
    public static ArrayList<AddDynamicPopularityItem> cache_vecItem = new ArrayList<>();

    static {
        cache_vecItem.add(new AddDynamicPopularityItem());
    }
}
