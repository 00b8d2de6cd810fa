/*
 * Holds a long id, a name, a face URL string, a long song count, a jump URL and a description
 * under tags 0 to 5 in declared order. Constructors fill a leading run of these fields and leave
 * the rest at 0 or non-null string defaults. readFrom and writeTo use the same tag for each field.
 */
package search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ThemeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uThemeId = 0;

    public String strThemeName = "";

    public String strFaceUrl = "";

    public long uThemeSongCnt = 0;

    public String strJumpUrl = "";

    public String strDesc = "";

    public ThemeInfo() {
    }

    public ThemeInfo(long uThemeId) {
        this.uThemeId = uThemeId;
    }

    public ThemeInfo(long uThemeId, String strThemeName) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
    }

    public ThemeInfo(long uThemeId, String strThemeName, String strFaceUrl) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
        this.strFaceUrl = strFaceUrl;
    }

    public ThemeInfo(long uThemeId, String strThemeName, String strFaceUrl, long uThemeSongCnt) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
        this.strFaceUrl = strFaceUrl;
        this.uThemeSongCnt = uThemeSongCnt;
    }

    /**
     * For example, the five-argument form leaves strDesc at its non-null default, which writeTo
     * still emits at tag 5 because it skips only null.
     */
    public ThemeInfo(long uThemeId, String strThemeName, String strFaceUrl, long uThemeSongCnt, String strJumpUrl) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
        this.strFaceUrl = strFaceUrl;
        this.uThemeSongCnt = uThemeSongCnt;
        this.strJumpUrl = strJumpUrl;
    }

    public ThemeInfo(long uThemeId, String strThemeName, String strFaceUrl, long uThemeSongCnt, String strJumpUrl,
            String strDesc) {
        this.uThemeId = uThemeId;
        this.strThemeName = strThemeName;
        this.strFaceUrl = strFaceUrl;
        this.uThemeSongCnt = uThemeSongCnt;
        this.strJumpUrl = strJumpUrl;
        this.strDesc = strDesc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only tags 0 and 1 are passed true. Both long reads take the current value first, so a
        // new instance supplies 0 for the id and the count.
        this.uThemeId = jceInputStream.f(this.uThemeId, 0, true);
        this.strThemeName = jceInputStream.y(1, true);
        this.strFaceUrl = jceInputStream.y(2, false);
        this.uThemeSongCnt = jceInputStream.f(this.uThemeSongCnt, 3, false);
        this.strJumpUrl = jceInputStream.y(4, false);
        this.strDesc = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uThemeId, 0);
        jceOutputStream.m(this.strThemeName, 1);
        // The three later strings are written only when non-null, while strThemeName at tag 1 has
        // no guard. The longs at tags 0 and 3 are written on every call, even when they are 0.
        if (this.strFaceUrl != null) {
            jceOutputStream.m(this.strFaceUrl, 2);
        }
        jceOutputStream.j(this.uThemeSongCnt, 3);
        if (this.strJumpUrl != null) {
            jceOutputStream.m(this.strJumpUrl, 4);
        }
        if (this.strDesc != null) {
            jceOutputStream.m(this.strDesc, 5);
        }
    }
}
