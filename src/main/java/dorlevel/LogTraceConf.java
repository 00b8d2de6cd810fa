/*
 * JCE wrapper holding a list of LogTraceItem entries at tag 0 and a long at tag 1. readFrom
 * decodes the list using the static cache_vctItems, whose single default item tells the decoder
 * the element type. writeTo writes the list only when it is non-null, then always writes the long.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Collection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LogTraceConf extends JceStruct {
    public ArrayList<dorlevel.LogTraceItem> vctItems = null;
    public long lUpdateTs = 0L;
    public static ArrayList<dorlevel.LogTraceItem> cache_vctItems;

    static {
        cache_vctItems = new ArrayList<>();
        cache_vctItems.add(new LogTraceItem());
    }

    public LogTraceConf() {
    }

    public LogTraceConf(ArrayList<dorlevel.LogTraceItem> vctItems, long lUpdateTs) {
        this.vctItems = vctItems;
        this.lUpdateTs = lUpdateTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked: the element type comes from the cache entry, not
        // from the generic field type.
        this.vctItems = (ArrayList) jceInputStream.read(cache_vctItems, 0, false);
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<dorlevel.LogTraceItem> vctItems = this.vctItems;
        if (vctItems != null) {
            jceOutputStream.write((Collection) vctItems, 0);
        }
        jceOutputStream.write(this.lUpdateTs, 1);
    }
}
