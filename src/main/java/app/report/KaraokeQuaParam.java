package app.report;

import app.audio.GlobalRuntime;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import java.util.Locale;

public class KaraokeQuaParam {
    public String globalVersion;
    public String packageName;
    public String versionName;
    public String builderNumber;
    /**
     * Set before parseVersion runs, so that method's log line shows the real code.
     */
    public int versionCode = 0;
    public String qua = "";
    public String releaseVersion = "";

    public KaraokeQuaParam(String version, int versionCode) {
        // Needs an application context, so the object cannot be built before GlobalRuntime has
        // one.
        packageName = GlobalRuntime.getContext().getPackageName();
        this.versionCode = versionCode;
        // Must run before buildQua, which concatenates versionName and builderNumber.
        parseVersion(version);
        buildQua();
    }

    public String getBuilderNumber() {
        return builderNumber;
    }

    public String getGlobalVersion() {
        return globalVersion;
    }

    public String getQua() {
        return qua;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * final, so a subclass cannot override it while the constructor is still running it.
     */
    public final void buildQua() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[76] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 53412).isSupported) {
            return;
        }
        // The upper-cased SINGPAL is the short name in both strings; Locale.ROOT keeps the case
        // change the same whatever the device language.
        String shortPackageName = "singpal".toUpperCase(Locale.ROOT);
        qua = "V1_AND_" + shortPackageName + "_" + versionName + "_" + builderNumber + "_" + ChannelConfig.getInstance().getChannelId();
        releaseVersion = "AND_" + shortPackageName + "_" + versionName;
        // A channel id starting with RDM_T adds _RDM_T, giving for example
        // AND_SINGPAL_5.58.5_RDM_T.
        if (ChannelConfig.getInstance().getChannelId().startsWith("RDM_T")) {
            releaseVersion = releaseVersion + "_" + "RDM_T";
        }
        String msg = "packageName:" + packageName
                + "\r\nversionName:" + versionName
                + "\r\nversionCode:" + versionCode
                + "\r\nglobalVersion:" + globalVersion
                + "\r\nbuilderNumber:" + builderNumber
                + "\r\nQUA:" + qua
                + "\r\nRELEASE_VERSION:" + releaseVersion;
        LogUtil.d("KaraokeQuaParam",msg);
    }

    public final void parseVersion(String version) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[74] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(version, this, 53400).isSupported) {
            return;
        }
        try {
            globalVersion = version;
            // Takes everything before the last dot. With no dot, lastIndexOf returns -1 and
            // substring throws; the catch then leaves versionName and builderNumber null, though
            // globalVersion is already set.
            versionName = version.substring(0, version.lastIndexOf('.'));
            // Takes everything after the last dot: 722 for 5.58.5.722.
            builderNumber = version.substring(version.lastIndexOf('.') + 1, version.length());
        } catch (Exception e) {
            LogUtil.e("KaraokeConfig get initVersionName", e.getMessage(), e);
        }
        LogUtil.d("KaraokeQuaParam","initVersionName globalVersion:" + globalVersion + " versionName:" + versionName + " builderNumber:" + builderNumber + " versionCode:" + versionCode);
    }

    @Override
    public String toString() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[77] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53423);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // KaraokeConfig.setQuaParam logs this text whenever it swaps in a new param.
        String appInfo = "KaraokeQuaParam{" +
                "globalVersion='" + globalVersion + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", builderNumber='" + builderNumber + '\'' +
                ", versionCode=" + versionCode +
                ", QUA='" + qua + '\'' +
                ", RELEASE_VERSION='" + releaseVersion + '\'' +
                '}';
        return appInfo;
    }
}
