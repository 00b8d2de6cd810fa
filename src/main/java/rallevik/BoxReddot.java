/*
 * Pairs a room id string with a numeric read time and serializes them as JCE tags 0 and 1, reading
 * them back in the same tag order.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BoxReddot extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strRoomId;
    public long uReadTime;

    public BoxReddot() {
        this.strRoomId = "";
        this.uReadTime = 0L;
    }

    public BoxReddot(String strRoomId) {
        this.uReadTime = 0L;
        this.strRoomId = strRoomId;
    }

    public BoxReddot(String strRoomId, long uReadTime) {
        this.strRoomId = strRoomId;
        this.uReadTime = uReadTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        // Passing the current uReadTime as fallback keeps it unchanged when tag 1 is missing.
        this.uReadTime = inputStream.read(this.uReadTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null room id is left out of the stream, while uReadTime is written on every call.
        if (null != this.strRoomId) {
            outputStream.write(this.strRoomId, 0);
        }

        outputStream.write(this.uReadTime, 1);
    }
}
