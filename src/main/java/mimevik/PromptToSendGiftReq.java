/*
 * Wraps a room identifier string as a JCE struct under tag 0, and readFrom and writeTo both use
 * that same tag.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PromptToSendGiftReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId = "";

    public PromptToSendGiftReq() {
    }

    public PromptToSendGiftReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strRoomId;
        // A null strRoomId is not written, so tag 0 is omitted and the output carries no fields.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
