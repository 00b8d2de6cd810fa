/*
 * Asks to set a user's country, with the user id at tag 0, the country code at tag 1 and a scene
 * code at tag 2, all of which writeTo always writes. readFrom reads them back in the same
 * ascending tag order. Each read falls back to the field's current value when its tag is absent.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetUserCountryReq extends JceStruct {

    public static int cache_eScene;

    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public int iCountryCode = 0;

    /**
     * Defaults to 0, the same number as CountrySettingScene._E_COUNTRY_SETTING_SCENE_COMMON; the
     * login constant is 1.
     */
    public int eScene = 0;

    public SetUserCountryReq() {
    }

    public SetUserCountryReq(long uUid) {
        this.uUid = uUid;
    }

    public SetUserCountryReq(long uUid, int iCountryCode) {
        this.uUid = uUid;
        this.iCountryCode = iCountryCode;
    }

    public SetUserCountryReq(long uUid, int iCountryCode, int eScene) {
        this.uUid = uUid;
        this.iCountryCode = iCountryCode;
        this.eScene = eScene;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iCountryCode = jceInputStream.read(this.iCountryCode, 1, false);
        this.eScene = jceInputStream.read(this.eScene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iCountryCode, 1);
        jceOutputStream.write(this.eScene, 2);
    }
}
