/*
 * Carries an int result code and a message, read from and written to the stream types under field
 * numbers 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskResultDownloadRsp extends JceStruct
{
    public int iRes = 0;
    public String strMsg = "";

    public SubTaskResultDownloadRsp() {
    }

    public SubTaskResultDownloadRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        iRes = jceInputStream.e(iRes, 1, false);
        strMsg = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(iRes, 1);
        // A null message is skipped on write, while iRes is written every time.
        if (null != strMsg) {
            jceOutputStream.m(strMsg, 2);
        }
    }

}
