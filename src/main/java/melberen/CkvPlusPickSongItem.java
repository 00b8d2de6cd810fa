/*
 * One picked-song entry as a JCE struct: a singer id, a song string id, a user id, a timestamp and
 * an entry id at tags 0 to 4. It serves as the element type of CkvPlusPickSong's list and as the
 * single field of CkvPlusCurrPkSong.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CkvPlusPickSongItem extends JceStruct {

    public CkvPlusPickSongItem() {
        // Strings default to empty and numbers to 0, so a new item encodes all five tags.
        lSingerID = 0L;
        strSongID = "";
        lUID = 0L;
        lTs = 0L;
        strID = "";
    }

    public CkvPlusPickSongItem(long lSingerID, String strSongID, long lUID, long lTs, String strID) {
        this.lSingerID = lSingerID;
        this.strSongID = strSongID;
        this.lUID = lUID;
        this.lTs = lTs;
        this.strID = strID;
    }

    public long lSingerID;

    public String strSongID;

    public long lUID;

    public long lTs;

    public String strID;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must match writeTo one to one; each read is optional, so a missing numeric tag
        // keeps the field's current value.
        this.lSingerID = jceInputStream.read(this.lSingerID, 0, false);
        this.strSongID = jceInputStream.readString(1, false);
        this.lUID = jceInputStream.read(this.lUID, 2, false);
        this.lTs = jceInputStream.read(this.lTs, 3, false);
        this.strID = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSingerID, 0);
        // Only the two strings can be null, and then they are left out; the three longs are always
        // encoded.
        if (this.strSongID != null) {
            jceOutputStream.write(this.strSongID, 1);
        }
        jceOutputStream.write(this.lUID, 2);
        jceOutputStream.write(this.lTs, 3);
        if (this.strID != null) {
            jceOutputStream.write(this.strID, 4);
        }
    }
}
