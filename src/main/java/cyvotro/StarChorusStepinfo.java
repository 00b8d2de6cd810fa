/*
 * Describes one stage of an activity: its stage type, a start and end time, a second begin and end
 * window named for star arrival, and an update time. All eight fields are numeric and go over JCE
 * under tags 0 to 7 in declaration order, with readFrom and writeTo mirroring each other. The
 * constructors set a leading run of fields in that order and leave the rest at zero.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 星动合唱阶段信息
 */
public class StarChorusStepinfo extends JceStruct {

    public static int cache_eStepType;
    private static final long serialVersionUID = 0L;
    public long uId = 0L;
    public long uActivityId = 0L;
    public int eStepType = 0;//具体阶段
    /**
     * No code here checks that uStartTime comes before uEndTime, or that the star window lies
     * inside the stage. Callers that need those orders must enforce them.
     */
    public long uStartTime = 0L;//开始时间
    public long uEndTime = 0L;//结束时间
    public long uStarComeBeginTime = 0L;
    public long uStarComeEndTime = 0L;
    public long uUTime = 0L;//更新时间

    public StarChorusStepinfo() {
    }

    public StarChorusStepinfo(long uId) {
        this.uId = uId;
    }

    public StarChorusStepinfo(long uId, long uActivityId) {
        this.uId = uId;
        this.uActivityId = uActivityId;
    }

    /**
     * For example, new StarChorusStepinfo(5L, 9L, 2) sets id 5, activity 9 and stage type 2. Both
     * time windows and uUTime stay at 0, so an unset time reads as 0 rather than as a missing
     * value.
     */
    public StarChorusStepinfo(long uId, long uActivityId, int eStepType) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
    }

    public StarChorusStepinfo(long uId, long uActivityId, int eStepType, long uStartTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.uStartTime = uStartTime;
    }

    public StarChorusStepinfo(long uId, long uActivityId, int eStepType, long uStartTime, long uEndTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public StarChorusStepinfo(long uId, long uActivityId, int eStepType, long uStartTime, long uEndTime, long uStarComeBeginTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStarComeBeginTime = uStarComeBeginTime;
    }

    public StarChorusStepinfo(long uId, long uActivityId, int eStepType, long uStartTime, long uEndTime, long uStarComeBeginTime, long uStarComeEndTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStarComeBeginTime = uStarComeBeginTime;
        this.uStarComeEndTime = uStarComeEndTime;
    }

    public StarChorusStepinfo(long uId, long uActivityId, int eStepType, long uStartTime, long uEndTime, long uStarComeBeginTime, long uStarComeEndTime, long uUTime) {
        this.uId = uId;
        this.uActivityId = uActivityId;
        this.eStepType = eStepType;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uStarComeBeginTime = uStarComeBeginTime;
        this.uStarComeEndTime = uStarComeEndTime;
        this.uUTime = uUTime;
    }

    /**
     * Every read is optional and uses the current field as its fallback. Input that lacks some
     * tags therefore keeps the constructor defaults for those fields.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 1, false);
        this.eStepType = jceInputStream.read(this.eStepType, 2, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 3, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 4, false);
        this.uStarComeBeginTime = jceInputStream.read(this.uStarComeBeginTime, 5, false);
        this.uStarComeEndTime = jceInputStream.read(this.uStarComeEndTime, 6, false);
        this.uUTime = jceInputStream.read(this.uUTime, 7, false);
    }

    /**
     * No field is a reference type, so every tag is written, even when its value is 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uActivityId, 1);
        jceOutputStream.write(this.eStepType, 2);
        jceOutputStream.write(this.uStartTime, 3);
        jceOutputStream.write(this.uEndTime, 4);
        jceOutputStream.write(this.uStarComeBeginTime, 5);
        jceOutputStream.write(this.uStarComeEndTime, 6);
        jceOutputStream.write(this.uUTime, 7);
    }

}
