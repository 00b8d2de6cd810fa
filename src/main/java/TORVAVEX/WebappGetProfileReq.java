/*
 * Carries a profile query request with a user id, a flower flag, several client version and
 * platform values, a device description and a client IP, converted to and from JCE tagged binary.
 * Each field has a fixed tag from 0 to 13 in declaration order, and readFrom and writeTo must use
 * the same numbers. Only uUid is required on read. writeTo skips string fields that are null, and
 * readFrom treats every string tag as optional to match.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * webapp用户资料查询请求
 */
public class WebappGetProfileReq extends JceStruct {
    public static int cache_program;

    private static final long serialVersionUID = 0L;

    //用户uid
    public long uUid = 0L;

    //是否不送鲜花
    public short not_give_flower = 0;

    /**
     * Tags 2 to 7 hold these six strings in declaration order. They default to empty strings
     * rather than null, so writeTo sends them unless a caller sets one to null.
     */
    public String QVer = "";

    public String Plat = "";

    public String Buzi = "";

    public String MainVer = "";

    public String BuildVer = "";

    public String Chan = "";

    public int iMainVer = 0;

    public int ePlat = 0;

    public int program = 0;

    public String strQua = "";

    //设备信息
    public String strDeviceInfo = "";

    //客户端ip
    public String strUserIP = "";

    /**
     * With no arguments every field keeps its default: 0 for numbers and an empty string for text.
     */
    public WebappGetProfileReq() {
    }

    /**
     * The constructors form a chain where each takes one more field in tag order, and any field
     * not passed keeps its default.
     */
    public WebappGetProfileReq(long uUid) {
        this.uUid = uUid;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int program) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.program = program;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int program, String strQua) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.program = program;
        this.strQua = strQua;
    }

    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int program, String strQua, String strDeviceInfo) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.program = program;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    /**
     * This is the only constructor that sets all fourteen fields. It assigns them in the same
     * order as their tags.
     */
    public WebappGetProfileReq(long uUid, short not_give_flower, String QVer, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int program, String strQua, String strDeviceInfo, String strUserIP) {
        this.uUid = uUid;
        this.not_give_flower = not_give_flower;
        this.QVer = QVer;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.program = program;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strUserIP = strUserIP;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // uUid is the only required tag, so a stream without tag 0 fails to decode.
        this.uUid = jceInputStream.read(this.uUid, 0, true);
        // Numeric reads pass the current field value as the fallback, so a missing optional tag
        // leaves that field unchanged, for example 0 on a freshly built object.
        this.not_give_flower = jceInputStream.read(this.not_give_flower, 1, false);
        // Unlike the numeric reads, readString gets no fallback value, so the field is replaced by
        // its result even when tag 2 is absent.
        this.QVer = jceInputStream.readString(2, false);
        this.Plat = jceInputStream.readString(3, false);
        this.Buzi = jceInputStream.readString(4, false);
        this.MainVer = jceInputStream.readString(5, false);
        this.BuildVer = jceInputStream.readString(6, false);
        this.Chan = jceInputStream.readString(7, false);
        this.iMainVer = jceInputStream.read(this.iMainVer, 8, false);
        this.ePlat = jceInputStream.read(this.ePlat, 9, false);
        this.program = jceInputStream.read(this.program, 10, false);
        this.strQua = jceInputStream.readString(11, false);
        this.strDeviceInfo = jceInputStream.readString(12, false);
        this.strUserIP = jceInputStream.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uUid and not_give_flower are written every time. For example, a request built as new
        // WebappGetProfileReq(5L, (short) 1) writes tag 0 = 5, tag 1 = 1, empty strings for tags 2
        // to 7, zeros for tags 8 to 10 and empty strings for tags 11 to 13.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.not_give_flower, 1);
        // The field is copied to a local, then null-checked, and a null string leaves its tag out
        // of the output.
        String str = this.QVer;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        String str2 = this.Plat;
        if (str2 != null) {
            jceOutputStream.write(str2, 3);
        }
        String str3 = this.Buzi;
        if (str3 != null) {
            jceOutputStream.write(str3, 4);
        }
        String str4 = this.MainVer;
        if (str4 != null) {
            jceOutputStream.write(str4, 5);
        }
        String str5 = this.BuildVer;
        if (str5 != null) {
            jceOutputStream.write(str5, 6);
        }
        String str6 = this.Chan;
        if (str6 != null) {
            jceOutputStream.write(str6, 7);
        }
        // The three int fields have no null state, so tags 8 to 10 are written every time, zero
        // included.
        jceOutputStream.write(this.iMainVer, 8);
        jceOutputStream.write(this.ePlat, 9);
        jceOutputStream.write(this.program, 10);
        // Tags 11 to 13 follow the same skip-if-null rule as tags 2 to 7.
        String str7 = this.strQua;
        if (str7 != null) {
            jceOutputStream.write(str7, 11);
        }
        String str8 = this.strDeviceInfo;
        if (str8 != null) {
            jceOutputStream.write(str8, 12);
        }
        String str9 = this.strUserIP;
        if (str9 != null) {
            jceOutputStream.write(str9, 13);
        }
    }
}
