/*
 * Carries four counters for a group (member count, level, application count and score) as JCE
 * longs at tags 0 to 3, each written unconditionally. Member count and level start at 1 and the
 * other two at 0.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//
// 群状态信息
//
public class CmemGroupStats extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * readFrom passes each current value as the default, so data missing tag 0 or 1 yields 1 on a
     * fresh object, not 0. For example, empty input reads back as member_cnt 1, group_level 1,
     * apply_cnt 0, group_score 0.
     */
    public long member_cnt = 1L;

    public long group_level = 1L;

    public long apply_cnt = 0L;

    public long group_score = 0L;

    public CmemGroupStats() {
    }

    public CmemGroupStats(long member_cnt) {
        this.member_cnt = member_cnt;
    }

    public CmemGroupStats(long member_cnt, long group_level) {
        this.member_cnt = member_cnt;
        this.group_level = group_level;
    }

    public CmemGroupStats(long member_cnt, long group_level, long apply_cnt) {
        this.member_cnt = member_cnt;
        this.group_level = group_level;
        this.apply_cnt = apply_cnt;
    }

    public CmemGroupStats(long member_cnt, long group_level, long apply_cnt, long group_score) {
        this.member_cnt = member_cnt;
        this.group_level = group_level;
        this.apply_cnt = apply_cnt;
        this.group_score = group_score;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.member_cnt = input.readLong(this.member_cnt, 0, false);
        this.group_level = input.readLong(this.group_level, 1, false);
        this.apply_cnt = input.readLong(this.apply_cnt, 2, false);
        this.group_score = input.readLong(this.group_score, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.member_cnt, 0);
        output.writeLong(this.group_level, 1);
        output.writeLong(this.apply_cnt, 2);
        output.writeLong(this.group_score, 3);
    }
}
