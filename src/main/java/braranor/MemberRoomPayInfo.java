/*
 * Wraps a single long total and moves it through JCE streams under tag 0; CacheMemberRoomPayInfo
 * uses this class as the value type of its room map.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MemberRoomPayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * writeTo passes this value with no null check, since a primitive long cannot be null.
     */
    public long uTotalKB = 0;

    public MemberRoomPayInfo() {
    }

    public MemberRoomPayInfo(long uTotalKB) {
        this.uTotalKB = uTotalKB;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uTotalKB = paramJceInputStream.f(this.uTotalKB, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uTotalKB, 0);
    }
}
