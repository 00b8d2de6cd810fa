/*
 * A player application request holding a phone number, uin, school, name and application
 * timestamp, serialized to JCE tags 0 to 4 in field order. Each constructor sets a growing prefix
 * of those fields. readFrom and writeTo must keep the same tag numbers for the two ends to agree.
 */
package obralin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PlaryerApplyReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strPhoneNum = "";

    public long uin = 0L;

    public String strSchool = "";

    public String strName = "";

    public long lApplyTs = 0L;

    public PlaryerApplyReq() {
    }

    public PlaryerApplyReq(String strPhoneNum) {
        this.strPhoneNum = strPhoneNum;
    }

    public PlaryerApplyReq(String strPhoneNum, long uin) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
    }

    public PlaryerApplyReq(String strPhoneNum, long uin, String strSchool) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
    }

    public PlaryerApplyReq(String strPhoneNum, long uin, String strSchool,
                           String strName) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
    }

    public PlaryerApplyReq(String strPhoneNum, long uin, String strSchool,
                           String strName, long lApplyTs) {
        this.strPhoneNum = strPhoneNum;
        this.uin = uin;
        this.strSchool = strSchool;
        this.strName = strName;
        this.lApplyTs = lApplyTs;
    }

    /**
     * 读取
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Strings are read without a fallback value. The two longs, by contrast, pass in their
        // current values, so they keep those values when their tag is missing.
        strPhoneNum = _is.readString(0, false);
        uin = _is.read(uin, 1, false);
        strSchool = _is.readString(2, false);
        strName = _is.readString(3, false);
        lApplyTs = _is.read(lApplyTs, 4, false);
    }

    /**
     * 写入
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Null strings are skipped, while uin and lApplyTs are always written. A value of 0
        // therefore goes out as a real value rather than as an absent tag.
        if (null != strPhoneNum) {
            _os.write(strPhoneNum, 0);
        }
        _os.write(uin, 1);
        if (null != strSchool) {
            _os.write(strSchool, 2);
        }
        if (null != strName) {
            _os.write(strName, 3);
        }
        _os.write(lApplyTs, 4);
    }

}
