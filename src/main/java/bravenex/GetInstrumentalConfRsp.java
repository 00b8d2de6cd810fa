/*
 * Repeats the model, OS version and headset type fields at the same tags 0 to 2 as the request,
 * then adds a proofreading int at tag 3 and two boolean flags at tags 4 and 5. Each constructor
 * sets a leading run of fields in tag order. readFrom and writeTo walk tags 0 to 5 in order, and
 * writeTo skips the two strings when they are null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInstrumentalConfRsp extends JceStruct {
    public static int cache_iHeadsetType;
    private static final long serialVersionUID = 0;
    public int iHeadsetType = 0;
    public int iProofreadingValue = 0;
    public boolean bNeedProofreadSing = false;
    public boolean bNeedUploadFile = false;
    public String strOSversion = "";
    public String strPhoneModel = "";

    public GetInstrumentalConfRsp() {
    }

    public GetInstrumentalConfRsp(String str) {
        this.strPhoneModel = str;
    }

    public GetInstrumentalConfRsp(String str, String str2) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
    }

    public GetInstrumentalConfRsp(String str, String str2, int i) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
        this.iHeadsetType = i;
    }

    public GetInstrumentalConfRsp(String str, String str2, int i, int i2) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
        this.iHeadsetType = i;
        this.iProofreadingValue = i2;
    }

    public GetInstrumentalConfRsp(String str, String str2, int i, int i2, boolean z) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
        this.iHeadsetType = i;
        this.iProofreadingValue = i2;
        this.bNeedProofreadSing = z;
    }

    /**
     * Sets all six values in tag order: model, OS version, headset type, proofreading value, then
     * bNeedProofreadSing and bNeedUploadFile; the five shorter overloads stop earlier in this same
     * order.
     */
    public GetInstrumentalConfRsp(String str, String str2, int i, int i2, boolean z, boolean z2) {
        this.strPhoneModel = str;
        this.strOSversion = str2;
        this.iHeadsetType = i;
        this.iProofreadingValue = i2;
        this.bNeedProofreadSing = z;
        this.bNeedUploadFile = z2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPhoneModel = jceInputStream.y(0, false);
        this.strOSversion = jceInputStream.y(1, false);
        // The int and boolean reads pass the field's current value ahead of the tag, while the
        // string reads on the two lines above pass only the tag.
        this.iHeadsetType = jceInputStream.e(this.iHeadsetType, 2, false);
        this.iProofreadingValue = jceInputStream.e(this.iProofreadingValue, 3, false);
        this.bNeedProofreadSing = jceInputStream.j(this.bNeedProofreadSing, 4, false);
        this.bNeedUploadFile = jceInputStream.j(this.bNeedUploadFile, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strPhoneModel;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        String str2 = this.strOSversion;
        if (str2 != null) {
            jceOutputStream.m(str2, 1);
        }
        // Tags 2 to 5 are written on every call because they hold primitives; adding a field means
        // choosing a new tag and adding it to both readFrom and writeTo.
        jceOutputStream.i(this.iHeadsetType, 2);
        jceOutputStream.i(this.iProofreadingValue, 3);
        jceOutputStream.q(this.bNeedProofreadSing, 4);
        jceOutputStream.q(this.bNeedUploadFile, 5);
    }
}
