/*
 * Wraps one time value as JCE tag 0. It is written unconditionally and read back with the current
 * value as the fallback for an absent tag.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheRoomMemberAddRecord extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTime;

    public CacheRoomMemberAddRecord() {
        this.uTime = 0L;
    }

    /**
     * The only field, so this constructor fully sets the record.
     */
    public CacheRoomMemberAddRecord(long uTime) {
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uTime = inputStream.read(this.uTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uTime, 0);
    }
}
