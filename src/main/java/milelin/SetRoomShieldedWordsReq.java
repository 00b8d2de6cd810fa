/*
 * Builds a request to change a room's shielded words, serialized as a JCE struct with eleven
 * tagged fields numbered 0 to 10. writeTo emits each field under its tag, and readFrom reads them
 * back in the same ascending tag order, with every field optional. The nested common data is
 * decoded with the help of the shared static cache_stCommData instance, which the static block
 * creates once when the class loads.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.WebappCommData;

public final class SetRoomShieldedWordsReq extends JceStruct {
    // Template instance used when decoding the stCommData field.
    public static WebappCommData cache_stCommData;
    public long lAnchorId;
    public long lOptUid;
    public String strRoomId;
    public String strShowId;
    public long uOptAppId;
    public long uToAppId;
    public String strEncrytAnchorId;
    public String strEncrytOptUid;
    public long uOptType;
    public String strShieldedWord;
    public WebappCommData stCommData;

    public SetRoomShieldedWordsReq() {
        this.lAnchorId = 0L;
        this.lOptUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uOptAppId = 0L;
        this.uToAppId = 0L;
        this.strEncrytAnchorId = "";
        this.strEncrytOptUid = "";
        this.uOptType = 0L;
        this.strShieldedWord = "";
        // Unlike the string fields, the common data starts as null, so a default-built request
        // writes no tag 10 unless it is set.
        this.stCommData = null;
    }

    public SetRoomShieldedWordsReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long uToAppId, String strEncrytAnchorId, String strEncrytOptUid, long uOptType, String strShieldedWord, WebappCommData stCommData) {
        this.lAnchorId = lAnchorId;
        this.lOptUid = lOptUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uOptAppId = uOptAppId;
        this.uToAppId = uToAppId;
        this.strEncrytAnchorId = strEncrytAnchorId;
        this.strEncrytOptUid = strEncrytOptUid;
        this.uOptType = uOptType;
        this.strShieldedWord = strShieldedWord;
        this.stCommData = stCommData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback used when its tag is
        // not in the input.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.lOptUid = jceInputStream.read(this.lOptUid, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.uOptAppId = jceInputStream.read(this.uOptAppId, 4, false);
        this.uToAppId = jceInputStream.read(this.uToAppId, 5, false);
        this.strEncrytAnchorId = jceInputStream.readString(6, false);
        this.strEncrytOptUid = jceInputStream.readString(7, false);
        this.uOptType = jceInputStream.read(this.uOptType, 8, false);
        this.strShieldedWord = jceInputStream.readString(9, false);
        // The shared cached instance is passed so the stream knows which struct type to decode at
        // tag 10, and the result is cast back to WebappCommData.
        this.stCommData = (WebappCommData) jceInputStream.read(cache_stCommData, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        jceOutputStream.write(this.lOptUid, 1);
        // Numeric fields are always written, but each string field is written only when non-null,
        // and an empty string from the default constructor is still written.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 2);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 3);
        }
        jceOutputStream.write(this.uOptAppId, 4);
        jceOutputStream.write(this.uToAppId, 5);
        if (this.strEncrytAnchorId != null) {
            jceOutputStream.write(this.strEncrytAnchorId, 6);
        }
        if (this.strEncrytOptUid != null) {
            jceOutputStream.write(this.strEncrytOptUid, 7);
        }
        jceOutputStream.write(this.uOptType, 8);
        if (this.strShieldedWord != null) {
            jceOutputStream.write(this.strShieldedWord, 9);
        }
        // Tag 10 is left out when common data is null.
        if (this.stCommData != null) {
            jceOutputStream.write(this.stCommData, 10);
        }
    }

    static {
        cache_stCommData = new WebappCommData();
    }

}
