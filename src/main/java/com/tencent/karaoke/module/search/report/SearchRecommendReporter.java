/*
 * Lazily created shared reporter for the search recommendation screen. Each public method builds
 * one ReadOperationReport with fixed ids, fills a few fields, and passes it straight to
 * ClickReportManager, with no common sink method. All reports except the enter report set
 * fieldsStr5 to "sing". Every method first consults SwordProxy under its own switch bit and
 * returns early when the proxy reports isSupported.
 */
package com.tencent.karaoke.module.search.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SearchRecommendReporter {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    public static volatile SearchRecommendReporter instance;

    public ClickReportManager reportManager;

    public SearchRecommendReporter() {
        this.reportManager = ClickReportManager.getInstance();
    }

    /**
     * Follows the same lazy double-checked pattern as SearchObbReporter; when the proxy takes
     * over, it supplies the returned object instead.
     */
    public static SearchRecommendReporter getInstance() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[44] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 36357);
            if (proxyResult.isSupported) {
                return (SearchRecommendReporter) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (SearchRecommendReporter.class) {
                if (instance == null) {
                    instance = new SearchRecommendReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 进入搜索推荐上报
     */
    public void reportEnterSearchRecommend() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[45] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36366);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("SearchRecommendReporter", "reportEnterSearchRecommend");
        // Uses the two-argument constructor, so no third id is given and no fields are set. Every
        // other report in this class at least sets fieldsStr5.
        ReadOperationReport report  = new ReadOperationReport(247, 247400);
        reportManager.report(report);
    }

    /**
     * 点击清除上报
     */
    public void reportClickClear() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[46] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36372);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("SearchRecommendReporter", "reportClickClear");
        // Besides the ids, only fieldsStr5 is filled.
        ReadOperationReport report = new ReadOperationReport(248, 248400, 248400002);
        report.setFieldsStr5("sing");
        reportManager.report(report);
    }

    /**
     * 点击搜索上报
     */
    public void reportClickSearch(String key) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[48] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(key, this, 36391);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Writes the raw search key to the debug log and also to fieldsStr3 of the report.
        LogUtil.d("SearchRecommendReporter", "reportClickSearch -> key = " + key + ", id = 248400005");
        ReadOperationReport report = new ReadOperationReport(248, 248400, 248400005);
        report.setFieldsStr3(key);
        report.setFieldsStr5("sing");
        reportManager.report(report);
    }

    /**
     * 点击搜索推荐的某一条
     * key = position + countryCode + item
     */
    public void reportClickRecommend2(int fieldsInt1, String fieldsStr1, String fieldsStr3) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fieldsInt1), fieldsStr1, fieldsStr3}, this, 36383);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The log labels the arguments position, countryCode and item; they are stored in
        // fieldsInt1, fieldsStr1 and fieldsStr3, in the order given by the key layout in the
        // Javadoc.
        LogUtil.d("SearchRecommendReporter", "reportClickRecommend() called with: position = [" + fieldsInt1 + "], countryCode = [" + fieldsStr1 + "], item = [" + fieldsStr3 + "], id = 248400004");
        ReadOperationReport report = new ReadOperationReport(248, 248400, 248400004);
        report.setFieldsInt1(fieldsInt1);
        report.setFieldsStr1(fieldsStr1);
        report.setFieldsStr3(fieldsStr3);
        report.setFieldsStr5("sing");
        reportManager.report(report);
    }

    /**
     * 加载更多上报
     */
    public void reportPullLoadMore2(int fieldsInt1, String fieldsStr1, String fieldsStr3) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[49] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fieldsInt1), fieldsStr1, fieldsStr3}, this, 36399);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The log text says reportPullLoadMore without the 2 suffix. Unlike the click reports
        // above, which use group 248400, this report uses 248103 with the last id 248103801.
        LogUtil.d("SearchRecommendReporter", "reportPullLoadMore() called with: position = [" + fieldsInt1 + "], countryCode = [" + fieldsStr1 + "], item = [" + fieldsStr3 + "], id = 248103801");
        ReadOperationReport report = new ReadOperationReport(248, 248103, 248103801);
        report.setFieldsInt1(fieldsInt1);
        report.setFieldsStr1(fieldsStr1);
        report.setFieldsStr3(fieldsStr3);
        report.setFieldsStr5("sing");
        reportManager.report(report);
    }

    /**
     * 搜索结果曝光上报
     */
    public void reportSearchResultExposure() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[50] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36405);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Uses the same 247 and 247103 ids as the item exposure in SearchObbReporter, but with the
        // last id 247103999 and no song fields.
        ReadOperationReport report = new ReadOperationReport(247, 247103, 247103999);
        report.setFieldsStr5("sing");
        reportManager.report(report);
        // Logged after the report has been handed to the manager, whereas the other methods here
        // log before building their report.
        LogUtil.d("SearchRecommendReporter", "reportSearchResultExposure -> search result exposure!, id = 247103999");
    }
}
