/*
 * Holds one box entry: a level, a needed value, two logo URL strings and a nested GiftPool. It
 * serializes them as JCE tags 0 to 4, with readFrom and writeTo walking the same tags in ascending
 * order. The GiftPool is written as a nested structure under the last tag. Constructors take a
 * leading run of the fields in tag order, leave unset strings empty and leave the pool null.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BoxItem extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template instance handed to the reader for tag 4 so it knows which structure type to
     * decode there. It is never assigned to stGiftPool by the constructors.
     */
    public static GiftPool cache_stGiftPool = new GiftPool();
    public long uBoxLevel;
    public long uNeedActiveVal;
    public String strBoxBeforeOpenLogoUrl;
    public String strBoxAfterOpenLogoUrl;
    public GiftPool stGiftPool;

    /**
     * stGiftPool starts null, so a default-built BoxItem writes only tags 0 to 3 until a pool is
     * assigned.
     */
    public BoxItem() {
        this.uBoxLevel = 0L;
        this.uNeedActiveVal = 0L;
        this.strBoxBeforeOpenLogoUrl = "";
        this.strBoxAfterOpenLogoUrl = "";
        this.stGiftPool = null;
    }

    public BoxItem(long uBoxLevel) {
        this.uNeedActiveVal = 0L;
        this.strBoxBeforeOpenLogoUrl = "";
        this.strBoxAfterOpenLogoUrl = "";
        this.stGiftPool = null;
        this.uBoxLevel = uBoxLevel;
    }

    public BoxItem(long uBoxLevel, long uNeedActiveVal) {
        this.strBoxBeforeOpenLogoUrl = "";
        this.strBoxAfterOpenLogoUrl = "";
        this.stGiftPool = null;
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
    }

    public BoxItem(long uBoxLevel, long uNeedActiveVal, String strBoxBeforeOpenLogoUrl) {
        this.strBoxAfterOpenLogoUrl = "";
        this.stGiftPool = null;
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxBeforeOpenLogoUrl = strBoxBeforeOpenLogoUrl;
    }

    public BoxItem(long uBoxLevel, long uNeedActiveVal, String strBoxBeforeOpenLogoUrl, String strBoxAfterOpenLogoUrl) {
        this.stGiftPool = null;
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxBeforeOpenLogoUrl = strBoxBeforeOpenLogoUrl;
        this.strBoxAfterOpenLogoUrl = strBoxAfterOpenLogoUrl;
    }

    public BoxItem(long uBoxLevel, long uNeedActiveVal, String strBoxBeforeOpenLogoUrl, String strBoxAfterOpenLogoUrl, GiftPool stGiftPool) {
        this.uBoxLevel = uBoxLevel;
        this.uNeedActiveVal = uNeedActiveVal;
        this.strBoxBeforeOpenLogoUrl = strBoxBeforeOpenLogoUrl;
        this.strBoxAfterOpenLogoUrl = strBoxAfterOpenLogoUrl;
        this.stGiftPool = stGiftPool;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The two numeric reads pass the current field value as fallback, so absent tags leave
        // those fields unchanged.
        this.uBoxLevel = inputStream.read(this.uBoxLevel, 0, false);
        this.uNeedActiveVal = inputStream.read(this.uNeedActiveVal, 1, false);
        this.strBoxBeforeOpenLogoUrl = inputStream.readString(2, false);
        this.strBoxAfterOpenLogoUrl = inputStream.readString(3, false);
        // The cast is needed because the reader returns the general structure type for a nested
        // field.
        this.stGiftPool = (GiftPool)inputStream.read(cache_stGiftPool, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uBoxLevel, 0);
        outputStream.write(this.uNeedActiveVal, 1);
        if (null != this.strBoxBeforeOpenLogoUrl) {
            outputStream.write(this.strBoxBeforeOpenLogoUrl, 2);
        }

        if (null != this.strBoxAfterOpenLogoUrl) {
            outputStream.write(this.strBoxAfterOpenLogoUrl, 3);
        }

        // The nested pool is written only when present; a null pool leaves tag 4 out, and the
        // reader then finds no tag 4.
        if (null != this.stGiftPool) {
            outputStream.write(this.stGiftPool, 4);
        }

    }
}
