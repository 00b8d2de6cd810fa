/*
 * Links a user to a guild id with an entry time, encoded as JCE tags 0 and 1.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GuildUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lGuildId = 0;
    public long lEnterTime = 0;

    public GuildUser() {
    }

    public GuildUser(long lGuildId) {
        this.lGuildId = lGuildId;
    }

    public GuildUser(long lGuildId, long lEnterTime) {
        this.lGuildId = lGuildId;
        this.lEnterTime = lEnterTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Both longs are always written, so a guild id of 0 is sent as an explicit value rather
        // than omitted.
        _os.write(this.lGuildId, 0);
        _os.write(this.lEnterTime, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // A missing tag falls back to the field's current value.
        this.lGuildId = _is.read(this.lGuildId, 0, false);
        this.lEnterTime = _is.read(this.lEnterTime, 1, false);
    }
}
