/*
 * Builds click reports for party, chorus, purchase-page and lucky-gift events and sends them to a
 * ClickReportManager through sendReport; two methods instead emit stat events directly. A shared
 * instance is created lazily by getInstance, while the constructor stays public. Each method opens
 * with the same guard: one bit of SwordSwitches.switches18 is tested and, only when it is set, a
 * SwordProxy call decides whether the body is skipped. Many reports are also passed to the party
 * service's rd or filled by a QuadeLio's fillReport, and where those calls fall against the
 * explicit setters decides which value a shared field keeps.
 */
package app.report2;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.ReportTransform;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.QuadeLio;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.common.reporter.FirebaseReportManager;
import statistic.StatReporter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class QuadeLioReporter {
    /**
     * The field is volatile so that an instance written under the lock is seen by threads that
     * read it outside the lock in getInstance.
     */
    public static volatile QuadeLioReporter instance;
    /**
     * These hold the values 1 to 3, the same values that reportQuadeLioTag and reportQuadeLioBuy
     * write to fieldsInt6 for modes 0 to 2.
     */
    public static int MODE_ONE = 1;
    public static int MODE_THREE = 3;
    public static int MODE_TWO = 2;
    /**
     * Every click report built here is handed to this manager; it is set in the constructor.
     */
    public ClickReportManager reportManager;

    /**
     * The constructor is public, so a reporter can also be built around a manager other than the
     * shared one.
     */
    public QuadeLioReporter(ClickReportManager clickReportManager) {
        this.reportManager = clickReportManager;
    }

    /**
     * Returns the shared reporter, creating it with ClickReportManager.getInstance() on first use.
     */
    public static QuadeLioReporter getInstance() {
        byte[] switches = SwordSwitches.switches18;
        // When the switch bit is set and the proxy supports the call, the proxy's result, cast to
        // this class, is returned instead and no instance is created or read.
        if (switches != null && ((switches[44] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 41154);
            if (result.isSupported) {
                return (QuadeLioReporter) result.result;
            }
        }
        // This is double-checked locking. The outer check skips the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (QuadeLioReporter.class) {
                if (instance == null) {
                    instance = new QuadeLioReporter(ClickReportManager.getInstance());
                }
            }
        }
        return instance;
    }

    public void reportPartyStart() {
        byte[] switches = SwordSwitches.switches18;
        // The body runs unless all three hold: the array exists, the bit is set, and the proxy
        // supports the call. The proxy is asked only when the first two hold. Every other method
        // here uses this guard with its own bit and id.
        if (switches == null || ((switches[53] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41231).isSupported) {
            // The party lifecycle reports share their first two ids and differ only in the third.
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947004);
            // The report is given to the party service's rd before sending, so whatever rd writes
            // travels with it.
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyStatus(int status) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[54] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(status), this, 41239).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947005);
            Modular.getPartyService().rd(readOperationReport);
            // The status is set after rd, so it wins over any value rd left in fieldsInt1.
            readOperationReport.setFieldsInt1(status);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyClose() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[57] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41258).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947008);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyNote(String note) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[56] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(note, this, 41250).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947007);
            Modular.getPartyService().rd(readOperationReport);
            // The note is written after rd, so it replaces anything rd put in fieldsStr1.
            readOperationReport.setFieldsStr1(note);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyPause() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[53] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41226).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947003);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyToUid(long toUid) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[52] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(Long.valueOf(toUid), this, 41218).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947002);
            Modular.getPartyService().rd(readOperationReport);
            // The uid is set after rd, so this uid is the one sent.
            readOperationReport.setToUid(toUid);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyLeave() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[55] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41247).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947006);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyOpenPanel() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[51] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41216).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248947, 248947001);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyRefresh() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[50] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41205).isSupported) {
            // Shares its first two ids with reportPartyBegin and differs from it only in the
            // third.
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247947, 247947002);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportChorusJoin(int chorusType, int firstValue, int secondValue) {
        byte[] switches = SwordSwitches.switches18;
        // Chorus reports do not pass through rd. Only the chorus type and the two int fields are
        // set on top of the constructor's ids.
        if (switches == null || ((switches[48] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(chorusType), Integer.valueOf(firstValue), Integer.valueOf(secondValue)}, this, 41185).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(244, 244001, 244001001);
            readOperationReport.setChorusType(chorusType);
            readOperationReport.setFieldsInt1(firstValue);
            readOperationReport.setFieldsInt2(secondValue);
            sendReport(readOperationReport);
        }
    }

    public void reportChorusLeave(int chorusType, int firstValue, int secondValue) {
        byte[] switches = SwordSwitches.switches18;
        // Mirrors reportChorusJoin, with the same fields but a different third id.
        if (switches == null || ((switches[48] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(chorusType), Integer.valueOf(firstValue), Integer.valueOf(secondValue)}, this, 41192).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(244, 244001, 244001003);
            readOperationReport.setChorusType(chorusType);
            readOperationReport.setFieldsInt1(firstValue);
            readOperationReport.setFieldsInt2(secondValue);
            sendReport(readOperationReport);
        }
    }

    public void reportPartyShare() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[80] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41447).isSupported) {
            // Unlike the other party reports, the share report adds a constant field.
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247951, 247951996);
            Modular.getPartyService().rd(readOperationReport);
            // The constant 5 is written after rd, so it overrides anything rd put in fieldsInt2.
            readOperationReport.setFieldsInt2(5L);
            sendReport(readOperationReport);
        }
    }

    public void sendReport(AbstractClickReport abstractClickReport) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[45] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(abstractClickReport, this, 41162).isSupported) {
            // Every click report built in this class reaches reportManager only through this call.
            this.reportManager.report(abstractClickReport);
        }
    }

    public void reportBuyPage(int buyPage) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[47] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(buyPage), this, 41177).isSupported) {
            // Purchase-page reports use the two-id constructor, carry only the page number and
            // skip rd.
            ReadOperationReport readOperationReport = new ReadOperationReport(1013, 1013002);
            readOperationReport.setmBuyPage(buyPage);
            sendReport(readOperationReport);
        }
    }

    public void reportBuyPageExit(int buyPage) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[46] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(buyPage), this, 41174).isSupported) {
            // This is the exit counterpart of reportBuyPage, with the same field and a different
            // second id.
            ReadOperationReport readOperationReport = new ReadOperationReport(1013, 1013001);
            readOperationReport.setmBuyPage(buyPage);
            sendReport(readOperationReport);
        }
    }

    /**
     * Emits a stat event with the caller's event name and code.
     */
    public void reportGiftCode(String event, int code) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[78] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{event, Integer.valueOf(code)}, this, 41431).isSupported) {
            // This goes to StatReporter directly, not through sendReport, so neither the
            // sendReport guard nor reportManager is involved. The third argument is always null
            // here.
            StatReporter.report(event, code, null);
        }
    }

    /**
     * quadeLio must be non-null. fillReport runs first, and the explicit fields then overwrite
     * anything it set.
     */
    public void reportQuadeLioSend(QuadeLio quadeLio, long fieldsInt4, String fieldsStr1, long fieldsInt5) {
        byte[] switches = SwordSwitches.switches18;
        // Primitive arguments are boxed into the Object array handed to the proxy, in parameter
        // order.
        if (switches == null || ((switches[61] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt4), fieldsStr1, Long.valueOf(fieldsInt5)}, this, 41289).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080002);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsInt4(fieldsInt4);
            readOperationReport.setFieldsStr1(fieldsStr1);
            readOperationReport.setFieldsInt5(fieldsInt5);
            sendReport(readOperationReport);
        }
    }

    public void reportBuyPageShow(int buyPage) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[45] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(buyPage), this, 41167).isSupported) {
            // This is the show event for the same purchase page, under its own pair of ids.
            ReadOperationReport readOperationReport = new ReadOperationReport(1002, 1002001);
            readOperationReport.setmBuyPage(buyPage);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftEntry(QuadeLio quadeLio) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[58] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 41265).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247080, 247080001);
            // fillReport runs before rd here, so rd's value wins for any field both of them write.
            quadeLio.fillReport(readOperationReport);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportJoinState(int fieldsInt1, String fieldsStr1, boolean joined, String fieldsStr3, ReportTransform reportTransform) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[77] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fieldsInt1), fieldsStr1, Boolean.valueOf(joined), fieldsStr3, reportTransform}, this, 41419).isSupported) {
            // The variable is declared as AbstractClickReport, so only setters of that type are
            // used below.
            AbstractClickReport readOperationReport = new ReadOperationReport(248, 248121, 248121213);
            // The transform is optional and runs first, so the four fields set below overwrite
            // whatever it wrote to them.
            if (reportTransform != null) {
                reportTransform.transform(readOperationReport);
            }
            readOperationReport.setFieldsInt1(fieldsInt1);
            readOperationReport.setFieldsStr1(fieldsStr1);
            // The boolean is sent as text: true gives "joined" and false gives "unjoined".
            readOperationReport.setFieldsStr2(joined ? "joined" : "unjoined");
            readOperationReport.setFieldsStr3(fieldsStr3);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftPick(QuadeLio quadeLio, long fieldsInt5, String fieldsStr1) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[75] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt5), fieldsStr1}, this, 41405).isSupported) {
            // The three lucky-gift pick reports share this body and differ only in their ids.
            // fillReport runs first, so the given string and fieldsInt5 take precedence over its
            // values.
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080201);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsStr1(fieldsStr1);
            readOperationReport.setFieldsInt5(fieldsInt5);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftPickAlt(QuadeLio quadeLio, long fieldsInt5, String fieldsStr1) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[76] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt5), fieldsStr1}, this, 41412).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080202);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsStr1(fieldsStr1);
            readOperationReport.setFieldsInt5(fieldsInt5);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftPickThird(QuadeLio quadeLio, long fieldsInt5, String fieldsStr1) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[74] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt5), fieldsStr1}, this, 41400).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247080, 247080201);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsStr1(fieldsStr1);
            readOperationReport.setFieldsInt5(fieldsInt5);
            sendReport(readOperationReport);
        }
    }

    /**
     * Tag reports record the given string, whether the tag is selected, and the mode, on top of
     * fillReport's fields.
     */
    public void reportQuadeLioTag(QuadeLio quadeLio, String fieldsStr1, boolean selected, int mode) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[65] >> 2) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, fieldsStr1, Boolean.valueOf(selected), Integer.valueOf(mode)}, this, 41323).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080006);
            quadeLio.fillReport(readOperationReport);
            // A selected tag is sent as 2 and an unselected one as 1.
            readOperationReport.setFieldsInt7(selected ? 2L : 1L);
            readOperationReport.setFieldsStr1(fieldsStr1);
            // Modes 0, 1 and 2 become 1, 2 and 3; any other mode leaves fieldsInt6 unset. For
            // example, mode 1 sends 2.
            if (mode == 0) {
                readOperationReport.setFieldsInt6(1L);
            } else if (mode == 1) {
                readOperationReport.setFieldsInt6(2L);
            } else if (mode == 2) {
                readOperationReport.setFieldsInt6(3L);
            }
            sendReport(readOperationReport);
        }
    }

    public void reportQuadeLioOpen(QuadeLio quadeLio) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[62] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 41302).isSupported) {
            // The open, click, link and view reports carry only fillReport's fields plus their
            // listed arguments, and none of them calls rd.
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080003);
            quadeLio.fillReport(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportQuadeLioClick(QuadeLio quadeLio, String fieldsStr1) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[63] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, fieldsStr1}, this, 41309).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080004);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsStr1(fieldsStr1);
            sendReport(readOperationReport);
        }
    }

    public void reportQuadeLioLink(QuadeLio quadeLio, long fieldsInt4, String fieldsStr1) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[64] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt4), fieldsStr1}, this, 41317).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080005);
            quadeLio.fillReport(readOperationReport);
            // These are written after fillReport, so the two arguments override its values for
            // fieldsInt4 and fieldsStr1.
            readOperationReport.setFieldsInt4(fieldsInt4);
            readOperationReport.setFieldsStr1(fieldsStr1);
            sendReport(readOperationReport);
        }
    }

    /**
     * This uses the same 0-based mode mapping as reportQuadeLioTag. Here rd() runs last, after
     * all explicit fields.
     */
    public void reportQuadeLioBuy(QuadeLio quadeLio, long fieldsInt4, String fieldsStr1, long fieldsInt5, int mode) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[59] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, Long.valueOf(fieldsInt4), fieldsStr1, Long.valueOf(fieldsInt5), Integer.valueOf(mode)}, this, 41276).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080001);
            quadeLio.fillReport(readOperationReport);
            readOperationReport.setFieldsInt4(fieldsInt4);
            readOperationReport.setFieldsStr1(fieldsStr1);
            readOperationReport.setFieldsInt5(fieldsInt5);
            // For example, mode 2 sends fieldsInt6 = 3, while a mode outside 0 to 2 sends no
            // fieldsInt6 at all.
            if (mode == 0) {
                readOperationReport.setFieldsInt6(1L);
            } else if (mode == 1) {
                readOperationReport.setFieldsInt6(2L);
            } else if (mode == 2) {
                readOperationReport.setFieldsInt6(3L);
            }
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportQuadeLioView(QuadeLio quadeLio) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[66] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 41336).isSupported) {
            // The view event is filled only by fillReport.
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080007);
            quadeLio.fillReport(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    /**
     * Sends no click report. It writes one stat event and two events that carry only a timestamp,
     * none of them through sendReport.
     */
    public void reportGiftSend(String source, int code, long subErrorCode, long giftId, long num, int curFlowerNum, long curKcoinNum) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[79] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{source, Integer.valueOf(code), Long.valueOf(subErrorCode), Long.valueOf(giftId), Long.valueOf(num), Integer.valueOf(curFlowerNum), Long.valueOf(curKcoinNum)}, this, 41439).isSupported) {
            // Every argument is logged at debug level before the stat event is built.
            LogUtil.d("QuadeLioReporter", "reportGiftSend source " + source + ",code = " + code + ",subErrorCode = " + subErrorCode + ", giftID = " + giftId + ", num = " + num + ", curFlowerNum = " + curFlowerNum + ",curKcoinNum = " + curKcoinNum);
            // The event carries the code and a URL-encoded detail string built from the other
            // arguments, and it is flagged to report immediately.
            StatReporter.createEvent("ralroza.gift.send").setCode(code).setDetail(URLEncoder.encode("source =" + source + "subErrorCode = " + subErrorCode + "giftID =" + giftId + "num =" + num + "curFlowerNum =" + curFlowerNum + "curKcoinNum =" + curKcoinNum)).setImmediate(true).report();
            HashMap hashMap = new HashMap();
            // The same event name goes to ReportInfo with a millisecond timestamp and then to
            // FirebaseReportManager with its own timestamp; the two clock reads can differ.
            hashMap.put("time_stamp", Long.valueOf(System.currentTimeMillis()));
            ReportInfo.getInstance().reportEvent("interactionv2", hashMap);
            Bundle bundle = new Bundle();
            bundle.putLong("fcm_time_stamp", System.currentTimeMillis());
            FirebaseReportManager.INSTANCE.trackEvent("interactionv2", bundle);
        }
    }

    public void reportLuckyGiftCount(int count) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[81] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(count), this, 41449).isSupported) {
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080010);
            Modular.getPartyService().rd(readOperationReport);
            // count goes to fieldsInt4 and fieldsInt6 is fixed at 1. Both are set after rd, so
            // they override whatever rd wrote to those fields.
            readOperationReport.setFieldsInt4(count);
            readOperationReport.setFieldsInt6(1L);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftBarClick(QuadeLio quadeLio) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[74] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 41393).isSupported) {
            LogUtil.d("QuadeLioReporter", "reportLuckyGiftBarClick");
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080009);
            // rd runs before fillReport here, the reverse of reportLuckyGiftEntry, so fillReport's
            // values win for any shared field.
            Modular.getPartyService().rd(readOperationReport);
            quadeLio.fillReport(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftBarExposure(QuadeLio quadeLio) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[73] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(quadeLio, this, 41388).isSupported) {
            LogUtil.d("QuadeLioReporter", "reportLuckyGiftBarExposure");
            // This is the exposure counterpart of the bar click, under different ids, with the
            // same rd-then-fillReport order.
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247080, 247080003);
            Modular.getPartyService().rd(readOperationReport);
            quadeLio.fillReport(readOperationReport);
            sendReport(readOperationReport);
        }
    }

    /**
     * quadeLio must be non-null. The gift id and index are both logged, even when null.
     */
    public void reportLuckyGiftClick(QuadeLio quadeLio, String giftId, int index) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[72] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, giftId, Integer.valueOf(index)}, this, 41380).isSupported) {
            LogUtil.d("QuadeLioReporter", "reportLuckyGiftClick, giftId=" + giftId + ", index=" + index);
            // The order is rd, then fillReport, then the gift fields last, so each later step
            // overrides earlier values in the fields they share.
            ReadOperationReport readOperationReport = new ReadOperationReport(248, 248080, 248080008);
            Modular.getPartyService().rd(readOperationReport);
            quadeLio.fillReport(readOperationReport);
            // With a null giftId neither fieldsStr1 nor fieldsInt1 is set, so the index is not
            // sent either.
            if (giftId != null) {
                readOperationReport.setFieldsStr1(giftId);
                readOperationReport.setFieldsInt1(index);
            }
            sendReport(readOperationReport);
        }
    }

    /**
     * The method is final. reportLuckyGiftList calls it once per special item, and each call
     * passes through its own switch guard.
     */
    public final void reportLuckyGiftExposure(QuadeLio quadeLio, String giftId, int index) {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[71] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, giftId, Integer.valueOf(index)}, this, 41369).isSupported) {
            LogUtil.d("QuadeLioReporter", "reportLuckyGiftExposure, giftId=" + giftId + ", index=" + index);
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247080, 247080002);
            Modular.getPartyService().rd(readOperationReport);
            quadeLio.fillReport(readOperationReport);
            // As in reportLuckyGiftClick, the index is sent only together with a non-null giftId.
            if (giftId != null) {
                readOperationReport.setFieldsStr1(giftId);
                readOperationReport.setFieldsInt1(index);
            }
            sendReport(readOperationReport);
        }
    }

    public void reportLuckyGiftList(QuadeLio quadeLio, List<GiftItem> list, int page) {
        byte[] switches = SwordSwitches.switches18;
        // The whole list goes to the proxy, and each qualifying item then produces its own
        // exposure report.
        if (switches == null || ((switches[69] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{quadeLio, list, Integer.valueOf(page)}, this, 41356).isSupported) {
            // i counts every list position, including skipped items, so a special item's index is
            // its place in the whole page.
            for (int i = 0; i < list.size(); i++) {
                GiftItem giftItem = list.get(i);
                // Null entries and items whose isSpecialType is false send nothing.
                if (giftItem != null && giftItem.isSpecialType()) {
                    // each page holds 20 items
                    reportLuckyGiftExposure(quadeLio, String.valueOf(giftItem.giftId), (page * 20) + i);
                }
            }
        }
    }

    public void reportPartyBegin() {
        byte[] switches = SwordSwitches.switches18;
        if (switches == null || ((switches[49] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 41200).isSupported) {
            // Begin and refresh share their first two ids, and begin passes through rd like the
            // other party reports.
            ReadOperationReport readOperationReport = new ReadOperationReport(247, 247947, 247947001);
            Modular.getPartyService().rd(readOperationReport);
            sendReport(readOperationReport);
        }
    }
}
