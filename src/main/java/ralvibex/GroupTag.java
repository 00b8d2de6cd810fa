/*
 * Pairs a group id and a level with a tag string. The fields use numbers 0, 2 and 3, number 1 is
 * used in neither readFrom nor writeTo, and both methods keep the same number for each field.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupTag extends JceStruct {

    public long uGroupId = 0L;
    public int iLevel = 0;
    public String strGroupTag = "";

    public GroupTag() {

    }

    public GroupTag(long uGroupId) {
        this.uGroupId = uGroupId;
    }

    public GroupTag(long uGroupId, int iLevel) {
        this.uGroupId = uGroupId;
        this.iLevel = iLevel;
    }

    public GroupTag(long uGroupId, int iLevel, String strGroupTag) {
        this.uGroupId = uGroupId;
        this.iLevel = iLevel;
        this.strGroupTag = strGroupTag;
    }

    @Override
    public void readFrom(c_2 _os) {
        uGroupId = _os.f(uGroupId, 0, false);
        iLevel = _os.e(iLevel, 2, false);
        strGroupTag = _os.y(3, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.j(uGroupId, 0);
        _os.i(iLevel, 2);
        // The tag string is skipped only when null; an empty string is still written.
        if (null != strGroupTag) {
            _os.m(strGroupTag, 3);
        }
    }

    private static final long serialVersionUID = 0L;
}
