/*
 * Describes a guild (name, logo and description strings, the creating user, creation and update
 * times and a musicid) as a JCE struct with tags 0 to 6. Each constructor takes a longer leading
 * run of these fields in tag order and leaves later fields at their initial values of empty string
 * or 0. writeTo emits the fields in ascending tag order, and readFrom reads them back in the same
 * order with every tag optional.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GuildInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strName = "";
    public String strLogo = "";
    public String strDesc = "";
    public long uCreateUser = 0;
    public long lCreateTime = 0;
    public long lUpdateTime = 0;
    public long musicid = 0;

    public GuildInfo() {
    }

    public GuildInfo(String strName) {
        this.strName = strName;
    }

    public GuildInfo(String strName, String strLogo) {
        this.strName = strName;
        this.strLogo = strLogo;
    }

    public GuildInfo(String strName, String strLogo, String strDesc) {
        this.strName = strName;
        this.strLogo = strLogo;
        this.strDesc = strDesc;
    }

    public GuildInfo(String strName, String strLogo, String strDesc, long uCreateUser) {
        this.strName = strName;
        this.strLogo = strLogo;
        this.strDesc = strDesc;
        this.uCreateUser = uCreateUser;
    }

    public GuildInfo(String strName, String strLogo, String strDesc, long uCreateUser, long lCreateTime) {
        this.strName = strName;
        this.strLogo = strLogo;
        this.strDesc = strDesc;
        this.uCreateUser = uCreateUser;
        this.lCreateTime = lCreateTime;
    }

    public GuildInfo(String strName, String strLogo, String strDesc, long uCreateUser, long lCreateTime, long lUpdateTime) {
        this.strName = strName;
        this.strLogo = strLogo;
        this.strDesc = strDesc;
        this.uCreateUser = uCreateUser;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
    }

    public GuildInfo(String strName, String strLogo, String strDesc, long uCreateUser, long lCreateTime, long lUpdateTime, long musicid) {
        this.strName = strName;
        this.strLogo = strLogo;
        this.strDesc = strDesc;
        this.uCreateUser = uCreateUser;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.musicid = musicid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Each of the three strings is written only when non-null, so tags 0, 1 and 2 can be
        // missing independently. The four long fields at tags 3 to 6 are always present in the
        // output.
        if (this.strName != null) {
            _os.write(this.strName, 0);
        }
        if (this.strLogo != null) {
            _os.write(this.strLogo, 1);
        }
        if (this.strDesc != null) {
            _os.write(this.strDesc, 2);
        }
        _os.write(this.uCreateUser, 3);
        _os.write(this.lCreateTime, 4);
        _os.write(this.lUpdateTime, 5);
        _os.write(this.musicid, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // The strings are taken straight from readString with no default. Each long at tags 3 to 6
        // falls back to its current value when its tag is absent; for example, a stream holding
        // only tags 0 and 3 leaves lCreateTime, lUpdateTime and musicid unchanged.
        this.strName = _is.readString(0, false);
        this.strLogo = _is.readString(1, false);
        this.strDesc = _is.readString(2, false);
        this.uCreateUser = _is.read(this.uCreateUser, 3, false);
        this.lCreateTime = _is.read(this.lCreateTime, 4, false);
        this.lUpdateTime = _is.read(this.lUpdateTime, 5, false);
        this.musicid = _is.read(this.musicid, 6, false);
    }
}
