/*
 * Carries one level's settings for the wire: a level number, a target count, a logo URL and a list
 * of WinAward entries. readFrom fills the fields from tags 0 to 3 and writeTo emits them under the
 * same tags, so the two methods must change together. A static list holding one default WinAward
 * is passed into the tag-3 read.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LevelConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLevel = 0;
    public long uTargetNum = 0;
    public String strLevelLogoUrl = "";
    public ArrayList<WinAward> vctAwards = null;

    public LevelConfig() {}

    public LevelConfig(long uLevel) {
        this.uLevel = uLevel;
    }

    public LevelConfig(long uLevel, long uTargetNum) {
        this.uLevel = uLevel;
        this.uTargetNum = uTargetNum;
    }

    public LevelConfig(long uLevel, long uTargetNum, String strLevelLogoUrl) {
        this.uLevel = uLevel;
        this.uTargetNum = uTargetNum;
        this.strLevelLogoUrl = strLevelLogoUrl;
    }

    public LevelConfig(long uLevel, long uTargetNum, String strLevelLogoUrl, ArrayList<WinAward> vctAwards) {
        this.uLevel = uLevel;
        this.uTargetNum = uTargetNum;
        this.strLevelLogoUrl = strLevelLogoUrl;
        this.vctAwards = vctAwards;
    }

    /**
     * Static, and so shared by every LevelConfig read; the static block below puts one default
     * WinAward in it when the class loads, before any read.
     */
    public static ArrayList<WinAward> cache_vctAwards = new ArrayList<>();

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uLevel = jceInputStream.f(this.uLevel, 0, false);
        this.uTargetNum = jceInputStream.f(this.uTargetNum, 1, false);
        this.strLevelLogoUrl = jceInputStream.y(2, false);
        this.vctAwards = (ArrayList) jceInputStream.h(cache_vctAwards, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uLevel, 0);
        jceOutputStream.j(this.uTargetNum, 1);
        String levelLogoUrl = this.strLevelLogoUrl;
        // Null string and list fields are skipped and leave their tag out of the output, while the
        // two longs are written in every case.
        if (levelLogoUrl != null) {
            jceOutputStream.m(levelLogoUrl, 2);
        }
        ArrayList<WinAward> awards = this.vctAwards;
        if (awards != null) {
            jceOutputStream.n(awards, 3);
        }
    }

    static {
        WinAward winAward = new WinAward();
        cache_vctAwards.add(winAward);
    }
}
