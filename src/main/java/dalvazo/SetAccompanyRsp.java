/*
 * Wraps a single AccompanyItem at tag 0 for the JCE format; with the default constructor the field
 * stays null, and writeTo then makes no call at all.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetAccompanyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared across instances; the static block fills it with a new AccompanyItem,
     * which readFrom passes in for tag 0.
     */
    public static AccompanyItem cache_stAccompanyItem;
    public AccompanyItem stAccompanyItem;

    public SetAccompanyRsp() {
        this.stAccompanyItem = null;
    }

    public SetAccompanyRsp(AccompanyItem stAccompanyItem) {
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
