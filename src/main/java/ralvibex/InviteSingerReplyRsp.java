/*
 * Carries a room id string and a long mask through the JceStruct writeTo and readFrom pair, each
 * field bound to one fixed number: 0 for the id, 1 for the mask.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class InviteSingerReplyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";
    public long lRightMask = 0;

    public InviteSingerReplyRsp() {
    }

    public InviteSingerReplyRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null room id is skipped on write, while the mask always goes out, even at its default
        // of 0.
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 0);
        }
        _os.j(this.lRightMask, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strRoomId = _is.y(0, false);
        this.lRightMask = _is.f(this.lRightMask, 1, false);
    }

    public InviteSingerReplyRsp(String strRoomId, long lRightMask) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

}
