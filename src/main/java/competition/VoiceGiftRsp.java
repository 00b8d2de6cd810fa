/*
 * Wraps a single VoiceGiftItem at index 0; readFrom hands the reader the shared static cache_item
 * and casts the result back to VoiceGiftItem.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VoiceGiftRsp extends JceStruct {

    /**
     * Null until a constructor or readFrom assigns it.
     */
    public VoiceGiftItem item = null;

    public VoiceGiftRsp() {

    }

    public VoiceGiftRsp(VoiceGiftItem item) {
        this.item = item;

    }

    @Override
    public void writeTo(d_2 _os) {
        _os.k(item, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.item = (VoiceGiftItem)_is.g(cache_item, 0, true);
    }

    private static final long serialVersionUID = 0L;

    public static VoiceGiftItem cache_item = new VoiceGiftItem();

}
