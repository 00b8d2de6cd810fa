/*
 * Task-based request JCE struct whose nine fields map to tags 0 to 8. writeTo emits them in tag
 * order and readFrom reads them back in that same order, so the tags in the two methods must stay
 * paired. The three string fields, at tags 3, 7 and 8, are written only when non-null, while every
 * int and long field is always written.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskPresentToAnchorReq extends JceStruct {
    public long lAnchorId = 0L;
    public long lAmt = 0L;
    public int iTaskType = 0;
    public String strAddDate = "";//添加日期
    public int iAppId = 0;
    public int iProjectId = 0;
    public int iProjectType = 0;
    public String strUniqueId = "";//唯一Id
    public String strAppRemark = "";//备注

    public TaskPresentToAnchorReq() {
    }

    public TaskPresentToAnchorReq(long lAnchorId, long lAmt, int iTaskType, String strAddDate, int iAppId,
                                  int iProjectId, int iProjectType, String strUniqueId, String strAppRemark) {
        this.lAnchorId = lAnchorId;
        this.lAmt = lAmt;
        this.iTaskType = iTaskType;
        this.strAddDate = strAddDate;
        this.iAppId = iAppId;
        this.iProjectId = iProjectId;
        this.iProjectType = iProjectType;
        this.strUniqueId = strUniqueId;
        this.strAppRemark = strAppRemark;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads take the current field value as their default, so a missing optional tag
        // keeps whatever the object already held.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.lAmt = jceInputStream.read(this.lAmt, 1, false);
        this.iTaskType = jceInputStream.read(this.iTaskType, 2, false);
        this.strAddDate = jceInputStream.readString(3, false);
        this.iAppId = jceInputStream.read(this.iAppId, 4, false);
        this.iProjectId = jceInputStream.read(this.iProjectId, 5, false);
        this.iProjectType = jceInputStream.read(this.iProjectType, 6, false);
        this.strUniqueId = jceInputStream.readString(7, false);
        this.strAppRemark = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        jceOutputStream.write(this.lAmt, 1);
        jceOutputStream.write(this.iTaskType, 2);
        String str = this.strAddDate;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        jceOutputStream.write(this.iAppId, 4);
        jceOutputStream.write(this.iProjectId, 5);
        jceOutputStream.write(this.iProjectType, 6);
        // Each string is checked on its own. With strUniqueId null but the other two strings set,
        // the output carries tags 3 and 8 but not 7.
        String str2 = this.strUniqueId;
        if (str2 != null) {
            jceOutputStream.write(str2, 7);
        }
        String str3 = this.strAppRemark;
        if (str3 != null) {
            jceOutputStream.write(str3, 8);
        }
    }
}
