/*
 * Holds three pairs of a has-more flag and a long index, and converts them to and from the Jce
 * tagged binary format. writeTo emits the six values under tags 0 to 5, and readFrom reads them
 * back under the same tags. Both methods must keep the same tag-to-field mapping to stay
 * compatible with whatever decodes this struct.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CommPagePassBack extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bHasMoreFirst;
    public long uIndexFirst;
    public boolean bHasMoreSecond;
    public long uIndexSecond;
    public boolean bHasMoreFirst2;
    public long uIndexFirst2;

    /**
     * Defaults are true for the flags and 0 for the indexes. Each shorter constructor below gives
     * these same defaults to every field it does not take as an argument, so a partly built value
     * matches the no-arg one except for the fields given.
     */
    public CommPagePassBack() {
        this.bHasMoreFirst = true;
        this.uIndexFirst = 0L;
        this.bHasMoreSecond = true;
        this.uIndexSecond = 0L;
        this.bHasMoreFirst2 = true;
        this.uIndexFirst2 = 0L;
    }

    public CommPagePassBack(boolean bHasMoreFirst) {
        this.uIndexFirst = 0L;
        this.bHasMoreSecond = true;
        this.uIndexSecond = 0L;
        this.bHasMoreFirst2 = true;
        this.uIndexFirst2 = 0L;
        this.bHasMoreFirst = bHasMoreFirst;
    }

    public CommPagePassBack(boolean bHasMoreFirst, long uIndexFirst) {
        this.bHasMoreSecond = true;
        this.uIndexSecond = 0L;
        this.bHasMoreFirst2 = true;
        this.uIndexFirst2 = 0L;
        this.bHasMoreFirst = bHasMoreFirst;
        this.uIndexFirst = uIndexFirst;
    }

    public CommPagePassBack(boolean bHasMoreFirst, long uIndexFirst, boolean bHasMoreSecond) {
        this.uIndexSecond = 0L;
        this.bHasMoreFirst2 = true;
        this.uIndexFirst2 = 0L;
        this.bHasMoreFirst = bHasMoreFirst;
        this.uIndexFirst = uIndexFirst;
        this.bHasMoreSecond = bHasMoreSecond;
    }

    public CommPagePassBack(boolean bHasMoreFirst, long uIndexFirst, boolean bHasMoreSecond, long uIndexSecond) {
        this.bHasMoreFirst2 = true;
        this.uIndexFirst2 = 0L;
        this.bHasMoreFirst = bHasMoreFirst;
        this.uIndexFirst = uIndexFirst;
        this.bHasMoreSecond = bHasMoreSecond;
        this.uIndexSecond = uIndexSecond;
    }

    /**
     * Arguments fill the fields in declaration order. For example, (false, 20L, true, 0L, false)
     * leaves only uIndexFirst2 at its default of 0.
     */
    public CommPagePassBack(boolean bHasMoreFirst, long uIndexFirst, boolean bHasMoreSecond, long uIndexSecond, boolean bHasMoreFirst2) {
        this.uIndexFirst2 = 0L;
        this.bHasMoreFirst = bHasMoreFirst;
        this.uIndexFirst = uIndexFirst;
        this.bHasMoreSecond = bHasMoreSecond;
        this.uIndexSecond = uIndexSecond;
        this.bHasMoreFirst2 = bHasMoreFirst2;
    }

    public CommPagePassBack(boolean bHasMoreFirst, long uIndexFirst, boolean bHasMoreSecond, long uIndexSecond, boolean bHasMoreFirst2, long uIndexFirst2) {
        this.bHasMoreFirst = bHasMoreFirst;
        this.uIndexFirst = uIndexFirst;
        this.bHasMoreSecond = bHasMoreSecond;
        this.uIndexSecond = uIndexSecond;
        this.bHasMoreFirst2 = bHasMoreFirst2;
        this.uIndexFirst2 = uIndexFirst2;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read is optional (false) and passes the field's current value as the fallback. A
        // tag missing from the input therefore leaves that field as it was, which for a fresh
        // instance is the constructor default of true or 0.
        this.bHasMoreFirst = input.read(this.bHasMoreFirst, 0, false);
        this.uIndexFirst = input.read(this.uIndexFirst, 1, false);
        this.bHasMoreSecond = input.read(this.bHasMoreSecond, 2, false);
        this.uIndexSecond = input.read(this.uIndexSecond, 3, false);
        this.bHasMoreFirst2 = input.read(this.bHasMoreFirst2, 4, false);
        this.uIndexFirst2 = input.read(this.uIndexFirst2, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // All six values are primitives and are written with no null checks, so every encoded
        // instance carries tags 0 through 5.
        output.write(this.bHasMoreFirst, 0);
        output.write(this.uIndexFirst, 1);
        output.write(this.bHasMoreSecond, 2);
        output.write(this.uIndexSecond, 3);
        output.write(this.bHasMoreFirst2, 4);
        output.write(this.uIndexFirst2, 5);
    }

}
