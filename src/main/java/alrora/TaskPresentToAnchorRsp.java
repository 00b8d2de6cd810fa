/*
 * Response JCE struct with an int result code at tag 0, always written, and a tip string at tag 1,
 * written only when non-null.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TaskPresentToAnchorRsp extends JceStruct {
    public int iRes = 0;
    public String strTips = "";//提示

    public TaskPresentToAnchorRsp() {
    }

    public TaskPresentToAnchorRsp(int iRes, String strTips) {
        this.iRes = iRes;
        this.strTips = strTips;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strTips = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        // With strTips null, only tag 0 reaches the stream.
        String str = this.strTips;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
