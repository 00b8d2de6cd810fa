/*
 * Wraps a list of CmemMessage records as a JceStruct under number 0, read and written the same way
 * as the map in CmemMsgIdMap. Its sample list holds one default CmemMessage, and building that
 * sample initializes CmemMessage, which runs that class's own static samples first.
 */
package dravanix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CmemMsgList extends JceStruct {

    public static ArrayList<CmemMessage> cache_vctMsg = new ArrayList<CmemMessage>();
    private static final long serialVersionUID = 0L;
    public ArrayList<CmemMessage> vctMsg;

    public CmemMsgList() {
        vctMsg = null;
    }

    public CmemMsgList(ArrayList<CmemMessage> vctMsg) {
        this.vctMsg = vctMsg;
    }

    @Override
    public void readFrom(c_2 jce) {
        vctMsg = (ArrayList<CmemMessage>) jce.h(cache_vctMsg, 0, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        if (null != vctMsg) {
            jce.n(vctMsg, 0);
        }
    }

    static {
        CmemMessage message = new CmemMessage();
        cache_vctMsg.add(message);
    }
}
