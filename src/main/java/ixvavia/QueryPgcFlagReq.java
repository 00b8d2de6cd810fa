/*
 * Request holding a list of anchor ids under tag 0, with the same wire layout as
 * BatGetLastMonthAnchorInfoReq. A null list is not written, and the static one-element list gives
 * the decoder the Long element type.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QueryPgcFlagReq extends JceStruct {
    public ArrayList<Long> vecAnchorId = null;

    public static ArrayList<Long> cache_vecAnchorId = new ArrayList<>();
    static {
        cache_vecAnchorId.add(0L);
    }

    public QueryPgcFlagReq() {
    }

    public QueryPgcFlagReq(ArrayList<Long> vecAnchorId) {
        this.vecAnchorId = vecAnchorId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        vecAnchorId = (ArrayList<Long>)jceInputStream.read(cache_vecAnchorId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (vecAnchorId != null) {
            jceOutputStream.write(vecAnchorId, 0);
        }
    }

}
