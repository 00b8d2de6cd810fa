/*
 * Groups device bounds as a JCE struct under tags 0 to 6 in field order. The fields are four
 * strings for one type range and one system range, a double score, and two more strings for a
 * second type range. Each constructor fills a leading run of fields and leaves the rest at the
 * empty string or 0. writeTo emits every non-null string and always the double, and readFrom reads
 * each tag as optional, so data lacking tags 5 and 6 still decodes.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class DeviceRequirements extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * The min/max pairs are kept as plain strings, and nothing in this class compares them or
     * checks that a minimum is not above its maximum.
     */
    public String sIosTypeMin = "";
    public String sIosTypeMax = "";
    public String sIosSysMin = "";
    public String sIosSysMax = "";
    /**
     * The default score is 0.0, since the long literal is widened to double.
     */
    public double fAndrLadderScore = 0L;
    public String sIPadTypeMin = "";//ipad最小型号
    public String sIPadTypeMax = "";//ipad最大型号


    public DeviceRequirements() {
    }

    public DeviceRequirements(String sIosTypeMin) {
        this.sIosTypeMin = sIosTypeMin;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax, String sIosSysMin) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
        this.sIosSysMin = sIosSysMin;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax, String sIosSysMin, String sIosSysMax) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
        this.sIosSysMin = sIosSysMin;
        this.sIosSysMax = sIosSysMax;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax, String sIosSysMin, String sIosSysMax, double fAndrLadderScore) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
        this.sIosSysMin = sIosSysMin;
        this.sIosSysMax = sIosSysMax;
        this.fAndrLadderScore = fAndrLadderScore;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax, String sIosSysMin, String sIosSysMax, double fAndrLadderScore, String sIPadTypeMin) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
        this.sIosSysMin = sIosSysMin;
        this.sIosSysMax = sIosSysMax;
        this.fAndrLadderScore = fAndrLadderScore;
        this.sIPadTypeMin = sIPadTypeMin;
    }

    public DeviceRequirements(String sIosTypeMin, String sIosTypeMax, String sIosSysMin, String sIosSysMax, double fAndrLadderScore, String sIPadTypeMin, String sIPadTypeMax) {
        this.sIosTypeMin = sIosTypeMin;
        this.sIosTypeMax = sIosTypeMax;
        this.sIosSysMin = sIosSysMin;
        this.sIosSysMax = sIosSysMax;
        this.fAndrLadderScore = fAndrLadderScore;
        this.sIPadTypeMin = sIPadTypeMin;
        this.sIPadTypeMax = sIPadTypeMax;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // Strings are read without a default argument, so their result does not depend on the
        // field's earlier value.
        this.sIosTypeMin = jceInputStream.readString(0, false);
        this.sIosTypeMax = jceInputStream.readString(1, false);
        this.sIosSysMin = jceInputStream.readString(2, false);
        this.sIosSysMax = jceInputStream.readString(3, false);
        // The double sits at tag 4, between the two groups of strings, and the read order mirrors
        // the write order exactly.
        this.fAndrLadderScore = jceInputStream.read(this.fAndrLadderScore, 4, false);
        this.sIPadTypeMin = jceInputStream.readString(5, false);
        this.sIPadTypeMax = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        if (null != this.sIosTypeMin) {
            jceOutputStream.write(this.sIosTypeMin, 0);
        }

        if (null != this.sIosTypeMax) {
            jceOutputStream.write(this.sIosTypeMax, 1);
        }

        if (null != this.sIosSysMin) {
            jceOutputStream.write(this.sIosSysMin, 2);
        }

        if (null != this.sIosSysMax) {
            jceOutputStream.write(this.sIosSysMax, 3);
        }
        // The double has no null case and is always written, so tag 4 appears in every encoded
        // struct, even when its value is 0.0.
        jceOutputStream.write(this.fAndrLadderScore, 4);
        // The second type range follows the same rule as tags 0 to 3: a null string skips its tag.
        if (null != this.sIPadTypeMin) {
            jceOutputStream.write(this.sIPadTypeMin, 5);
        }
        if (null != this.sIPadTypeMax) {
            jceOutputStream.write(this.sIPadTypeMax, 6);
        }
    }
}
