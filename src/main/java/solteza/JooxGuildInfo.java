/*
 * Describes a guild by id, name and anchor count and converts it to and from a tagged stream. The
 * two ints at tags 0 and 2 are always written and the name at tag 1 only when non-null, and
 * readFrom reads the three tags back in order.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 公会信息
public final class JooxGuildInfo extends JceStruct {

    public int iGuildId = 0;         // 公会ID
    public String strGuildName = ""; // 公会名
    public int iGuildAnchorCount = 0;// 公会主播数量

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iGuildId, 0);
        if (null != this.strGuildName) {
            _os.m(this.strGuildName, 1);
        }
        _os.i(this.iGuildAnchorCount, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iGuildId = _is.e(this.iGuildId, 0, false);
        this.strGuildName = _is.y(1, false);
        this.iGuildAnchorCount = _is.e(this.iGuildAnchorCount, 2, false);
    }

    public JooxGuildInfo() {
    }

    public JooxGuildInfo(int iGuildId, String strGuildName, int iGuildAnchorCount) {
        this.iGuildId = iGuildId;
        this.strGuildName = strGuildName;
        this.iGuildAnchorCount = iGuildAnchorCount;
    }

}
