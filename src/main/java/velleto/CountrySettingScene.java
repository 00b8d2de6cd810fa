/*
 * Names two integer scene codes as plain constants: 0 for common and 1 for login.
 */
package velleto;

import java.io.Serializable;

public class CountrySettingScene implements Serializable {

    private static final long serialVersionUID = 0L;

    public static final int _E_COUNTRY_SETTING_SCENE_COMMON = 0;

    public static final int _E_COUNTRY_SETTING_SCENE_LOGIN = 1;
}
