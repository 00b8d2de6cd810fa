/*
 * Encodes a singer list result as a JCE struct at tags 0 to 3: a pass-back string, an int iHasMore
 * flag, a list of SingerItem, and a long lLastSingerID. The pass-back field has the same name as
 * the one that SingerListReq sends.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import melberen.SingerItem;

public final class SingerListRsp extends JceStruct {
    public String strPassBack;
    public int iHasMore;
    public ArrayList<SingerItem> vecList;
    public long lLastSingerID;

    public SingerListRsp() {
        strPassBack = "";
        iHasMore = 0;
        vecList = null;
        lLastSingerID = 0L;
    }

    public SingerListRsp(String strPassBack, int iHasMore, ArrayList<SingerItem> vecList, long lLastSingerID) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecList = vecList;
        this.lLastSingerID = lLastSingerID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strPassBack = _is.readString(0, false);
        iHasMore = _is.read(iHasMore, 1, false);
        // cache_vecList is passed only so the stream knows the element type; the decoded list is
        // what gets assigned to vecList.
        vecList = (ArrayList<SingerItem>) _is.read(cache_vecList, 2, false);
        lLastSingerID = _is.read(lLastSingerID, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strPassBack) {
            _os.write(strPassBack, 0);
        }
        _os.write(iHasMore, 1);
        // When vecList is null, tag 2 is omitted, so a reader finds the tag missing rather than an
        // empty list.
        if (null != vecList) {
            _os.write(vecList, 2);
        }
        _os.write(lLastSingerID, 3);
    }

    public static ArrayList<SingerItem> cache_vecList;

    static {
        cache_vecList = new ArrayList<SingerItem>();
        SingerItem item = new SingerItem();
        cache_vecList.add(item);
    }
}
