/*
 * Holds two strings, a gift id, an int and a start and end time, and converts them to and from JCE
 * tags. Tag 3 is unused: readFrom and writeTo both skip from 2 to 4, so the remaining tags stay
 * matched. Null strings are left out of the output, while numeric fields are always written.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QuadeLioStatusBar extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strDescKey = "";
    public String strJumpUrl = "";
    public long uGiftId = 0L;
    public int iCountry = 0;
    /**
     * uStartTime and uEndTime are stored as given. No ordering between them is checked.
     */
    public long uStartTime = 0L;
    public long uEndTime = 0L;

    public QuadeLioStatusBar() {
    }

    public QuadeLioStatusBar(String strDescKey) {
        this.strDescKey = strDescKey;
    }

    public QuadeLioStatusBar(String strDescKey, String strJumpUrl) {
        this.strDescKey = strDescKey;
        this.strJumpUrl = strJumpUrl;
    }

    public QuadeLioStatusBar(String strDescKey, String strJumpUrl, long uGiftId) {
        this.strDescKey = strDescKey;
        this.strJumpUrl = strJumpUrl;
        this.uGiftId = uGiftId;
    }

    public QuadeLioStatusBar(String strDescKey, String strJumpUrl, long uGiftId, int iCountry) {
        this.strDescKey = strDescKey;
        this.strJumpUrl = strJumpUrl;
        this.uGiftId = uGiftId;
        this.iCountry = iCountry;
    }

    public QuadeLioStatusBar(String strDescKey, String strJumpUrl, long uGiftId, int iCountry, long uStartTime) {
        this.strDescKey = strDescKey;
        this.strJumpUrl = strJumpUrl;
        this.uGiftId = uGiftId;
        this.iCountry = iCountry;
        this.uStartTime = uStartTime;
    }

    public QuadeLioStatusBar(String strDescKey, String strJumpUrl, long uGiftId, int iCountry, long uStartTime, long uEndTime) {
        this.strDescKey = strDescKey;
        this.strJumpUrl = strJumpUrl;
        this.uGiftId = uGiftId;
        this.iCountry = iCountry;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDescKey = jceInputStream.readString(0, false);
        this.strJumpUrl = jceInputStream.readString(1, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 2, false);
        // Tag 4, not 3. Giving iCountry tag 3 here without doing the same in writeTo would make it
        // miss the written value.
        this.iCountry = jceInputStream.read(this.iCountry, 4, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 5, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null strDescKey or strJumpUrl simply leaves tag 0 or 1 out of the stream.
        String strDescKey = this.strDescKey;
        if (strDescKey != null) {
            jceOutputStream.write(strDescKey, 0);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.write(strJumpUrl, 1);
        }
        jceOutputStream.write(this.uGiftId, 2);
        jceOutputStream.write(this.iCountry, 4);
        jceOutputStream.write(this.uStartTime, 5);
        jceOutputStream.write(this.uEndTime, 6);
    }
}
