/*
 * Builds a settings screen for choosing which WNS environment or docker test environment the app
 * talks to, and keeps the upload server in step with that choice. onCreate builds three sections
 * in a fixed order. The first is a radio list of environments from WnsSwitchEnvironmentAgent. The
 * second is a docker list that a background task fills, first from a cached JSON config and then
 * from a fresh HTTPS fetch. Clicks go through confirmation dialogs into the perform* methods.
 * These update the selected-id fields and radio checks, persist values through KaraokeConfig's
 * debug config, switch the agent and then log out. WNS and docker selection share one stored
 * server setting, and nearly every method first lets SwordProxy answer in place of its body.
 */
package com.tencent.karaoke.module.config.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.wns.EnvironmentType;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.config.widget.RadioPreference;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.lordaren.base.util.FormatUtils;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.report.KaraokeConfig;
import app.audio.GlobalRuntime;
import serverenv.ServerEnvData;
import service.ServiceLocator;
import app.model.UploadView;
import app.ralroza.webservice.WebBridge;
import wns.switchenv.WnsSwitchEnvironmentAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerSetting extends PreferenceActivity {
    /**
     * Maps each environment type value to its config and the radio row that shows it.
     * initNetworkServerSection fills it; the perform and uncheck methods use it to move or clear
     * the check mark when the selection changes or a change is refused.
     */
    public final SparseArray<Pair<WnsSwitchEnvironmentAgent.EnvironmentConfig, RadioPreference>> networkServerPreferences = new SparseArray<>();
    /**
     * Upload radio rows keyed by upload server id. performSetUploadServer unchecks the old id's
     * row and checks the new one, and skips any id that has no row.
     */
    public final SparseArray<RadioPreference> uploadServerPreferences = new SparseArray<>();

    /**
     * Id of the chosen WNS environment, loaded from the stored server setting. The perform methods
     * compare against it, so picking the already selected entry again does nothing.
     */
    public int selectedNetworkServer;
    /**
     * Docker environment id in use. It is loaded from the same stored setting as
     * selectedNetworkServer, because performSetDockerServer persists docker ids through
     * storeNetworkServer.
     */
    public int selectedDockerServer;
    /**
     * Upload server id in use, compared in applyUploadServer and performSetUploadServer so an
     * unchanged id is not applied twice.
     */
    public int selectedUploadServer;

    /**
     * Docker list row whose entries and values loadDockerServers fills as parallel arrays of
     * labels and id strings.
     */
    public ListPreference dockerListPreference;
    /**
     * Docker environments keyed by env id. A later record with the same id replaces the earlier
     * one, and setWnsServer ignores any id that is absent here.
     */
    public final SparseArray<WnsSwitchEnvironmentAgent.DockerServer> dockerServerInfos = new SparseArray<>();
    public PreferenceCategory dockerCategory;
    /**
     * Background fetch started by initDockerSection, kept so onDestroy can cancel it.
     */
    public ServerConfigFetchTask configFetchTask;

    /**
     * Click handler for WNS radio rows. Each row's key is the environment type value that
     * createServerPreference writes as a string.
     */
    public class NetworkServerClickListener implements Preference.OnPreferenceClickListener {

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Guard used throughout: when this switch bit is set and SwordProxy reports the call
            // supported, the proxy's result is returned and the normal body is skipped.
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[230] >> 2) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(preference, this, 1843);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            try {
                // A non-numeric key returns false and leaves the click to default handling.
                // Otherwise the change dialog is shown and the click is consumed by returning
                // true.
                int server = Integer.parseInt(preference.getKey());
                ServerSetting.this.showServerChangeDialog(server);

                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Click handler for the docker list row; it treats the row's key as a docker env id and hands
     * it to setWnsServer.
     */
    public class DockerServerClickListener implements Preference.OnPreferenceClickListener {

        @Override
        public boolean onPreferenceClick(Preference preference) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[229] >> 2) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(preference, this, 1835);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
            try {
                LogUtil.i("ServerSetting", "DockerServerClickListener, preference.getKey(): " + preference.getKey());
                // A key that does not parse as an int throws NumberFormatException, which the
                // catch turns into false.
                int server = Integer.parseInt(preference.getKey());
                ServerSetting.this.setWnsServer(server);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Runs fetchServerConfig off the main thread. The pre- and post-execute hooks only defer to
     * the proxy or to the base class.
     */
    public class ServerConfigFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && ((switches[231] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(params, this, 1854);
                if (result.isSupported) {
                    return (Void) result.result;
                }
            }
            // The task yields no result; all its effects come from fetchServerConfig filling the
            // docker list and showing toasts.
            fetchServerConfig();
            return null;
        }

        @Override
        public void onPreExecute() {
            byte[] switches = SwordSwitches.switches1;
            if (switches == null || ((switches[231] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 1851).isSupported) {
                super.onPreExecute();
            }
        }

        @Override
        public void onPostExecute(Void result) {
            byte[] switches = SwordSwitches.switches1;
            if (switches == null || ((switches[232] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(result, this, 1858).isSupported) {
                super.onPostExecute(result);
            }
        }
    }

    public static String validateIpAddress(String ip) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[257] >> 2) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(ip, null, 2059);
            if (pR.isSupported) {
                return (String) pR.result;
            }
        }
        if (TextUtils.isEmpty(ip)) {
            return null;
        }
        if (ip.split("\\.").length < 4) {
            return null;
        }
        return ip;
    }

    /**
     * Reads the persisted upload server id; initUploadServerSection copies it into
     * selectedUploadServer.
     */
    public final int getStoredUploadServer() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[256] >> 3) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(null, this, 2052);
            if (pR.isSupported) {
                return ((Integer) pR.result).intValue();
            }
        }
        return KaraokeConfig.DebugUploadConfig.getDebugUploadServerSetting();
    }

    /**
     * Returns the stored user-defined address looked up with the given postfix. It is called with
     * an empty postfix to prefill the custom-address box, and with "自定义" to title the custom
     * environment row.
     */
    public final String resolveServerName(String postfix) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[254] >> 0) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(postfix, this, 2033);
            if (pR.isSupported) {
                return (String) pR.result;
            }
        }
        return KaraokeConfig.DebugConfig.getDebugUserDefinedIp(postfix);
    }

    /**
     * Asks for confirmation before moving to another docker environment. Nothing happens when the
     * id is already selected or is not among the loaded docker servers.
     */
    public final void setWnsServer(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[254] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2037).isSupported) {
            LogUtil.i("ServerSetting", "setWnsServer, server: " + server);
            if (this.selectedDockerServer != server) {
                if (this.dockerServerInfos.get(server) != null) {
                    // A docker server with no upload IP only triggers a warning toast; the dialog
                    // is still shown and the switch can go ahead.
                    if (this.dockerServerInfos.get(server) == null || TextUtils.isEmpty(this.dockerServerInfos.get(server).getUploadIp())) {
                        ToastUtils.showActivityText(this, "注意！！！所选环境没有对应的上传环境，上传相关功能无法使用！！！");
                    }
                    KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(this);
                    // On confirm, logs out only when performSetDockerServer actually switched, so
                    // a refused switch keeps the current session.
                    builder.setMessage("修改服务器需要重新登录，是否确认?").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialog, int which) {
                            if (SwordSwitches.switches1 == null || ((SwordSwitches.switches1[229] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 1833).isSupported) {
                                if (ServerSetting.this.performSetDockerServer(server)) {
                                    ServerSetting.this.logout();
                                }
                            }
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override // android.content.DialogInterface.OnClickListener
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling just closes the dialog. The empty cancel listener below
                            // reverts no list state, unlike the WNS dialog, which unchecks the
                            // clicked row.
                            dialog.cancel();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override // android.content.DialogInterface.OnCancelListener
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Applies the upload server only when it differs from selectedUploadServer. storeNetworkServer
     * and performSetDockerServer both call it, and an unchanged id costs nothing.
     */
    public final void applyUploadServer(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[255] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2047).isSupported) {
            if (this.selectedUploadServer != server) {
                performSetUploadServer(server);
            }
        }
    }

    /**
     * Entry point for WNS row clicks, and it returns at once when the selected environment is
     * clicked again. Value 1001 opens a dialog for a typed address. Any other value asks for
     * confirmation, then switches, logs out and resets the web bridge.
     */
    public final void showServerChangeDialog(final int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[251] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2014).isSupported) {
            if (this.selectedNetworkServer == server) {
                return;
            }
            if (server == 1001) {
                // Custom-address dialog built from its own layout, with an edit box prefilled from
                // the stored user-defined address.
                final Dialog dialog = new Dialog(this);
                View view = View.inflate(this, R.layout.karaoke_setting_self_define_preference, null);
                final Button negativeButton = (Button) view.findViewById(R.id.widget_common_dialog_bottom_negative_button);
                final Button positiveButton = (Button) view.findViewById(R.id.widget_common_dialog_bottom_positive_button);
                final EditText editText = (EditText) view.findViewById(R.id.edit_ip);
                editText.setText(resolveServerName(""));
                dialog.setContentView(view);
                dialog.setCanceledOnTouchOutside(true);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                // Sizes the dialog from the screen. On a 1080×2340 display, the content gets a
                // minimum height of (int)(2340 × 0.23) = 538 px and the window is (int)(1080 ×
                // 0.9) = 972 px wide.
                view.setMinimumHeight((int) (((float) screenHeight) * 0.23f));
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (((float) screenWidth) * 0.9f);
                // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the window fits its content's
                // height and sits in the middle of the screen.
                lp.height = -2;
                lp.gravity = 17;
                window.setAttributes(lp);
                negativeButton.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        byte[] switches = SwordSwitches.switches1;
                        if (switches == null || ((switches[225] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(v, this, 1802).isSupported) {
                            // Backing out removes the check from the custom row, so the list does
                            // not show an environment that was never applied.
                            ServerSetting.this.uncheckNetworkServer(server);
                            dialog.dismiss();
                        }
                    }
                });
                positiveButton.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        byte[] switches = SwordSwitches.switches1;
                        if (switches == null || ((switches[225] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(v, this, 1808).isSupported) {
                            // Text failing validateIpAddress shows an error toast and falls
                            // through to uncheck the row, leaving the selection unchanged.
                            String strValidatedIp = ServerSetting.validateIpAddress(String.valueOf(editText.getText()));
                            if (TextUtils.isEmpty(strValidatedIp)) {
                                ToastUtils.showShort("输入自定义ip错误");
                            } else if (ServerSetting.this.performSetNetworkServer(server, strValidatedIp)) {
                                ServerSetting.this.storeNetworkServerInfo(strValidatedIp, "自定义");
                                ServerSetting.this.logout();
                                return;
                            }
                            ServerSetting.this.uncheckNetworkServer(server);
                        }
                    }
                });
                dialog.show();
                return;
            }
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(this);
            builder.setMessage("修改服务器需要重新登录，是否确认?").setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    if (SwordSwitches.switches1 == null || ((SwordSwitches.switches1[228] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 1826).isSupported) {
                        // Logs out and resets the web bridge only after an actual switch; a
                        // refused switch just unchecks the row. The IB helper is reset in both
                        // cases.
                        if (ServerSetting.this.selectNetworkServer(server)) {
                            ServerSetting.this.logout();
                            WebBridge webBridge = ServiceLocator.getInstance().getService(WebBridge.class);
                            webBridge.releaseResources();
                            WebBridge webBridge2 = ServiceLocator.getInstance().getService(WebBridge.class);
                            webBridge2.onWebBackPressed(GlobalRuntime.getContext());
                        } else {
                            ServerSetting.this.uncheckNetworkServer(server);
                        }
                        KaraokeProvider.getIbHelper().reset();
                    }
                }
            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    // cancel() fires the cancel listener below, so both the Cancel button and
                    // dismissing the dialog uncheck the clicked row.
                    dialog.cancel();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override // android.content.DialogInterface.OnCancelListener
                public void onCancel(DialogInterface dialog) {
                    ServerSetting.this.uncheckNetworkServer(server);
                }
            });
            builder.show();
        }
    }

    /**
     * Persists the id as the debug server setting and passes the setter's return value to
     * applyUploadServer, so changing the environment can also change the upload server.
     */
    public final void storeNetworkServer(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[253] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2031).isSupported) {
            LogUtil.i("ServerSetting", "storeNetworkServer, server: " + server);
            applyUploadServer(KaraokeConfig.DebugConfig.setDebugServerSetting(server));
        }
    }

    /**
     * Persists only the upload id; the radio rows and selectedUploadServer are updated by
     * performSetUploadServer.
     */
    public final void storeUploadServerId(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[256] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2054).isSupported) {
            KaraokeConfig.DebugUploadConfig.setDebugUploadServerSetting(server);
        }
    }

    /**
     * Stores the user-defined upload host; performSetDockerServer fills it from the docker
     * record's upload IP.
     */
    public final void storeUploadServerIp(String ip) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[256] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(ip, this, 2055).isSupported) {
            LogUtil.i("ServerSetting", "storeUploadServer, ip: " + ip);
            KaraokeConfig.DebugUploadConfig.setDebugUploadUserDefinedIp(ip);
        }
    }

    /**
     * Stores the user-defined upload port, which is the docker record's port or 80 when that could
     * not be parsed.
     */
    public final void storeUploadServerPort(int port) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[257] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(port), this, 2057).isSupported) {
            LogUtil.i("ServerSetting", "storeUploadServer, port: " + port);
            KaraokeConfig.DebugUploadConfig.setDebugUploadUserDefinedPort(port);
        }
    }

    /**
     * Saves an address and a display label. performSetDockerServer passes "ip:port" with the list
     * label; the custom dialog passes the typed address with "自定义".
     */
    public final void storeNetworkServerInfo(String ip, String label) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[254] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{ip, label}, this, 2034).isSupported) {
            LogUtil.i("ServerSetting", "storeNetworkServer, ip: " + ip);
            KaraokeConfig.DebugConfig.setDebugUserDefinedIp(ip);
            KaraokeConfig.DebugConfig.setDebugEnvName(label);
        }
    }

    /**
     * Parses a config whose "data" object maps env-id keys to environment records, builds one
     * DockerServer per record, and fills the docker list and dockerServerInfos. Any exception
     * stops the parse, is logged, and leaves only the servers already put in dockerServerInfos;
     * the list row is not updated.
     */
    public final void loadDockerServers(String json) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[250] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(json, this, 2007).isSupported) {
            try {
                List<WnsSwitchEnvironmentAgent.DockerServer> dockerServers = new ArrayList<>();
                List<CharSequence> labels = new ArrayList<>();
                List<CharSequence> ids = new ArrayList<>();
                JSONObject data = new JSONObject(json).getJSONObject("data");
                int selectedIndex = -1;
                int index = 0;
                for (Iterator<String> it = data.keys(); it.hasNext(); ) {
                    String key = it.next();
                    ServerEnvData serverEnvData = JsonUtils.parseJson(data.getString(key), ServerEnvData.class);
                    if (serverEnvData != null) {
                        // The key, not a field of the record, becomes the env id. A non-numeric
                        // key throws, and the generic catch below ends the whole parse.
                        serverEnvData.envId = Integer.valueOf(key).intValue();
                        // The upload port falls back to 80 when the record's value cannot be
                        // parsed as an int.
                        int uploadPort = FormatUtils.parseIntOrDefault(serverEnvData.uploadPort, 80);
                        AccountFacade.instance.getAccountName();
                        LogUtil.i("ServerSetting", "decode docker environment and " + serverEnvData);
                        // Builds the list label from id, name and creator. For envId 5, envName
                        // "dev" and creator "qa", the label is "[5] dev qa".
                        String label = String.format("[%d] %s %s", Integer.valueOf(serverEnvData.envId), serverEnvData.envName, serverEnvData.creator);
                        WnsSwitchEnvironmentAgent.ServerAddress serverAddress = new WnsSwitchEnvironmentAgent.ServerAddress(0, serverEnvData.ip, String.valueOf(serverEnvData.port));
                        WnsSwitchEnvironmentAgent.EnvironmentConfig environmentConfig = new WnsSwitchEnvironmentAgent.EnvironmentConfig(EnvironmentType.DOCKER, serverAddress);
                        WnsSwitchEnvironmentAgent.DockerServer dockerServer = new WnsSwitchEnvironmentAgent.DockerServer(serverEnvData.envId, label, environmentConfig, serverEnvData.ip + ":" + serverEnvData.port, serverEnvData.uploadIp, uploadPort);
                        dockerServers.add(dockerServer);
                        labels.add(dockerServer.getLabel());
                        ids.add(String.valueOf(dockerServer.getId()));
                        // selectedIndex counts only records that parsed. It therefore matches
                        // positions in labels and ids, because a record that fails to parse is
                        // skipped without advancing index.
                        if (this.selectedDockerServer == serverEnvData.envId) {
                            selectedIndex = index;
                        }
                        this.dockerServerInfos.put(serverEnvData.envId, dockerServer);
                        index++;
                    } else {
                        // A record that fails to parse gives a toast, and the loop goes on with
                        // the remaining keys.
                        ToastUtils.showShort("虚拟环境解析失败!!!");
                    }
                }
                this.dockerListPreference.setEntries(labels.toArray(new CharSequence[0]));
                this.dockerListPreference.setEntryValues(ids.toArray(new CharSequence[0]));
                this.dockerListPreference.setOnPreferenceClickListener(new DockerServerClickListener());
                // Maps the chosen value back through findIndexOfValue and calls setWnsServer with
                // that entry's id. It always returns true, so the list keeps showing the new
                // choice even if the dialog is then cancelled.
                this.dockerListPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                    @Override // android.preference.Preference.OnPreferenceChangeListener
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        byte[] switches = SwordSwitches.switches1;
                        if (switches != null && ((switches[224] >> 5) & 1) > 0) {
                            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{preference, newValue}, this, 1798);
                            if (result.isSupported) {
                                return ((Boolean) result.result).booleanValue();
                            }
                        }
                        int index = ServerSetting.this.dockerListPreference.findIndexOfValue(newValue.toString());
                        if (index != -1) {
                            LogUtil.i("ServerSetting", "DockerServerClickListener, OnPreferenceChangeListener.getKey(): " + ServerSetting.this.dockerListPreference.getEntries()[index]);
                            ServerSetting.this.setWnsServer(Integer.parseInt(ServerSetting.this.dockerListPreference.getEntryValues()[index].toString()));
                        }
                        return true;
                    }
                });
                // Preselects a list entry only when the current docker id was among the parsed
                // records.
                if (selectedIndex >= 0) {
                    this.dockerListPreference.setValueIndex(selectedIndex);
                }
                // The list row is added to the docker category only here, once data has been
                // parsed, so the category stays empty until then.
                this.dockerCategory.addPreference(this.dockerListPreference);
            } catch (JSONException e) {
                LogUtil.i("ServerSetting", "read json config fail");
            } catch (Exception e2) {
                LogUtil.i("ServerSetting", "init DockerServer fail");
            }
        }
    }

    /**
     * Builds one radio row for an environment type. Its key is the type's numeric value as a
     * string, read back by NetworkServerClickListener, and it is checked when that value equals
     * selectedNetworkServer. The row for value 1001 is retitled through resolveServerName.
     */
    public final Preference createServerPreference(PreferenceGroup group, EnvironmentType environmentType) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[250] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{group, environmentType}, this, 2005);
            if (result.isSupported) {
                return (Preference) result.result;
            }
        }
        RadioPreference preference = new RadioPreference(this);
        preference.setKey(String.valueOf(environmentType.getValue()));
        preference.setTitle(environmentType.getTitle());
        preference.setChecked(this.selectedNetworkServer == environmentType.getValue());
        if (environmentType.getValue() == 1001) {
            preference.setTitle(resolveServerName("自定义"));
        }
        preference.setWidgetLayoutResource(R.layout.karaoke_setting_radiopreference);
        group.addPreference(preference);
        return preference;
    }

    // Adds a fixed extra environment entry to the fetched environment list.
    public final String appendEnvConfigItem(String input) {
        JSONObject originJson = null;
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[257] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(input, this, 2061);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // If the input is not valid JSON, originJson stays null and "" is returned. If the "data"
        // lookup fails after parsing, the input is re-serialized without the extra entry.
        try {
            originJson = new JSONObject(input);
            JSONObject dataObj = originJson.getJSONObject("data");
            if (dataObj == null) {
                return "";
            }
            JSONObject itemDataObj = new JSONObject();
            itemDataObj.put("tde_id", (Object) null);
            itemDataObj.put("mesh_devops", "AudienceLinkMic");
            itemDataObj.put("uids", "");
            itemDataObj.put("creator", "devuser");
            itemDataObj.put("env_name", "AudienceLinkMic");
            itemDataObj.put("suffix_id", "849696");
            itemDataObj.put("story_name", "");
            itemDataObj.put("current_step", "AudienceLinkMic");
            itemDataObj.put("upload_ip", "203.0.113.10");
            itemDataObj.put("ip", "203.0.113.10");
            itemDataObj.put("upload_port", 18003);
            itemDataObj.put("port", 18001);
            // The extra entry goes under a fixed env-id key, replacing any record the response
            // already had under that key.
            dataObj.put("103137", itemDataObj);
            originJson.put("data", dataObj);
        } catch (JSONException e2) {
            LogUtil.w("ServerSetting", "appendEnvConfigItemData: " + e2.getMessage());
        }
        return originJson != null ? originJson.toString() : "";
    }

    /**
     * Clears the check on one environment's row, ignoring unknown ids. It is used whenever a WNS
     * change is refused or cancelled.
     */
    public final void uncheckNetworkServer(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[253] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2025).isSupported) {
            Pair<WnsSwitchEnvironmentAgent.EnvironmentConfig, RadioPreference> pair = this.networkServerPreferences.get(server);
            if (pair != null) {
                pair.second.setChecked(false);
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        if (SwordSwitches.switches1 == null || ((SwordSwitches.switches1[249] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 1994).isSupported) {
            // Order matters here. The preference screen must exist before the init methods,
            // because each adds its category to getPreferenceScreen(). The network section then
            // sets selectedNetworkServer, the docker section reads the same stored value and
            // starts the fetch, and the upload section loads the upload id.
            super.onCreate(savedInstanceState);
            getWindow().setBackgroundDrawableResource(R.color.white);
            setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
            initNetworkServerSection();
            initDockerSection();
            initUploadServerSection();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[249] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 1996).isSupported) {
            super.onDestroy();
            // Cancels with interruption so a fetch still running does not go on after the activity
            // is gone, then drops the reference.
            if (this.configFetchTask != null) {
                this.configFetchTask.cancel(true);
                this.configFetchTask = null;
            }
        }
    }

    /**
     * Adds the docker category at once. The list row inside it is added only later, by
     * loadDockerServers, once config data is parsed on the background task.
     */
    public final void initDockerSection() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[250] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 2002).isSupported) {
            this.dockerCategory = new PreferenceCategory(this);
            this.dockerCategory.setTitle("虚拟环境设置");
            PreferenceScreen root = getPreferenceScreen();
            if (root != null) {
                root.addPreference(this.dockerCategory);
            }
            this.dockerListPreference = new ListPreference(this);
            this.dockerListPreference.setTitle("选择环境");
            this.selectedDockerServer = getStoredNetworkServer();
            this.configFetchTask = new ServerConfigFetchTask();
            this.configFetchTask.execute(new Void[0]);
        }
    }

    /**
     * Builds the WNS category from the agent's environment list with one shared click listener.
     * Environments without a type are skipped, and a null list leaves the category empty.
     */
    public final void initNetworkServerSection() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[249] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 1997).isSupported) {
            this.selectedNetworkServer = getStoredNetworkServer();
            PreferenceCategory category = new PreferenceCategory(this);
            category.setTitle("Wns服务器");
            PreferenceScreen root = getPreferenceScreen();
            if (root != null) {
                root.addPreference(category);
            }
            List<WnsSwitchEnvironmentAgent.EnvironmentConfig> environments = WnsSwitchEnvironmentAgent.getInstance().getEnvironments();
            if (environments != null) {
                NetworkServerClickListener listener = new NetworkServerClickListener();
                for (WnsSwitchEnvironmentAgent.EnvironmentConfig environment : environments) {
                    EnvironmentType environmentType = environment.getEnvironmentType();
                    if (environmentType != null) {
                        RadioPreference preference = (RadioPreference) createServerPreference(category, environmentType);
                        preference.setOnPreferenceClickListener(listener);
                        // Registers each row by type value so later selection changes can find
                        // both its config and its radio row.
                        this.networkServerPreferences.put(environmentType.getValue(), new Pair<>(environment, preference));
                    }
                }
            }
        }
    }

    /**
     * Only loads the stored upload id; no upload rows are created here.
     */
    public final void initUploadServerSection() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[255] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 2045).isSupported) {
            this.selectedUploadServer = getStoredUploadServer();
        }
    }

    /**
     * Logs out through the app service. Each applied switch calls this, because the dialogs state
     * that a server change needs a new login.
     */
    public final void logout() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[253] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 2027).isSupported) {
            LogUtil.i("ServerSetting", "logout, Change ServerSetting");
            Modular.getAppService().logout(this);
        }
    }

    /**
     * Applies a docker environment and returns false when it is already selected or unknown.
     * Otherwise it records the id and stores it as the server setting, which may change the upload
     * server. It then saves the address and label, stores upload id 4 with the docker upload host
     * and port, applies upload id 4, and finally switches the agent.
     */
    public final boolean performSetDockerServer(int server) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[254] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2039);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.i("ServerSetting", "performSetDockerServer, server: " + server);
        if (this.selectedDockerServer == server) {
            return false;
        }
        WnsSwitchEnvironmentAgent.DockerServer dockerServer = this.dockerServerInfos.get(server);
        if (dockerServer == null) {
            return false;
        }
        this.selectedDockerServer = server;
        storeNetworkServer(server);
        storeNetworkServerInfo(dockerServer.getAddress(), dockerServer.getLabel());
        // The upload host and port are stored before applyUploadServer(4) runs, so the upload
        // state is reset after the new values are in place.
        storeUploadServerId(4);
        String upHost = dockerServer.getUploadIp();
        int upPort = dockerServer.getUploadPort();
        LogUtil.i("ServerSetting", "performSetDockerServer, store upload server.  ip = " + upHost + " port = " + upPort);
        storeUploadServerIp(upHost);
        storeUploadServerPort(upPort);
        applyUploadServer(4);
        WnsSwitchEnvironmentAgent.getInstance().switchToServer(dockerServer.getEnvironment(), server);
        return true;
    }

    /**
     * Plain WNS switch with no typed address; it delegates to performSetNetworkServer with a null
     * ip.
     */
    public final boolean selectNetworkServer(int server) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[252] >> 3) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2020);
            if (pR.isSupported) {
                return ((Boolean) pR.result).booleanValue();
            }
        }
        return performSetNetworkServer(server, null);
    }

    /**
     * Returns false when the server is already selected or has no registered row. Otherwise it
     * moves the check mark from the previous row to the new one, records and stores the id, and
     * returns true.
     */
    public final boolean performSetNetworkServer(int server, String ip) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[252] >> 4) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyMoreArgs(new Object[]{server, ip}, this, 2021);
            if (pR.isSupported) {
                return ((Boolean) pR.result).booleanValue();
            }
        }
        if (this.selectedNetworkServer == server) {
            return false;
        }
        Pair<WnsSwitchEnvironmentAgent.EnvironmentConfig, RadioPreference> pair = this.networkServerPreferences.get(server);
        if (pair == null) {
            return false;
        }
        Pair<WnsSwitchEnvironmentAgent.EnvironmentConfig, RadioPreference> previousPair = this.networkServerPreferences.get(this.selectedNetworkServer);
        if (previousPair != null) {
            previousPair.second.setChecked(false);
        }
        pair.second.setChecked(true);
        this.selectedNetworkServer = server;
        storeNetworkServer(server);
        if (TextUtils.isEmpty(ip)) {
            // With an empty ip, the agent is switched to the environment config kept alongside the
            // row.
            WnsSwitchEnvironmentAgent.getInstance().switchToServer(pair.first, this.selectedNetworkServer);
        } else {
            ToastUtils.showShort("输入自定义ip错误");
        }
        return true;
    }

    /**
     * Changes the upload server and returns false when it is unchanged. It swaps the radio checks
     * where rows exist, persists the id, and then updates the upload service.
     */
    public final boolean performSetUploadServer(int server) {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[256] >> 0) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(Integer.valueOf(server), this, 2049);
            if (pR.isSupported) {
                return ((Boolean) pR.result).booleanValue();
            }
        }
        LogUtil.d("ServerSetting", "performSetUploadServer server=" + server);
        if (this.selectedUploadServer == server) {
            return false;
        }
        RadioPreference previousPreference = this.uploadServerPreferences.get(this.selectedUploadServer);
        if (previousPreference != null) {
            previousPreference.setChecked(false);
        }
        RadioPreference preference = this.uploadServerPreferences.get(server);
        if (preference != null) {
            preference.setChecked(true);
        }
        this.selectedUploadServer = server;
        storeUploadServerId(server);
        // setUploadState is pushed only while the upload service reports a login; resetUploadState
        // runs in every case.
        if (ServiceLocator.getInstance().getService(UploadView.class).isLoggedIn()) {
            UploadView uploadView = ServiceLocator.getInstance().getService(UploadView.class);
            uploadView.setUploadState(server);
        }
        UploadView uploadView2 = ServiceLocator.getInstance().getService(UploadView.class);
        uploadView2.resetUploadState();
        return true;
    }

    public final void fetchServerConfig() {
        byte[] switches = SwordSwitches.switches1;
        if (switches == null || ((switches[255] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 2042).isSupported) {
            try {
                // Loads the cached config first so the docker list fills even if the network
                // request fails; a read error only shows a toast.
                String local = WnsSwitchEnvironmentAgent.readDockerConfig();
                loadDockerServers(local);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showActivityText(this, "本地配置读取失败\n" + e.getMessage());
            }
            HttpClient httpClient = new DefaultHttpClient();
            try {
                HttpGet getReq = new HttpGet("https://operator.example/api/cicd_client_list?application=karaoke");
                SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
                HttpResponse resp = httpClient.execute(getReq);
                StatusLine status = resp.getStatusLine();
                // A missing or non-200 status reloads the cached config, shows a toast and returns
                // before anything is written to the cache.
                if (status == null || status.getStatusCode() != 200) {
                    LogUtil.i("ServerSetting", "get env conf http status not 200");
                    loadDockerServers(WnsSwitchEnvironmentAgent.readDockerConfig());
                    ToastUtils.showActivityText(this, "HTTPS拉取环境配置请求失败");
                    return;
                }
                String jsonData = EntityUtils.toString(resp.getEntity());
                LogUtil.i("ServerSetting", "get env conf response : " + jsonData);
                // The extra entry is appended only to what is displayed; the cache is written with
                // the raw response.
                String jsonData2 = appendEnvConfigItem(jsonData);
                loadDockerServers(jsonData2);
                WnsSwitchEnvironmentAgent.writeDockerConfig(jsonData);
            } catch (IOException e3) {
                e3.printStackTrace();
                ToastUtils.showActivityText(this, "网络/IO错误\n" + e3.getMessage());
            } catch (Exception e4) {
                e4.printStackTrace();
                ToastUtils.showActivityText(this, "其他异常\n" + e4.getMessage());
            } finally {
                // The connection manager is shut down on every path, including early return and
                // exceptions.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * Reads the stored server setting that both WNS and docker selection write through
     * storeNetworkServer; the init methods use it to set the initial selection.
     */
    public final int getStoredNetworkServer() {
        if (SwordSwitches.switches1 != null && ((SwordSwitches.switches1[253] >> 4) & 1) > 0) {
            SwordProxyResult pR = SwordProxy.proxyOneArg(null, this, 2029);
            if (pR.isSupported) {
                return ((Integer) pR.result).intValue();
            }
        }
        return KaraokeConfig.DebugConfig.getDebugServerSetting();
    }
}
