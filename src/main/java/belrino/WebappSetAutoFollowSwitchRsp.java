/*
 * Holds the auto-follow switch response as one int result under tag 0, defaulting to zero; unlike
 * the one-click follow response, its read call passes true.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSetAutoFollowSwitchRsp extends JceStruct {
    //设置自动关注开关
    public int iResult = 0;

    public WebappSetAutoFollowSwitchRsp() {
    }

    public WebappSetAutoFollowSwitchRsp(int iResult) {
        this.iResult = iResult;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iResult = jceInputStream.e(this.iResult, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
    }


    private static final long serialVersionUID = 0L;

}
