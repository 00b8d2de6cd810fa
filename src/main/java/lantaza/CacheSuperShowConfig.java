/*
 * Holds a send-gift KB goal pair, the last mike song id and a last update timestamp, and moves
 * them to and from the JCE tagged format. readFrom and writeTo use the same tags 0 to 3 in the
 * same order, so adding a field means giving it a new tag in both methods.
 */
package lantaza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheSuperShowConfig extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Fields start at 0 or an empty string; the shorter constructors set only the leading fields
     * and leave the rest at these values.
     */
    public long uCurSendGiftKBGoal = 0;
    public long uPresetSendGiftKBGoal = 0;
    public String strLastMikeSongId = "";
    public long uLastUpdateTimestamp = 0;

    public CacheSuperShowConfig() {
    }

    public CacheSuperShowConfig(long uCurSendGiftKBGoal) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
    }

    public CacheSuperShowConfig(long uCurSendGiftKBGoal, long uPresetSendGiftKBGoal) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uPresetSendGiftKBGoal = uPresetSendGiftKBGoal;
    }

    public CacheSuperShowConfig(long uCurSendGiftKBGoal, long uPresetSendGiftKBGoal, String strLastMikeSongId) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uPresetSendGiftKBGoal = uPresetSendGiftKBGoal;
        this.strLastMikeSongId = strLastMikeSongId;
    }

    public CacheSuperShowConfig(long uCurSendGiftKBGoal, long uPresetSendGiftKBGoal, String strLastMikeSongId, long uLastUpdateTimestamp) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.uPresetSendGiftKBGoal = uPresetSendGiftKBGoal;
        this.strLastMikeSongId = strLastMikeSongId;
        this.uLastUpdateTimestamp = uLastUpdateTimestamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the current field value as its default, so a tag missing from the
        // stream keeps what the object already held.
        this.uCurSendGiftKBGoal = jceInputStream.read(this.uCurSendGiftKBGoal, 0, false);
        this.uPresetSendGiftKBGoal = jceInputStream.read(this.uPresetSendGiftKBGoal, 1, false);
        this.strLastMikeSongId = jceInputStream.readString(2, false);
        this.uLastUpdateTimestamp = jceInputStream.read(this.uLastUpdateTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCurSendGiftKBGoal, 0);
        jceOutputStream.write(this.uPresetSendGiftKBGoal, 1);
        // Only the song id can be null here; when it is null, tag 2 is omitted rather than
        // written.
        if (null != this.strLastMikeSongId) {
            jceOutputStream.write(this.strLastMikeSongId, 2);
        }
        jceOutputStream.write(this.uLastUpdateTimestamp, 3);
    }
}
