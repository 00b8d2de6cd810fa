/*
 * Carries a results query of five ints, namely an ad ID, a year, month and day, and a type, each
 * under its own JCE tag 0 to 4. All fields are primitives, so neither method needs null checks,
 * and every written message has all five tags.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrAdResultQueryReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int i32AdID;
    public int i32Year;
    public int i32Month;
    public int i32Day;
    public int i32Type;

    /**
     * All fields default to 0. The constructors below take a growing prefix of the arguments in
     * field order and leave the rest at 0.
     */
    public SvrAdResultQueryReq()
    {
        this.i32AdID = 0;

        this.i32Year = 0;

        this.i32Month = 0;

        this.i32Day = 0;

        this.i32Type = 0;
    }
    public SvrAdResultQueryReq(int i32AdID) {
        this.i32Year = 0;

        this.i32Month = 0;

        this.i32Day = 0;

        this.i32Type = 0;

        this.i32AdID = i32AdID;
    }
    public SvrAdResultQueryReq(int i32AdID, int i32Year) {
        this.i32Month = 0;

        this.i32Day = 0;

        this.i32Type = 0;

        this.i32AdID = i32AdID;
        this.i32Year = i32Year;
    }
    public SvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month) {
        this.i32Day = 0;

        this.i32Type = 0;

        this.i32AdID = i32AdID;
        this.i32Year = i32Year;
        this.i32Month = i32Month;
    }
    /**
     * Example: passing (11, 1, 2, 3) leaves i32Type at 0, and writeTo sends that 0 under tag 4.
     */
    public SvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month, int i32Day) {
        this.i32Type = 0;

        this.i32AdID = i32AdID;
        this.i32Year = i32Year;
        this.i32Month = i32Month;
        this.i32Day = i32Day;
    }
    public SvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month, int i32Day, int i32Type) {
        this.i32AdID = i32AdID;
        this.i32Year = i32Year;
        this.i32Month = i32Month;
        this.i32Day = i32Day;
        this.i32Type = i32Type;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        // No range is checked here: a month or day value is stored as received. Each field keeps
        // its current value if its tag is absent.
        this.i32AdID = paramJceInputStream.read(this.i32AdID, 0, false);

        this.i32Year = paramJceInputStream.read(this.i32Year, 1, false);

        this.i32Month = paramJceInputStream.read(this.i32Month, 2, false);

        this.i32Day = paramJceInputStream.read(this.i32Day, 3, false);

        this.i32Type = paramJceInputStream.read(this.i32Type, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        paramJceOutputStream.write(this.i32AdID, 0);
        paramJceOutputStream.write(this.i32Year, 1);
        paramJceOutputStream.write(this.i32Month, 2);
        paramJceOutputStream.write(this.i32Day, 3);
        paramJceOutputStream.write(this.i32Type, 4);
    }
}
