/*
 * Carries one activity's settings as a JCE struct: an id, begin, end and current times, a status
 * value and a list of whitelisted uids. writeTo emits these under tags 0 to 5 and readFrom reads
 * them back under the same tags, so both sides of the wire must keep this numbering. The static
 * cache list is shared by all instances and is passed to the decoder as a sample of the
 * whitelist's element type.
 */
package alderel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AnchorIncreaseIncomeConfig extends JceStruct {

    /**
     * Shared sample list handed to the decoder for tag 5; its single Long entry tells JCE what
     * element type to build, so it holds no real uid.
     */
    public static ArrayList<Long> cache_vctWhiteUid;
    private static final long serialVersionUID = 0L;
    /**
     * 活动id
     */
    public long uActivityId = 0;
    /**
     * 活动开始时间
     */
    public long uBeginTime = 0;
    /**
     * 活动结束时间
     */
    public long uEndTime = 0;
    /**
     * 系统时间
     */
    public long uNowTime = 0;
    /**
     * 开关
     */
    public long uStatus = 0;
    /**
     * 白名单
     */
    public ArrayList<Long> vctWhiteUid = null;

    static {
        cache_vctWhiteUid = new ArrayList<>();
        Long uid = 0L;
        cache_vctWhiteUid.add(uid);
    }

    public AnchorIncreaseIncomeConfig() {
    }

    /**
     * Each overload sets a leading run of the fields in declaration order; any field not passed
     * keeps its default of 0, or null for the whitelist.
     */
    public AnchorIncreaseIncomeConfig(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public AnchorIncreaseIncomeConfig(long uActivityId, long uBeginTime) {
        this.uActivityId = uActivityId;
        this.uBeginTime = uBeginTime;
    }

    public AnchorIncreaseIncomeConfig(long uActivityId, long uBeginTime, long uEndTime) {
        this.uActivityId = uActivityId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public AnchorIncreaseIncomeConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime) {
        this.uActivityId = uActivityId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public AnchorIncreaseIncomeConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus) {
        this.uActivityId = uActivityId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
    }

    public AnchorIncreaseIncomeConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, ArrayList<Long> vctWhiteUid) {
        this.uActivityId = uActivityId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.vctWhiteUid = vctWhiteUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is optional (false); each numeric read passes the field's current value,
        // which is kept when its tag is missing from the stream.
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 1, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 2, false);
        this.uNowTime = jceInputStream.read(this.uNowTime, 3, false);
        this.uStatus = jceInputStream.read(this.uStatus, 4, false);
        // The whitelist is decoded with the shared sample list as its type guide, and the cast
        // assumes the decoder hands back an ArrayList.
        this.vctWhiteUid = (ArrayList<Long>) jceInputStream.read(cache_vctWhiteUid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
        jceOutputStream.write(this.uBeginTime, 1);
        jceOutputStream.write(this.uEndTime, 2);
        jceOutputStream.write(this.uNowTime, 3);
        jceOutputStream.write(this.uStatus, 4);
        // A null whitelist is not written at all, so a reader finds tag 5 absent rather than an
        // empty list.
        if (this.vctWhiteUid != null) {
            jceOutputStream.write(this.vctWhiteUid, 5);
        }

    }
}
