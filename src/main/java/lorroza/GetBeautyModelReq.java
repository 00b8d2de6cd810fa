/*
 * Holds six request fields that readFrom and writeTo exchange under the numbers 0 to 5. llAnchorId
 * is the long under 0, three strings follow under 1 to 3, and iSourceType and iDeviceType close
 * the record under 4 and 5. Null strings are left out of the output.
 */
package lorroza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetBeautyModelReq extends JceStruct {
    public int iDeviceType;
    public int iSourceType;
    public long llAnchorId;
    public String strDeviceInfo;
    public String strQua;
    public String strVersion;

    /**
     * Strings start as "", so a default-built request writes all six numbers.
     */
    public GetBeautyModelReq() {
        this.llAnchorId = 0L;
        this.strVersion = "";
        this.strQua = "";
        this.strDeviceInfo = "";
        this.iSourceType = 0;
        this.iDeviceType = 0;
    }

    /**
     * No argument is checked; null strings are kept and then skipped on write.
     */
    public GetBeautyModelReq(long llAnchorId, String strVersion, String strQua, String strDeviceInfo, int iSourceType, int iDeviceType) {
        this.llAnchorId = llAnchorId;
        this.strVersion = strVersion;
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.iSourceType = iSourceType;
        this.iDeviceType = iDeviceType;
    }

    /**
     * llAnchorId uses the long read and the two ints the int read, each under the number writeTo
     * gives it.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.llAnchorId = jceInputStream.f(this.llAnchorId, 0, false);
        this.strVersion = jceInputStream.y(1, false);
        this.strQua = jceInputStream.y(2, false);
        this.strDeviceInfo = jceInputStream.y(3, false);
        this.iSourceType = jceInputStream.e(this.iSourceType, 4, false);
        this.iDeviceType = jceInputStream.e(this.iDeviceType, 5, false);
    }

    /**
     * iSourceType is written before iDeviceType under 4 and 5, the reverse of their declaration
     * order.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.llAnchorId, 0);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 1);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 2);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 3);
        }
        jceOutputStream.i(this.iSourceType, 4);
        jceOutputStream.i(this.iDeviceType, 5);
    }
}
