package urlparams;

import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import app.url.URLUtil2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UrlBuilder {
    /**
     * 浏览器链接中的参数
     */
    public HashMap<String, String> params = new HashMap<String, String>();
    /**
     * 访问的网址
     */
    public String baseUrl = URLUtil2.getImpeachUrl();

    /**
     * 初始化，用来填充基础参数
     */
    /** url with key=value added to its query, as NetworkService2.appendParam builds it. */
    public static String appendParam(String url, String key, String value) {
        return network.NetworkService2.appendParam(url, key, value);
    }

    public UrlBuilder() {
        // Every URL carries these defaults. put2 with the same name replaces one, since params
        // keeps one value per key.
        params.put("appname", "qmkg");
        params.put("system", "android");
        params.put("imei", DeviceUtil2.getDeviceId());
        params.put("impeachuid", AccountFacade.instance.getLastLoginTime() + "");
        params.put("needpic", "1");
    }

    /**
     * 设置链接中的对应字段
     *
     * @param aim   参数名
     * @param value 参数值
     * @return 对已经填充好的参数的引用
     */
    public UrlBuilder put2(String aim, String value) {
        // When this switch bit is set and the proxy supports the call, the proxy's result is
        // returned and the value is not stored.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[113] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{aim, value}, this, 53709);
            if (result.isSupported) {
                return (UrlBuilder) result.result;
            }
        }
        params.put(aim, value);
        return this;
    }

    /**
     * 生成最终的url
     *
     * @return 生成的url
     */
    public String toUrl() {
        // As in put2, a supported proxy call returns its result in place of the built URL.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[114] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53719);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // With baseUrl B and params {appname=qmkg, needpic=1}, the result is
        // B?appname=qmkg&needpic=1, with the two pairs in either order.
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl + "?");
        // only the first parameter goes without a leading "&"
        boolean first = true;
        // HashMap iteration order is unspecified, so parameter order in the URL can vary. Names
        // and values are joined exactly as given.
        for (Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, String> entry = iter.next();
            if (first) {
                sb.append(entry.getKey() + "=" + entry.getValue());
                first = false;
            } else {
                sb.append("&" + entry.getKey() + "=" + entry.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * put2, under the name the web bridge's report call uses.
     */
    /** put2, under the name the feed card's report page uses. */
    public UrlBuilder put(String aim, String value) {
        return put2(aim, value);
    }

    /** put, under the name the party info page's report link adds its parameters by. */
    public UrlBuilder addParam(String aim, String value) {
        return put(aim, value);
    }

    public UrlBuilder append(String aim, String value) {
        return put2(aim, value);
    }

    /**
     * toUrl, under the name the web bridge's report call uses.
     */
    public String build() {
        return toUrl();
    }
}
