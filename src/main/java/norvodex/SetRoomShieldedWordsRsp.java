/*
 * Reply to a blocked-word change, with an int result code at number 0 and a message at 1; the
 * message is written only when it is not null.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 设置房间违禁词回包
 */
@SuppressWarnings(value={"unchecked", "unused"} )
public final class SetRoomShieldedWordsRsp
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.iRes = _is.e(this.iRes, 0, false);
        this.strMsg = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iRes, 0);
        if (null != this.strMsg) {
            _os.m(this.strMsg, 1);
        }
    }

    // 错误码
    public int iRes;
    // 错误消息
    public String strMsg;

    // Defaults to code 0 and empty text, so both fields are written.
    public SetRoomShieldedWordsRsp() {
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomShieldedWordsRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }
}
