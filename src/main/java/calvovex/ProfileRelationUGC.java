/*
 * Holds three int fields as a JceStruct: iUpdateTime under number 0, iPlayedRelationUGCM under 1
 * and iFriendUGCW under 2, the same in readFrom and writeTo. Each constructor sets a leading run
 * of the fields and sets the rest to zero. readFrom passes each field's current value to finput
 * and stores what it returns, and writeTo writes all three ints every time.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ProfileRelationUGC extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iUpdateTime;
    public int iPlayedRelationUGCM;
    public int iFriendUGCW;

    public ProfileRelationUGC() {
        iUpdateTime = 0;
        iPlayedRelationUGCM = 0;
        iFriendUGCW = 0;
    }

    public ProfileRelationUGC(int iUpdateTime) {
        this.iUpdateTime = iUpdateTime;
        this.iPlayedRelationUGCM = 0;
        this.iFriendUGCW = 0;
    }

    public ProfileRelationUGC(int iUpdateTime, int iPlayedRelationUGCM) {
        this.iUpdateTime = iUpdateTime;
        this.iPlayedRelationUGCM = iPlayedRelationUGCM;
        this.iFriendUGCW = 0;
    }

    public ProfileRelationUGC(int iUpdateTime, int iPlayedRelationUGCM, int iFriendUGCW) {
        this.iUpdateTime = iUpdateTime;
        this.iPlayedRelationUGCM = iPlayedRelationUGCM;
        this.iFriendUGCW = iFriendUGCW;
    }

    @Override
    public void readFrom(c_2 finput) {
        iUpdateTime = finput.e(iUpdateTime, 0, false);
        iPlayedRelationUGCM = finput.e(iPlayedRelationUGCM, 1, false);
        iFriendUGCW = finput.e(iFriendUGCW, 2, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        foutput.i(iUpdateTime, 0);
        foutput.i(iPlayedRelationUGCM, 1);
        foutput.i(iFriendUGCW, 2);
    }

}
