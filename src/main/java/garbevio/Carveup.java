/*
 * Carveup is a JCE message holding a nested GiftItem at tag 0 and two long values at tags 1 and 2.
 * readFrom and writeTo must use the same tag for each field, and a null gift is left out of the
 * output, so tag 0 is then absent.
 */
package garbevio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Carveup extends JceStruct {
    private static final long serialVersionUID = 0L;

    // Template instance handed to the stream when reading stGift
    public static GiftItem cache_stGift = new GiftItem();

    public GiftItem stGift = null;
    public long uQualification = 0;
    public long uCarveupTime = 0;

    public Carveup() {
    }

    public Carveup(GiftItem stGift) {
        this.stGift = stGift;
    }

    public Carveup(GiftItem stGift, long uQualification) {
        this.stGift = stGift;
        this.uQualification = uQualification;
    }

    public Carveup(GiftItem stGift, long uQualification, long uCarveupTime) {
        this.stGift = stGift;
        this.uQualification = uQualification;
        this.uCarveupTime = uCarveupTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stGift = (GiftItem) _is.read(cache_stGift, 0, false);
        // Each long read passes the current field value as the fallback, so an absent optional tag
        // leaves that value unchanged.
        this.uQualification = _is.read(this.uQualification, 1, false);
        this.uCarveupTime = _is.read(this.uCarveupTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stGift) {
            _os.write(this.stGift, 0);
        }
        _os.write(this.uQualification, 1);
        _os.write(this.uCarveupTime, 2);
    }
}
