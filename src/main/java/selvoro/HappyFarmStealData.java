/*
 * Holds a record of one user stealing from another user's farm: two user ids, a nickname and a
 * time, under tags 0 to 3. It converts the record to and from the JCE tagged form. Fields left out
 * of a constructor stay at 0 or "".
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HappyFarmStealData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;
    public long uBeStolenUid;
    public String strNick;
    public long uStealTime;

    /**
     * Defaults: both ids and uStealTime are 0, and strNick is "".
     */
    public HappyFarmStealData() {
        this.uUid = 0L;
        this.uBeStolenUid = 0L;
        this.strNick = "";
        this.uStealTime = 0L;
    }

    public HappyFarmStealData(long uUid) {
        this.uBeStolenUid = 0L;
        this.strNick = "";
        this.uStealTime = 0L;
        this.uUid = uUid;
    }

    public HappyFarmStealData(long uUid, long uBeStolenUid) {
        this.strNick = "";
        this.uStealTime = 0L;
        this.uUid = uUid;
        this.uBeStolenUid = uBeStolenUid;
    }

    public HappyFarmStealData(long uUid, long uBeStolenUid, String strNick) {
        this.uStealTime = 0L;
        this.uUid = uUid;
        this.uBeStolenUid = uBeStolenUid;
        this.strNick = strNick;
    }

    public HappyFarmStealData(long uUid, long uBeStolenUid, String strNick, long uStealTime) {
        this.uUid = uUid;
        this.uBeStolenUid = uBeStolenUid;
        this.strNick = strNick;
        this.uStealTime = uStealTime;
    }

    /**
     * Reads tags 0 to 3 in the same order as writeTo. strNick at tag 2 is read without passing its
     * current value.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.uBeStolenUid = inputStream.f(this.uBeStolenUid, 1, false);
        this.strNick = inputStream.y(2, false);
        this.uStealTime = inputStream.f(this.uStealTime, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.j(this.uBeStolenUid, 1);
        // A null nickname leaves tag 2 out of the output. The three long fields are written every
        // time.
        if (this.strNick != null) {
            outputStream.m(this.strNick, 2);
        }

        outputStream.j(this.uStealTime, 3);
    }
}
