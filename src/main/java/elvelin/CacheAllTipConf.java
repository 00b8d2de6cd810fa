/*
 * Holds a list of TipItem records plus a long timestamp, and copies both to and from a JceStruct
 * stream, with the list under tag 0 and the timestamp under tag 1 in both readFrom and writeTo.
 */
package elvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheAllTipConf extends JceStruct
{
    /**
     * One shared list for all instances, handed to the stream on every readFrom call instead of
     * the current field value.
     */
    public static ArrayList<TipItem> cache_vctTipItem = new ArrayList<TipItem>();
    // sample element so the decoder knows the list's element type
    static {
        TipItem tmpTipItem = new TipItem();
        cache_vctTipItem.add(tmpTipItem);
    }
    private static final long serialVersionUID = 0;
    public CacheAllTipConf() {
        vctTipItem = null;
        uTimestamp = 0;
    }
    
    public ArrayList<TipItem> vctTipItem;
    public long uTimestamp;

    public CacheAllTipConf(ArrayList<TipItem> vctTipItem) {
        uTimestamp = 0;
        this.vctTipItem = vctTipItem;
    }

    public CacheAllTipConf(ArrayList<TipItem> vctTipItem, long uTimestamp) {
        this.vctTipItem = vctTipItem;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTipItem = (ArrayList) jceInputStream.h(cache_vctTipItem, 0, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the output, but uTimestamp is always written at tag 1, even
        // when it is 0.
        if (null != this.vctTipItem) {
            jceOutputStream.n(this.vctTipItem, 0);
        }
        jceOutputStream.j(this.uTimestamp, 1);
    }
}
