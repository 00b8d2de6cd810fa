/*
 * Holds six long fields for JCE encoding, uid, days, awardTimestamp, flowerNum, queryTimestamp and
 * firstTimestamp, on tags 0 through 5 in declaration order. The constructors fill the fields in
 * that same order, and writeTo emits all six unconditionally.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVSignInInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public long uid = 0;
    public long days = 0;
    public long awardTimestamp = 0;
    public long flowerNum = 0;
    public long queryTimestamp = 0;
    public long firstTimestamp = 0;

    public CKVSignInInfo()
    {
    }

    public CKVSignInInfo(long uid)
    {
        this.uid = uid;
    }

    /**
     * Each longer constructor sets one more leading field, and any fields it does not take stay at
     * 0; with arguments 7 and 3, for example, awardTimestamp through firstTimestamp remain 0.
     */
    public CKVSignInInfo(long uid, long days)
    {
        this.uid = uid;
        this.days = days;
    }

    public CKVSignInInfo(long uid, long days, long awardTimestamp)
    {
        this.uid = uid;
        this.days = days;
        this.awardTimestamp = awardTimestamp;
    }

    public CKVSignInInfo(long uid, long days, long awardTimestamp, long flowerNum)
    {
        this.uid = uid;
        this.days = days;
        this.awardTimestamp = awardTimestamp;
        this.flowerNum = flowerNum;
    }

    public CKVSignInInfo(long uid, long days, long awardTimestamp, long flowerNum, long queryTimestamp)
    {
        this.uid = uid;
        this.days = days;
        this.awardTimestamp = awardTimestamp;
        this.flowerNum = flowerNum;
        this.queryTimestamp = queryTimestamp;
    }

    public CKVSignInInfo(long uid, long days, long awardTimestamp, long flowerNum, long queryTimestamp, long firstTimestamp)
    {
        this.uid = uid;
        this.days = days;
        this.awardTimestamp = awardTimestamp;
        this.flowerNum = flowerNum;
        this.queryTimestamp = queryTimestamp;
        this.firstTimestamp = firstTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags follow field order from 0 to 5. Reordering a field here without matching the change
        // in writeTo would misplace values on round trip.
        this.uid = _is.read(this.uid, 0, false);
        this.days = _is.read(this.days, 1, false);
        this.awardTimestamp = _is.read(this.awardTimestamp, 2, false);
        this.flowerNum = _is.read(this.flowerNum, 3, false);
        this.queryTimestamp = _is.read(this.queryTimestamp, 4, false);
        this.firstTimestamp = _is.read(this.firstTimestamp, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is a primitive long, so all six tags are written even when zero.
        _os.write(this.uid, 0);
        _os.write(this.days, 1);
        _os.write(this.awardTimestamp, 2);
        _os.write(this.flowerNum, 3);
        _os.write(this.queryTimestamp, 4);
        _os.write(this.firstTimestamp, 5);
    }

}
