/*
 * Response JCE struct for the weekly request with one int result code at tag 0, always written and
 * left unchanged on read when the tag is absent.
 */
package alrora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WeekPresentToAnchorRsp extends JceStruct {
    public int iRes = 0;

    public WeekPresentToAnchorRsp() {
    }

    public WeekPresentToAnchorRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
    }
}
