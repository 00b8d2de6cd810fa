/*
 * Models a response carrying a ContestInfo, a boolean flag, a server timestamp and a country id
 * under tags 0 to 3. The nested ContestInfo is read with the help of a shared static instance and
 * is written only when present. The three primitive fields are written on every call.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import weltevan.ContestInfo;

public class YearEndCeremonyGetRoomContestConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ContestInfo stRoomContestInfo;
    public boolean bShowSignInDialog;
    public long uCurSvrTimestamp;
    public int iCountryId;
    /**
     * Created once in the static block and passed to input.g in readFrom; every instance of this
     * class shares this one object.
     */
    public static ContestInfo cache_stRoomContestInfo;

    public YearEndCeremonyGetRoomContestConfigRsp() {
        // The no-argument constructor leaves the contest info null, and writeTo treats null as
        // absent.
        this.stRoomContestInfo = null;
        this.bShowSignInDialog = false;
        this.uCurSvrTimestamp = 0L;
        this.iCountryId = 0;
    }

    public YearEndCeremonyGetRoomContestConfigRsp(ContestInfo stRoomContestInfo) {
        this.bShowSignInDialog = false;
        this.uCurSvrTimestamp = 0L;
        this.iCountryId = 0;
        this.stRoomContestInfo = stRoomContestInfo;
    }

    public YearEndCeremonyGetRoomContestConfigRsp(ContestInfo stRoomContestInfo, boolean bShowSignInDialog) {
        this.uCurSvrTimestamp = 0L;
        this.iCountryId = 0;
        this.stRoomContestInfo = stRoomContestInfo;
        this.bShowSignInDialog = bShowSignInDialog;
    }

    public YearEndCeremonyGetRoomContestConfigRsp(ContestInfo stRoomContestInfo, boolean bShowSignInDialog,
            long uCurSvrTimestamp) {
        this.iCountryId = 0;
        this.stRoomContestInfo = stRoomContestInfo;
        this.bShowSignInDialog = bShowSignInDialog;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
    }

    public YearEndCeremonyGetRoomContestConfigRsp(ContestInfo stRoomContestInfo, boolean bShowSignInDialog,
            long uCurSvrTimestamp, int iCountryId) {
        this.stRoomContestInfo = stRoomContestInfo;
        this.bShowSignInDialog = bShowSignInDialog;
        this.uCurSvrTimestamp = uCurSvrTimestamp;
        this.iCountryId = iCountryId;
    }

    @Override
    public void readFrom(c_2 input) {
        // The value from input.g is cast to ContestInfo, so a non-null result of any other type
        // would throw ClassCastException here.
        this.stRoomContestInfo = (ContestInfo) input.g(cache_stRoomContestInfo, 0, false);
        this.bShowSignInDialog = input.j(this.bShowSignInDialog, 1, false);
        this.uCurSvrTimestamp = input.f(this.uCurSvrTimestamp, 2, false);
        this.iCountryId = input.e(this.iCountryId, 3, false);
    }

    @Override
    public void writeTo(d_2 output) {
        ContestInfo stRoomContestInfo = this.stRoomContestInfo;
        // A null contest info writes nothing for tag 0; the flag, timestamp and country id after
        // it are still written.
        if (stRoomContestInfo != null)
            output.k(stRoomContestInfo, 0);
        output.q(this.bShowSignInDialog, 1);
        output.j(this.uCurSvrTimestamp, 2);
        output.i(this.iCountryId, 3);
    }

    static {
        cache_stRoomContestInfo = new ContestInfo();
    }
}
