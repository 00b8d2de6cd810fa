/*
 * Builds a raw HTTP/1.0 request head from a URL, a JSON map of headers and a method string, then
 * passes it to EvvivoCgiManager and adapts that manager's Callback to the caller's ResultCallback.
 * fetch does the work and may throw. fetchSafely wraps it so that any Exception becomes a failure
 * callback with code -2. When a non-empty project is given and the current project's origin URL
 * has a preRequestCgi query parameter, the request head is not used and EvvivoCgiManager.fetchData
 * answers instead.
 */
package app.net2;

import android.net.Uri;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.callback8.ResultCallback;
import app.aldazo.Callback;
import app.aldazo.EvvivoCgiManager;

import java.util.Iterator;

import org.json.JSONObject;

public class FetchUtil {

    public static void fetchSafely(String project, String rawUrl, String optionsJson, String reqdata, String spellingJsPreCgi, ResultCallback callback) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[296] >> 0 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyMoreArgs(new Object[]{project, rawUrl, optionsJson, reqdata, spellingJsPreCgi, callback}, null, 19169);
            if (_result.isSupported) {
                return;
            }
        }
        // Failures that reach here include a JSONException from bad optionsJson, the
        // IllegalArgumentException from requireSingleLine, and a NullPointerException when reqdata
        // is null; each one ends in callback.onFail(-2, message).
        try {
            fetch(project, rawUrl, optionsJson, reqdata, spellingJsPreCgi, callback);
        } catch (Exception exception) {
            exception.printStackTrace();
            callback.onFail(-2, exception.getMessage());
        }
    }

    public static void fetch(String project, String rawUrl, String optionsJson, String reqdata, String spellingJsPreCgi, ResultCallback callback) throws Exception {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[296] >> 3 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyMoreArgs(new Object[]{project, rawUrl, optionsJson, reqdata, spellingJsPreCgi, callback}, null, 19172);
            if (_result.isSupported) {
                return;
            }
        }
        Uri uri = Uri.parse(rawUrl);
        // headers
        String httpReqeust = null;
        String host = uri.getHost();
        if (optionsJson != null) {
            JSONObject jsonHeader = new JSONObject(optionsJson);
            StringBuilder header = new StringBuilder(requireSingleLine(reqdata));
            header.append(" ");
            header.append(requireSingleLine(uri.getPath()));
            if (uri.getQuery() != null) {
                header.append("?");
                header.append(requireSingleLine(uri.getQuery()));
            }
            header.append(" HTTP/1.0\r\n");
            header.append("Host: ");
            header.append(requireSingleLine(host));
            header.append("\r\n");
            // Header order follows JSONObject key iteration, and optString writes values that are
            // not strings in their text form.
            Iterator<String> keys = jsonHeader.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                header.append(requireSingleLine(key));
                header.append(": ");
                header.append(requireSingleLine(jsonHeader.optString(key)));
                header.append("\r\n");
            }
            httpReqeust = header.toString();
        }
        // Only the exact string GET gives 0; any other value, including lowercase get, gives 1.
        int isPost = !reqdata.equals("GET") ? 1 : 0;
        if (project != null && !project.equals("")) {
            EvvivoCgiManager evvivoCgiManager = EvvivoCgiManager.INSTANCE;
            // The origin URL is looked up for the manager's current project, while fetchData below
            // receives the project argument.
            Uri spellingJsUri = Uri.parse(evvivoCgiManager.getOriginUrl(evvivoCgiManager.getCurrentProject()));
            String preRequestCgi = spellingJsUri.getQueryParameter("preRequestCgi");
            LogUtil.d("FetchUtil", "preRequestCgi : " + preRequestCgi);
            // On this path the built head, the host and spellingJsPreCgi are not used.
            if (preRequestCgi != null) {
                evvivoCgiManager.fetchData(callback, project);
                return;
            }
        }

        // The anonymous Callback passes id and data unchanged to the caller's ResultCallback.
        EvvivoCgiManager.INSTANCE.requestCgiData(isPost, httpReqeust, spellingJsPreCgi, host, new Callback() {
            @Override
            public void onSuccess(final int id, final String data) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[291] >> 0 & 1) > 0) {
                    SwordProxyResult _result = SwordProxy.proxyMoreArgs(new Object[]{id, data}, this, 19129);
                    if (_result.isSupported) {
                        return;
                    }
                }
                callback.onSuccess(id, data);
            }

            @Override
            public void onFailure(final int id, final String data) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[291] >> 4 & 1) > 0) {
                    SwordProxyResult _result = SwordProxy.proxyMoreArgs(new Object[]{id, data}, this, 19133);
                    if (_result.isSupported) {
                        return;
                    }
                }
                callback.onFail(id, data);
            }
        });
    }

    private static String requireSingleLine(String value) {
        // null passes through unchanged; only CR and LF are rejected.
        if (value != null && (value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0)) {
            throw new IllegalArgumentException("line break in request field");
        }
        return value;
    }

}
