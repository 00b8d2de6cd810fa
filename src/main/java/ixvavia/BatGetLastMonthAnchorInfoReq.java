/*
 * Request holding a list of anchor ids under tag 0. A null list is not written, and decoding uses
 * the static one-element list as a sample of the Long element type.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatGetLastMonthAnchorInfoReq extends JceStruct {
    public ArrayList<Long> vecAnchorId = null;

    /**
     * Shared across instances; its single 0L entry gives the decoder the element type and is not
     * an anchor id.
     */
    public static ArrayList<Long> cache_vecAnchorId = new ArrayList<>();
    static {
        cache_vecAnchorId.add(0L);
    }
    public BatGetLastMonthAnchorInfoReq() {
    }

    public BatGetLastMonthAnchorInfoReq(ArrayList<Long> vecAnchorId) {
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
