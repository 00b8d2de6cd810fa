/*
 * Builds click reports and hands them to a ClickReportManager. Most report methods first test one
 * bit of SwordSwitches.switches23. When that bit is set, they offer their arguments to SwordProxy
 * along with a fixed number, and they return early if the result's isSupported is true. Otherwise
 * they create a ReadOperationReport or WriteOperationReport from a three-int id, fill fields such
 * as fieldsInt1, fieldsInt2, songId or fieldsStr5, and pass it to sendReport. sendReport repeats
 * the same test and forwards to the manager only when one was given to the constructor.
 * reportByType, reportWriteDetailByType and reportListenWriteByType choose which report method
 * runs from a type code. The nested ReadReportIds and WriteReportIds hold the id triples as shared
 * static arrays.
 */
package report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Click reports for the no-Wi-Fi download dialog and related pages.
 */
public class NoWifiReporter {
    /**
     * Log tag used by the debug lines in mapSourceToPageId, reportNoWifiExposure and
     * reportLocalAccDownloadVodRecSong; reportDispatchWrite writes the same text as a literal
     * instead.
     */
    private static final String TAG = "NoWifiReporter";
    /**
     * Set once by the constructor and never reassigned; it may be null, and sendReport tests it on
     * every call rather than here.
     */
    public final ClickReportManager reportManager;

    public NoWifiReporter(ClickReportManager reportManager) {
        // No null check: a null manager is accepted, and every report sent later is then silently
        // dropped by sendReport.
        this.reportManager = reportManager;
    }

    /**
     * Maps a source type to the page id reported as the from-page.
     */
    public static int mapSourceToPageId(int fromSourceType) {
        // switches23 may be null, so it is tested first. The expression shifts element 156 right
        // by 2 and masks with 1, which tests bit 2. With the element equal to 4 (binary 100), (4
        // >> 2) & 1 = 1 and SwordProxy is consulted; with 3 (binary 011) it gives 0 and the
        // mapping below runs directly. Most methods below use this same test with their own
        // element and bit.
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[156] >> 2) & 1) > 0) {
            // Being static, this call has no instance and passes null in its place; the argument
            // is boxed and sent together with the fixed number 54051.
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(fromSourceType, null, 54051);
            if (proxyRet.isSupported) {
                // When isSupported is true, the proxy's result replaces the whole mapping. The
                // cast unboxes it, so the result must be an Integer; a null result would throw
                // NullPointerException here.
                return (int) proxyRet.result;
            }
        }
        // The log runs before any comparison, so unmapped source types are logged as well.
        LogUtil.d(TAG, "getFromPage -> fromSourceType = " + fromSourceType);
        // Only exact matches count, and the listed values are all distinct, so the order of the
        // tests does not change the outcome. For example, 1203 gives 379018000 and 5607 gives
        // 379048000.
        if (fromSourceType == 14) {
            return 379001000;
        } else if (fromSourceType == 15) {
            return 379002000;
        } else if (fromSourceType == 16) {
            return 379003000;
        } else if (9 == fromSourceType) {
            return 379028000;
        } else if (17 == fromSourceType) {
            return 379025000;
        } else if (1203 == fromSourceType) {
            return 379018000;
        } else if (1204 == fromSourceType) {
            return 379019000;
        } else if (1201 == fromSourceType) {
            return 379021000;
        } else if (5602 == fromSourceType) {
            return 379012000;
        } else if (5605 == fromSourceType) {
            return 379046000;
        } else if (5607 == fromSourceType) {
            return 379048000;
        }
        // Every source type not listed above, such as 0, 18 or a negative value, ends here with
        // the same result.
        return 379100000;
    }

    /**
     * Read report 248/248515/248515000 carrying fid in fieldsInt2 and songId through setSongId.
     */
    public void reportReadSongId(int fid, String songId) {
        // Two-argument form of the guard: the arguments are boxed into an Object array in
        // declaration order, and this is passed as the instance. If the proxy reports the call
        // supported, no report is built or sent.
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[190] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fid, songId}, this, 54322).isSupported) {
                return;
            }
        }
        // The getter returns the same array on each call, so these three calls read indices 0, 1
        // and 2 of one shared array: 248, 248515 and 248515000.
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId248515000()[0],
                ReadReportIds.getReadId248515000()[1],
                ReadReportIds.getReadId248515000()[2]);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * A work's download in the download list: result 1 when it finished, 0 when it failed or could
     * not be added;
     * wifiFlag 1 when it waits for Wi-Fi, else 2; the work's mask and ugc id; where the download
     * came from. No report point of its own is known, so it goes to the log.
     */
    public void reportDispatchWrite(int result, int wifiFlag, long ugcMask, String ugcId, int sourceFrom) {
        // There is no switch check here and nothing reaches sendReport, so a call only leaves an
        // info-level log line. A null ugcId appears in the text as "null" through string
        // concatenation.
        LogUtil.i("NoWifiReporter", "reportDispatchWrite result=" + result + ", wifiFlag=" + wifiFlag + ", ugcMask=" + ugcMask
                + ", ugcId=" + ugcId + ", sourceFrom=" + sourceFrom);
    }

    /**
     * Write report 384/384002/384002004, with the ids written inline and false always given as the
     * constructor's boolean, whatever the inputs are.
     */
    public void reportWriteDetail(int fromPage, int playNum, long ugcMask, long prdType, String ugcId, String songId,
                                  long passback, long recallType) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[266] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fromPage, playNum, ugcMask, prdType, ugcId, songId, passback, recallType}, this, 54934).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                384,
                384002,
                384002004, false);
        report.setFieldsInt1(fromPage);
        report.setFieldsInt2(playNum);
        report.setUgcMask(ugcMask);
        report.setPrdType(prdType);
        report.setUgcId(ugcId);
        report.setSongId(songId);
        // passback and recallType reach the report unchanged through setToUid and setWorksLength;
        // reportWriteDetailByType only forwards its values, so any change in where they go belongs
        // here.
        report.setToUid(passback);
        report.setWorksLength(recallType);
        sendReport(report);
    }

    /**
     * Only type 19 produces a report; any other type returns after the guard with nothing sent.
     * The int prdType and recallType widen to long on the way, and the arguments are reordered.
     * For example, (1, 5, 8L, "u", 19, 3, 7L, 2, "s") calls reportWriteDetail(1, 5, 8L, 3L, "u",
     * "s", 7L, 2L).
     */
    public void reportWriteDetailByType(int fromPage, int playNum, long ugcMask, String ugcId, int type, int prdType,
                                        long passback, int recallType, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[265] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fromPage, playNum, ugcMask, ugcId, type, prdType, passback, recallType, songId}, this, 54925).isSupported) {
                return;
            }
        }
        // reportWriteDetail has its own guard, so a type-19 call that passes this guard can still
        // be stopped there.
        if (type == 19) {
            reportWriteDetail(fromPage, playNum, ugcMask, prdType, ugcId, songId, passback, recallType);
        }
    }

    /**
     * Read report 247/247502/247502000. Unlike the neighbouring song reports, fid goes to
     * fieldsInt1, and songId is written as the plain string fieldsStr1 rather than through
     * setSongId.
     */
    public void reportReadSongStr(int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[159] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fid, songId}, this, 54079).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId247502000()[0],
                ReadReportIds.getReadId247502000()[1],
                ReadReportIds.getReadId247502000()[2]);
        report.setFieldsInt1(fid);
        report.setFieldsStr1(songId);
        sendReport(report);
    }

    /**
     * Read report 247509000 with the same field layout as reportReadSongId (fid in fieldsInt2,
     * songId through setSongId); only the id differs.
     */
    public void reportReadSongPlay(int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[165] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fid, songId}, this, 54124).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId247509000()[0],
                ReadReportIds.getReadId247509000()[1],
                ReadReportIds.getReadId247509000()[2]);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Routes one download-type code to a specific write report. isDownload becomes each target's
     * first argument, where it supplies both the constructor's boolean and a 2-or-1 value in
     * fieldsInt1, and fromPage becomes fieldsInt2. Only types 18 and 207 use traceId, from,
     * activity_id and abtest; the other targets never receive them.
     */
    public void reportByType(boolean isDownload, int fromPage, String songId, int type, String traceId, String from, String activity_id, String abtest) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[212] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isDownload, fromPage, songId, type, traceId, from, activity_id, abtest}, this, 54497).isSupported) {
                return;
            }
        }
        // Checked before the switch, so the range wins. Codes 40000 to 49999 inclusive, for
        // example 40512, go to the same report as type 4. A code of 50000 or more reaches the
        // switch and, being unlisted, goes to the default.
        if (type >= 40000 && type < 50000) {
            reportWriteLocalFlag(isDownload, fromPage, songId);
            return;
        }
        // Examples: 3 sends 384001006, 7 sends 384001009 and 203 sends 384001004. Type 19, or any
        // other unlisted value including a negative one, sends 384001001 through the default.
        switch (type) {
            case 3:
                reportWriteTypeQ(isDownload, fromPage, songId);
                break;
            case 4:
                reportWriteLocalFlag(isDownload, fromPage, songId);
                break;
            case 7:
                reportWriteTypeR(isDownload, fromPage, songId);
                break;
            case 8:
                reportWriteFlagB(isDownload, fromPage, songId);
                break;
            case 9:
                reportWriteTypeS(isDownload, fromPage, songId);
                break;
            case 18:
                // The four strings change position on the way. In both reportRecSong and
                // reportLocalAccDownloadVodRecSong, the caller's traceId reaches setTraceId and
                // from reaches setAlgorithmType. abtest is parsed into setRecType and activity_id
                // into setRecSourceId.
                reportRecSong(isDownload, fromPage, songId, traceId, from, activity_id, abtest);
                break;
            case 501:
            // 501 and 502 fall through to one call and so produce identical reports.
            case 502:
                reportWriteTypeP(isDownload, fromPage, songId);
                break;
            case 201:
                reportWriteTypeV(isDownload, fromPage, songId);
                break;
            case 202:
                reportWriteTypeW(isDownload, fromPage, songId);
                break;
            case 203:
                reportWriteTypeU(isDownload, fromPage, songId);
                break;
            case 204:
                reportWriteTypeX(isDownload, fromPage, songId);
                break;
            case 207:
                reportLocalAccDownloadVodRecSong(isDownload, fromPage, songId, traceId, from, activity_id, abtest);
                break;
            case 208:
                reportWriteTypeY(isDownload, fromPage, songId);
                break;
            case 209:
                reportWriteTypeZ(isDownload, fromPage, songId);
                break;
            default:
                reportWriteTypeT(isDownload, fromPage, songId);
                break;
        }
    }

    /**
     * Read report 248/248506/248506001 with pos in fieldsInt2. The one-argument guard form boxes
     * pos and passes this as the instance.
     */
    public void reportReadCountT(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[191] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54330).isSupported) {
                return;
            }
        }
        // The report is held as AbstractClickReport; setFieldsInt2 and sendReport both work
        // through that base type.
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248506001()[0], ReadReportIds.getReadId248506001()[1], ReadReportIds.getReadId248506001()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * Read report 248508001 with pos in fieldsInt2: the layout of reportReadCountT under a
     * different id.
     */
    public void reportReadCountU(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[194] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54356).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248508001()[0], ReadReportIds.getReadId248508001()[1], ReadReportIds.getReadId248508001()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * No-argument report: the guard offers null as the argument, and the report goes out with no
     * field set beyond its ids (248518001).
     */
    public void reportReadHome() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[206] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54450).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248518001()[0], ReadReportIds.getReadId248518001()[1], ReadReportIds.getReadId248518001()[2]));
    }

    /**
     * Read report 248509002 with pos in fieldsInt2.
     */
    public void reportReadCountV(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[200] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54401).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248509002()[0], ReadReportIds.getReadId248509002()[1], ReadReportIds.getReadId248509002()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * Read report 247520000 with fromPage in fieldsInt2.
     */
    public void reportNoWifiExposure(int fromPage) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[208] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(fromPage, this, 54468).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId247520000()[0], ReadReportIds.getReadId247520000()[1], ReadReportIds.getReadId247520000()[2]);
        report.setFieldsInt2(fromPage);
        // The log comes after the field is set but before sendReport, so it appears even when
        // sendReport drops the report because of a null manager or a supported proxy call.
        LogUtil.d(TAG, "reportNoWifiDialogExposure -> fromPage = " + fromPage);
        sendReport(report);
    }

    /**
     * Read report 248507001 with pos in fieldsInt2; reportReadCountR sends its sibling 248507002
     * with the same layout.
     */
    public void reportReadCountW(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[197] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54377).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248507001()[0], ReadReportIds.getReadId248507001()[1], ReadReportIds.getReadId248507001()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * The entry reports take no arguments, except Eight. Beyond their ids they set no field,
     * except Seven, Eight and Nine, which add the "my-center" tag. This one sends 247518000.
     */
    public void reportReadEntryOne() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[169] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54153).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId247518000()[0], ReadReportIds.getReadId247518000()[1], ReadReportIds.getReadId247518000()[2]));
    }

    /**
     * Sends 248512001 with no fields.
     */
    public void reportReadEntryTwo() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[170] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54166).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248512001()[0], ReadReportIds.getReadId248512001()[1], ReadReportIds.getReadId248512001()[2]));
    }

    /**
     * Sends 248519001 with no fields.
     */
    public void reportReadEntryThree() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[207] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54458).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248519001()[0], ReadReportIds.getReadId248519001()[1], ReadReportIds.getReadId248519001()[2]));
    }

    /**
     * Sends 247519000. Its guard reads bit 0 of element 170, the same element whose bit 5 guards
     * reportReadEntryTwo, so the two can be switched apart.
     */
    public void reportReadEntryFour() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[170] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54161).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId247519000()[0], ReadReportIds.getReadId247519000()[1], ReadReportIds.getReadId247519000()[2]));
    }

    /**
     * Sends 248504001 with no fields.
     */
    public void reportReadEntryFive() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[181] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54251).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248504001()[0], ReadReportIds.getReadId248504001()[1], ReadReportIds.getReadId248504001()[2]));
    }

    /**
     * Sends 248504002, the neighbour of the 248504001 sent by reportReadEntryFive.
     */
    public void reportReadEntrySix() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[182] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54257).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248504002()[0], ReadReportIds.getReadId248504002()[1], ReadReportIds.getReadId248504002()[2]));
    }

    /**
     * which is stored unchanged in fieldsInt1 beside the "my-center" tag in fieldsStr5; the id is
     * 248503001.
     */
    public void reportReadEntryEight(int which) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[180] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(which, this, 54243).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248503001()[0], ReadReportIds.getReadId248503001()[1], ReadReportIds.getReadId248503001()[2]);
        report.setFieldsInt1(which);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Sends 248501002 with only the "my-center" tag; reportMyCenterA and reportMyCenterD send
     * 248501001 and 248501003 the same way.
     */
    public void reportReadEntrySeven() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[174] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54198).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248501002()[0], ReadReportIds.getReadId248501002()[1], ReadReportIds.getReadId248501002()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }


    /**
     * Sends 247510000 with no fields.
     */
    public void reportReadEntryTen() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[166] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54136).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId247510000()[0], ReadReportIds.getReadId247510000()[1], ReadReportIds.getReadId247510000()[2]));
    }

    /**
     * Sends 248510001; reportReadEntryEleven sends 248510003 from the same group.
     */
    public void reportReadEntryTwelve() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[201] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54411).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248510001()[0], ReadReportIds.getReadId248510001()[1], ReadReportIds.getReadId248510001()[2]));
    }

    /**
     * Sends 248510003 with no fields.
     */
    public void reportReadEntryEleven() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[203] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54425).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248510003()[0], ReadReportIds.getReadId248510003()[1], ReadReportIds.getReadId248510003()[2]));
    }

    /**
     * Sends 248501005 tagged "my-center".
     */
    public void reportReadEntryNine() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[179] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54234).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248501005()[0], ReadReportIds.getReadId248501005()[1], ReadReportIds.getReadId248501005()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * The ids 248/248501/248501401 are written inline, because ReadReportIds has no entry for
     * them.
     */
    public void reportReadEntryThirteen() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[248] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54792).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(248, 248501, 248501401));
    }

    /**
     * Inline ids 248/248501/248501403 with no fields.
     */
    public void reportReadEntryFourteen() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[251] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54813).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(248, 248501, 248501403));
    }


    /**
     * Sends 248501001 tagged "my-center" and nothing else.
     */
    public void reportMyCenterA() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[173] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54190).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248501001()[0], ReadReportIds.getReadId248501001()[1], ReadReportIds.getReadId248501001()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Sends 248504005 tagged "my-center".
     */
    public void reportMyCenterB() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[185] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54283).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248504005()[0], ReadReportIds.getReadId248504005()[1], ReadReportIds.getReadId248504005()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Sends 248504004 tagged "my-center".
     */
    public void reportMyCenterC() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[183] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54270).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248504004()[0], ReadReportIds.getReadId248504004()[1], ReadReportIds.getReadId248504004()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);

    }

    /**
     * Sends 248501003 tagged "my-center".
     */
    public void reportMyCenterD() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[175] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54205).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248501003()[0], ReadReportIds.getReadId248501003()[1], ReadReportIds.getReadId248501003()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * res goes unchanged to fieldsInt1 along with the tag; the id is 248505001.
     */
    public void reportMyCenterE(int res) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[189] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(res, this, 54314).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248505001()[0], ReadReportIds.getReadId248505001()[1], ReadReportIds.getReadId248505001()[2]);
        report.setFieldsInt1(res);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Unlike its my-center neighbours, this sends 248504007 without the "my-center" tag in
     * fieldsStr5.
     */
    public void reportMyCenterF() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[187] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54300).isSupported) {
                return;
            }
        }
        sendReport(new ReadOperationReport(ReadReportIds.getReadId248504007()[0], ReadReportIds.getReadId248504007()[1], ReadReportIds.getReadId248504007()[2]));
    }

    /**
     * Sends 248504006 tagged "my-center".
     */
    public void reportMyCenterG() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[186] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54295).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248504006()[0], ReadReportIds.getReadId248504006()[1], ReadReportIds.getReadId248504006()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Inline ids 247/247971/247971999 with the tag. The listen page report uses the same group
     * 248971 under a different tag.
     */
    public void reportMyCenterH() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[261] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54895).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247971, 247971999);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt1, not to fieldsInt2 as in the ReadCount methods; the inline id is
     * 248971101.
     */
    public void reportMyCenterI(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[262] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54897).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248971, 248971101);
        report.setFieldsStr5("my-center");
        report.setFieldsInt1(pos);
        sendReport(report);
    }

    /**
     * Inline ids 247/247973/247973999 with the tag.
     */
    public void reportMyCenterJ() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[264] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54917).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247973, 247973999);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Inline ids 247/247030/247030101 with the tag; reportReadUserLevel uses the same 247030
     * group.
     */
    public void reportMyCenterK() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[245] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54764).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247030, 247030101);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt1 with the tag; the inline id is 247501201, whose group 247501
     * reportMyCenterS also uses.
     */
    public void reportMyCenterL(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[262] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54902).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247501, 247501201);
        report.setFieldsInt1(pos);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Inline 248501202 with the tag; reportMyCenterN and reportMyCenterUgc send 248501203 and
     * 248501204.
     */
    public void reportMyCenterM() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[263] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54910).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248501, 248501202);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Inline 248501203 with the tag.
     */
    public void reportMyCenterN() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[263] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54908).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248501, 248501203);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt1 with the tag; the inline id is 248976101.
     */
    public void reportMyCenterO(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[264] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54915).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248976, 248976101);
        report.setFieldsInt1(pos);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Inline 247976999 with the tag.
     */
    public void reportMyCenterP() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[264] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54914).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247976, 247976999);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Sends 247505000 tagged "my-center".
     */
    public void reportMyCenterQ() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[161] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54090).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId247505000()[0], ReadReportIds.getReadId247505000()[1], ReadReportIds.getReadId247505000()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Sends 247503000 tagged "my-center".
     */
    public void reportMyCenterR() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[160] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54082).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId247503000()[0], ReadReportIds.getReadId247503000()[1], ReadReportIds.getReadId247503000()[2]);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * The int parameter named name is a number and goes to fieldsInt1. reportMyCenterStrName is
     * the string form under id 247504000.
     */
    public void reportMyCenterS(int name) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[158] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(name, this, 54067).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId247501000()[0], ReadReportIds.getReadId247501000()[1], ReadReportIds.getReadId247501000()[2]);
        report.setFieldsInt1(name);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * name goes to fieldsStr1 as it is, null included; the inline id is 248973101.
     */
    public void reportMyCenterStr(String name) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[264] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(name, this, 54918).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248973, 248973101);
        report.setFieldsStr5("my-center");
        report.setFieldsStr1(name);
        sendReport(report);
    }

    /**
     * name goes to fieldsStr1 with the tag; the id is 247504000.
     */
    public void reportMyCenterStrName(String name) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[160] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(name, this, 54086).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId247504000()[0], ReadReportIds.getReadId247504000()[1], ReadReportIds.getReadId247504000()[2]);
        report.setFieldsStr1(name);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * ugc goes through setUgcId with the tag; the inline id is 248501204.
     */
    public void reportMyCenterUgc(String ugc) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[263] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(ugc, this, 54912).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248501, 248501204);
        report.setUgcId(ugc);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * value goes to fieldsInt1, while the other ReadCount methods put pos in fieldsInt2; the
     * inline id is 248408004.
     */
    public void reportReadCountA(int value) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[259] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(value, this, 54880).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248408, 248408004);
        report.setFieldsInt1(value);
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 under 248520002; reportReadCountQ sends the paired 248520001.
     */
    public void reportReadCountP(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[210] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54486).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248520002()[0], ReadReportIds.getReadId248520002()[1], ReadReportIds.getReadId248520002()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 under 248520001.
     */
    public void reportReadCountQ(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[209] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54478).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248520001()[0], ReadReportIds.getReadId248520001()[1], ReadReportIds.getReadId248520001()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 under 248507002.
     */
    public void reportReadCountR(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[197] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54383).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248507002()[0], ReadReportIds.getReadId248507002()[1], ReadReportIds.getReadId248507002()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }


    /**
     * pos goes to fieldsInt2 under 248508003; the same group 248508 also serves reportReadCountU
     * and reportReadCountY.
     */
    public void reportReadCountX(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[195] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54368).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248508003()[0], ReadReportIds.getReadId248508003()[1], ReadReportIds.getReadId248508003()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 under 248508002.
     */
    public void reportReadCountY(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[195] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54361).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248508002()[0], ReadReportIds.getReadId248508002()[1], ReadReportIds.getReadId248508002()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 under 248506003, beside the 248506001 of reportReadCountT.
     */
    public void reportReadCountS(int pos) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[193] >> 2) & 1) > 0) {
            if (SwordProxy.proxyOneArg(pos, this, 54347).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(ReadReportIds.getReadId248506003()[0], ReadReportIds.getReadId248506003()[1], ReadReportIds.getReadId248506003()[2]);
        report.setFieldsInt2(pos);
        sendReport(report);
    }

    /**
     * songMid goes through setSongId with the "my-center" tag; the id is 248501004.
     */
    public void reportReadSongA(String songMid) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[176] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(songMid, this, 54216).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId248501004()[0],
                ReadReportIds.getReadId248501004()[1],
                ReadReportIds.getReadId248501004()[2]
        );
        report.setSongId(songMid);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Same layout as reportReadSongA under 248261201.
     */
    public void reportReadSongB(String songMid) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[177] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(songMid, this, 54222).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId248261201()[0],
                ReadReportIds.getReadId248261201()[1],
                ReadReportIds.getReadId248261201()[2]
        );
        report.setSongId(songMid);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * pos goes to fieldsInt2 and songMid through setSongId; the id is 247506000.
     */
    public void reportReadSongC(int pos, String songMid) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[161] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{pos, songMid}, this, 54093).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId247506000()[0],
                ReadReportIds.getReadId247506000()[1],
                ReadReportIds.getReadId247506000()[2]
        );
        report.setFieldsInt2(pos);
        report.setSongId(songMid);
        sendReport(report);
    }

    /**
     * Same layout as reportReadSongC under 247508000.
     */
    public void reportReadSongD(int pos, String songMid) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[162] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{pos, songMid}, this, 54100).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId247508000()[0],
                ReadReportIds.getReadId247508000()[1],
                ReadReportIds.getReadId247508000()[2]
        );
        report.setFieldsInt2(pos);
        report.setSongId(songMid);
        sendReport(report);
    }

    /**
     * The argument order is (fromPage, songId, dialog), but dialog fills fieldsInt1 and fromPage
     * fills fieldsInt2. reportReadSongF takes dialog first instead.
     */
    public void reportReadSongE(int fromPage, String songId, int dialog) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[254] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{fromPage, songId, dialog}, this, 54836).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(384, 384004, 384004999);
        report.setFieldsInt1(dialog);
        report.setFieldsInt2(fromPage);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * dialog goes to fieldsInt1 and songId through setSongId; the inline id is 247411999.
     */
    public void reportReadSongF(int dialog, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[260] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{dialog, songId}, this, 54883).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247411, 247411999);
        report.setFieldsInt1(dialog);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * level is a long passed to setUserLevel and dialog goes to fieldsInt1, plus the tag; the
     * inline id is 247030601.
     */
    public void reportReadUserLevel(long level, int dialog) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[264] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{level, dialog}, this, 54920).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030601);
        report.setUserLevel(level);
        report.setFieldsInt1(dialog);
        report.setFieldsStr5("my-center");
        sendReport(report);
    }

    /**
     * Same layout as reportReadSongC under 247507000.
     */
    public void reportReadSongG(int pos, String songMid) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[162] >> 1) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{pos, songMid}, this, 54098).isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(
                ReadReportIds.getReadId247507000()[0],
                ReadReportIds.getReadId247507000()[1],
                ReadReportIds.getReadId247507000()[2]);
        report.setFieldsInt2(pos);
        report.setSongId(songMid);
        sendReport(report);
    }

    /**
     * Write report 384001013. isDownload sets both the constructor's boolean and fieldsInt1 (2
     * when true, 1 when false). dialog goes to fieldsInt2, and the ugcId parameter is the value
     * setTraceId receives.
     */
    public void reportRecSong(boolean isDownload, int dialog, String songId, String ugcId, String traceId, String from, String activity_id) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[243] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isDownload, dialog, songId, ugcId, traceId, from, activity_id}, this, 54748).isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(WriteReportIds.getWriteId384001013()[0],
                        WriteReportIds.getWriteId384001013()[1],
                        WriteReportIds.getWriteId384001013()[2], isDownload);
        writeOperationReport.setFieldsInt1(isDownload ? 2 : 1);
        writeOperationReport.setFieldsInt2(dialog);
        writeOperationReport.setSongId(songId);
        writeOperationReport.setTraceId(ugcId);
        // The steps run in order and stop at the first failure. setAlgorithmType always runs. If
        // activity_id is not a decimal long, for example "abc", "" or null (all of which make
        // parseLong throw NumberFormatException), neither rec field is set. With activity_id "12"
        // and from "x", rec type becomes 12 and rec source id stays unset. The report is sent in
        // every case.
        try {
            writeOperationReport.setAlgorithmType(traceId);
            writeOperationReport.setRecType(Long.parseLong(activity_id));
            writeOperationReport.setRecSourceId(Long.parseLong(from));
        } catch (NumberFormatException e) {
            // ignore
        }
        sendReport(writeOperationReport);
    }

    /**
     * Same shape as reportRecSong under id 384001018. Here abtest is paired with setRecType and
     * activity_id with setRecSourceId, and a debug log follows the setters.
     */
    public void reportLocalAccDownloadVodRecSong(boolean isDownload, int res, String songId, String ugcId, String traceId, String activity_id, String abtest) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[236] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isDownload, res, songId, ugcId, traceId, activity_id, abtest}, this, 54696).isSupported) {
                return;
            }
        }
        WriteOperationReport writeOperationReport =
                new WriteOperationReport(WriteReportIds.getWriteId384001018()[0],
                        WriteReportIds.getWriteId384001018()[1],
                        WriteReportIds.getWriteId384001018()[2], isDownload);
        writeOperationReport.setFieldsInt1(isDownload ? 2 : 1);
        writeOperationReport.setFieldsInt2(res);
        writeOperationReport.setSongId(songId);
        writeOperationReport.setTraceId(ugcId);
        // As in reportRecSong, a NumberFormatException skips the remaining setters. If abtest
        // fails, neither rec field is set; if only activity_id fails, rec type is kept.
        try {
            writeOperationReport.setAlgorithmType(traceId);
            writeOperationReport.setRecType(Long.parseLong(abtest));
            writeOperationReport.setRecSourceId(Long.parseLong(activity_id));
        } catch (NumberFormatException e) {
            // ignore
        }
        // Built from the raw parameters after the try, so it logs even when parsing failed.
        LogUtil.d(TAG, "reportLocalAccDownloadVodRecSong(), traceId = " + ugcId + ",algorithmType = "
                + traceId + ", recType = " + activity_id + ", recSource = " + abtest);
        sendReport(writeOperationReport);
    }

    /**
     * Write report 248517001; the one boolean supplies both the constructor's flag and fieldsInt1
     * as 2 for true or 1 for false.
     */
    public void reportWriteMaskFlag(boolean flag) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[233] >> 0) & 1) > 0) {
            if (SwordProxy.proxyOneArg(flag, this, 54665).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new WriteOperationReport(
                WriteReportIds.getWriteId248517001()[0],
                WriteReportIds.getWriteId248517001()[1],
                WriteReportIds.getWriteId248517001()[2],
                flag
        );
        report.setFieldsInt1(flag ? 2 : 1);
        sendReport(report);
    }

    /**
     * Same pattern as reportWriteMaskFlag, under 248516001.
     */
    public void reportWriteFlag(boolean isFullScreen) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[231] >> 6) & 1) > 0) {
            if (SwordProxy.proxyOneArg(isFullScreen, this, 54655).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new WriteOperationReport(
                WriteReportIds.getWriteId248516001()[0],
                WriteReportIds.getWriteId248516001()[1],
                WriteReportIds.getWriteId248516001()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        sendReport(report);
    }

    /**
     * Write report 384001008, reached from reportByType for types 501 and 502. As in every
     * reportWriteType method, isFullScreen is both the constructor flag and fieldsInt1 (true gives
     * 2, false gives 1), fid goes to fieldsInt2 and songId through setSongId.
     */
    public void reportWriteTypeP(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[224] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54600).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001008()[0],
                WriteReportIds.getWriteId384001008()[1],
                WriteReportIds.getWriteId384001008()[2],
                isFullScreen);
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001010, reached from reportByType for type 8.
     */
    public void reportWriteFlagB(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[228] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54631).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001010()[0],
                WriteReportIds.getWriteId384001010()[1],
                WriteReportIds.getWriteId384001010()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001006, reached from reportByType for type 3.
     */
    public void reportWriteTypeQ(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[221] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54576).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001006()[0],
                WriteReportIds.getWriteId384001006()[1],
                WriteReportIds.getWriteId384001006()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001009, reached from reportByType for type 7.
     */
    public void reportWriteTypeR(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[226] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54614).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001009()[0],
                WriteReportIds.getWriteId384001009()[1],
                WriteReportIds.getWriteId384001009()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001011, reached from reportByType for type 9.
     */
    public void reportWriteTypeS(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[230] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54646).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001011()[0],
                WriteReportIds.getWriteId384001011()[1],
                WriteReportIds.getWriteId384001011()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001001, the default target of reportByType, so every unlisted type,
     * including 19, ends here.
     */
    public void reportWriteTypeT(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[214] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54518).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001001()[0],
                WriteReportIds.getWriteId384001001()[1],
                WriteReportIds.getWriteId384001001()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001004, reached from reportByType for type 203.
     */
    public void reportWriteTypeU(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[218] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54549).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001004()[0],
                WriteReportIds.getWriteId384001004()[1],
                WriteReportIds.getWriteId384001004()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setSongId(songId);
        report.setFieldsInt2(fid);
        sendReport(report);
    }

    /**
     * Write report 384001002, reached from reportByType for type 201.
     */
    public void reportWriteTypeV(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[215] >> 6) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54527).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001002()[0],
                WriteReportIds.getWriteId384001002()[1],
                WriteReportIds.getWriteId384001002()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001003, reached from reportByType for type 202.
     */
    public void reportWriteTypeW(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[217] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54539).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001003()[0],
                WriteReportIds.getWriteId384001003()[1],
                WriteReportIds.getWriteId384001003()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001005, reached from reportByType for type 204.
     */
    public void reportWriteTypeX(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[220] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54564).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001005()[0],
                WriteReportIds.getWriteId384001005()[1],
                WriteReportIds.getWriteId384001005()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001019, reached from reportByType for type 208.
     */
    public void reportWriteTypeY(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[239] >> 5) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54718).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001019()[0],
                WriteReportIds.getWriteId384001019()[1],
                WriteReportIds.getWriteId384001019()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }

    /**
     * Write report 384001012, reached from reportByType for type 209.
     */
    public void reportWriteTypeZ(boolean isFullScreen, int fid, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[241] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, fid, songId}, this, 54733).isSupported){
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001012()[0],
                WriteReportIds.getWriteId384001012()[1],
                WriteReportIds.getWriteId384001012()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(fid);
        report.setSongId(songId);
        sendReport(report);
    }


    /**
     * Write report 384001007, reached for type 4 and for the whole 40000 to 49999 range. The
     * second argument is named tab, but it fills fieldsInt2 just as fid does in the sibling
     * methods.
     */
    public void reportWriteLocalFlag(boolean isFullScreen, int tab, String songId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[223] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isFullScreen, tab, songId}, this, 54589).isSupported) {
                return;
            }
        }
        WriteOperationReport report = new WriteOperationReport(
                WriteReportIds.getWriteId384001007()[0],
                WriteReportIds.getWriteId384001007()[1],
                WriteReportIds.getWriteId384001007()[2],
                isFullScreen
        );
        report.setFieldsInt1(isFullScreen ? 2 : 1);
        report.setFieldsInt2(tab);
        report.setSongId(songId);
        sendReport(report);
    }


    /**
     * Inline 248971302 tagged "listen" in fieldsStr5, where the my-center reports use "my-center".
     */
    public void reportListenPage() {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[262] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 54900).isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(248, 248971, 248971302);
        report.setFieldsStr5("listen");
        sendReport(report);
    }

    /**
     * Write report 384002002, reached from reportListenWriteByType for type 9. An isRefresh of 1
     * gives false to the constructor, and any other value, such as 0 or 2, gives true. The raw
     * isRefresh also goes to fieldsInt1.
     */
    public void reportListenWrite(int isRefresh, int recCnt, long ugcMask, String ugcId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[265] >> 7) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isRefresh, recCnt, ugcMask, ugcId}, this, 54928).isSupported) {
                return;
            }
        }
        WriteOperationReport report =
                new WriteOperationReport(384,
                        384002,
                        384002002, (isRefresh != 1));
        report.setFieldsInt1(isRefresh);
        report.setFieldsInt2(recCnt);
        // The second mask passed here is always 0L.
        report.setUgcMasks(ugcMask, 0L);
        report.setUgcId(ugcId);
        report.setFieldsStr5("listen");
        sendReport(report);
    }

    /**
     * Identical to reportListenWrite except for the id 384002003; reached for type 210.
     */
    public void reportListenWriteB(int isRefresh, int recCnt, long ugcMask, String ugcId) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[266] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isRefresh, recCnt, ugcMask, ugcId}, this, 54931).isSupported) {
                return;
            }
        }
        WriteOperationReport report =
                new WriteOperationReport(384,
                        384002,
                        384002003, (isRefresh != 1));
        report.setFieldsInt1(isRefresh);
        report.setFieldsInt2(recCnt);
        report.setUgcMasks(ugcMask, 0L);
        report.setUgcId(ugcId);
        report.setFieldsStr5("listen");
        sendReport(report);
    }

    /**
     * Type 9 and type 210 each select one report; any other value, for example 0, sends nothing.
     */
    public void reportListenWriteByType(int isRefresh, int recCnt, long ugcMask, String ugcId, int type) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[265] >> 2) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{isRefresh, recCnt, ugcMask, ugcId, type}, this, 54923).isSupported) {
                return;
            }
        }
        if (type == 9) {
            reportListenWrite(isRefresh, recCnt, ugcMask, ugcId);
        } else if (type == 210) {
            reportListenWriteB(isRefresh, recCnt, ugcMask, ugcId);
        }
    }



    // Reports of the download manage list (RenteTraManageAdapter): a task paused, resumed, started
    // or deleted, all paused or resumed, and the number of items exported. Group 248521.
    public void reportPauseClick() {
        // The download-manage reports have no guard of their own; the only SwordProxy check they
        // pass through is the one in sendReport.
        sendReport(new ReadOperationReport(248, 248521, 248521001));
    }

    public void reportResumeClick() {
        sendReport(new ReadOperationReport(248, 248521, 248521002));
    }

    /** state: the task's download state when clicked; songMid: the song's mid. */
    public void reportDownloadClick(int state, String songMid) {
        // state is recorded in fieldsInt1 exactly as given; there is no check of its range.
        ReadOperationReport report = new ReadOperationReport(248, 248521, 248521003);
        report.setFieldsInt1(state);
        report.setSongId(songMid);
        sendReport(report);
    }

    public void reportDeleteAccompany() {
        // Sends 248521004 with no fields; reportDeleteProduct uses the next id.
        sendReport(new ReadOperationReport(248, 248521, 248521004));
    }

    public void reportDeleteProduct() {
        sendReport(new ReadOperationReport(248, 248521, 248521005));
    }

    public void reportPauseAll() {
        // Sends 248521006; reportResumeAll sends 248521007.
        sendReport(new ReadOperationReport(248, 248521, 248521006));
    }

    public void reportResumeAll() {
        sendReport(new ReadOperationReport(248, 248521, 248521007));
    }

    public void reportExportCount(int count) {
        ReadOperationReport report = new ReadOperationReport(248, 248521, 248521008);
        // A count of 0 is still reported; the value is not checked.
        report.setFieldsInt1(count);
        sendReport(report);
    }

    /**
     * Every report built in this class ends here. The method is final, so a subclass cannot
     * override it to skip the guard or the null check.
     */
    public final void sendReport(AbstractClickReport report) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[155] >> 0) & 1) > 0) {
            // The guard passes the report itself as the argument; if the proxy handles it, the
            // manager is never called.
            if (SwordProxy.proxyOneArg(report, this, 54041).isSupported) {
                return;
            }
        }
        // With a null manager the report disappears without a log line.
        if (reportManager != null) {
            reportManager.report(report);
        }
    }

    /**
     * Each array holds the three ints given in order to a ReadOperationReport constructor. The
     * getters return the array object itself, not a copy, so callers must treat the contents as
     * read-only: writing an element would change the ids of every later report.
     */
    public static class ReadReportIds {
        /**
         * In each entry, the first value repeats the leading three digits of the middle one, and
         * the middle one repeats the leading digits of the last, as in {248, 248506, 248506001};
         * the field name repeats the last value.
         */
        public static final int[] readId247501000 = new int[]{247, 247501, 247501000};
        public static final int[] readId247502000 = new int[]{247, 247502, 247502000};
        public static final int[] readId247518000 = new int[]{247, 247518, 247518000};
        public static final int[] readId247519000 = new int[]{247, 247519, 247519000};
        public static final int[] readId248512001 = new int[]{248, 248512, 248512001};
        public static final int[] readId248513001 = new int[]{248, 248513, 248513001};
        public static final int[] readId248513003 = new int[]{248, 248513, 248513003};
        public static final int[] readId248501001 = new int[]{248, 248501, 248501001};
        public static final int[] readId248501002 = new int[]{248, 248501, 248501002};
        public static final int[] readId248501003 = new int[]{248, 248501, 248501003};
        public static final int[] readId248501004 = new int[]{248, 248501, 248501004};
        public static final int[] readId247503000 = new int[]{247, 247503, 247503000};
        public static final int[] readId248261201 = new int[]{248, 248261, 248261201};
        public static final int[] readId248501005 = new int[]{248, 248501, 248501005};
        public static final int[] readId248503001 = new int[]{248, 248503, 248503001};
        public static final int[] readId248504001 = new int[]{248, 248504, 248504001};
        public static final int[] readId248504002 = new int[]{248, 248504, 248504002};
        public static final int[] readId248504003 = new int[]{248, 248504, 248504003};
        public static final int[] readId248504004 = new int[]{248, 248504, 248504004};
        public static final int[] readId248504005 = new int[]{248, 248504, 248504005};
        public static final int[] readId248504006 = new int[]{248, 248504, 248504006};
        public static final int[] readId248504007 = new int[]{248, 248504, 248504007};
        public static final int[] readId247504000 = new int[]{247, 247504, 247504000};
        public static final int[] readId248505001 = new int[]{248, 248505, 248505001};
        public static final int[] readId248515000 = new int[]{248, 248515, 248515000};
        public static final int[] readId248506001 = new int[]{248, 248506, 248506001};
        public static final int[] readId248506002 = new int[]{248, 248506, 248506002};
        public static final int[] readId248506003 = new int[]{248, 248506, 248506003};
        public static final int[] readId248508001 = new int[]{248, 248508, 248508001};
        public static final int[] readId248508002 = new int[]{248, 248508, 248508002};
        public static final int[] readId248508003 = new int[]{248, 248508, 248508003};
        public static final int[] readId248507001 = new int[]{248, 248507, 248507001};
        public static final int[] readId248507002 = new int[]{248, 248507, 248507002};
        public static final int[] readId247505000 = new int[]{247, 247505, 247505000};
        public static final int[] readId248509001 = new int[]{248, 248509, 248509001};
        public static final int[] readId248509002 = new int[]{248, 248509, 248509002};
        public static final int[] readId248510001 = new int[]{248, 248510, 248510001};
        public static final int[] readId248510002 = new int[]{248, 248510, 248510002};
        public static final int[] readId248510003 = new int[]{248, 248510, 248510003};
        public static final int[] readId248511001 = new int[]{248, 248511, 248511001};
        public static final int[] readId248511002 = new int[]{248, 248511, 248511002};
        public static final int[] readId248518001 = new int[]{248, 248518, 248518001};
        public static final int[] readId248519001 = new int[]{248, 248519, 248519001};
        public static final int[] readId247520000 = new int[]{247, 247520, 247520000};
        public static final int[] readId248520002 = new int[]{248, 248520, 248520002};
        public static final int[] readId248520001 = new int[]{248, 248520, 248520001};
        public static final int[] readId247507000 = new int[]{247, 247507, 247507000};
        public static final int[] readId247508000 = new int[]{247, 247508, 247508000};
        public static final int[] readId247509000 = new int[]{247, 247509, 247509000};
        public static final int[] readId247510000 = new int[]{247, 247510, 247510000};
        public static final int[] readId247506000 = new int[]{247, 247506, 247506000};
        public static final int[] readId247511000 = new int[]{247, 247511, 247511000};


        /**
         * Used by reportMyCenterS.
         */
        public static int[] getReadId247501000() {
            return readId247501000;
        }

        /**
         * Used by reportReadSongStr.
         */
        public static int[] getReadId247502000() {
            return readId247502000;
        }

        public static int[] getReadId247518000() {
            return readId247518000;
        }

        public static int[] getReadId247519000() {
            return readId247519000;
        }

        public static int[] getReadId248512001() {
            return readId248512001;
        }

        public static int[] getReadId248501001() {
            return readId248501001;
        }

        public static int[] getReadId248501002() {
            return readId248501002;
        }

        public static int[] getReadId248501003() {
            return readId248501003;
        }

        /**
         * Used by reportReadSongA.
         */
        public static int[] getReadId248501004() {
            return readId248501004;
        }

        public static int[] getReadId247503000() {
            return readId247503000;
        }

        /**
         * Used by reportReadSongB.
         */
        public static int[] getReadId248261201() {
            return readId248261201;
        }

        public static int[] getReadId248501005() {
            return readId248501005;
        }

        public static int[] getReadId248503001() {
            return readId248503001;
        }

        public static int[] getReadId248504001() {
            return readId248504001;
        }

        public static int[] getReadId248504002() {
            return readId248504002;
        }

        public static int[] getReadId248504004() {
            return readId248504004;
        }

        public static int[] getReadId248504005() {
            return readId248504005;
        }

        public static int[] getReadId248504006() {
            return readId248504006;
        }

        public static int[] getReadId248504007() {
            return readId248504007;
        }

        /**
         * Used by reportMyCenterStrName.
         */
        public static int[] getReadId247504000() {
            return readId247504000;
        }

        public static int[] getReadId248505001() {
            return readId248505001;
        }

        /**
         * Used by reportReadSongId.
         */
        public static int[] getReadId248515000() {
            return readId248515000;
        }

        public static int[] getReadId248506001() {
            return readId248506001;
        }

        public static int[] getReadId248506003() {
            return readId248506003;
        }

        public static int[] getReadId248508001() {
            return readId248508001;
        }

        public static int[] getReadId248508002() {
            return readId248508002;
        }

        public static int[] getReadId248508003() {
            return readId248508003;
        }

        public static int[] getReadId248507001() {
            return readId248507001;
        }

        public static int[] getReadId248507002() {
            return readId248507002;
        }

        public static int[] getReadId247505000() {
            return readId247505000;
        }

        public static int[] getReadId248509002() {
            return readId248509002;
        }

        public static int[] getReadId248510001() {
            return readId248510001;
        }

        public static int[] getReadId248510003() {
            return readId248510003;
        }

        public static int[] getReadId248518001() {
            return readId248518001;
        }

        public static int[] getReadId248519001() {
            return readId248519001;
        }

        /**
         * Used by reportNoWifiExposure.
         */
        public static int[] getReadId247520000() {
            return readId247520000;
        }

        public static int[] getReadId248520002() {
            return readId248520002;
        }

        public static int[] getReadId248520001() {
            return readId248520001;
        }

        public static int[] getReadId247507000() {
            return readId247507000;
        }

        public static int[] getReadId247508000() {
            return readId247508000;
        }

        /**
         * Used by reportReadSongPlay.
         */
        public static int[] getReadId247509000() {
            return readId247509000;
        }

        public static int[] getReadId247510000() {
            return readId247510000;
        }

        /**
         * Used by reportReadSongC.
         */
        public static int[] getReadId247506000() {
            return readId247506000;
        }
    }

    /**
     * Holds triples in the same layout for WriteOperationReport, whose constructor also takes a
     * boolean that the calling method supplies. The getters return the shared arrays as
     * ReadReportIds does, so the same read-only rule applies.
     */
    public static class WriteReportIds {
        /**
         * The 384001xxx entries serve the targets of reportByType and the two rec-song reports;
         * 248516001 and 248517001 serve reportWriteFlag and reportWriteMaskFlag.
         */
        public static final int[] writeId384001001 = new int[]{384, 384001, 384001001};
        public static final int[] writeId384001002 = new int[]{384, 384001, 384001002};
        public static final int[] writeId384001003 = new int[]{384, 384001, 384001003};
        public static final int[] writeId384001004 = new int[]{384, 384001, 384001004};
        public static final int[] writeId384001005 = new int[]{384, 384001, 384001005};
        public static final int[] writeId384001006 = new int[]{384, 384001, 384001006};
        public static final int[] writeId384001007 = new int[]{384, 384001, 384001007};
        public static final int[] writeId384001008 = new int[]{384, 384001, 384001008};
        public static final int[] writeId384001008b = new int[]{384, 384001, 384001008};
        public static final int[] writeId384001009 = new int[]{384, 384001, 384001009};
        public static final int[] writeId384001010 = new int[]{384, 384001, 384001010};
        public static final int[] writeId384001011 = new int[]{384, 384001, 384001011};
        public static final int[] writeId384001018 = new int[]{384, 384001, 384001018};
        public static final int[] writeId384001019 = new int[]{384, 384001, 384001019};
        public static final int[] writeId384001012 = new int[]{384, 384001, 384001012};
        public static final int[] writeId384001013 = new int[]{384, 384001, 384001013};
        public static final int[] writeId248516001 = new int[]{248, 248516, 248516001};
        public static final int[] writeId248517001 = new int[]{248, 248517, 248517001};
        public static final int[] writeId385001001 = new int[]{385, 385001, 385001001};


        /**
         * Used by reportWriteTypeT, the default branch of reportByType.
         */
        public static int[] getWriteId384001001() {
            return writeId384001001;
        }

        public static int[] getWriteId384001002() {
            return writeId384001002;
        }

        public static int[] getWriteId384001003() {
            return writeId384001003;
        }

        public static int[] getWriteId384001004() {
            return writeId384001004;
        }

        public static int[] getWriteId384001005() {

            return writeId384001005;
        }

        public static int[] getWriteId384001006() {
            return writeId384001006;
        }

        public static int[] getWriteId384001007() {
            return writeId384001007;
        }

        /**
         * Used by reportWriteTypeP for types 501 and 502.
         */
        public static int[] getWriteId384001008() {
            return writeId384001008;
        }

        public static int[] getWriteId384001009() {
            return writeId384001009;
        }

        public static int[] getWriteId384001010() {
            return writeId384001010;
        }

        public static int[] getWriteId384001011() {
            return writeId384001011;
        }

        /**
         * Used by reportWriteFlag.
         */
        public static int[] getWriteId248516001() {
            return writeId248516001;
        }

        /**
         * Used by reportWriteMaskFlag.
         */
        public static int[] getWriteId248517001() {
            return writeId248517001;
        }

        /**
         * Used by reportLocalAccDownloadVodRecSong, which reportByType calls for type 207.
         */
        public static int[] getWriteId384001018() {
            return writeId384001018;
        }

        /**
         * Used by reportWriteTypeY for type 208.
         */
        public static int[] getWriteId384001019() {
            return writeId384001019;
        }

        /**
         * Used by reportWriteTypeZ for type 209.
         */
        public static int[] getWriteId384001012() {
            return writeId384001012;
        }

        /**
         * Used by reportRecSong, which reportByType calls for type 18.
         */
        public static int[] getWriteId384001013() {
            return writeId384001013;
        }
    }
}
