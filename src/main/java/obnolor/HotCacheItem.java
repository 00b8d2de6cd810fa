/*
 * Pairs a string key with its KeyStat. Both fields are optional on read, and writeTo omits
 * whichever one is null.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class HotCacheItem extends JceStruct {

    public String strKey;
    public KeyStat kstat;

    // Constructors
    public HotCacheItem() {
        this.strKey = "";
        // kstat starts null, so a default-built item writes only tag 0, with the empty key.
        this.kstat = null;
    }

    public HotCacheItem(String strKey) {
        this.kstat = null;
        this.strKey = strKey;
    }

    public HotCacheItem(String strKey, KeyStat kstat) {
        this.strKey = strKey;
        this.kstat = kstat;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKey = jceInputStream.readString(0, false);
        // cache_kstat serves only as the type template; an absent tag 1 leaves kstat null.
        this.kstat = (KeyStat) jceInputStream.read(cache_kstat, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The null checks keep absent optional fields out of the output instead of writing a null
        // value.
        if (this.strKey != null) {
            jceOutputStream.write(this.strKey, 0);
        }
        if (this.kstat != null) {
            jceOutputStream.write(this.kstat, 1);
        }
    }

    public static KeyStat cache_kstat;

    static {
        cache_kstat = new KeyStat();
    }
}
