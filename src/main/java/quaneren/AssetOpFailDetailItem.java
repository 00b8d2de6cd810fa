/*
 * One failure entry for an asset operation: a modification time, a return code, a reason and a
 * description, serialized at JCE tags 0 to 3. Each constructor takes a leading run of those fields
 * in order and sets the rest to 0 or the empty string.
 */
package quaneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AssetOpFailDetailItem extends JceStruct
{

    
    public long uModifyTime;
            // 修改时间
    public int iRetCode;
    public String strReason;
            // 失败原因
    public String strDesc;
            // 描述信息

    public AssetOpFailDetailItem()
    {
        this.uModifyTime = 0;
        this.iRetCode = 0;
        this.strReason = "";
        this.strDesc = "";
    }

    public AssetOpFailDetailItem(
            long uModifyTime)
    {
        this.iRetCode = 0;
        this.strReason = "";
        this.strDesc = "";
        this.uModifyTime = uModifyTime;
    }

    public AssetOpFailDetailItem(
            long uModifyTime,
            int iRetCode)
    {
        this.strReason = "";
        this.strDesc = "";
        this.uModifyTime = uModifyTime;
        this.iRetCode = iRetCode;
    }

    /**
     * For example, new AssetOpFailDetailItem(t, 5, "x") sets those three fields and leaves strDesc
     * as the empty string.
     */
    public AssetOpFailDetailItem(
            long uModifyTime,
            int iRetCode,
            String strReason)
    {
        this.strDesc = "";
        this.uModifyTime = uModifyTime;
        this.iRetCode = iRetCode;
        this.strReason = strReason;
    }

    public AssetOpFailDetailItem(
            long uModifyTime,
            int iRetCode,
            String strReason,
            String strDesc)
    {
        this.uModifyTime = uModifyTime;
        this.iRetCode = iRetCode;
        this.strReason = strReason;
        this.strDesc = strDesc;
    }


    @Override
    public void readFrom(JceInputStream jceis)
    {
        // All four tags are read as optional, and each numeric field passes in its current value,
        // which is kept when the tag is absent.
        uModifyTime = jceis.read(uModifyTime, 0, false);
        iRetCode = jceis.read(iRetCode, 1, false);
        strReason = jceis.readString(2, false);
        strDesc = jceis.readString(3, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        jceos.write(uModifyTime, 0);
        jceos.write(iRetCode, 1);
        // Null strings are skipped on write, while the two numbers at tags 0 and 1 are always
        // written.
        if (strReason != null)
        {
            jceos.write(strReason, 2);
        }
        if (strDesc != null)
        {
            jceos.write(strDesc, 3);
        }
    }

    private static final long serialVersionUID = 0L;

}
