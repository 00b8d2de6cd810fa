/*
 * Wraps a list of BgmItem and a timestamp for JCE transport, with the list at tag 0 and the
 * timestamp at tag 1.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheBgmList extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<BgmItem> vctBgmList;
    public long uTimestamp;
    /**
     * A shared template for readFrom whose one BgmItem entry gives the element type, so the list
     * must keep that entry.
     */
    public static ArrayList<BgmItem> cache_vctBgmList;

    static {
        CacheBgmList.cache_vctBgmList = new ArrayList<BgmItem>();
        CacheBgmList.cache_vctBgmList.add(new BgmItem());
    }

    public CacheBgmList() {
        this.vctBgmList = null;
        this.uTimestamp = 0L;
    }

    public CacheBgmList(final ArrayList<BgmItem> vctBgmList) {
        this.vctBgmList = null;
        this.uTimestamp = 0L;
        this.vctBgmList = vctBgmList;
    }

    public CacheBgmList(final ArrayList<BgmItem> vctBgmList, final long uTimestamp) {
        this.vctBgmList = null;
        this.uTimestamp = 0L;
        this.vctBgmList = vctBgmList;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vctBgmList = (ArrayList<BgmItem>)jceInputStream.read(CacheBgmList.cache_vctBgmList, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vctBgmList != null) {
            jceOutputStream.write(this.vctBgmList, 0);
        }
        jceOutputStream.write(this.uTimestamp, 1);
    }
}
