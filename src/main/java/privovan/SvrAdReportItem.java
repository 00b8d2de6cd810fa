/*
 * One report entry holding an ad ID string and four int values, encoded under JCE tags 0 to 4. It
 * is the element type of the list in SvrAdReportReq, so changing its tags changes how every entry
 * in a report is encoded.
 */
package privovan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrAdReportItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strAdID;
    public int i32AdPosID;
    public int i32Uid;
    public int i32ClickNum;
    public int i32ShowNum;

    /**
     * Default entry: the ID is empty and every int is 0. SvrAdReportReq places one such entry in
     * its type template.
     */
    public SvrAdReportItem()
    {
        this.strAdID = "";

        this.i32AdPosID = 0;

        this.i32Uid = 0;

        this.i32ClickNum = 0;

        this.i32ShowNum = 0;
    }
    public SvrAdReportItem(String strAdID) {
        this.i32AdPosID = 0;

        this.i32Uid = 0;

        this.i32ClickNum = 0;

        this.i32ShowNum = 0;

        this.strAdID = strAdID;
    }
    public SvrAdReportItem(String strAdID, int i32AdPosID) {
        this.i32Uid = 0;

        this.i32ClickNum = 0;

        this.i32ShowNum = 0;

        this.strAdID = strAdID;
        this.i32AdPosID = i32AdPosID;
    }
    public SvrAdReportItem(String strAdID, int i32AdPosID, int i32Uid) {
        this.i32ClickNum = 0;

        this.i32ShowNum = 0;

        this.strAdID = strAdID;
        this.i32AdPosID = i32AdPosID;
        this.i32Uid = i32Uid;
    }
    /**
     * Example: new SvrAdReportItem("x", 2, 9, 4) gives i32ShowNum 0, which writeTo still sends
     * under tag 4.
     */
    public SvrAdReportItem(String strAdID, int i32AdPosID, int i32Uid, int i32ClickNum) {
        this.i32ShowNum = 0;

        this.strAdID = strAdID;
        this.i32AdPosID = i32AdPosID;
        this.i32Uid = i32Uid;
        this.i32ClickNum = i32ClickNum;
    }
    public SvrAdReportItem(String strAdID, int i32AdPosID, int i32Uid, int i32ClickNum, int i32ShowNum) {
        this.strAdID = strAdID;
        this.i32AdPosID = i32AdPosID;
        this.i32Uid = i32Uid;
        this.i32ClickNum = i32ClickNum;
        this.i32ShowNum = i32ShowNum;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream)
    {
        // The string is read first at tag 0, then the ints at tags 1 to 4. Each int keeps its
        // current value if its tag is absent.
        this.strAdID = paramJceInputStream.readString(0, false);

        this.i32AdPosID = paramJceInputStream.read(this.i32AdPosID, 1, false);

        this.i32Uid = paramJceInputStream.read(this.i32Uid, 2, false);

        this.i32ClickNum = paramJceInputStream.read(this.i32ClickNum, 3, false);

        this.i32ShowNum = paramJceInputStream.read(this.i32ShowNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        // Only strAdID can be skipped on write, when it is null. The four ints are always written.
        if (this.strAdID != null)
            paramJceOutputStream.write(this.strAdID, 0);
        paramJceOutputStream.write(this.i32AdPosID, 1);
        paramJceOutputStream.write(this.i32Uid, 2);
        paramJceOutputStream.write(this.i32ClickNum, 3);
        paramJceOutputStream.write(this.i32ShowNum, 4);
    }
}
