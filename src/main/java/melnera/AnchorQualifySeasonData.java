/*
 * Pairs a user account with a rank-info struct and moves both through the stream types from o7.
 * The user is read and written at position 0 and the rank info at position 1. readFrom replaces
 * both fields, and writeTo leaves out whichever one is null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class AnchorQualifySeasonData extends JceStruct {
    /**
     * Created once at class load and shared by every instance; each read call on the user field
     * receives this same object.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();
    public static PKQualifyAnchorRankInfo cache_stRankInfo = new PKQualifyAnchorRankInfo();
    public MikeUserAccount stUser = null;
    public PKQualifyAnchorRankInfo stRankInfo = null;

    public AnchorQualifySeasonData() {
    }

    public AnchorQualifySeasonData(MikeUserAccount stUser, PKQualifyAnchorRankInfo stRankInfo) {
        this.stUser = stUser;
        this.stRankInfo = stRankInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stUser = (MikeUserAccount) jceInputStream.g(cache_stUser, 0, false);
        this.stRankInfo = (PKQualifyAnchorRankInfo) jceInputStream.g(cache_stRankInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Copies the field into a local before the null check, so the reference that is checked is
        // the same one that is written.
        MikeUserAccount stUser = this.stUser;
        if (stUser != null) {
            jceOutputStream.k(stUser, 0);
        }
        PKQualifyAnchorRankInfo stRankInfo = this.stRankInfo;
        if (stRankInfo != null) {
            jceOutputStream.k(stRankInfo, 1);
        }
    }
}
