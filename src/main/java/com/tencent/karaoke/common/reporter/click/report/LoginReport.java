/*
 * Builds a type-100 report that carries a command string (login, logout, app start or app exit)
 * and a duration. Its toMap adds these, plus the media source and campaign from KaraokeConfig, on
 * top of the base map, then logs the result.
 */
package com.tencent.karaoke.common.reporter.click.report;

import android.net.Uri;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.UrlCodec;

import app.report.KaraokeConfig;

import java.util.Map;

import wns.switchenv.WnsSwitchEnvironmentAgent;

public class LoginReport extends AbstractClickReport {


    private static final String TAG = "LoginReport";
    /**
     * 参数字段
     */
    private static final String PARAMS_DURATION = "duration";
    private static final String PARAMS_CMD = "cmd";
    private static final String PARAMS_SOURCE = "media_source";
    private static final String PARAMS_CAMPAIGN = "campaign";
    /***************登录时长上报命令类型***************************/
    public static final String PARAMS_CMD_TYPE_LOG_IN = "login";//登录
    public static final String PARAMS_CMD_TYPE_LOG_OUT = "logout";//注销
    public static final String PARAMS_CMD_TYPE_START_APP = "startapp";//启动app
    public static final String PARAMS_CMD_TYPE_EXIT_APP = "exitapp";//退出app

    private String mCmd;
    private long mDuration = 0L;

    public LoginReport(String cmd) {
        setType(100);
        setCmd(cmd);
        setShouldReportNow(false);
    }

    public LoginReport(String cmd, String source, String intentType, long timeStamp, String deeplinkUrl) {
        setType(100);
        setCmd(cmd);
        WnsSwitchEnvironmentAgent.getInstance().setZenroDex("dl_source", source);
        WnsSwitchEnvironmentAgent.getInstance().setZenroDex("dl_dt", String.valueOf(timeStamp));
        WnsSwitchEnvironmentAgent.getInstance().setZenroDex("dl_intentType", intentType);
        WnsSwitchEnvironmentAgent.getInstance().setZenroDex("dl_deeplink", UrlCodec.urlEncode(Uri.parse(deeplinkUrl).getEncodedQuery()));
        setShouldReportNow(false);
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> toMap() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[140] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53926);
            if (result.isSupported) {
                return (Map<String, String>) result.result;
            }
        }
        // The base map comes first, so the four puts below override any entries with the same
        // names, valueMap ones included; media source and campaign are read at call time, not at
        // construction.
        Map<String, String> map = super.toMap();

        map.put(PARAMS_DURATION, valueOf(mDuration));
        map.put(PARAMS_CMD, mCmd);
        map.put(PARAMS_SOURCE, KaraokeConfig.getInstance().getMediaSource());
        map.put(PARAMS_CAMPAIGN, KaraokeConfig.getInstance().getCampaign());

        // FIELDS_INT_4 is present only when mInt4 was set, so the log shows null for it otherwise.
        LogUtil.i(TAG, "LoginReport cmd:" + mCmd + " login_source:" + map.get(PARAMS_SOURCE) + " 启动来源" + map.get(FIELDS_SOURCE) + " uid:" + map.get(FIELDS_INT_4));
        return map;
    }
}
