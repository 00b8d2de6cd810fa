package com.tencent.karaoke.common.reporter;

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;

/**
 * Reports of the song tab's singer and theme (category) lists: a singer's or theme's song list
 * shown, its songs clicked and sung, the singer list's type switches and singer clicks. One report
 * type (248) and sub type (248102); each event has its own reserves code.
 */
public class SongCategoryReporter {

    private static final int TYPE = 248;
    private static final int SUB_TYPE = 248102;

    private final ClickReportManager reportManager;

    public SongCategoryReporter(ClickReportManager reportManager) {
        this.reportManager = reportManager;
    }

    private ReadOperationReport create(int reserves) {
        return new ReadOperationReport(TYPE, SUB_TYPE, reserves);
    }

    /** A theme's song: the parent category and theme ids and the song. */
    private ReadOperationReport themeSong(int reserves, int parentTid, int themeTid, String songMid) {
        ReadOperationReport report = create(reserves)._setFieldsInt1(parentTid)._setFieldsInt2(themeTid);
        report.setSongId(songMid);
        return report;
    }

    public void reportSingerDetailShow(String singerMid, String searchId) {
        reportManager.report(create(248102001)._setFieldsStr1(singerMid)._setFieldsStr2(searchId));
    }

    public void reportSingerDetailClick(int songId, String songMid, String searchId) {
        ReadOperationReport report = create(248102002)._setFieldsInt1(songId)._setFieldsStr2(searchId);
        report.setSongId(songMid);
        reportManager.report(report);
    }

    public void reportThemeDetailShow(int parentTid, int themeTid, String searchId) {
        reportManager.report(create(248102003)._setFieldsInt1(parentTid)._setFieldsInt2(themeTid)._setFieldsStr2(searchId));
    }

    /** hasRight: the song may be sung (1) or not (0). */
    public void reportThemeDetailClick(int parentTid, int themeTid, String songMid, String searchId, boolean hasRight) {
        ReadOperationReport report = themeSong(248102004, parentTid, themeTid, songMid);
        report._setFieldsInt3(hasRight ? 1 : 0)._setFieldsStr2(searchId);
        reportManager.report(report);
    }

    public void reportThemeSongSing(int parentTid, int themeTid, String songMid, boolean allowed) {
        ReadOperationReport report = themeSong(248102005, parentTid, themeTid, songMid);
        report._setFieldsInt3(allowed ? 1 : 0);
        reportManager.report(report);
    }

    /** A song of a theme list was clicked; visible tells whether it shows in the list. */
    public void reportSongClick(int parentTid, int themeTid, String songMid, boolean visible) {
        ReadOperationReport report = themeSong(248102006, parentTid, themeTid, songMid);
        report._setFieldsInt3(visible ? 1 : 0);
        reportManager.report(report);
    }

    /** The singer list's area and type filter changed to the given type code. */
    public void reportSingerTypeSwitch(int typeCode) {
        reportManager.report(create(248102007)._setFieldsInt1(typeCode));
    }

    /** A singer of the singer list was clicked: from (0 list, 2 hot singers), the singer. */
    public void reportSingerClick(int from, String singerMid) {
        reportManager.report(create(248102008)._setFieldsInt1(from)._setFieldsStr1(singerMid));
    }
}
