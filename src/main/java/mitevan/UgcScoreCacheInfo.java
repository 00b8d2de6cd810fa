/*
 * Holds three long counters, uKBNum, uLikeNum and uUpTimestamp, as a JceStruct. readFrom and
 * writeTo handle them at tags 0, 1 and 2, in that order.
 */
package mitevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcScoreCacheInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uKBNum;
    public long uLikeNum;
    public long uUpTimestamp;

    /**
     * Each shorter constructor zeroes the fields it does not take, so a new instance holds only
     * values the caller gave or 0.
     */
    public UgcScoreCacheInfo() {
        this.uKBNum = 0L;
        this.uLikeNum = 0L;
        this.uUpTimestamp = 0L;
    }

    public UgcScoreCacheInfo(long uKBNum) {
        this.uLikeNum = 0L;
        this.uUpTimestamp = 0L;
        this.uKBNum = uKBNum;
    }

    public UgcScoreCacheInfo(long uKBNum, long uLikeNum) {
        this.uUpTimestamp = 0L;
        this.uKBNum = uKBNum;
        this.uLikeNum = uLikeNum;
    }

    public UgcScoreCacheInfo(long uKBNum, long uLikeNum, long uUpTimestamp) {
        this.uKBNum = uKBNum;
        this.uLikeNum = uLikeNum;
        this.uUpTimestamp = uUpTimestamp;
    }

    /**
     * Each read passes the field's current value with its tag and false, then stores the result.
     * The tag numbers here have to match the ones used in writeTo.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uKBNum = jceInputStream.f(this.uKBNum, 0, false);
        this.uLikeNum = jceInputStream.f(this.uLikeNum, 1, false);
        this.uUpTimestamp = jceInputStream.f(this.uUpTimestamp, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uKBNum, 0);
        jceOutputStream.j(this.uLikeNum, 1);
        jceOutputStream.j(this.uUpTimestamp, 2);
    }
}
