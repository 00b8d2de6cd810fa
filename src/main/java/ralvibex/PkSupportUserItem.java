/*
 * Holds four long values and writes and reads them at JCE tags 0 to 3 in declaration order. None
 * of the fields can be null, so every write emits all four tags, zeros included.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PkSupportUserItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUserId;
    public long uRankPlace;
    public long lRankValue;
    public long lTimestamp;

    /**
     * All four values start at 0.
     */
    public PkSupportUserItem() {
        this.uUserId = 0L;
        this.uRankPlace = 0L;
        this.lRankValue = 0L;
        this.lTimestamp = 0L;
    }

    /**
     * Each overload sets the next field in declaration order and leaves the rest at 0. For
     * example, PkSupportUserItem(5L, 2L) has lRankValue and lTimestamp both 0.
     */
    public PkSupportUserItem(long uUserId) {
        this.uRankPlace = 0L;
        this.lRankValue = 0L;
        this.lTimestamp = 0L;
        this.uUserId = uUserId;
    }

    public PkSupportUserItem(long uUserId, long uRankPlace) {
        this.lRankValue = 0L;
        this.lTimestamp = 0L;
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
    }

    public PkSupportUserItem(long uUserId, long uRankPlace, long lRankValue) {
        this.lTimestamp = 0L;
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
        this.lRankValue = lRankValue;
    }

    public PkSupportUserItem(long uUserId, long uRankPlace, long lRankValue, long lTimestamp) {
        this.uUserId = uUserId;
        this.uRankPlace = uRankPlace;
        this.lRankValue = lRankValue;
        this.lTimestamp = lTimestamp;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Each read passes the field's current value first and uses the same tag as writeTo, so
        // reordering the tags in one method alone breaks the pairing.
        this.uUserId = inputStream.f(this.uUserId, 0, false);
        this.uRankPlace = inputStream.f(this.uRankPlace, 1, false);
        this.lRankValue = inputStream.f(this.lRankValue, 2, false);
        this.lTimestamp = inputStream.f(this.lTimestamp, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUserId, 0);
        outputStream.j(this.uRankPlace, 1);
        outputStream.j(this.lRankValue, 2);
        outputStream.j(this.lTimestamp, 3);
    }
}
