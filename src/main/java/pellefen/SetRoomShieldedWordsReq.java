/*
 * Request to change a room's shielded-word setting, encoded as six JCE tags: anchor id 0, room id
 * 1, show id 2, operation type 3, the word 4 and a WebappCommData struct 5. The two longs are
 * always written, while each of the three strings and the struct is written only when non-null.
 * The tag numbers tie writeTo to readFrom and to the peer's schema, so they must stay in step.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.WebappCommData;

public final class SetRoomShieldedWordsReq extends JceStruct {
    /**
     * Static type template for tag 5, shared by all instances and, in this class, used only as the
     * argument to the reader.
     */
    public static WebappCommData cache_stCommData = new WebappCommData();

    public long lAnchorId;

    public long uOptType;
    public WebappCommData stCommData;
    public String strRoomId;
    public String strShieldedWord;
    public String strShowId;

    public SetRoomShieldedWordsReq() {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptType = 0L;
        this.strShieldedWord = "";
        this.stCommData = null;
    }

    /**
     * The parameters follow tag order, with stCommData last at tag 5.
     */
    public SetRoomShieldedWordsReq(long lAnchorId, String strRoomId, String strShowId, long uOptType, String strShieldedWord, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptType = uOptType;
        this.strShieldedWord = strShieldedWord;
        this.stCommData = stCommData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.uOptType = jceInputStream.read(this.uOptType, 3, false);
        this.strShieldedWord = jceInputStream.readString(4, false);
        this.stCommData = (WebappCommData) jceInputStream.read(cache_stCommData, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        // uOptType is written as given, and its value is not checked here.
        jceOutputStream.write(this.uOptType, 3);
        String shieldedWord = this.strShieldedWord;
        if (shieldedWord != null) {
            jceOutputStream.write(shieldedWord, 4);
        }
        WebappCommData webappCommData = this.stCommData;
        if (webappCommData != null) {
            jceOutputStream.write(webappCommData, 5);
        }
    }
}
