package com.tencent.karaoke.common.reporter;

import report.AppConfig2;

import app.report2.GlobalPlayReport;
import app.report2.FcmReporter;
import app.report2.EvaluateReporter;

import report.UserPageReporter;
import report.FriendReporter;
import report.NoWifiReporter;
import app.report2.SongLibraryReport;
import app.report2.UserCenterReporter;
import com.tencent.karaoke.module.feeds.ui.card.report.CardReporter;
import report.ReadOperationReporter;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import extreporters.MaterialReporter;
import extreporters.MemoryReporter;
import extreporters.HistoryReporter;
import extreporters.ObbReporter;
import extreporters.RecordReporter;
import extreporters.SongReporter;
import extreporters.UgcReporter;

import reporters.AccompanyReporter;
import reporters.BrowseReporter;
import reporters.CommentReporter;
import reporters.PhotoReporter;
import reporters.DownloadReporter;
import reporters.WriteReporter;
import reporters.FlowReporter;
import com.tencent.karaoke.module.feeds.report.FollowReporter;
import com.tencent.karaoke.module.feeds.report.FeedReporter;
import reporters.PlayerReporter;
import reporters.SingReporter;

import statistic.StatReporter;

import java.net.URLEncoder;

/**
 * 常规点击上报类
 */
public class CommonClickReporter {

    public ClickReportManager reportManager;

    /** The name the party reporters give reportManager. */
    public ClickReportManager getMClickReportManager() {
        return reportManager;
    }

    /** reportManager, under the name the family feed's exposures read it by. */
    public ClickReportManager getReportInstance() {
        return reportManager;
    }
    public final ChorusReporter chorusReporter;
    /** chorusReporter, under the name the user page's chorus list reports its clicks through. */
    public final ChorusReporter readReportSender;
    public final PlayerReporter playerReporter;
    public final SongReporter songReporter;
    public final MemoryReporter memoryReporter;
    public final DownloadReporter downloadReporter;
    public final WriteReporter writeReporter;
    public final FlowReporter flowReporter;
    public final CommentReporter commentReporter;
    /** commentReporter, under the name the mail screen reads it. */
    public final CommentReporter REPORT;
    public final PhotoReporter photoReporter;
    public final FollowReporter followReporter;
    /** The singer and theme list reports, under the name the song tab reads them. */
    public final SongCategoryReporter rfBusinessSingleton;
    public final ExportReporter exportReporter;
    public final UgcReporter ugcReporter;
    public final RecordReporter recordReporter;
    public final ObbReporter obbReporter;
    /** The history page's reports. */
    public final HistoryReporter historyReporter;
    public final AccompanyReporter accompanyReporter;
    public final BrowseReporter browseReporter;
    public final MaterialReporter materialReporter;
    public final SingReporter singReporter;
    public final OpusReporter opusReporter;
    public final WorksReporter worksReporter;
    public final LogoutReporter logoutReporter = new LogoutReporter();
    public final GameCenterReporter gameCenterReporter = new GameCenterReporter(ClickReportManager.getInstance());
    /** The party room's entry reports. */
    public final DatingReporter datingReporter = new DatingReporter(ClickReportManager.getInstance());
    /** datingReporter under the name the party member join reports through. */
    public final DatingReporter quariDorReporter = datingReporter;
    /** datingReporter under the name the join-member page's open reports through. */
    public final DatingReporter seltaLix = datingReporter;
    /** The detail page's reports (likes of works and comments). */
    public final report.DetailReporter detailReporter = new report.DetailReporter(ClickReportManager.getInstance());
    /** gameCenterReporter under the name the game jump reads it. */
    public final GameCenterReporter gameReporter = gameCenterReporter;
    /** The visitor list's click reports. */
    public final com.tencent.VisitorContext visitorReporter = com.tencent.VisitorContext.getInstance();
    /** The recommend-record popup's show and close reports. */
    public final PopupReporter popupReporter = new PopupReporter();

    /** The song ranking lists' reports of the user's own place. */
    public final BillboardReporter business = new BillboardReporter();
    /** The local songs page's reports. */
    public final LocalSongReporter localSongReporter = new LocalSongReporter();
    /** The first dark-theme offer's exposure and click reports. */
    public final DarkThemeReporter darkThemeReporter = new DarkThemeReporter();
    /** The clear-cache page's reports (its exposure and the items cleared). */
    public final ClearCacheReporter reporterSingleton = new ClearCacheReporter();
    /** The settings page's reports. */
    public final SettingReporter settingReporter = new SettingReporter();
    /** The flowers given, under the name the gift business reports them by. */
    public final FlowerReporter registerUtilSingleton = new FlowerReporter(ClickReportManager.getInstance());
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final PublishReporter publishReporter = new PublishReporter();
    /** The app language reports (the language set at start-up and on a change). */
    public final LanguageReporter languageReporter = new LanguageReporter(ClickReportManager.getInstance());
    public final ReportInitializer reportInitializer;
    /** Read-operation points of the accompaniment download ("downloadAcc_point…"). */
    public final ReadOperationReporter DOWNLOAD_ACC_REPORT;
    /** Reports of the mobile-data prompt (NoWifiDialog). */
    public final NetworkReporter networkReporter;
    public final CardReporter cardReporter;
    public final UserPageReporter userPageReporter;
    /** The user page's reports, under the name the nearby profile editor reports by. */
    public final UserPageReporter nearbyReporter;
    /** The user page's reports, under the name the profile editors report the user's info by. */
    public final UserPageReporter userInfoReporter;

    /** The report values' config, sending room exposures through reportManager. */
    public final AppConfig2 appConfig;
    /** appConfig, under the name the live entry reports through. */
    public final AppConfig2 liveReport;
    /** The user page's reporter under the name the feed and page callers use. */
    public final UserPageReporter pageReporter;
    public final UserCenterReporter userCenterReporter;
    public final FcmReporter fcmReporter;
    public final EvaluateReporter evaluateReport;
    public final LevelUpReporter levelUpReporter;
    /** The level-up guide's reports, under the name the profile tab reads. */
    public final LevelUpReporter levelReporter;
    public final FeedReporter feedsReporter;
    /** feedsReporter under the name that the feed click controllers use. */
    public final FeedReporter feedsReport;
    /** feedsReporter under the name that the recommended-users row uses. */
    public final FeedReporter feedReporter;
    /** Reports of the fan group upgrade tip. */
    public final FanGroupUpgradeReporter fanGroupUpgradeReporter;
    /** Reports of the song menus. */
    public final MusicReporter musicReporter;
    public final RenteTraReporter renteTraReporter;
    /** The profile edit page's reports, and the account's profile edits. */
    public final UserEditReporter user;
    public final AccountEditReporter account;

    /** No space left to record, from the page the scene names (8: the local songs page). */
    public void reportStorageError(int scene) {
        localSongReporter.reportStorageError(scene);
    }

    /** An export that failed, with its reason (as ExportReporter.reportExportResult). */
    public void reportExportError(int reason) {
        exportReporter.reportExportResult(reason);
    }
    /** The room cards' reports (shown, clicked, created), and the entries' exposures under the same fields. */
    public final AppConfig2 roomReporter;
    public final AppConfig2 exposureReporter;
    /** The game entrances' exposures. */
    public final EntertainmentReporter entertainment;
    /** The feed's friends-playing row: its rooms' and games' exposures and clicks. */
    public final PlayingReporter playingReporter;
    /** Reports of the song tab. */
    public final VodPageReporter vodReporter;
    /** Reports of the song library's modules and duet items. */
    public final SongLibraryReport songLibraryReport;
    /** Reports of downloads without wifi, the download pages' clicks and the write flags. */
    public final NoWifiReporter noWifiReporter;
    /** The video and chorus write-operation reports of a recording (start time, chorus score, take count). */
    public final app.report2.WriteOperationReporter videoReporter;
    public final UserReporter userReporter;
    /** The profile's reports, under the name the profile tab reads. */
    public final UserReporter profileReporter;
    public final FriendReporter friendReporter;
    /** Reports of plays, gifts, flowers and comments (GlobalPlayReport). */
    public final GlobalPlayReport globalPlayReport;
    /** globalPlayReport under the name that the gift senders use: it sends the gift and flower reports. */
    public final GlobalPlayReport giftReporter;
    /** Comments and gifts as the album page reports them (through commentReporter and giftReporter). */
    public final reporters.InteractionReporter interactionReporter;
    /** globalPlayReport under the name the live song list's gift sender uses. */
    public final GlobalPlayReport giftReport;
    /** reportManager, under the names the user pages report plain codes through. */
    public final ClickReportManager statistics;
    public final ClickReportManager clickReportManager;
    public final ClickReportManager clickReporter;
    /** The click report manager, under the name the recommended users list reads. */
    public final ClickReportManager reporter;
    /** The from-page record, under the name the user pages set it through. */
    public final app.monitor.api.FromPageManager fromPageReporter = app.monitor.api.FromPageManager.instance;
    /** The collection page's reporter; reportHelper is the name the page sets its user through. */
    public final CollectReporter collectReporter;
    /** The collection page's reporter, under the name the collections lists read. */
    public final CollectReporter collectionReporter;
    public final CollectReporter reportHelper;
    /** The party and live room entries' clicks and exposures outside the rooms. */
    public final report.PartyClickReport PARTY;
    /** PARTY, under the name the user page's party list reads. */
    public final report.PartyClickReport memberPartyReporter;
    /** The song actions and song list tabs: the search and the party rooms' song pages. */
    public final app.report2.SongClickReporter songClickReporter;
    /** songClickReporter, under the name the party room's song popup reports through. */
    public final app.report2.SongClickReporter partyVodReporter;

    /**
     * All sub-reporters receive the same manager instance. reportManager is not final, so
     * assigning another one later changes where report() sends. It does not change the
     * sub-reporters, which keep the instance given here.
     */
    public CommonClickReporter() {
        this.reportManager = ClickReportManager.getInstance();
        this.chorusReporter = new ChorusReporter(reportManager);
        this.readReportSender = this.chorusReporter;
        this.appConfig = new AppConfig2(reportManager);
        this.liveReport = this.appConfig;
        this.playerReporter = new PlayerReporter(reportManager);
        this.songReporter = new SongReporter(reportManager);
        this.memoryReporter = new MemoryReporter(reportManager);
        this.downloadReporter = new DownloadReporter(reportManager);
        this.writeReporter = new WriteReporter(reportManager);
        this.flowReporter = new FlowReporter(reportManager);
        this.commentReporter = new CommentReporter(reportManager);
        this.REPORT = this.commentReporter;
        this.photoReporter = new PhotoReporter(reportManager);
        this.followReporter = new FollowReporter(reportManager);
        this.rfBusinessSingleton = new SongCategoryReporter(reportManager);
        this.exportReporter = new ExportReporter(reportManager);
        this.cardReporter = new CardReporter(reportManager);
        this.ugcReporter = new UgcReporter(reportManager);
        this.recordReporter = new RecordReporter(reportManager);
        this.obbReporter = new ObbReporter(reportManager);
        this.historyReporter = new HistoryReporter(reportManager);
        this.accompanyReporter = new AccompanyReporter(reportManager);
        this.browseReporter = new BrowseReporter(reportManager);
        this.materialReporter = new MaterialReporter(reportManager);
        this.singReporter = new SingReporter(reportManager);
        this.opusReporter = new OpusReporter(reportManager);
        this.worksReporter = new WorksReporter(reportManager);
        this.DOWNLOAD_ACC_REPORT = new ReadOperationReporter(reportManager);
        this.networkReporter = new NetworkReporter(reportManager);
        this.reportInitializer = new ReportInitializer(reportManager);
        this.userPageReporter = new UserPageReporter(reportManager);
        this.pageReporter = this.userPageReporter;
        this.nearbyReporter = this.userPageReporter;
        this.userInfoReporter = this.userPageReporter;
        this.userCenterReporter = new UserCenterReporter(reportManager);
        this.fcmReporter = new FcmReporter(reportManager);
        this.evaluateReport = new EvaluateReporter(reportManager);
        this.levelUpReporter = new LevelUpReporter(reportManager);
        this.levelReporter = this.levelUpReporter;
        this.feedsReporter = new FeedReporter(reportManager);
        this.feedsReport = this.feedsReporter;
        this.feedReporter = this.feedsReporter;
        this.fanGroupUpgradeReporter = new FanGroupUpgradeReporter(reportManager);
        this.musicReporter = new MusicReporter(reportManager);
        this.renteTraReporter = new RenteTraReporter(reportManager);
        this.user = new UserEditReporter(reportManager);
        this.account = new AccountEditReporter(reportManager);
        this.roomReporter = this.appConfig;
        this.exposureReporter = this.roomReporter;
        this.entertainment = new EntertainmentReporter(reportManager);
        this.playingReporter = new PlayingReporter(reportManager);
        this.vodReporter = new VodPageReporter(reportManager);
        this.songLibraryReport = new SongLibraryReport(reportManager);
        this.noWifiReporter = new NoWifiReporter(reportManager);
        this.videoReporter = new app.report2.WriteOperationReporter(reportManager);
        this.userReporter = new UserReporter(reportManager);
        this.profileReporter = this.userReporter;
        this.globalPlayReport = new GlobalPlayReport(reportManager);
        this.giftReporter = this.globalPlayReport;
        this.giftReport = this.globalPlayReport;
        this.interactionReporter = new reporters.InteractionReporter(this.commentReporter, this.globalPlayReport);
        this.friendReporter = new FriendReporter(reportManager);
        this.statistics = reportManager;
        this.clickReportManager = reportManager;
        this.clickReporter = reportManager;
        this.reporter = reportManager;
        this.collectReporter = new CollectReporter(reportManager);
        this.collectionReporter = this.collectReporter;
        this.reportHelper = this.collectReporter;
        this.PARTY = new report.PartyClickReport(reportManager);
        this.memberPartyReporter = this.PARTY;
        this.songClickReporter = new app.report2.SongClickReporter(reportManager);
        this.partyVodReporter = this.songClickReporter;
    }

    /**
     * 伴奏、原唱下载完成后的上报
     *
     * @param mp3    伴奏，可空
     * @param m4a    原唱，可空
     * @param songId songId
     */
    public void reportAccompanyChorusDownload(AccompanyReportObj mp3, AccompanyReportObj m4a,  String songId) {
        // Every public method starts with this guard. The array is read once into a local, so the
        // null check and the index both use the same array. If bit 0 of entry 159 is set and the
        // proxy reports the call as supported, the proxy has handled it and the rest of the method
        // is skipped. Otherwise the method runs as written. Later methods test other entries and
        // bits the same way; for example ">> 5 & 1" tests bit 5.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[159] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mp3, m4a, songId}, this, 54073).isSupported) {
            return;
        }
        // One report carries both downloads. The accompaniment goes in FieldsInt1 to FieldsInt4
        // and Str1, Str3, Str4 and Str5; the original track goes in FieldsInt5 to FieldsInt8.
        WriteOperationReport reportObj = new WriteOperationReport(384, 384001, 384001599, false);
        reportObj.setSongId(songId);
        // "qqzone" is only a default. It stays when mp3 is null and is overwritten by the
        // downloader type otherwise.
        reportObj.setFieldsStr4("qqzone");
        if (mp3 != null) {
            reportObj.setFieldsStr1(mp3.getCdn());
            reportObj.setFieldsStr3(mp3.getCdnIp());
            reportObj.setFieldsStr4(mp3.getDownloaderType());
            if (mp3.isSuccess()) {
                // Duration is set only for a successful accompaniment, while FieldsInt1 below gets
                // the total time whatever the outcome.
                reportObj.setDuration((int) mp3.getTotalTime());
            }
            reportObj.setFieldsInt1((int) mp3.getTotalTime());
            reportObj.setFieldsInt2(mp3.getErrCode());
            reportObj.setFieldsInt3(mp3.getRate());
            reportObj.setFieldsInt4(mp3.getSizeInByte());

            // The original track is read only when mp3 is non-null. A call with mp3 null and m4a
            // set sends only the song id and the default source.
            if (m4a != null) {
                if (mp3.isSuccess() && m4a.isSuccess()) {
                    // When both downloads succeed, the duration becomes the longer of the two, so
                    // 3000 and 5000 give 5000. If only mp3 succeeded, the time set above remains.
                    reportObj.setDuration(Math.max((int) mp3.getTotalTime(), (int) m4a.getTotalTime()));
                }
                reportObj.setFieldsInt5(m4a.getTotalTime());
                reportObj.setFieldsInt6(m4a.getErrCode());
                reportObj.setFieldsInt7(m4a.getRate());
                reportObj.setFieldsInt8(m4a.getSizeInByte());
            }

            // The source page always comes from mp3, never from m4a.
            reportObj.setFieldsStr5(mp3.getFrom());
        }

        report(reportObj);
        LogUtil.i("CommonClickReportManager", "伴奏、原唱整体下载上报 -->" + reportObj.toString());
    }

    /**
     * The MV cover cache clean-up: the folder's size in MB when it ran and the time it took. No
     * report point of its own is known, so the result goes to the log.
     */
    public void reportClearResult(int sizeMB, int costMs) {
        LogUtil.i("CommonClickReportManager", "reportClearResult sizeMB=" + sizeMB + ", costMs=" + costMs);
    }

    /**
     * Too little storage to record: 5 for a video recording, 6 for an audio one. No report point
     * of its own is known, so it goes to the log.
     */
    public void reportStorageNotEnough(int disableId) {
        LogUtil.i("CommonClickReportManager", "reportStorageNotEnough disableId=" + disableId);
    }

    /**
     * The accompaniment cache clean-up: the files folder's size in MB, and the cache's size in
     * bytes, or -1 when the clean ran because storage was short. No report point of its own is
     * known, so it goes to the log.
     */
    public void reportObbCacheClean(int folderSizeMB, int cacheSize) {
        LogUtil.i("CommonClickReportManager", "reportObbCacheClean folderSizeMB=" + folderSizeMB + ", cacheSize=" + cacheSize);
    }

    /**
     * The clean-up of half-chorus files kept among the works: their size and the size freed, in
     * MB. No report point of its own is known, so it goes to the log.
     */
    public void reportClearChorusFromNormalFile(int sizeMB, int clearedMB) {
        LogUtil.i("CommonClickReportManager", "reportClearChorusFromNormalFile sizeMB=" + sizeMB + ", clearedMB=" + clearedMB);
    }

    /**
     * The clean-up of unfinished work files: their size and the size freed, in MB. No report point
     * of its own is known, so it goes to the log.
     */
    public void reportClearOpusFile(int sizeMB, int clearedMB) {
        LogUtil.i("CommonClickReportManager", "reportClearOpusFile sizeMB=" + sizeMB + ", clearedMB=" + clearedMB);
    }

    /**
     * Too little storage to download a work (3 from a feed). Like reportStorageNotEnough, no report
     * point of its own is known, so it goes to the log.
     */
    public void reportStorageWarning(int scene) {
        LogUtil.i("CommonClickReportManager", "reportStorageWarning scene=" + scene);
    }

    /** The accompaniment and original-track downloads of a song, reported together. */
    public void reportObbOriDownload(AccompanyReportObj vocal, AccompanyReportObj accompany, String songId) {
        reportAccompanyChorusDownload(accompany, vocal, songId);
    }

    /** A single file download: reported as a track download. */
    public void reportFileDownload(AccompanyReportObj obj) {
        reportTrackDownload(obj);
    }

    /** An accompaniment download report: a track download. */
    public void reportAccompanyDownload(AccompanyReportObj obj) {
        reportTrackDownload(obj);
    }

    /** Called once a download report of the song has been handed over. */
    public void onDownloadReported(String songId) {
        reportAccompanyDownload(songId);
    }

    public void reportOpusFromPage(int page) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[156] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(page, this, 54049).isSupported) {
            return;
        }
        // The page number goes in FieldsInt1 under 240287603, one above the id shared by the
        // status reports.
        AbstractClickReport report = new ReadOperationReport(240, 240287, 240287603);
        report.setFieldsInt1(page);
        report(report);
    }

    /**
     * 作品下载上报
     */
    public void reportOpusDownload(AccompanyReportObj obj) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[167] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 54137).isSupported) {
            return;
        }
        // obj is handed to report() unchanged, so AccompanyReportObj is itself a click report. The
        // click report goes out first, then the log line, then the stat event. obj must not be
        // null, because it is dereferenced for the log and the stat event.
        report(obj);
        LogUtil.i("CommonClickReportManager", "作品下载上报 -->" + obj.toString());
        reportAccompanyDownloadLog("ralroza.download.opus", obj);
    }

    public void reportOpusPlayStatus(int state, int loaderType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[154] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{state, loaderType}, this, 54034).isSupported) {
            return;
        }
        // Opus play status, MV cover, OBB and chorus-from-OBB reports all use the ids 240, 240287
        // and 240287604. FieldsStr1 ("Opus", "MVCover", "Obb", "ChorusFromNormalObb") is the only
        // value that tells them apart, so each tag must stay distinct.
        AbstractClickReport report = new ReadOperationReport(240, 240287, 240287604);
        report.setFieldsInt1(state);
        report.setFieldsInt2(loaderType);
        report.setFieldsStr1("Opus");
        report(report);
    }

    /**
     * 播放技术上报
     */
    public void reportPlayTechnology(int file_type,
                                     long play_times,
                                     int player,
                                     int err_code,
                                     long first_cache_time,
                                     long stall_time,
                                     long play_time,
                                     int try_count,
                                     long file_size,
                                     int first_buffer_param,
                                     long sec_time,
                                     long distribution_click_time,
                                     int retry_count,
                                     String cdn,
                                     String cdnip,
                                     String play_id,
                                     String server_error_code,
                                     String local_dns,
                                     String buffering_detail,
                                     String error_type,
                                     String audio_sei) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[151] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{file_type,
                play_times, player, err_code, first_cache_time, stall_time, play_time, try_count, file_size,
                first_buffer_param, sec_time, distribution_click_time, retry_count, cdn, cdnip, play_id,
                server_error_code, local_dns, buffering_detail, error_type, audio_sei}, this, 54011).isSupported) {
            return;
        }
        // file_type travels in fromPage and play_times in actTimes. retry_count is sent as text in
        // FieldsStr2, and FieldsStr6 is left unset.
        ReadOperationReport report = new ReadOperationReport(240, 240006, 240006009);

        // 播放资源类型
        report.setFromPage(file_type);

        report.setActTimes(play_times);

        // 播放器
        report.setFieldsInt1(player);

        // err_code  错误码
        report.setFieldsInt2(err_code);

        // first_cach_time 首缓时间
        report.setFieldsInt3(first_cache_time);

        // 卡顿时长
        report.setFieldsInt4(stall_time);

        // 播放时长
        report.setFieldsInt5(play_time);

        // try_count
        report.setFieldsInt6(try_count);

        // file_size
        report.setFieldsInt7(file_size);

        // 首缓参数
        report.setFieldsInt8(first_buffer_param);

        // 秒开
        report.setFieldsInt9(sec_time);

        // distribution_click_time
        report.setFieldsInt10(distribution_click_time);

        // CDN
        report.setFieldsStr1(cdn);

        // retry_count
        report.setFieldsStr2(String.valueOf(retry_count));

        // CDNIP
        report.setFieldsStr3(cdnip);

        // play_id
        report.setFieldsStr4(play_id);

        // server_error_code
        report.setFieldsStr5(server_error_code);

        // local_dns
        report.setFieldsStr7(local_dns);

        // buffering_detail
        report.setFieldsStr8(buffering_detail);

        // error_type
        report.setFieldsStr9(error_type);

        // audio_sei
        report.setFieldsStr10(audio_sei);

        report(report);
        // The log line omits distribution_click_time, retry_count, server_error_code, error_type
        // and audio_sei, though all of them are sent.
        LogUtil.i("CommonClickReportManager", "播放技术新上报 -->file_type " + file_type + "\t下载时长 " + play_times + "\t播放器 " + player + "\terr_code " + err_code + "\t首冲 " + first_cache_time + "\t卡顿时长 " + stall_time + "\t播放时长 " + play_time + "\ttry_count " + try_count + "\tfile_size " + file_size + "\t首冲参数 " + first_buffer_param + "\t秒开 " + sec_time + "\tcdn " + cdn + "\tcdnip " + cdnip + "\tplay_id " + play_id  + "\terrorMsg " + buffering_detail + "\tlocal_dns " + local_dns);
    }

    /**
     * 唱歌上报
     */
    public void reportClickSingSong(String ugcId, String songId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[136] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId}, this, 53894).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report click sing song-->");
        WriteOperationReport report = new WriteOperationReport(311, 266, false);
        report.setUgcId(ugcId);
        report.setSongId(songId);
        report(report);
    }

    /**
     * 评论上报
     */
    public void reportSendComment(long replyId, int type, String ugcId, int message, boolean isSucess) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[179] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{replyId, type, ugcId, message, isSucess}, this, 54240).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report send comment-->" + type + "  commType: " + message);
        // message is passed before type. The success flag is the last argument.
        WriteOperationReport report = new WriteOperationReport(302, message, type, isSucess);
        report.setDuration((int) replyId / 1000);
        report.setUgcId(ugcId);
        report.setShouldReportNow(true);
        // Relation type is always -1 for comment reports.
        report.setRelationType(-1L);
        report(report);
    }

    public void reportSingPlayPriviNix(int status) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[180] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(status, this, 54247).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report singplay K song-->");
        report(new ReadOperationReport(225, status));
    }

    public void reportClickSingSongThird(String ugcId, String songId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[136] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId}, this, 53889).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report click sing song-->");
        WriteOperationReport report = new WriteOperationReport(311, 267, false);
        report.setUgcId(ugcId);
        report.setSongId(songId);
        report(report);
    }

    public void reportClickSingSongById(int ugcId, String songId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[133] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId}, this, 53871).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report click sing song-->");
        WriteOperationReport report = new WriteOperationReport(311, 269, false);
        // The int id is sent as its decimal string, so 42 gives "42".
        report.setUgcId("" + ugcId);
        report.setSongId(songId);
        report(report);
    }

    /** The sing click of a song of the search list (the click-sing event). */
    public void reportSongSelected(String singerMid, String songMid) {
        reportClickSingSong(singerMid, songMid);
    }

    /** The sing click of a song of a style list, by the style id (the click-sing event by id). */
    public void reportStyleSong(int styleId, String songMid) {
        reportClickSingSongById(styleId, songMid);
    }

    /** The sing click of a song of the sung (done) list (the click-sing event by id). */
    public void reportDoneSong(int songId, String songMid) {
        reportClickSingSongById(songId, songMid);
    }

    /** The sing click of a song of a theme list (the click-sing event by id). */
    public void reportThemeSong(int songId, String songMid) {
        reportClickSingSongById(songId, songMid);
    }

    public void reportClickSingSongVariant(String ugcId, String songId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[134] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ugcId, songId}, this, 53880).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report click sing song-->");
        WriteOperationReport report = new WriteOperationReport(311, 272, false);
        report.setUgcId(ugcId);
        report.setSongId(songId);
        report(report);
    }

    public void reportSupportChorusShow(long ownerId, String segmentId, String ugcId, long chorusUid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[189] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ownerId, segmentId, ugcId, chorusUid}, this, 54318).isSupported) {
            return;
        }
        LogUtil.d("CommonClickReportManager", "reportSupportChorusShow");
        // The slot names do not follow the parameter names: segmentId goes in the ugc id slot,
        // ugcId in the song id slot and chorusUid in UgcMask1. Swapping them changes what is
        // recorded.
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028107);
        report.setToUid(ownerId);
        report.setUgcId(segmentId);
        report.setSongId(ugcId);
        report.setUgcMask1(chorusUid);
        // Product type is fixed at -1 for this report.
        report.setPrdType(-1L);
        report(report);
    }

    /** Singing was started from a song list's sing button. */
    public void reportStartPriviNix() {
        report(new ReadOperationReport(248, 248073, 248073020));
    }

    /**
     * Exposure of an entry of the song tab's quick entries, by its id; isOn reports 100, else 200.
     */
    public void reportExposure(int entryId, boolean isOn) {
        ReadOperationReport report = new ReadOperationReport(248, 248073, 248073018);
        report.setFieldsInt1(isOn ? 100L : 200L);
        report.setFromPage(entryId);
        report(report);
    }

    /**
     * Click on an entry of the song tab's quick entries, by its id; isOn reports 100, else 200.
     */
    public void reportClick(int entryId, boolean isOn) {
        ReadOperationReport report = new ReadOperationReport(248, 248073, 248073019);
        report.setFieldsInt1(isOn ? 100L : 200L);
        report.setFromPage(entryId);
        report(report);
    }

    /**
     * 音乐图标点击上报，isOn 为 true 时上报 100，否则上报 200
     */
    public void reportClickMusicIconAlt(int fromPage, boolean isOn) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[197] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromPage, isOn}, this, 54380).isSupported) {
            return;
        }
        LogUtil.d("CommonClickReportManager", "reportClickMusicIcon");
        ReadOperationReport report = new ReadOperationReport(247, 247073, 247073024);
        report.setFieldsInt1(isOn ? 100L : 200L);
        report.setFromPage(fromPage);
        report(report);
    }

    /**
     * 音乐图标点击上报，isOn 为 true 时上报 100，否则上报 200
     */
    public void reportClickMusicIcon(int fromPage, boolean isOn) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[196] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fromPage, isOn}, this, 54369).isSupported) {
            return;
        }
        LogUtil.d("CommonClickReportManager", "reportClickMusicIcon");
        ReadOperationReport report = new ReadOperationReport(248, 248073, 248073017);
        report.setFieldsInt1(isOn ? 100L : 200L);
        report.setFromPage(fromPage);
        report(report);
    }

    /**
     * Recording that can't start (errorType 5: no room for a video, 6: no room for an audio), sent
     * as a record block of that type.
     */
    public void reportRecordError(int errorType) {
        reportRecordBlock(errorType);
    }

    public void reportRecordBlock(int mLogId){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[175] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(mLogId, this, 54201).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "reportToRecordBlock-->" + mLogId);
        AbstractClickReport report = new ReadOperationReport(247, 247063, 247063501);
        report.setFieldsInt1(mLogId);
        report(report);
    }

    /**
     * UGC阅读行为数据公共上报
     *
     * @param ownerId   歌曲创建者uid
     * @param ugcId     歌曲ugcid
     * @param pageType  页面类型
     */
    public final void reportUgcRead(long ownerId, String ugcId, int pageType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[187] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ownerId, ugcId, pageType}, this, 54298).isSupported) {
            return;
        }
        ReadOperationReport report = new ReadOperationReport(248, 248535, 248535370);
        report.setToUid(ownerId);
        report.setUgcId(ugcId);
        report.setFromPage(pageType);

        report(report);
    }

    public void reportUgcReadWithPage(long ownerId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[186] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ownerId, ugcId}, this, 54289).isSupported) {
            return;
        }
        // Page type 2299 is fixed here. reportUgcRead runs its own guard again, so the call can be
        // intercepted in either method.
        reportUgcRead(ownerId, ugcId, 2299);
    }

    /**
     * 阅读行为默认值，ugcId 置为空
     */
    public void reportUgcReadDefault(long ownerId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[184] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(ownerId, this, 54279).isSupported) {
            return;
        }
        // The default read sends an empty ugc id with page type 2199.
        reportUgcRead(ownerId, "", 2199);
    }

    /**
     * UGC阅读行为数据公共上报
     *
     * @param ownerId   歌曲创建者uid
     * @param ugcId     歌曲ugcid
     * @param pageType  页面类型
     */
    public final void reportUgcReadAlt(long ownerId, String ugcId, int pageType) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[183] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ownerId, ugcId, pageType}, this, 54269).isSupported) {
            return;
        }
        // This matches reportUgcRead except for the 247 ids.
        ReadOperationReport report = new ReadOperationReport(247, 247535, 247535370);
        report.setToUid(ownerId);
        report.setUgcId(ugcId);
        report.setFromPage(pageType);

        report(report);
    }

    public void reportUgcReadAltWithPage(long ownerId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[182] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{ownerId, ugcId}, this, 54261).isSupported) {
            return;
        }
        // Page type 2299 is fixed here. reportUgcReadAlt applies its own guard as well.
        reportUgcReadAlt(ownerId, ugcId, 2299);
    }

    /**
     * 阅读行为默认值，ugcId 置为空
     */
    public void reportUgcReadAltDefault(long ownerId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[181] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(ownerId, this, 54255).isSupported) {
            return;
        }
        // The default sends an empty ugc id with page type 2199 under the 247 ids.
        reportUgcReadAlt(ownerId, "", 2199);
    }

    public void reportOpusDownloadStr(String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[194] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(ugcId, this, 54355).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(371, 371028, 371028535, false);
        report.setUgcId(ugcId);

        report(report);
    }

    public void reportWriteDefault() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[192] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54340).isSupported) {
            return;
        }
        WriteOperationReport report = new WriteOperationReport(371, 371001, 371001535, false);

        report(report);
    }

    /** A read report of the given code alone, as ClickReportManager's report(int). */
    public void report(int code) {
        report(new ReadOperationReport(code));
    }

    /** report(int), under the name the detail page's menu reports its actions by. */
    public void reportAction(int code) {
        report(code);
    }

    /**
     * The detail page's follow guide shown for a work's owner. No code names its id: it takes a
     * free number of the detail page's 247028 exposure series.
     */
    public void reportFollowGuideShow(long toUid, String ugcId) {
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028404);
        report.setToUid(toUid);
        report.setUgcId(ugcId);
        report(report);
    }

    /**
     * 上报统一入口
     *
     * @param report 上报对象
     */
    public void report(AbstractClickReport report) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[126] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(report, this, 53811).isSupported) {
            return;
        }
        // This is the common exit for the click reports in this class. reportFollowResult instead
        // goes through KaraokeProvider.getReporter(), and the download log methods send to
        // StatReporter. This method has its own guard, so a report can be intercepted both in the
        // calling method and here.
        reportManager.report(report);
    }

    /**
     * 伴奏下载上报
     */
    public void reportTrackDownload(AccompanyReportObj obj) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[165] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 54123).isSupported) {
            return;
        }
        // The order matches reportOpusDownload: click report, log line, then the stat event under
        // the track event name.
        report(obj);
        LogUtil.i("CommonClickReportManager", "伴奏下载上报 -->" + obj.toString());
        reportAccompanyDownloadLog("ralroza.download.track", obj);
    }

    /**
     * MV封面上报
     */
    public void reportMvCover(int failType, int result) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[155] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{failType, result}, this, 54042).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(240, 240287, 240287604);
        report.setFieldsInt1(failType);
        report.setFieldsInt2(result);
        report.setFieldsStr1("MVCover");
        report(report);
    }

    /**
     * OBB上报
     */
    public void reportObbPlay(int failType, int result) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[152] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{failType, result}, this, 54020).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(240, 240287, 240287604);
        report.setFieldsInt1(failType);
        report.setFieldsInt2(result);
        report.setFieldsStr1("Obb");
        report(report);
    }

    public void reportChorusFromNormalObb(int bitRate, int obbSize) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[153] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{bitRate, obbSize}, this, 54026).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(240, 240287, 240287604);
        report.setFieldsInt1(bitRate);
        report.setFieldsInt2(obbSize);
        report.setFieldsStr1("ChorusFromNormalObb");
        report(report);
    }

    public void reportOpusRead(String page1, String page2){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[194] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{page1, page2}, this, 54360).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(240, 240289, 240289002);
        report.setFieldsStr1(page1);
        report.setFieldsStr2(page2);

        report(report);

    }

    public void reportHomePage() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[133] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53867).isSupported) {
            return;
        }
        // The id is built with the two-argument constructor and no extra fields.
        report(new ReadOperationReport(207, 207133));
    }
    public void reportPageStart() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[131] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53851).isSupported) {
            return;
        }
        report(new ReadOperationReport(207, 147));
    }
    public void reportSongDetailPageBrowse() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[130] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53844).isSupported) {
            return;
        }
        report(new ReadOperationReport(207, 207127));
    }
    public void reportSongDetailPage() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[129] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53836).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report browse song detail page-->");
        report(new ReadOperationReport(207, 121));
    }

    /**
     * 唱歌点击
     */
    public void reportSingClick() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[127] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53821).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report click sing song-->");
        report(new WriteOperationReport(311, 113, false));
    }

    /**
     * 伴奏下载上报
     */
    public void reportAccompanyDownload(String mSongId){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[142] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(mSongId, this, 53943).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "report download accompany-->");
        // Song id is the only field set beyond the ids.
        WriteOperationReport report = new WriteOperationReport(311, 113, 128, false);
        report.setSongId(mSongId);
        report(report);
    }

    /**
     * 内存上报
     */
    public void reportMemoryInfo(long phoneMemory, long availMemory, long vmSize, long maxMemory, String devName) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[144] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{phoneMemory, availMemory, vmSize, maxMemory, devName}, this, 53958).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "reportMemoryInfo deviceMemory : " + phoneMemory
                + " availableMemory : " + availMemory + " appMemory : " + vmSize + " appMaxMemory : "
                + maxMemory + " src :" + devName);

        AbstractClickReport report = new ReadOperationReport(240, 240067, 240067202);
        // Fields are filled out of parameter order: vmSize goes to FieldsInt2 and availMemory to
        // FieldsInt4. FieldsInt5 is always -1.
        report.setFieldsInt1(phoneMemory);
        report.setFieldsInt2(vmSize);
        report.setFieldsInt3(maxMemory);
        report.setFieldsInt4(availMemory);
        report.setFieldsInt5(-1L);
        report.setFieldsStr1(devName);
        report(report);
    }

    /**
     * 上报google advertising Id
     */
    public void reportGoogleAdId(int type, String msg) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[139] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, msg}, this, 53919).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "reportGoogleAdId:" + type);
        AbstractClickReport report = new ReadOperationReport(240, 240067, 240067203);
        report.setFieldsInt1(type);
        report.setFieldsStr1(msg);
        // The track id is read from the track service when the report is built, not passed in by
        // the caller.
        report.setFieldsStr6(Modular.getTrackService().getTrackId());
        report(report);
    }

    /**
     * 上报第三方SDK初始化所在的进程
     */
    public void reportSdkProcess(String sdkName, String processName) {
        LogUtil.i("CommonClickReportManager", "reportSdkProcess:" + sdkName + " in " + processName);
        AbstractClickReport report = new ReadOperationReport(240, 240067, 240067108);
        report.setFieldsStr1(sdkName);
        report.setFieldsStr2(processName);
        report(report);
    }

    /**
     * reportSdkProcess under the short name that the analytics start calls.
     */
    public void report(String sdkName, String processName) {
        reportSdkProcess(sdkName, processName);
    }

    public void reportPageRead(int mLogId){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[145] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(mLogId, this, 53968).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(247, 247522, 247522001);
        report.setFieldsInt1(mLogId);
        report(report);
    }

    /**
     * 流量上报
     */
    public void reportFlowCost(String data) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[138] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 53912).isSupported) {
            return;
        }
        LogUtil.d("CommonClickReportManager", "reportFlowCost content:" + data);
        // The whole flow string is sent as one value in FieldsStr1.
        AbstractClickReport report = new ReadOperationReport(260, 260001, 260001000);
        report.setFieldsStr1(data);
        report(report);
    }

    /**
     * 关注结果上报，直接经由 KaraokeProvider 的上报入口发出
     */
    public void reportFollowResult(boolean failed, long fromUid, long toUid) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[191] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{failed, fromUid, toUid}, this, 54329).isSupported) {
            return;
        }
        // The flag passed is the inverse of failed, so a successful follow passes true. This
        // report bypasses report() and its guard and goes straight to
        // KaraokeProvider.getReporter().
        WriteOperationReport report = new WriteOperationReport(371, 371010, 371010001, !failed);
        report.setFromUid(fromUid);
        report.setTargetUid(toUid);
        KaraokeProvider.getReporter().report(report);
        LogUtil.d("CommonClickReportManager", "reportFollowResult, fromUid=" + fromUid + ", toUid=" + toUid);
    }

    /** reportDownloadTechnology under the name the download manager calls. */
    public void reportDownloadResult(int file_type, long total_time, int http_status,
                                     int err_code, long dns_time, long ssl_time,
                                     long connnect_time, int try_count, long file_size,
                                     int slices, long receive_buffer_size, String cdn,
                                     String cdnip, String channel, String server_error_code,
                                     String uuid, String local_dns, String buffering_detail,
                                     String error_type, String audio_sei) {
        reportDownloadTechnology(file_type, total_time, http_status, err_code, dns_time, ssl_time,
                connnect_time, try_count, file_size, slices, receive_buffer_size, cdn, cdnip, channel,
                server_error_code, uuid, local_dns, buffering_detail, error_type, audio_sei);
    }

    /**
     * 文件下载技术上报
     */
    public void reportDownloadTechnology(int file_type, long total_time, int http_status,
                                         int err_code, long dns_time, long ssl_time,
                                         long connnect_time, int try_count, long file_size,
                                         int slices, long receive_buffer_size, String cdn,
                                         String cdnip, String channel, String server_error_code,
                                         String uuid, String local_dns, String buffering_detail,
                                         String error_type, String audio_sei) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[148] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{file_type,
                total_time, http_status, err_code, dns_time, ssl_time, connnect_time, try_count, file_size, slices,
                receive_buffer_size, cdn, cdnip, channel, server_error_code, uuid, local_dns, buffering_detail,
                error_type, audio_sei}, this, 53987).isSupported) {
            return;
        }
        // fromPage carries the file type and actTimes the total time. FieldsStr2 is left unset.
        ReadOperationReport report = new ReadOperationReport(240, 240287, 240287602);
        // 资源类型
        report.setFromPage(file_type);
        // 下载消耗的时间
        report.setActTimes(total_time);
        // http_status
        report.setFieldsInt1(http_status);
        // 错误类型
        report.setFieldsInt2(err_code);
        // dns时间
        report.setFieldsInt3(dns_time);
        // ssl时间
        report.setFieldsInt4(ssl_time);
        // 连接时间
        report.setFieldsInt5(connnect_time);
        // 尝试次数
        report.setFieldsInt6(try_count);
        // 文件大小
        report.setFieldsInt7(file_size);
        // slices
        report.setFieldsInt8(slices);
        // buffer大小
        report.setFieldsInt9(receive_buffer_size);
        // CDN
        report.setFieldsStr1(cdn);
        // CDNIP
        report.setFieldsStr3(cdnip);
        // channel
        report.setFieldsStr4(channel);
        // server_error_code
        report.setFieldsStr5(server_error_code);
        // uuid
        report.setFieldsStr6(uuid);
        // local_dns
        report.setFieldsStr7(local_dns);
        // buffering_detail
        report.setFieldsStr8(buffering_detail);
        // error_type
        report.setFieldsStr9(error_type);
        // audio_sei
        report.setFieldsStr10(audio_sei);

        report(report);
        // The log line omits server_error_code, error_type and audio_sei, though all three are
        // sent.
        LogUtil.i("CommonClickReportManager", "下载技术新上报 -->download_type " + file_type + "\ttotal_time " + total_time + "\thttp_status " + http_status + "\terr_code " + err_code + "\tdns_time " + dns_time + "\tssl_time " + ssl_time + "\tconnect_time " + connnect_time + "\ttry_count " + try_count + "\tfile_size " + file_size + "\tslices " + slices + "\treceive_buffer_size " + receive_buffer_size + "\tcdn " + cdn + "\tcdnip " + cdnip + "\tchannel " + channel + "\tuuid " + uuid + "\terrorMsg " + buffering_detail + "\tlocal_dns " + local_dns);
    }

    /**
     * 素材失败上报
     *
     * @param mFailMaterialType 失败类型
     * @param mErrorCode        错误码
     */
    public void reportMaterialFail(int mFailMaterialType, int mErrorCode, String mSongId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[140] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mFailMaterialType, mErrorCode, mSongId, ugcId}, this, 53928).isSupported) {
            return;
        }
        LogUtil.i("CommonClickReportManager", "reportMaterialFail -->:" + mFailMaterialType);
        // The last argument is true here, while the other write reports in this class pass false
        // or a success flag.
        WriteOperationReport report = new WriteOperationReport(311, 113, 159, true);
        report.mFailMaterialType = mFailMaterialType;
        report.setSongId(mSongId);
        report.setUgcId(ugcId);
        report.mErrorCode = mErrorCode;
        report(report);
    }
    public void reportMaterialFailAlt(int errorCode, String mSongId, String ugcId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[141] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errorCode, mSongId, ugcId}, this, 53935).isSupported) {
            return;
        }
        // Material fail type 4 is fixed here. reportMaterialFail checks its own guard again.
        reportMaterialFail(4, errorCode, mSongId, ugcId);
    }
    public void reportMaterialFailType5(int errorCode, String songId, String mBusinessId) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[142] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errorCode, songId, mBusinessId}, this, 53938).isSupported) {
            return;
        }
        // Material fail type 5 is fixed here. mBusinessId is sent in the ugc id slot.
        reportMaterialFail(5, errorCode, songId, mBusinessId);
    }

    /**
     * 下载日志上报
     *
     * @param eventId   事件名
     * @param mp3Report 下载信息
     */
    public final void reportAccompanyDownloadLog(String eventId, AccompanyReportObj mp3Report) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[167] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{eventId, mp3Report}, this, 54144).isSupported) {
            return;
        }
        // Fields are joined with "#_#". URLEncoder turns '#' into "%23", so only the raw cdn and
        // try count could put the separator inside a field. The one-argument encode uses the
        // platform default charset. A null getter gives an empty slot: cdn "c1", try count 2,
        // every other value null and isObbFile false give "c1#_#2#_##_##_##_##_##_#UgcFile".
        String mp3AppendField = mp3Report.getCdn() + "#_#" + mp3Report.getTryCount() + "#_#"
                + URLEncoder.encode(mp3Report.getHeaders() == null ? "" : mp3Report.getHeaders()) + "#_#"
                + URLEncoder.encode(mp3Report.getHead16Byte() == null ? "" : mp3Report.getHead16Byte()) + "#_#"
                + URLEncoder.encode(mp3Report.getDownloaderType() == null ? "" : mp3Report.getDownloaderType()) + "#_#"
                + URLEncoder.encode(mp3Report.getDesc()== null ? "" : mp3Report.getDesc()) + "#_#"
                + URLEncoder.encode(mp3Report.getKid() != null ? mp3Report.getKid() : "") + "#_#"
                + URLEncoder.encode(mp3Report.isObbFile ? "ObbFile" : "UgcFile");
        // Seconds become milliseconds here, so 3 s gives a time cost of 3000. The error detail
        // joins the two md5 values and srcPage by plain concatenation, so a null part appears as
        // "null".
        StatReporter.createEvent(eventId).setIp(mp3Report.getCdnIp()).setAppendField(mp3AppendField)
                .setSize(mp3Report.getSizeInByte()).setTimeCost(mp3Report.getTimeInSecond() * 1000L).setErrorCode(mp3Report.getErrCode())
                .setErrorDetail(mp3Report.getCurObbMd5() + "#_#"+ mp3Report.getJceObbMd5()+"#_#"+mp3Report.srcPage)
                .setUrl(mp3Report.getStreamUrl()).report();
    }

    /**
     * 音频作品下载日志上报
     */
    public void reportAudioDownload(WorksReportObj worksReport) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[173] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(worksReport, this, 54191).isSupported) {
            return;
        }
        // Only the cdn, try count, headers and head bytes are appended. Null headers or head bytes
        // give empty slots, so cdn "c1" with try count 2 gives "c1#_#2#_##_#". The time cost is
        // passed on as is, with no seconds-to-milliseconds step as in reportAccompanyDownloadLog.
        String appendField = worksReport.getCdn() + "#_#" + worksReport.getTryCount() + "#_#"
                + URLEncoder.encode(worksReport.getHeaders() == null ? "" : worksReport.getHeaders()) + "#_#"
                + URLEncoder.encode(worksReport.getHead16Byte() != null ? worksReport.getHead16Byte() : "");
        StatReporter.createEvent("ralroza.download.audio").setIp(worksReport.getCdnIp()).setAppendField(appendField)
                .setTimeCost(worksReport.getTimeCost()).setErrorCode(worksReport.getErrCode())
                .setErrorDetail(worksReport.getErrorDetail()).setUrl(worksReport.getStreamUrl()).report();
    }

    /**
     * 音频作品下载详细日志上报
     */
    public void reportAudioDownloadVerbose(WorksReportObj worksReport) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[171] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(worksReport, this, 54176).isSupported) {
            return;
        }
        String appendField = worksReport.getCdn() + "#_#" + worksReport.getTryCount() + "#_#"
                + URLEncoder.encode(worksReport.getHeaders() == null ? "" : worksReport.getHeaders()) + "#_#"
                + URLEncoder.encode(worksReport.getHead16Byte() != null ? worksReport.getHead16Byte() : "");
        // The fields are the same as in reportAudioDownload; only the event name differs.
        StatReporter.createEvent("ralroza.download.audio_verbose").setIp(worksReport.getCdnIp()).setAppendField(appendField)
                .setTimeCost(worksReport.getTimeCost()).setErrorCode(worksReport.getErrCode())
                .setErrorDetail(worksReport.getErrorDetail()).setUrl(worksReport.getStreamUrl()).report();
    }

    /** The task center entry of the profile tab shown (fromPage), with whether its red dot showed. */
    public void reportTaskCenterExposure(int fromPage, boolean redDot) {
        reportTaskCenter(249903001, fromPage, redDot);
    }

    /** The task center entry of the profile tab clicked, with whether its red dot showed. */
    public void reportTaskCenterClick(int fromPage, boolean redDot) {
        reportTaskCenter(249903002, fromPage, redDot);
    }

    // The task center reports, under ids chosen here: 249903 and its reserves.
    private void reportTaskCenter(int reserves, int fromPage, boolean redDot) {
        ReadOperationReport report = new ReadOperationReport(249, 249903, reserves);
        report.setFromPage(fromPage);
        report.setFieldsInt1(redDot ? 1 : 0);
        report(report);
    }
}
