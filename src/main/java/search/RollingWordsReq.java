/*
 * Builds a rolling-words request with two identifying strings, an area string, a wanted count and
 * a test-flow int, serialized as JCE tags 0 to 4. Constructors fill these from the left and leave
 * the rest at their defaults.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RollingWordsReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int is_test_flow = 0;
    /**
     * Two fields have non-zero defaults. A plain new RollingWordsReq("q") writes "q", "", "0", 5
     * and 0 under tags 0 to 4.
     */
    public long needNum = 5;
    public String strArea = "0";
    public String strDeviceInfo = "";
    public String strQua = "";

    public RollingWordsReq() {
    }

    public RollingWordsReq(String strQua) {
        this.strQua = strQua;
    }

    public RollingWordsReq(String strQua, String strDeviceInfo) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    public RollingWordsReq(String strQua, String strDeviceInfo, String strArea) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strArea = strArea;
    }

    public RollingWordsReq(String strQua, String strDeviceInfo, String strArea, long needNum) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strArea = strArea;
        this.needNum = needNum;
    }

    public RollingWordsReq(String strQua, String strDeviceInfo, String strArea, long needNum, int is_test_flow) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strArea = strArea;
        this.needNum = needNum;
        this.is_test_flow = is_test_flow;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 0);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 1);
        }
        String strArea = this.strArea;
        if (strArea != null) {
            jceOutputStream.write(strArea, 2);
        }
        // The count and the flag are written unconditionally; only null strings are dropped.
        jceOutputStream.write(this.needNum, 3);
        jceOutputStream.write(this.is_test_flow, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each string field is overwritten with whatever the stream returns, since no default
        // value is passed for strings.
        this.strQua = jceInputStream.readString(0, false);
        this.strDeviceInfo = jceInputStream.readString(1, false);
        this.strArea = jceInputStream.readString(2, false);
        // If tag 3 is missing, needNum keeps its current value, which is 5 on a fresh object.
        this.needNum = jceInputStream.read(this.needNum, 3, false);
        this.is_test_flow = jceInputStream.read(this.is_test_flow, 4, false);
    }
}
