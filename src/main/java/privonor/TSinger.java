/*
 * Carries a singer's id, name, area id and mid, encoded under JCE tags 0 to 3 in field order;
 * readFrom and writeTo must keep the same tag for each field.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 歌手
 */
public class TSinger extends JceStruct{
    private static final long serialVersionUID = 0;
    public int  iSingerId  = 0;  //歌手id
    public String  strSingerName  = "";  //歌手名
    public int  iArea  = 0;  //地区id
    public String  strSingerMid  = "";  //歌手mid

    public TSinger() {
    }

    /**
     * Constructors set a leading run of fields in declaration order, so TSinger(5, "x") leaves
     * iArea at 0 and strSingerMid at "".
     */
    public TSinger(int iSingerId) {
        this.iSingerId = iSingerId;
    }

    public TSinger(int iSingerId, String strSingerName) {
        this.iSingerId = iSingerId;
        this.strSingerName = strSingerName;
    }

    public TSinger(int iSingerId, String strSingerName, int iArea) {
        this.iSingerId = iSingerId;
        this.strSingerName = strSingerName;
        this.iArea = iArea;
    }

    public TSinger(int iSingerId, String strSingerName, int iArea, String strSingerMid) {
        this.iSingerId = iSingerId;
        this.strSingerName = strSingerName;
        this.iArea = iArea;
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iSingerId = _os.read(this.iSingerId, 0, false);
        this.strSingerName = _os.readString(1, false);
        this.iArea = _os.read(this.iArea, 2, false);
        this.strSingerMid = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iSingerId, 0);
        // A null name or mid is skipped, so that tag does not appear in the encoded output.
        if (null != this.strSingerName) {
            _os.write(this.strSingerName, 1);
        }
        _os.write(this.iArea, 2);
        if (null != this.strSingerMid) {
            _os.write(this.strSingerMid, 3);
        }
    }
}
