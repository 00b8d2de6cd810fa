/*
 * Holds three keyed catalogs, each keyed by a Long: atmosphere items, bundle items and
 * theme-package items. It also holds a last-update time and converts all of it to and from the Jce
 * tagged binary format. readFrom and writeTo must give each field the same tag: 0 for the
 * atmosphere map, 1 for bundles, 2 for the time and 3 for theme packages. The static sample maps
 * are filled once in the static initializer and passed to the input stream only to give it key and
 * value types. Decoded data is always assigned to the instance fields, never to those samples.
 */
package renbefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheAtmosphereTotalConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and every readFrom call, so adding or removing entries here changes
     * what the stream is told to decode for all later reads.
     */
    public static Map<Long, AtmosphereItem> cache_mapAtmosphere;
    public static Map<Long, BundleItem> cache_mapBundle;
    public static Map<Long, ThemePackageItem> cache_mapThemePackage;
    public Map<Long, AtmosphereItem> mapAtmosphere;
    public Map<Long, BundleItem> mapBundle;
    public long uLastUpdateTime;
    public Map<Long, ThemePackageItem> mapThemePackage;

    /**
     * The maps start null, so a default instance writes only tag 2, holding a time of 0.
     */
    public CacheAtmosphereTotalConfig() {
        this.mapAtmosphere = null;
        this.mapBundle = null;
        this.uLastUpdateTime = 0L;
        this.mapThemePackage = null;
    }

    // Sample entries that tell the input stream which key and value types to read.
    static {
        Long key = 0L;
        CacheAtmosphereTotalConfig.cache_mapAtmosphere = new HashMap<Long, AtmosphereItem>();
        final AtmosphereItem atmosphereItem = new AtmosphereItem();
        CacheAtmosphereTotalConfig.cache_mapAtmosphere.put(key, atmosphereItem);
        CacheAtmosphereTotalConfig.cache_mapBundle = new HashMap<Long, BundleItem>();
        final BundleItem bundleItem = new BundleItem();
        CacheAtmosphereTotalConfig.cache_mapBundle.put(key, bundleItem);
        CacheAtmosphereTotalConfig.cache_mapThemePackage = new HashMap<Long, ThemePackageItem>();
        final ThemePackageItem themePackageItem = new ThemePackageItem();
        CacheAtmosphereTotalConfig.cache_mapThemePackage.put(key, themePackageItem);
    }

    /**
     * Each shorter constructor sets the fields it does not take to the no-argument defaults; for
     * example, passing only a map leaves mapBundle and mapThemePackage null and uLastUpdateTime 0.
     */
    public CacheAtmosphereTotalConfig(final Map<Long, AtmosphereItem> mapAtmosphere) {
        this.mapBundle = null;
        this.uLastUpdateTime = 0L;
        this.mapThemePackage = null;
        this.mapAtmosphere = mapAtmosphere;
    }

    public CacheAtmosphereTotalConfig(final Map<Long, AtmosphereItem> mapAtmosphere, final Map<Long, BundleItem> mapBundle) {
        this.uLastUpdateTime = 0L;
        this.mapThemePackage = null;
        this.mapAtmosphere = mapAtmosphere;
        this.mapBundle = mapBundle;
    }

    public CacheAtmosphereTotalConfig(final Map<Long, AtmosphereItem> mapAtmosphere, final Map<Long, BundleItem> mapBundle, final long uLastUpdateTime) {
        this.mapThemePackage = null;
        this.mapAtmosphere = mapAtmosphere;
        this.mapBundle = mapBundle;
        this.uLastUpdateTime = uLastUpdateTime;
    }

    public CacheAtmosphereTotalConfig(final Map<Long, AtmosphereItem> mapAtmosphere, final Map<Long, BundleItem> mapBundle, final long uLastUpdateTime, final Map<Long, ThemePackageItem> mapThemePackage) {
        this.mapAtmosphere = mapAtmosphere;
        this.mapBundle = mapBundle;
        this.uLastUpdateTime = uLastUpdateTime;
        this.mapThemePackage = mapThemePackage;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is unchecked, so the map's element types rest on the sample entry in
        // cache_mapAtmosphere matching what was written under tag 0.
        this.mapAtmosphere = (Map<Long, AtmosphereItem>) jceInputStream.read(CacheAtmosphereTotalConfig.cache_mapAtmosphere, 0, false);
        this.mapBundle = (Map<Long, BundleItem>) jceInputStream.read(CacheAtmosphereTotalConfig.cache_mapBundle, 1, false);
        // Passing the current value as the fallback lets a missing tag 2 leave uLastUpdateTime as
        // it was instead of zeroing it.
        this.uLastUpdateTime = jceInputStream.read(this.uLastUpdateTime, 2, false);
        this.mapThemePackage = (Map<Long, ThemePackageItem>) jceInputStream.read(CacheAtmosphereTotalConfig.cache_mapThemePackage, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null maps are skipped, while the primitive time at tag 2 is always written, even when it
        // is 0.
        if (this.mapAtmosphere != null) {
            jceOutputStream.write(this.mapAtmosphere, 0);
        }
        if (this.mapBundle != null) {
            jceOutputStream.write(this.mapBundle, 1);
        }
        jceOutputStream.write(this.uLastUpdateTime, 2);
        if (this.mapThemePackage != null) {
            jceOutputStream.write(this.mapThemePackage, 3);
        }
    }
}
