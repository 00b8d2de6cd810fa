/*
 * Reply to a permission change, carrying a mask, an int result code and a message, with numbers 0
 * to 2 in both methods.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 设置房间权限回包
 */
@SuppressWarnings(value={"unchecked", "unused"} )
public final class SetRoomRightRsp
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.lRightMask = _is.f(this.lRightMask, 0, false);
        // iRes is the only int field here, and it goes through e on read and i on write instead of
        // the calls used for longs.
        this.iRes = _is.e(this.iRes, 1, false);
        this.strMsg = _is.y(2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lRightMask, 0);
        _os.i(this.iRes, 1);
        if (null != this.strMsg) {
            _os.m(this.strMsg, 2);
        }
    }

    // 权限掩码
    public long lRightMask;
    // 错误码
    public int iRes;
    // 错误消息
    public String strMsg;

    public SetRoomRightRsp() {
        this.lRightMask = 0L;
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomRightRsp(long lRightMask, int iRes, String strMsg) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
    }
}
