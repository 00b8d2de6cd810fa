/*
 * Carries an award record: one int, two longs, a display-icon string and a long mask, serialized
 * as JCE tags 0 to 4 in declaration order. readFrom and writeTo must keep the same tag for each
 * field, so that an object written by one reads back into the same fields through the other.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvLevelAward extends JceStruct {
    public static int cache_eAwardType;
    private static final long serialVersionUID = 0L;
    public int eAwardType;
    public long uAwardId;
    public long uValidDays;
    public String strAwardDisplayIcon;
    public long lAwardSourceMask;

    /**
     * The no-arg constructor sets strAwardDisplayIcon to an empty string rather than null, so a
     * default object still writes tag 3.
     */
    public KtvLevelAward() {
        this.eAwardType = 0;
        this.uAwardId = 0L;
        this.uValidDays = 0L;
        this.strAwardDisplayIcon = "";
        this.lAwardSourceMask = 0L;
    }

    /**
     * Each shorter constructor fills the leading fields from its arguments and sets the rest to
     * the same defaults as the no-arg form.
     */
    public KtvLevelAward(int eAwardType) {
        this.uAwardId = 0L;
        this.uValidDays = 0L;
        this.strAwardDisplayIcon = "";
        this.lAwardSourceMask = 0L;
        this.eAwardType = eAwardType;
    }

    public KtvLevelAward(int eAwardType, long uAwardId) {
        this.uValidDays = 0L;
        this.strAwardDisplayIcon = "";
        this.lAwardSourceMask = 0L;
        this.eAwardType = eAwardType;
        this.uAwardId = uAwardId;
    }

    public KtvLevelAward(int eAwardType, long uAwardId, long uValidDays) {
        this.strAwardDisplayIcon = "";
        this.lAwardSourceMask = 0L;
        this.eAwardType = eAwardType;
        this.uAwardId = uAwardId;
        this.uValidDays = uValidDays;
    }

    public KtvLevelAward(int eAwardType, long uAwardId, long uValidDays, String strAwardDisplayIcon) {
        this.lAwardSourceMask = 0L;
        this.eAwardType = eAwardType;
        this.uAwardId = uAwardId;
        this.uValidDays = uValidDays;
        this.strAwardDisplayIcon = strAwardDisplayIcon;
    }

    public KtvLevelAward(int eAwardType, long uAwardId, long uValidDays, String strAwardDisplayIcon, long lAwardSourceMask) {
        this.eAwardType = eAwardType;
        this.uAwardId = uAwardId;
        this.uValidDays = uValidDays;
        this.strAwardDisplayIcon = strAwardDisplayIcon;
        this.lAwardSourceMask = lAwardSourceMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads use the field's present value as the fallback, so a missing tag keeps that
        // value. readString has no fallback parameter, so field 3 takes whatever the stream yields
        // for tag 3.
        this.eAwardType = jceInputStream.read(this.eAwardType, 0, false);
        this.uAwardId = jceInputStream.read(this.uAwardId, 1, false);
        this.uValidDays = jceInputStream.read(this.uValidDays, 2, false);
        this.strAwardDisplayIcon = jceInputStream.readString(3, false);
        this.lAwardSourceMask = jceInputStream.read(this.lAwardSourceMask, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eAwardType, 0);
        jceOutputStream.write(this.uAwardId, 1);
        jceOutputStream.write(this.uValidDays, 2);
        // A null icon string is left out of the output rather than written, so the receiving side
        // sees tag 3 as absent.
        if (this.strAwardDisplayIcon != null) {
            jceOutputStream.write(this.strAwardDisplayIcon, 3);
        }

        jceOutputStream.write(this.lAwardSourceMask, 4);
    }
}
