/*
 * Sends payment-flow telemetry. Most methods fill a ReadOperationReport's numbered int and string
 * fields and pass it to ClickReportManager through sendReport; the others log a line and emit a
 * StatReporter event or coded report. Three static timestamps carry state between calls:
 * midasStepTime for product info, marketingStepTime for marketing info, and lastStepTime, which
 * the GWallet and H5 mall reports share. An action 0 call must come first for later durations to
 * measure from it. Several methods are thin wrappers that fix payType or pass nulls for optional
 * strings before delegating.
 */
package pay.report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.util.StringUtils;

import java.util.Locale;

import app.device.LanguageUtil;

import app.account.AccountFacade;

import statistic.StatReporter;

public class PayReport {
    /**
     * Start or previous-step time in epoch milliseconds, shared by reportGWalletDetail and
     * reportH5Mall, so a call to either moves the base that the next call to the other measures
     * from.
     */
    public static long lastStepTime = 0;
    /**
     * Time of the last product-info start or end; only reportGetProductInfo reads and writes it.
     */
    public static long midasStepTime = 0;
    /**
     * Time of the last marketing-info start or end, read and written only by reportMarketingInfo.
     */
    public static long marketingStepTime = 0;

    /**
     * 发送上报
     * @param report
     */
    public static void sendReport(AbstractClickReport report){
        // Every ReadOperationReport built in this class reaches the click reporter through this
        // one call; StatReporter events do not pass through here.
        ClickReportManager.getInstance().report(report);
    }


    /**
     * 获取商品请求上报
     * @param action 步骤
     * @param from 来源
     * @param errorCode 错误码
     * @param lang 语种
     */
    public static void reportGetProductInfoStart(int action, int from, int errorCode, String lang) {
        // Delegates with payType fixed to 0; the action argument, not this method, decides whether
        // the timer starts or stops.
        reportGetProductInfo(action, from, errorCode, lang, 0);
    }

    /**
     * 获取商品请求上报
     * @param action 步骤
     * @param from 来源
     * @param errorCode 错误码
     * @param lang 语种
     */
    public static void reportGetProductInfoEnd(int action, int from, int errorCode, String lang) {
        // Identical to the start variant except that payType is 1; whether timing ends still
        // depends only on action.
        reportGetProductInfo(action, from, errorCode, lang, 1);
    }

    /**
     * 获取商品请求上报
     * @param action 步骤
     * @param from 来源
     * @param errorCode 错误码
     * @param lang 语种
     */
    /** reportGetProductInfoStart under the name the product caches call. */
    public static void reportProductInfoStart(int action, int from, int errorCode, String lang) {
        reportGetProductInfoStart(action, from, errorCode, lang);
    }

    /** reportGetProductInfoEnd under the name the product caches call. */
    public static void reportProductInfoEnd(int action, int from, int errorCode, String lang) {
        reportGetProductInfoEnd(action, from, errorCode, lang);
    }

    /**
     * Builds one product-info event: Int1 action, Int2 from, Int3 duration in ms, Int4 payType,
     * Str1 the error code as text, Str2 lang, and Str3/Str4 from the locale when there is one.
     */
    public static void reportGetProductInfo(int action, int from, int errorCode, String lang, int payType) {
        long duration = 0;
        // Action 0 stamps the start and reports duration 0; action 1 reports the time since that
        // stamp and restamps, e.g. start at 1000 and end at 1350 gives 350. Any other action
        // reports 0 and leaves the stamp as it is.
        if (action == 0) {
            // 开始
            midasStepTime = System.currentTimeMillis();
        } else if (action == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            duration = currentTimeMillis - midasStepTime;
            midasStepTime = currentTimeMillis;
        }

        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037604);
        report.setFieldsInt1(action);
        report.setFieldsInt2(from);
        report.setFieldsInt3(duration);
        report.setFieldsInt4(payType);

        report.setFieldsStr1(String.valueOf(errorCode));
        report.setFieldsStr2(lang);

        // A null locale only leaves Str3 and Str4 unset and shortens the log line; the report is
        // still sent.
        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale != null) {
            report.setFieldsStr3(locale.getCountry());
            report.setFieldsStr4(LanguageUtil.localeToIndex(locale));
            LogUtil.d("PayReport", "reportGetProductInfo"
                    + " action=" + action
                    + "  from=" + from
                    + " duration" + duration
                    + " errorCode=" + errorCode
                    + " lang=" + lang
                    + " payType=" + payType
                    + " country=" + locale.getCountry());
        } else {
            LogUtil.d("PayReport", "reportGetProductInfo "
                    + " action=" + action
                    + "  from=" + from
                    + " duration" + duration
                    + " errorCode=" + errorCode
                    + " lang=" + lang
                    + " payType=" + payType);
        }
        sendReport(report);
    }

    /**
     * 付费参数上报
     * @param currentOpenId
     * @param currentUid
     */
    public static void reportPayParam(String currentOpenId, String currentUid) {
        // Puts open ID and UID in Str1 and Str2; no timing or locale fields are set.
        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037610);
        report.setFieldsStr1(currentOpenId);
        report.setFieldsStr2(currentUid);
        LogUtil.d("PayReport", "reportPayParam"
                + " currentOpenId=" + currentOpenId
                + " currentUid=" + currentUid);
        sendReport(report);
    }

    /**
     * The pay parameters once the pay environment is set up; reported as reportPayParam.
     */
    public static void reportInitParam(String currentOpenId, String currentUid) {
        // Uses the same event code as reportPayParam, so these calls cannot be told apart in the
        // report.
        reportPayParam(currentOpenId, currentUid);
    }

    /**
     * 付费参数上报
     * @param currentOpenId
     * @param currentUid
     * @param extras
     * @param from
     */
    public static void reportPayParamExtra(String currentOpenId, String currentUid, String extras, String from) {
        // Like reportPayParam but with its own event code, and Str3/Str4 carry extras and from
        // instead of locale data.
        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037620);
        report.setFieldsStr1(currentOpenId);
        report.setFieldsStr2(currentUid);
        report.setFieldsStr3(extras);
        report.setFieldsStr4(from);
        LogUtil.d("PayReport", "reportPayParam"
                + " currentOpenId=" + currentOpenId + " currentUid=" + currentUid
                + " extras=" + extras + " fromMsg=" + from);
        sendReport(report);
    }

    /**
     * 付费参数上报
     * @param currentOpenId
     * @param currentUid
     */
    public static void reportPayParamOpenId(String currentOpenId, String currentUid) {
        // Same fields as reportPayParam but a separate event code, so these reports are counted
        // apart.
        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037630);
        report.setFieldsStr1(currentOpenId);
        report.setFieldsStr2(currentUid);
        LogUtil.d("PayReport", "reportPayParam"
                + " currentOpenId=" + currentOpenId + " currentUid=" + currentUid);
        sendReport(report);
    }

    /**
     * Gwallet支付上报
     * @param action 步骤
     * @param errorCode 错误码
     * @param billno
     */
    public static void reportGWalletAction(int action, int errorCode, String billno) {
        // Plain step report with no GWallet bill, UID, error message or vopenid, and payType 0.
        reportGWalletDetail(action, errorCode, null, null, null, null, billno, 0);
    }

    /**
     * Adds the GWallet-side bill number, which ends up in Str1; payType stays 0.
     */
    public static void reportGWalletActionWithBill(int action, int errorCode, String gwalletBillNo, String billno) {
        reportGWalletDetail(action, errorCode, null, null, gwalletBillNo, null, billno, 0);
    }

    /**
     * The status variants differ from the action ones only in sending payType 1 in Int4.
     */
    public static void reportGWalletStatus(int action, int errorCode, String billno) {
        reportGWalletDetail(action, errorCode, null, null, null, null, billno, 1);
    }

    public static void reportGWalletStatusWithBill(int action, int errorCode, String gwalletBillNo, String billno) {
        reportGWalletDetail(action, errorCode, null, null, gwalletBillNo, null, billno, 1);
    }

    /**
     * Gwallet支付上报
     * @param action 步骤
     * @param errorCode 错误码
     * @param gwalletUid
     * @param gwalletErrorMsg 错误信息
     * @param gwalletBillno 订单号
     * @param vopenid
     * @param billNo
     */
    public static void reportGWalletDetail(int action, int errorCode, String gwalletUid, String gwalletErrorMsg, String gwalletBillno, String vopenid, String billNo, int payType) {
        long duration = 0;
        // Any nonzero action measures from lastStepTime and restamps it, so a chain 0, 1, 2
        // reports step-to-step gaps, not the time since the start. If neither this method nor
        // reportH5Mall has stamped lastStepTime yet, it is 0 and the duration equals the current
        // epoch time.
        if (action == 0) {
            lastStepTime = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            duration = currentTimeMillis - lastStepTime;
            lastStepTime = currentTimeMillis;
        }

        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037601);
        report.setFieldsInt1(action);
        report.setFieldsInt2(errorCode);
        report.setFieldsInt3(duration);
        report.setFieldsInt4(payType);
        // A null or empty optional string skips its setter instead of sending a blank; billNo and
        // the error message below are set without any check.
        if (!StringUtils.isEmpty(gwalletBillno)) {
            report.setFieldsStr1(gwalletBillno);
        }
        if (!StringUtils.isEmpty(gwalletUid)) {
            report.setFieldsStr5(gwalletUid);
        }
        // Action 5 marks the pay result. It also emits a separate result event and attaches
        // vopenid only when errorCode is nonzero.
        if (action == 5) {
            if (errorCode != 0 && !StringUtils.isEmpty(vopenid)) {
                report.setFieldsStr2(vopenid);
            }
            reportGWalletPayResult(errorCode);
        }
        report.setFieldsStr3(billNo);
        report.setFieldsStr4(gwalletErrorMsg);
        sendReport(report);
        LogUtil.d("PayReport", "GWallet "
                + " action=" + action
                + " errorCode=" + errorCode
                + " errMsg=" + gwalletErrorMsg
                + "\r\n"
                + "duration=" + duration
                + " billNo=" + gwalletBillno
                + " payType：" + payType);
    }

    /**
     * 获取商品相关参数
     */
    public static void reportProductParam(String productId, int buyItemNum, String strAid) {
        LogUtil.d("PayReport", "reportGetProductInfo"
                + " productId=" + productId
                + " buyItemNum=" + buyItemNum
                + " strAid=" + strAid);
        // 校验参数，非法时上报-1
        int result = -1;
        // A product ID counts as valid only if it is non-empty and starts with "ralroza". Valid IDs
        // report 0, anything else reports -1.
        if (!StringUtils.isEmpty(productId) && productId.startsWith("ralroza")) {
            result = 0;
        }
        // Goes to StatReporter rather than sendReport, with the 0/-1 check result as the code and
        // no message.
        StatReporter.report("ralroza.pay.gwallet.param", result, null);
    }

    /**
     * gwallet支付结果
     */
    public static void reportGWalletPayResult(int errorCode) {
        LogUtil.d("PayReport", "reportGWalletPayResult"
                + " errorCode=" + errorCode);
        // Besides direct calls, reportGWalletDetail calls this on every action 5, so each action-5
        // detail report also yields one of these events.
        StatReporter.createEvent("ralroza.pay.gwallet.result")
                .setCode(errorCode)
                .setImmediate(true)
                .submit();
    }

    /**
     * H5支付上报
     *
     * @param action 步骤
     * @param step
     */
    public static void reportH5MallAction(int action, int step) {
        // Action-only form with no product or bill number, so Str1 and Str5 are left unset.
        reportH5Mall(action, step, null, null);
    }

    /**
     * H5支付上报
     *
     * @param action 步骤
     * @param step
     * @param productId
     * @param gwalletBillNo 订单号
     */
    public static void reportH5Mall(int action, int step, String productId, String gwalletBillNo) {
        long duration = 0;
        // Same timing rule as reportGWalletDetail, on the same lastStepTime, so interleaved H5 and
        // GWallet calls each measure from the other's last step.
        if (action == 0) {
            lastStepTime = System.currentTimeMillis();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            duration = currentTimeMillis - lastStepTime;
            lastStepTime = currentTimeMillis;
        }

        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037602);
        report.setFieldsInt1(action);
        // step goes in Int2, the slot that the GWallet report uses for errorCode; no payType is
        // set in Int4.
        report.setFieldsInt2(step);
        report.setFieldsInt3(duration);

        if (!StringUtils.isEmpty(gwalletBillNo)) {
            report.setFieldsStr1(gwalletBillNo);
        }
        if (!StringUtils.isEmpty(productId)) {
            report.setFieldsStr5(productId);
        }
        sendReport(report);
        LogUtil.d("PayReport", "h5_mall"
                + " action=" + action
                + " errorCode=" + step
                + " duration=" + duration
                + " billNo=" + gwalletBillNo);
    }

    /**
     *  请求h5支付参数
     */
    public static void reportH5MallParam(String offerId, String payChannel, String payMethod, String amount, String countryCode) {
        LogUtil.d("PayReport", "reportGetProductInfo"
                + " offerId=" + offerId
                + " payChannel=" + payChannel
                + " extra=" + payMethod
                + " from=" + amount
                + " country=" + countryCode);
        // 校验参数，非法时上报-1
        int result = -1;
        // Only offerId is checked; channel, method, amount and country are logged but do not
        // change the -1/0 result.
        if (!StringUtils.isEmpty(offerId)) {
            result = 0;
        }
        StatReporter.report("ralroza.pay.h5mall.param", result, null);
    }

    /**
     * 拉取商品接口
     * @param action 步骤
     * @param from 来源
     * @param retCode 错误码
     * @param resultTxt 错误信息
     */

    public static void reportMarketingInfoStart(int action, int from, int retCode, String resultTxt) {
        // Passes duration 0, which reportMarketingInfo replaces for every action except 4, so an
        // action-4 call through here reports 0.
        reportMarketingInfo(action, from, retCode, resultTxt, 0);
    }

    /**
     * 拉取商品接口
     * @param action 步骤
     * @param from 来源
     * @param retCode 错误码
     * @param resultTxt 错误信息
     */
    public static void reportMarketingInfo(int action, int from, int retCode, String resultTxt, long duration) {
        // Action 0 stamps marketingStepTime, and action 1 measures from it and restamps. Action 4
        // keeps the caller's duration, e.g. a caller passing 820 gets Int3 820. Every other action
        // reports 0.
        if (action == 0) {
            duration = 0;
            marketingStepTime = System.currentTimeMillis();
        } else if (action == 1){
            long currentTimeMillis = System.currentTimeMillis();
            duration = currentTimeMillis - marketingStepTime;
            marketingStepTime = currentTimeMillis;
        } else if (action != 4){
            // action 为 4 时沿用传入的 duration
            duration = 0;
        }


        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037605);
        report.setFieldsInt1(action);
        report.setFieldsInt2(from);
        report.setFieldsInt3(duration);

        report.setFieldsStr1(String.valueOf(retCode));
        report.setFieldsStr2(resultTxt);

        // Locale fills Str3 and Str4 as in reportGetProductInfo; without one they are skipped.
        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale != null) {
            LogUtil.d("PayReport", "reportGetMarketingInfo"
                    + " action=" + action
                    + " from=" + from
                    + " duration=" + duration
                    + " errorCode=" + retCode
                    + " errorMsg=" + resultTxt
                    + " country=" + locale.getCountry());
            report.setFieldsStr3(locale.getCountry());
            report.setFieldsStr4(LanguageUtil.localeToIndex(locale));
        } else {
            LogUtil.d("PayReport", "reportGetMarketingInfo"
                    + " action=" + action
                    + " from=" + from
                    + " duration=" + duration
                    + "errorCode=" + retCode
                    + " errorMsg=" + resultTxt);
        }
        sendReport(report);
    }

    /**
     * 拉取商品接口结果
     */
    public static void reportMidasMarketing(int retCode, String resultTxt) {
        LogUtil.d("PayReport", "reportMidasGetMarketing"
                + " retCode=" + retCode
                + " retMsg=" + resultTxt);
        // Unlike the click reports, this event also carries resultTxt as its message.
        StatReporter.createEvent("ralroza.pay.midas.get_marketing")
                .setCode(retCode)
                .setMessage(resultTxt)
                .setImmediate(true)
                .submit();
    }

    /**
     * 拉取商品接口结果
     */
    public static void reportMidasProductResult(String resultCode) {
        // The account name is read only for the log line; it is not sent in the event.
        LogUtil.d("PayReport", "reportGetMidasProduct"
                + " resultCode=" + resultCode + " uid=" + AccountFacade.instance.getAccountName());
        // resultCode is expected as a decimal integer string. On null or other text Integer.parseInt
        // throws NumberFormatException, which is logged here, and nothing is then reported.
        try {
            StatReporter.report("ralroza.pay.midas.get_product", Integer.parseInt(resultCode), null);
        } catch (NumberFormatException e) {
            LogUtil.d("PayReport", "reportGetMidasProduct invalid resultCode=" + resultCode);
        }
    }

    /**
     *  请求参数配置上报
     */
    public static void reportHaboPayParam(String currentOpenId, String jsonParam) {
        LogUtil.d("PayReport", "reportHaboPayParam"
                + " currentOpenId=" + currentOpenId
                + " jsonParam=" + jsonParam);
        // Sends the open ID through setOpenId and the raw JSON string as the message; jsonParam is
        // neither parsed nor checked here.
        StatReporter.createEvent("ralroza.pay.midas.webparam")
                .setOpenId(currentOpenId)
                .setMessage(jsonParam)
                .setImmediate(true)
                .submit();
    }

    /**
     * 补单结果上报
     */
    public static void reportProvideResult(String resultCode, String channel, String billNo, String productId, String isPromo) {
        // String.format renders a null argument as the text null, so details always holds all four
        // keys.
        String details = String.format("channel=%s&billNo=%s&productId=%s&isPromo=%s", channel, billNo, productId, isPromo);
        LogUtil.d("PayReport", "reportProvide"
                + " resultCode=" + resultCode
                + " details: " + details);
        // resultCode must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException before submit and it reaches the caller, whereas
        // reportMidasProductResult catches it.
        StatReporter.createEvent("ralroza.pay.midas.reprovide")
                .setCode(Integer.parseInt(resultCode))
                .setMessage(details)
                .setImmediate(true)
                .submit();
    }

    /**
     *  Midas商品上报
     */
    public static void reportMidasProduct(String errCode, String currencyName, long costMillis) {
        AbstractClickReport report = new ReadOperationReport(248, 248037, 248037603);
        // Int1 is always 6 here and Int2 carries costMillis, whereas the other click reports put
        // the caller's action in Int1 and the duration in Int3.
        report.setFieldsInt1(6L);
        report.setFieldsInt2(costMillis);

        // errCode is sent as the caller's string as it is, not converted from an int as in
        // reportGetProductInfo.
        report.setFieldsStr1(errCode);
        report.setFieldsStr2(currencyName);

        Locale locale = LanguageUtil.getCurrentLocale();
        if (locale != null) {
            LogUtil.d("PayReport", "reportMidasProduct"
                    + " errorCode=" + errCode
                    + " currency=" + currencyName
                    + " country=" + locale.getCountry()
                    + " timeCost=" + costMillis);
            report.setFieldsStr3(locale.getCountry());
            report.setFieldsStr4(LanguageUtil.localeToIndex(locale));
        } else {
            LogUtil.d("PayReport", "reportMidasProduct"
                    + " errorCode=" + errCode
                    + " currency=" + currencyName
                    + " timeCost=" + costMillis);
        }

        sendReport(report);
    }

}
