/*
 * Describes a level with a number, a score, a name and an icon string, numbered 0 to 3. The int
 * and the long are written unconditionally. The two strings are written only when non-null, and
 * readFrom assigns them straight from the call results.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupLevel extends JceStruct {

    public int iLevel = 0;
    public long uScore = 0L;
    /**
     * Both strings start empty, and an empty string is still written; passing null to a
     * constructor for either one leaves it out of writeTo.
     */
    public String strLevelName = "";
    public String strLevelIcon = "";

    public GroupLevel() {

    }

    public GroupLevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public GroupLevel(int iLevel, long uScore) {
        this.iLevel = iLevel;
        this.uScore = uScore;
    }

    public GroupLevel(int iLevel, long uScore, String strLevelName) {
        this.iLevel = iLevel;
        this.uScore = uScore;
        this.strLevelName = strLevelName;
    }

    public GroupLevel(int iLevel, long uScore, String strLevelName, String strLevelIcon) {
        this.iLevel = iLevel;
        this.uScore = uScore;
        this.strLevelName = strLevelName;
        this.strLevelIcon = strLevelIcon;
    }

    @Override
    public void readFrom(c_2 _os) {
        iLevel = _os.e(iLevel, 0, false);
        uScore = _os.f(uScore, 1, false);
        strLevelName = _os.y(2, false);
        strLevelIcon = _os.y(3, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.i(iLevel, 0);
        _os.j(uScore, 1);
        if (null != strLevelName) {
            _os.m(strLevelName, 2);
        }
        if (null != strLevelIcon) {
            _os.m(strLevelIcon, 3);
        }
    }

    private static final long serialVersionUID = 0L;
}
