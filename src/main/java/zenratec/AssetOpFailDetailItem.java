/*
 * Records one failed asset operation as a JCE struct: a modify time, a return code, a reason and a
 * description, serialized under tags 0 to 3. It is the element type of the failure list in
 * AssetOpFailDetailInfo, whose static cache holds a default instance of this class.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AssetOpFailDetailItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uModifyTime;
    public int iRetCode;
    public String strReason;
    public String strDesc;

    /**
     * Each overload takes one more leading field and defaults the rest, so the strings are null
     * only when a caller passes null.
     */
    public AssetOpFailDetailItem()
    {
        this.uModifyTime = 0L;

        this.iRetCode = 0;

        this.strReason = "";

        this.strDesc = "";
    }
    public AssetOpFailDetailItem(long uModifyTime) {
        this.iRetCode = 0;

        this.strReason = "";

        this.strDesc = ""; this.uModifyTime = uModifyTime; }

    public AssetOpFailDetailItem(long uModifyTime, int iRetCode) { this.strReason = "";

        this.strDesc = ""; this.uModifyTime = uModifyTime; this.iRetCode = iRetCode; }

    public AssetOpFailDetailItem(long uModifyTime, int iRetCode, String strReason) { this.strDesc = ""; this.uModifyTime = uModifyTime; this.iRetCode = iRetCode; this.strReason = strReason; }

    public AssetOpFailDetailItem(long uModifyTime, int iRetCode, String strReason, String strDesc) {
        this.uModifyTime = uModifyTime; this.iRetCode = iRetCode; this.strReason = strReason; this.strDesc = strDesc; }

    @Override
    public void readFrom(JceInputStream input) {
        // Every tag is read as optional; the numeric reads pass the field's current value as the
        // fallback for an absent tag.
        this.uModifyTime = input.read(this.uModifyTime, 0, false);

        this.iRetCode = input.read(this.iRetCode, 1, false);

        this.strReason = input.readString(2, false);

        this.strDesc = input.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uModifyTime, 0);
        output.write(this.iRetCode, 1);
        // Null strings are skipped, so a reader gets tags 2 and 3 only when they were set.
        if (this.strReason != null) {
            output.write(this.strReason, 2);
        }
        if (this.strDesc != null)
            output.write(this.strDesc, 3);
    }
}
