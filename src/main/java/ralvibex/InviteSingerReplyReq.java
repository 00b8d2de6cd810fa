/*
 * Request carrying a room id, an accept flag, a strQua string and a ClientInfo struct, numbered 0
 * to 3. writeTo always sends the flag, but sends the strings and the struct only when they are
 * non-null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class InviteSingerReplyReq extends JceStruct {

    public String strRoomId = "";
    /**
     * bAccept defaults to true, so an instance from the no-argument or one-argument constructor
     * writes true for it.
     */
    public boolean bAccept = true;
    public String strQua = "";
    public ClientInfo stClientInfo = null;

    public InviteSingerReplyReq() {

    }

    public InviteSingerReplyReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public InviteSingerReplyReq(String strRoomId,
                                boolean bAccept) {
        this.strRoomId = strRoomId;
        this.bAccept = bAccept;
    }

    public InviteSingerReplyReq(String strRoomId,
                                boolean bAccept,
                                String strQua) {
        this.strRoomId = strRoomId;
        this.bAccept = bAccept;
        this.strQua = strQua;
    }

    public InviteSingerReplyReq(String strRoomId,
                                boolean bAccept,
                                String strQua,
                                ClientInfo stClientInfo) {
        this.strRoomId = strRoomId;
        this.bAccept = bAccept;
        this.strQua = strQua;
        this.stClientInfo = stClientInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        strRoomId = _os.y(0, false);
        bAccept = _os.j(bAccept, 1, false);
        strQua = _os.y(2, false);
        // The struct is read with the shared static cache_stClientInfo passed beside number 3, and
        // the result is cast back to ClientInfo.
        stClientInfo = (ClientInfo) _os.g(cache_stClientInfo, 3, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        if (null != strRoomId) {
            _os.m(strRoomId, 0);
        }
        _os.q(bAccept, 1);
        if (null != strQua) {
            _os.m(strQua, 2);
        }
        if (null != stClientInfo) {
            _os.k(stClientInfo, 3);
        }
    }

    private static final long serialVersionUID = 0L;
    /**
     * Created once at class load and shared by all reads. It is public and not final, so replacing
     * it affects every instance at once.
     */
    public static ClientInfo cache_stClientInfo = new ClientInfo();
}
