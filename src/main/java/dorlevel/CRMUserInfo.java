/*
 * Combines a base UserInfo and a CRMUserStatsInfo into one JCE struct, with the base info at tag 0
 * and the stats at tag 1.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CRMUserInfo extends JceStruct {
    /**
     * Both static fields are class-wide templates telling the reader which struct type to decode
     * at tags 0 and 1. The instance fields stay null until they are set or read.
     */
    public static UserInfo cache_stBaseInfo = new UserInfo();
    public static CRMUserStatsInfo cache_stStatsInfo = new CRMUserStatsInfo();
    public UserInfo stBaseInfo = null;
    public CRMUserStatsInfo stStatsInfo = null;

    public CRMUserInfo() {
    }

    public CRMUserInfo(UserInfo stBaseInfo, CRMUserStatsInfo stStatsInfo) {
        this.stBaseInfo = stBaseInfo;
        this.stStatsInfo = stStatsInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stBaseInfo = (UserInfo)jceInputStream.read(cache_stBaseInfo, 0, false);
        this.stStatsInfo = (CRMUserStatsInfo)jceInputStream.read(cache_stStatsInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Either part may be null and is then left out of the output, so a reader can receive base
        // info without stats or the reverse.
        if (this.stBaseInfo != null) {
            jceOutputStream.write(this.stBaseInfo, 0);
        }

        if (this.stStatsInfo != null) {
            jceOutputStream.write(this.stStatsInfo, 1);
        }

    }
}
