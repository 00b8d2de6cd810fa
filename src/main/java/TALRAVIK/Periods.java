/*
 * Holds one period's schedule as a JCE struct of eight tagged fields: a period number, a begin
 * time, an end time and a contest ID for the audition and for the finals, plus an int emTime. The
 * constructors fill a leading prefix of these fields in declaration order and leave the rest at 0.
 * readFrom and writeTo give each field the same tag, 0 through 7, so an instance written by
 * writeTo is read back field for field by readFrom.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The periods information
 */
public class Periods extends JceStruct {

    public static int cache_emTime;

    private static final long serialVersionUID = 0L;

    /**
     * period
     */
    public long uiPeriod = 0;

    /**
     * Audition start time
     */
    public long uiAuditionBeginTime = 0;

    /**
     * Audition end time
     */
    public long uiAuditionEndTime = 0;

    /**
     * Audition contest ID
     */
    public long uiAuditionContestID = 0;

    /**
     * Finals start time
     */
    public long uiFinalBeginTime = 0;

    /**
     * Finals end time
     */
    public long uiFinalEndTime = 0;

    /**
     * Finals contest ID
     */
    public long uiFinalContestID = 0;

    /**
     * Carried as tag 7 and optional when reading, so data without that tag keeps the value the
     * field held before the read, which is 0 on a fresh instance.
     */
    public int emTime = 0;

    public Periods() {
    }

    /**
     * Each longer constructor adds the next field in tag order. For example, new Periods(5, 100)
     * sets uiPeriod to 5 and uiAuditionBeginTime to 100, while the audition end time, both contest
     * IDs, the finals times and emTime stay 0.
     */
    public Periods(long uiPeriod) {
        this.uiPeriod = uiPeriod;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime, long uiAuditionContestID) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
        this.uiAuditionContestID = uiAuditionContestID;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime, long uiAuditionContestID,
                   long uiFinalBeginTime) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
        this.uiAuditionContestID = uiAuditionContestID;
        this.uiFinalBeginTime = uiFinalBeginTime;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime, long uiAuditionContestID,
                   long uiFinalBeginTime, long uiFinalEndTime) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
        this.uiAuditionContestID = uiAuditionContestID;
        this.uiFinalBeginTime = uiFinalBeginTime;
        this.uiFinalEndTime = uiFinalEndTime;
    }

    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime, long uiAuditionContestID,
                   long uiFinalBeginTime, long uiFinalEndTime,
                   long uiFinalContestID) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
        this.uiAuditionContestID = uiAuditionContestID;
        this.uiFinalBeginTime = uiFinalBeginTime;
        this.uiFinalEndTime = uiFinalEndTime;
        this.uiFinalContestID = uiFinalContestID;
    }


    /**
     * Only this constructor sets emTime; every shorter one leaves it at 0.
     */
    public Periods(long uiPeriod, long uiAuditionBeginTime,
                   long uiAuditionEndTime, long uiAuditionContestID,
                   long uiFinalBeginTime, long uiFinalEndTime,
                   long uiFinalContestID, int emTime) {
        this.uiPeriod = uiPeriod;
        this.uiAuditionBeginTime = uiAuditionBeginTime;
        this.uiAuditionEndTime = uiAuditionEndTime;
        this.uiAuditionContestID = uiAuditionContestID;
        this.uiFinalBeginTime = uiFinalBeginTime;
        this.uiFinalEndTime = uiFinalEndTime;
        this.uiFinalContestID = uiFinalContestID;
        this.emTime = emTime;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the default, along with its tag. Tags 0,
        // 1, 2, 4 and 5 are required, so a stream lacking any of them makes the JCE reader fail.
        // Tags 3, 6 and 7 are optional and fall back to the current value.
        this.uiPeriod = _is.read(this.uiPeriod, 0, true);
        this.uiAuditionBeginTime = _is.read(this.uiAuditionBeginTime, 1, true);
        this.uiAuditionEndTime = _is.read(this.uiAuditionEndTime, 2, true);
        // Unlike the audition times around it, the audition contest ID is read as optional.
        this.uiAuditionContestID = _is.read(this.uiAuditionContestID, 3, false);
        this.uiFinalBeginTime = _is.read(this.uiFinalBeginTime, 4, true);
        this.uiFinalEndTime = _is.read(this.uiFinalEndTime, 5, true);
        this.uiFinalContestID = _is.read(this.uiFinalContestID, 6, false);
        this.emTime = _is.read(this.emTime, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is written on each call, in tag order, including the ones readFrom treats as
        // optional.
        _os.write(this.uiPeriod, 0);
        _os.write(this.uiAuditionBeginTime, 1);
        _os.write(this.uiAuditionEndTime, 2);
        _os.write(this.uiAuditionContestID, 3);
        _os.write(this.uiFinalBeginTime, 4);
        _os.write(this.uiFinalEndTime, 5);
        _os.write(this.uiFinalContestID, 6);
        _os.write(this.emTime, 7);
    }

}
