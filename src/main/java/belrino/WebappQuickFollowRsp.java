/*
 * Holds a one-click follow response with one int result at tag 0; it defaults to zero, is passed
 * false on read and is written on every call.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappQuickFollowRsp extends JceStruct {
    //一键关注
    public int iResult = 0;

    public WebappQuickFollowRsp() {
    }

    public WebappQuickFollowRsp(int iResult) {
        this.iResult = iResult;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }


    private static final long serialVersionUID = 0L;

}
