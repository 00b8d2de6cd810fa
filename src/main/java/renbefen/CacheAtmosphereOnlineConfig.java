/*
 * A JceStruct holding four lists and one long under tags 0 to 4. The lists are two of
 * AtmosphereItem, one of BundleItem and one of ThemePackageItem, and uLastUpdateTime sits at tag
 * 3. writeTo writes each non-null list under its tag, and readFrom reads them back, handing each
 * tag its own static one-element cache list. Loading this class runs its static block, which
 * builds a BundleItem and so also triggers BundleItem's static setup.
 */
package renbefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheAtmosphereOnlineConfig extends JceStruct {
    /**
     * vctBgm and vctBackGround share an element type, but each has its own cache list holding its
     * own default AtmosphereItem.
     */
    public static ArrayList<AtmosphereItem> cache_vctBgm = new ArrayList<>();
    public static ArrayList<AtmosphereItem> cache_vctBackGround;
    public static ArrayList<BundleItem> cache_vctBundle;
    public static ArrayList<ThemePackageItem> cache_vctThemePackage;
    private static final long serialVersionUID = 0;
    public ArrayList<AtmosphereItem> vctBgm = null;
    public ArrayList<AtmosphereItem> vctBackGround = null;
    public ArrayList<BundleItem> vctBundle = null;
    /**
     * uLastUpdateTime sits at tag 3, between the lists, and is written even when it is 0.
     */
    public long uLastUpdateTime = 0;
    public ArrayList<ThemePackageItem> vctThemePackage = null;

    public CacheAtmosphereOnlineConfig() {
    }

    /**
     * Each overload resets all five fields to their defaults, then assigns its arguments in order.
     * The lists are stored by reference, not copied.
     */
    public CacheAtmosphereOnlineConfig(ArrayList<AtmosphereItem> vctBgm) {
        this.vctBgm = null;
        this.vctBackGround = null;
        this.vctBundle = null;
        this.uLastUpdateTime = 0;
        this.vctThemePackage = null;
        this.vctBgm = vctBgm;
    }

    public CacheAtmosphereOnlineConfig(ArrayList<AtmosphereItem> vctBgm, ArrayList<AtmosphereItem> vctBackGround) {
        this.vctBgm = null;
        this.vctBackGround = null;
        this.vctBundle = null;
        this.uLastUpdateTime = 0;
        this.vctThemePackage = null;
        this.vctBgm = vctBgm;
        this.vctBackGround = vctBackGround;
    }

    public CacheAtmosphereOnlineConfig(ArrayList<AtmosphereItem> vctBgm, ArrayList<AtmosphereItem> vctBackGround, ArrayList<BundleItem> vctBundle) {
        this.vctBgm = null;
        this.vctBackGround = null;
        this.vctBundle = null;
        this.uLastUpdateTime = 0;
        this.vctThemePackage = null;
        this.vctBgm = vctBgm;
        this.vctBackGround = vctBackGround;
        this.vctBundle = vctBundle;
    }

    public CacheAtmosphereOnlineConfig(ArrayList<AtmosphereItem> vctBgm, ArrayList<AtmosphereItem> vctBackGround, ArrayList<BundleItem> vctBundle, long uLastUpdateTime) {
        this.vctBgm = null;
        this.vctBackGround = null;
        this.vctBundle = null;
        this.uLastUpdateTime = 0;
        this.vctThemePackage = null;
        this.vctBgm = vctBgm;
        this.vctBackGround = vctBackGround;
        this.vctBundle = vctBundle;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    public CacheAtmosphereOnlineConfig(ArrayList<AtmosphereItem> vctBgm, ArrayList<AtmosphereItem> vctBackGround, ArrayList<BundleItem> vctBundle, long uLastUpdateTime, ArrayList<ThemePackageItem> vctThemePackage) {
        this.vctBgm = null;
        this.vctBackGround = null;
        this.vctBundle = null;
        this.uLastUpdateTime = 0;
        this.vctThemePackage = null;
        this.vctBgm = vctBgm;
        this.vctBackGround = vctBackGround;
        this.vctBundle = vctBundle;
        this.uLastUpdateTime = uLastUpdateTime;
        this.vctThemePackage = vctThemePackage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Tags 0 to 4 match writeTo. Each list read gets its own cache list, and the long read
        // gets the current uLastUpdateTime.
        this.vctBgm = (ArrayList) jceInputStream.h(cache_vctBgm, 0, false);
        this.vctBackGround = (ArrayList) jceInputStream.h(cache_vctBackGround, 1, false);
        this.vctBundle = (ArrayList) jceInputStream.h(cache_vctBundle, 2, false);
        this.uLastUpdateTime = jceInputStream.f(this.uLastUpdateTime, 3, false);
        this.vctThemePackage = (ArrayList) jceInputStream.h(cache_vctThemePackage, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Null lists are skipped, so a config built with the no-argument constructor writes only
        // tag 3.
        if (this.vctBgm != null) {
            jceOutputStream.n(this.vctBgm, 0);
        }
        if (this.vctBackGround != null) {
            jceOutputStream.n(this.vctBackGround, 1);
        }
        if (this.vctBundle != null) {
            jceOutputStream.n(this.vctBundle, 2);
        }
        jceOutputStream.j(this.uLastUpdateTime, 3);
        if (this.vctThemePackage != null) {
            jceOutputStream.n(this.vctThemePackage, 4);
        }
    }

    static {
        // cache_vctBgm already exists from its initializer. The other three cache lists are
        // created here, and each is given one element built with its no-argument constructor.
        cache_vctBgm.add(new AtmosphereItem());
        cache_vctBackGround = new ArrayList<>();
        cache_vctBackGround.add(new AtmosphereItem());
        cache_vctBundle = new ArrayList<>();
        cache_vctBundle.add(new BundleItem());
        cache_vctThemePackage = new ArrayList<>();
        cache_vctThemePackage.add(new ThemePackageItem());
    }
}
