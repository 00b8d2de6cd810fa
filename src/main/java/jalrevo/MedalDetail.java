/*
 * Holds one medal detail record as a JCE struct of ten fields mapped to tags 0 to 9 in declaration
 * order: five longs, three booleans and two strings. The field initializers set the defaults,
 * which are 0 for numbers, true for the booleans and the empty string for text. The no-argument
 * constructor relies on these initializers alone, while the other ten constructors telescope and
 * assign their own defaults to the fields they do not take. readFrom and writeTo convert the
 * object from and to the wire format and must keep the same tag for each field.
 */
package jalrevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 勋章详情
 */
public class MedalDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * uSubType is tag 0, and each later field takes the next tag in declaration order, up to
     * strNewResource at tag 9.
     */
    public long uSubType = 0;
    public long uStartTime = 0;
    public long uEndTime = 0;
    public long uDuration = 0;
    public long uScoreLevel = 0;
    /**
     * The three booleans default to true rather than false, and this default carries into
     * readFrom, where a missing tag 5, 6 or 7 leaves the field true.
     */
    public boolean bIsCurrentSelected = true;
    public boolean bHasBeenSelected = true;
    public boolean bHasUnlimitedTime = true;
    public String strResource = "";
    public String strNewResource = "";

    /**
     * Builds the object with the initializer values only: all longs 0, all booleans true and both
     * strings empty.
     */
    public MedalDetail() {
    }

    /**
     * Repeats the initializer defaults for the fields it does not take and then sets uSubType; the
     * repeated assignments give the same values as the initializers.
     */
    public MedalDetail(long uSubType) {
        this.uStartTime = 0;
        this.uEndTime = 0;
        this.uDuration = 0;
        this.uScoreLevel = 0;
        this.bIsCurrentSelected = true;
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
    }

    public MedalDetail(long uSubType, long uStartTime) {
        this.uEndTime = 0;
        this.uDuration = 0;
        this.uScoreLevel = 0;
        this.bIsCurrentSelected = true;
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
    }

    /**
     * Example: new MedalDetail(3L, 100L, 200L) yields uSubType 3, uStartTime 100 and uEndTime 200,
     * with uDuration and uScoreLevel at 0, all three booleans true and both strings empty.
     */
    public MedalDetail(long uSubType, long uStartTime, long uEndTime) {
        this.uDuration = 0;
        this.uScoreLevel = 0;
        this.bIsCurrentSelected = true;
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration) {
        this.uScoreLevel = 0;
        this.bIsCurrentSelected = true;
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
    }

    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel) {
        this.bIsCurrentSelected = true;
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
    }

    /**
     * The first constructor that can turn a boolean false; the booleans after bIsCurrentSelected
     * remain true.
     */
    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel, boolean bIsCurrentSelected) {
        this.bHasBeenSelected = true;
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
        this.bIsCurrentSelected = bIsCurrentSelected;
    }

    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel, boolean bIsCurrentSelected, boolean bHasBeenSelected) {
        this.bHasUnlimitedTime = true;
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
        this.bIsCurrentSelected = bIsCurrentSelected;
        this.bHasBeenSelected = bHasBeenSelected;
    }

    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel, boolean bIsCurrentSelected, boolean bHasBeenSelected, boolean bHasUnlimitedTime) {
        this.strResource = "";
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
        this.bIsCurrentSelected = bIsCurrentSelected;
        this.bHasBeenSelected = bHasBeenSelected;
        this.bHasUnlimitedTime = bHasUnlimitedTime;
    }

    /**
     * strResource is stored as given, including null, and a null value makes writeTo skip tag 8.
     */
    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel, boolean bIsCurrentSelected, boolean bHasBeenSelected, boolean bHasUnlimitedTime, String strResource) {
        this.strNewResource = "";
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
        this.bIsCurrentSelected = bIsCurrentSelected;
        this.bHasBeenSelected = bHasBeenSelected;
        this.bHasUnlimitedTime = bHasUnlimitedTime;
        this.strResource = strResource;
    }

    /**
     * Sets all ten fields from arguments with no defaults.
     */
    public MedalDetail(long uSubType, long uStartTime, long uEndTime, long uDuration, long uScoreLevel, boolean bIsCurrentSelected, boolean bHasBeenSelected, boolean bHasUnlimitedTime, String strResource, String strNewResource) {
        this.uSubType = uSubType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uDuration = uDuration;
        this.uScoreLevel = uScoreLevel;
        this.bIsCurrentSelected = bIsCurrentSelected;
        this.bHasBeenSelected = bHasBeenSelected;
        this.bHasUnlimitedTime = bHasUnlimitedTime;
        this.strResource = strResource;
        this.strNewResource = strNewResource;
    }

    /**
     * Decodes tags 0 to 9 in ascending order, each marked optional. Every numeric and boolean read
     * passes the field's current value as the fallback for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uSubType = inputStream.read(this.uSubType, 0, false);
        this.uStartTime = inputStream.read(this.uStartTime, 1, false);
        this.uEndTime = inputStream.read(this.uEndTime, 2, false);
        this.uDuration = inputStream.read(this.uDuration, 3, false);
        this.uScoreLevel = inputStream.read(this.uScoreLevel, 4, false);
        this.bIsCurrentSelected = inputStream.read(this.bIsCurrentSelected, 5, false);
        this.bHasBeenSelected = inputStream.read(this.bHasBeenSelected, 6, false);
        this.bHasUnlimitedTime = inputStream.read(this.bHasUnlimitedTime, 7, false);
        // These two string reads receive no current value, so a missing tag 8 or 9 does not fall
        // back to the previous string.
        this.strResource = inputStream.readString(8, false);
        this.strNewResource = inputStream.readString(9, false);
    }

    /**
     * Writes the eight numeric and boolean fields unconditionally under tags 0 to 7, then writes
     * each string only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uSubType, 0);
        outputStream.write(this.uStartTime, 1);
        outputStream.write(this.uEndTime, 2);
        outputStream.write(this.uDuration, 3);
        outputStream.write(this.uScoreLevel, 4);
        outputStream.write(this.bIsCurrentSelected, 5);
        outputStream.write(this.bHasBeenSelected, 6);
        outputStream.write(this.bHasUnlimitedTime, 7);
        // Reads the field once into a local, so the null check and the write see the same
        // reference.
        String strResource = this.strResource;
        if (strResource != null) {
            outputStream.write(strResource, 8);
        }
        String strNewResource = this.strNewResource;
        if (strNewResource != null) {
            outputStream.write(strNewResource, 9);
        }
    }
}
