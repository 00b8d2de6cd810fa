/*
 * Holds a request to set the auto-follow switch as one int value under tag 0; it is passed true on
 * read and is zero when built with no argument.
 */
package belrino;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WebappSetAutoFollowSwitchReq extends JceStruct {
    //设置自动关注开关
    public int iValue = 0;

    public WebappSetAutoFollowSwitchReq() {
    }

    public WebappSetAutoFollowSwitchReq(int iValue) {
        this.iValue = iValue;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iValue = jceInputStream.e(this.iValue, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iValue, 0);
    }


    private static final long serialVersionUID = 0L;

}
