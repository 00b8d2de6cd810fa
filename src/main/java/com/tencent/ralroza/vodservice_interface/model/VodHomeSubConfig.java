/*
 * Holds one song-station home module's configuration and moves it between three forms: a server
 * HomeModule.ModuleAttributes message, a cached database row, and this plain object.
 * fromModuleAttributes builds it from the server message, writeTo flattens it into ContentValues,
 * and DB_CREATOR's createFromCursor rebuilds it from a row whose columns structure() declares.
 * Each side finds columns by string, so the names in these three places must stay identical. Most
 * methods first check a bit in the shared SwordSwitches.switches22 array. When that bit is set and
 * SwordProxy reports the call as supported, the proxy's result replaces the method's own logic.
 */
package com.tencent.ralroza.vodservice_interface.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.component.cache.database.DbCacheable;
import com.tencent.component.cache.database.DbColumnTypes;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import text.TextChecker;
import ralroza.common.song_station.HomeModule;

public class VodHomeSubConfig extends DbColumnTypes {

    /**
     * Creator used to rebuild configs from cache rows. createFromCursor reads exactly the columns
     * that structure() declares, so adding a field means changing createFromCursor, structure()
     * and writeTo together.
     */
    public static final DbCacheable.DBCreator<VodHomeSubConfig> DB_CREATOR = new DbCacheable.DBCreator<VodHomeSubConfig>() {
        @Override
        public VodHomeSubConfig createFromCursor(Cursor cursor) {
            // When the array is present, the switch bit is set and the proxy supports the call,
            // the proxy's object is returned and none of the column reads below run.
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[116] >> 3) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(cursor, this, 51332);
                if (result.isSupported) {
                    return (VodHomeSubConfig) result.result;
                }
            }
            // Columns are looked up by name, so the cursor must contain each column listed in
            // structure().
            VodHomeSubConfig vodHomeSubConfig = new VodHomeSubConfig();
            vodHomeSubConfig.moduleId = cursor.getInt(cursor.getColumnIndex("module_id"));
            vodHomeSubConfig.moduleType = cursor.getInt(cursor.getColumnIndex("module_type"));
            vodHomeSubConfig.moduleName = cursor.getString(cursor.getColumnIndex("module_name"));
            vodHomeSubConfig.subModuleName = cursor.getString(cursor.getColumnIndex("sub_module_name"));
            vodHomeSubConfig.jumpButtonName = cursor.getString(cursor.getColumnIndex("jump_button_name"));
            vodHomeSubConfig.jumpUrl = cursor.getString(cursor.getColumnIndex("jump_url"));
            vodHomeSubConfig.pageNum = cursor.getInt(cursor.getColumnIndex("page_num"));
            vodHomeSubConfig.dataSourceType = cursor.getInt(cursor.getColumnIndex("data_source_type"));
            vodHomeSubConfig.dataSourceId = cursor.getInt(cursor.getColumnIndex("data_source_id"));
            vodHomeSubConfig.sourcePage = cursor.getInt(cursor.getColumnIndex("source_page"));
            // reportSource has no column of its own. It is rebuilt from source_page, so a stored 3
            // gives the string "3", the same form fromModuleAttributes produces.
            vodHomeSubConfig.reportSource = String.valueOf(vodHomeSubConfig.sourcePage);
            vodHomeSubConfig.songStationTabType = cursor.getInt(cursor.getColumnIndex("song_station_tab_type"));
            return vodHomeSubConfig;
        }

        @Override
        public int version() {
            // Version number of this row layout, reported beside the eleven columns of
            // structure().
            return 2;
        }

        @Override // com.tencent.component.cache.database.DbCacheable.DBCreator
        public String sortOrder() {
            // Returns null, giving no sort order for cached rows.
            return null;
        }

        @Override // com.tencent.component.cache.database.DbCacheable.DBCreator
        public DbCacheable.Structure[] structure() {
            byte[] switches = SwordSwitches.switches22;
            if (switches != null && ((switches[115] >> 4) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51325);
                if (result.isSupported) {
                    return (DbCacheable.Structure[]) result.result;
                }
            }
            // Integer fields map to INTEGER columns and strings to TEXT. reportSource has no
            // column because it is derived from source_page.
            return new DbCacheable.Structure[]{
                    new DbCacheable.Structure("module_id", "INTEGER"), new DbCacheable.Structure("module_type", "INTEGER"),
                    new DbCacheable.Structure("module_name", "TEXT"), new DbCacheable.Structure("sub_module_name", "TEXT"),
                    new DbCacheable.Structure("jump_button_name", "TEXT"), new DbCacheable.Structure("jump_url", "TEXT"),
                    new DbCacheable.Structure("page_num", "INTEGER"), new DbCacheable.Structure("data_source_type", "INTEGER"),
                    new DbCacheable.Structure("data_source_id", "INTEGER"), new DbCacheable.Structure("source_page", "INTEGER"),
                    new DbCacheable.Structure("song_station_tab_type", "INTEGER")
            };
        }
    };

    public int moduleId;
    public int moduleType;
    public String moduleName;
    public String subModuleName;
    public String jumpButtonName;
    public String jumpUrl;
    public int pageNum;
    public int dataSourceType;
    public int dataSourceId;
    /**
     * Holds the module's data-source report value rather than a page count; reportSource is its
     * text form.
     */
    public int sourcePage;
    public int songStationTabType;
    /** The data source's report value as text, which the duet card reports carry. */
    public String reportSource;

    /**
     * Builds a config for song-station tab tabType from a server module description, and
     * moduleAttributes must be non-null because its getters are called directly. dataSourceId is
     * the only field taken from the extra-information map, and it stays 0 when neither id is
     * present.
     */
    public static VodHomeSubConfig fromModuleAttributes(int tabType, HomeModule.ModuleAttributes moduleAttributes) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[117] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(tabType), moduleAttributes}, null, 51338);
            if (result.isSupported) {
                return (VodHomeSubConfig) result.result;
            }
        }
        VodHomeSubConfig vodHomeSubConfig = new VodHomeSubConfig();
        vodHomeSubConfig.moduleId = moduleAttributes.getModuleId();
        vodHomeSubConfig.moduleType = moduleAttributes.getModuleTypeValue();
        vodHomeSubConfig.moduleName = moduleAttributes.getModuleName();
        vodHomeSubConfig.subModuleName = moduleAttributes.getModuleSubName();
        vodHomeSubConfig.jumpButtonName = moduleAttributes.getJumpButtonName();
        vodHomeSubConfig.jumpUrl = moduleAttributes.getJumpUrl();
        vodHomeSubConfig.pageNum = moduleAttributes.getPageNum();
        // dataSourceType keeps the enum's wire number, while sourcePage below takes the separate
        // report value.
        vodHomeSubConfig.dataSourceType = moduleAttributes.getHomeModuleDataSource().getNumber();
        vodHomeSubConfig.sourcePage = moduleAttributes.getHomeModuleDataSourceReport();
        vodHomeSubConfig.reportSource = String.valueOf(vodHomeSubConfig.sourcePage);
        vodHomeSubConfig.songStationTabType = tabType;
        // Only the id lookup and parsing are guarded, so the fields set above survive any failure
        // here.
        try {
            Map<String, String> extraInformationMap = moduleAttributes.getExtraInformationMap();
            if (extraInformationMap != null) {
                String chartId = extraInformationMap.get("chart_id");
                String categoryId = extraInformationMap.get("category_id");
                // chart id takes precedence over category id
                if (!TextChecker.INSTANCE.isEmpty(chartId)) {
                    // Example: chart_id "12" with category_id "7" yields 12, and an empty chart_id
                    // with category_id "7" yields 7. A non-numeric chart_id throws before
                    // category_id is tried, which leaves dataSourceId at 0.
                    vodHomeSubConfig.dataSourceId = Integer.parseInt(chartId);
                } else if (!TextChecker.INSTANCE.isEmpty(categoryId)) {
                    vodHomeSubConfig.dataSourceId = Integer.parseInt(categoryId);
                }
            }
        } catch (Exception e) {
            // The failure is only logged, and the partly filled config is still returned.
            LogUtil.e("VOD_HOME_SUB_CONFIG", "createFromResponse", e);
        }
        return vodHomeSubConfig;
    }

    @Override
    public void writeTo(ContentValues values) {
        byte[] switches = SwordSwitches.switches22;
        if (switches != null && ((switches[118] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(values, this, 51350);
            if (result.isSupported) {
                return;
            }
        }
        // Writes each column that structure() declares, under the names createFromCursor reads.
        // reportSource is skipped because the read side rebuilds it.
        values.put("module_id", Integer.valueOf(this.moduleId));
        values.put("module_type", Integer.valueOf(this.moduleType));
        values.put("module_name", this.moduleName);
        values.put("sub_module_name", this.subModuleName);
        values.put("jump_button_name", this.jumpButtonName);
        values.put("jump_url", this.jumpUrl);
        values.put("page_num", this.pageNum);
        values.put("data_source_type", Integer.valueOf(this.dataSourceType));
        values.put("data_source_id", Integer.valueOf(this.dataSourceId));
        values.put("source_page", Integer.valueOf(this.sourcePage));
        values.put("song_station_tab_type", Integer.valueOf(this.songStationTabType));
    }
}
