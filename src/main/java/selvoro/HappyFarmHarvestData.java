/*
 * Holds a harvest record made of a user id, a boolean and a time, under tags 0 to 2, and converts
 * it to and from the JCE tagged form. readFrom and writeTo use matching tags.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HappyFarmHarvestData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;
    public boolean bIsAuto;
    public long uHarvestTime;

    /**
     * bIsAuto starts as true, not false, in this constructor and in every overload that doesn't
     * take it.
     */
    public HappyFarmHarvestData() {
        this.uUid = 0L;
        this.bIsAuto = true;
        this.uHarvestTime = 0L;
    }

    public HappyFarmHarvestData(long uUid) {
        this.bIsAuto = true;
        this.uHarvestTime = 0L;
        this.uUid = uUid;
    }

    public HappyFarmHarvestData(long uUid, boolean bIsAuto) {
        this.uHarvestTime = 0L;
        this.uUid = uUid;
        this.bIsAuto = bIsAuto;
    }

    public HappyFarmHarvestData(long uUid, boolean bIsAuto, long uHarvestTime) {
        this.uUid = uUid;
        this.bIsAuto = bIsAuto;
        this.uHarvestTime = uHarvestTime;
    }

    /**
     * The boolean at tag 1 goes through a different read call than the two long fields. Like them,
     * it is passed together with its current value.
     */
    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
        this.bIsAuto = inputStream.j(this.bIsAuto, 1, false);
        this.uHarvestTime = inputStream.f(this.uHarvestTime, 2, false);
    }

    /**
     * All three fields are written every time, because none of them can be null.
     */
    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
        outputStream.q(this.bIsAuto, 1);
        outputStream.j(this.uHarvestTime, 2);
    }
}
