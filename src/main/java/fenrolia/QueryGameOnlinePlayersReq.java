/*
 * Carries the vecStrAppId string list at tag 0 and the long uSize at tag 1. The list is skipped
 * when null, while uSize is always written and is 0 by default.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryGameOnlinePlayersReq extends JceStruct {
    public static ArrayList<String> cache_vecStrAppId;
    public ArrayList<String> vecStrAppId;
    public long uSize = 0L;

    public QueryGameOnlinePlayersReq() {
        this.vecStrAppId = null;
    }

    public QueryGameOnlinePlayersReq(ArrayList<String> vecStrAppId, long uSize) {
        this.vecStrAppId = vecStrAppId;
        this.uSize = uSize;
    }

    static {
        cache_vecStrAppId = new ArrayList<String>();
        cache_vecStrAppId.add("");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecStrAppId = (ArrayList<String>) jceInputStream.read(cache_vecStrAppId, 0, false);
        // Passing the current uSize as the default keeps its value when tag 1 is missing; that
        // value is 0 for a new instance.
        this.uSize = jceInputStream.read(this.uSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecStrAppId != null) {
            jceOutputStream.write(this.vecStrAppId, 0);
        }
        jceOutputStream.write(this.uSize, 1);
    }
}
