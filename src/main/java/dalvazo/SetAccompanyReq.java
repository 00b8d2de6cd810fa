/*
 * Wraps one AccompanyItem under tag 0 and passes it through the JCE readFrom and writeTo pair;
 * writeTo makes no call when stAccompanyItem is null, so a default-constructed request writes no
 * fields.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetAccompanyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Set once in the static block to a fresh AccompanyItem and passed to the tag 0 read; static,
     * so every instance shares it.
     */
    public static AccompanyItem cache_stAccompanyItem;
    public AccompanyItem stAccompanyItem;

    public SetAccompanyReq() {
        this.stAccompanyItem = null;
    }

    public SetAccompanyReq(AccompanyItem stAccompanyItem) {
        this.stAccompanyItem = stAccompanyItem;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.stAccompanyItem = (AccompanyItem) _os.g(cache_stAccompanyItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.stAccompanyItem != null) {
            _os.k(this.stAccompanyItem, 0);
        }

    }

    static {
        cache_stAccompanyItem = new AccompanyItem();
    }
}
