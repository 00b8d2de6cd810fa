/*
 * Carries a JCE record of six strings, strId, businessId, channelId, moduleId, strQua and
 * strDevInfo, under tags 0 to 5 in that order. readFrom overwrites all six and writeTo writes each
 * one that is non-null, so both methods must keep the same tag for a field.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class uiABTestRequestReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strId;
    public String businessId;
    public String channelId;
    public String moduleId;
    public String strQua;
    public String strDevInfo;

    /**
     * All fields start as empty strings, so a default request writes all six tags.
     */
    public uiABTestRequestReq() {
        this.strId = "";
        this.businessId = "";
        this.channelId = "";
        this.moduleId = "";
        this.strQua = "";
        this.strDevInfo = "";
    }

    /**
     * Shorter constructors set their leading fields and leave the rest empty; new
     * uiABTestRequestReq("x", "b") has strId "x", businessId "b" and four empty strings.
     */
    public uiABTestRequestReq(String strId) {
        this.businessId = "";
        this.channelId = "";
        this.moduleId = "";
        this.strQua = "";
        this.strDevInfo = "";
        this.strId = strId;
    }

    public uiABTestRequestReq(String strId, String businessId) {
        this.channelId = "";
        this.moduleId = "";
        this.strQua = "";
        this.strDevInfo = "";
        this.strId = strId;
        this.businessId = businessId;
    }

    public uiABTestRequestReq(String strId, String businessId, String channelId) {
        this.moduleId = "";
        this.strQua = "";
        this.strDevInfo = "";
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
    }

    public uiABTestRequestReq(String strId, String businessId, String channelId, String moduleId) {
        this.strQua = "";
        this.strDevInfo = "";
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
    }

    public uiABTestRequestReq(String strId, String businessId, String channelId, String moduleId, String strQua) {
        this.strDevInfo = "";
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.strQua = strQua;
    }

    public uiABTestRequestReq(String strId, String businessId, String channelId, String moduleId, String strQua, String strDevInfo) {
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
    }

    /**
     * Sets each field to whatever the call for its tag returns; the empty-string defaults of the
     * constructors are not reapplied here.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strId = jceInputStream.y(0, false);
        this.businessId = jceInputStream.y(1, false);
        this.channelId = jceInputStream.y(2, false);
        this.moduleId = jceInputStream.y(3, false);
        this.strQua = jceInputStream.y(4, false);
        this.strDevInfo = jceInputStream.y(5, false);
    }

    /**
     * Null fields are skipped and empty strings are written, so null and an empty string do not
     * produce the same output.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strId = this.strId;
        if (strId != null) {
            jceOutputStream.m(strId, 0);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            jceOutputStream.m(businessId, 1);
        }
        String channelId = this.channelId;
        if (channelId != null) {
            jceOutputStream.m(channelId, 2);
        }
        String moduleId = this.moduleId;
        if (moduleId != null) {
            jceOutputStream.m(moduleId, 3);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 4);
        }
        // strDevInfo under tag 5 is the highest tag that both methods use.
        String strDevInfo = this.strDevInfo;
        if (strDevInfo != null) {
            jceOutputStream.m(strDevInfo, 5);
        }
    }
}
