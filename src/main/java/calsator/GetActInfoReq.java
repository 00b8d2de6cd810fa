/*
 * Request struct that asks for activity info by room id (tag 0) and room type (tag 1), encoded and
 * decoded by the paired writeTo and readFrom.
 */
package calsator;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetActInfoReq extends JceStruct {
    public static int cache_eRoomType;

    private static final long serialVersionUID = 0L;

    public String strRoomId = "";

    public int eRoomType = 0;

    public GetActInfoReq() {
    }

    public GetActInfoReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetActInfoReq(String strRoomId, int eRoomType) {
        this.strRoomId = strRoomId;
        this.eRoomType = eRoomType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.eRoomType = jceInputStream.read(this.eRoomType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null room id is skipped rather than written, so the encoded message then carries only
        // tag 1.
        if (this.strRoomId != null)
            jceOutputStream.write(this.strRoomId, 0);
        jceOutputStream.write(this.eRoomType, 1);
    }
}
