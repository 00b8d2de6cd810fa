/*
 * Serializes a ThemeItem together with a timestamp as a two-tag JCE struct: tag 0 holds the item
 * and tag 1 the timestamp. readFrom and writeTo must keep the same tag numbers.
 */
package welvomex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheThemeItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype passed to the stream so it knows which struct type to decode for tag 0;
     * every instance uses this one object.
     */
    public static ThemeItem cache_stItem = new ThemeItem();
    public ThemeItem stItem = null;
    public long uTimestamp = 0;

    public CacheThemeItem() {
    }

    public CacheThemeItem(ThemeItem stItem) {
        this.stItem = stItem;
    }

    public CacheThemeItem(ThemeItem stItem, long uTimestamp) {
        this.stItem = stItem;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stItem = (ThemeItem) jceInputStream.read(cache_stItem, 0, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stItem != null) {
            jceOutputStream.write(this.stItem, 0);
        }
        jceOutputStream.write(this.uTimestamp, 1);
    }
}
