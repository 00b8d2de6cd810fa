/*
 * Points the Wns client at a non-production server chosen by an environment number read from a
 * bound NetworkSettings. bindConfig feeds that number to initEnvironment, which matches it against
 * the static environment list, falls back to a host string from the settings, or starts a
 * background fetch of a remote server list when no host is set. The fetched JSON, or a copy cached
 * on disk when the HTTP status is not 200, is searched for the entry whose key equals the
 * environment number; that entry is written back into the settings and applied. Successful paths
 * end in switchEnvironmentWithServer, which turns an EnvironmentConfig into a carrier-keyed
 * address map through buildServerConfigJson and hands it to the client.
 */
package wns.switchenv;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.AlertDialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.wns.EnvironmentType;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.wns.client.WnsClientService;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.IoUtil;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ToastUtils;
import netconfig.NetworkSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 切换wns环境的代理类
 */
public class WnsSwitchEnvironmentAgent {
    private static final String TAG = "WnsSwitchEnvironmentAgent";
    /**
     * Shared, mutable list searched by initEnvironment; the static block adds one entry with no
     * server for the working environment and one with a single default address, so a lookup
     * succeeds only for those two type values.
     */
    public static ArrayList<EnvironmentConfig> environments = new ArrayList();

    static {
        // 正式环境
        environments.add(new EnvironmentConfig(EnvironmentType.WORK_ENVIROMENT));

        // 体验环境
        environments.add(new EnvironmentConfig(EnvironmentType.EXPE, new ServerAddress(ServerAddress.SERVER_DEFAULT, "203.0.113.10", "18001")));
    }

    /**
     * Created eagerly when the class loads, so the constructor runs then and getInstance returns
     * this object unless the public field is reassigned.
     */
    public static WnsSwitchEnvironmentAgent instance = new WnsSwitchEnvironmentAgent();
    public WnsClientService wnsClient;
    /**
     * Must be set through bindConfig before initEnvironment, parseDockerServers or the dialog's
     * fallback button run, since each of them dereferences it.
     */
    public NetworkSettings config;

    public static WnsSwitchEnvironmentAgent getInstance() {
        return instance;
    }

    /**
     * Reports a fixed app id to the client on construction; setZenroDex passes other key/value
     * pairs through the same call.
     */
    public WnsSwitchEnvironmentAgent() {
        wnsClient = WnsClientManager.getInstance().getWnsClient();
        wnsClient.reportDeviceInfo("appid", Integer.toString(1000718));
    }

    public void setZenroDex(String key, String value) {
        wnsClient.reportDeviceInfo(key, value);
    }

    /**
     * Stores the settings and immediately applies the environment number returned by getProxyPort.
     */
    public void bindConfig(NetworkSettings config){
        this.config = config;
        initEnvironment(config.getProxyPort());
    }

    /**
     * Does nothing for the working environment value. Otherwise it looks in the static list, then
     * falls back to a DOCKER config built from the settings' host string, or hands off to an
     * asynchronous list fetch when that string is empty.
     */
    public final void initEnvironment(int environment) {
        LogUtil.d(TAG, "initWithEnv " + environment);
        if(environment != EnvironmentType.WORK_ENVIROMENT.getValue()){
            EnvironmentConfig currentEnvironment = null;
            for (EnvironmentConfig configItem: environments) {
                if (configItem.getEnvironmentType()!=null && environment==configItem.getEnvironmentType().getValue()) {
                    currentEnvironment = configItem;
                    break;
                }
            }
            LogUtil.e(TAG, "Set Debug Server => env=" + config.getTimeout() + " uploadIp=" + config.getHost() + " uploadPort=" + config.getPort());
            if (currentEnvironment == null) {
                EnvironmentType environmentType = EnvironmentType.DOCKER;
                // Example: "host:9000" splits into two parts and yields that ip with port 9000;
                // "host" yields one part and the default port 8080; a string with more colons
                // matches neither branch, leaves the config null, and switchEnvironment then
                // returns without switching.
                String hostAndPort = config.getHostOrDefault("");
                if(!TextUtils.isEmpty(hostAndPort)){
                    String ip = null;
                    String port = null;
                    String[] hostNames = hostAndPort.split(":");
                    if (hostNames.length == 2) {
                        ip = hostNames[0];
                        port = hostNames[1];
                        currentEnvironment = new EnvironmentConfig(environmentType, new ServerAddress(ServerAddress.SERVER_DEFAULT, ip, port));
                    } else if (hostNames.length == 1) {
                        ip = hostAndPort;
                        currentEnvironment = new EnvironmentConfig(environmentType, new ServerAddress(ServerAddress.SERVER_DEFAULT, ip));
                    }
                } else {
                    // The fetch runs off the UI thread and finishes the switch itself in
                    // parseDockerServers, so this method has to stop here.
                    startDockerListTask();
                    return;
                }
            }
            String envTitle = null;
            // Value 4 is also what parseDockerServers stores after a successful fetch, so on a
            // later run the toast shows the stored upload ip instead of the type title.
            if(environment == 4){
                String envIp = config.getIp();
                envTitle = envIp;
                logServerEnvironment(envTitle);
            }else if(currentEnvironment != null){
                envTitle = EnvironmentConfig.environmentTypeOf(currentEnvironment).getTitle();
                logServerEnvironment(envTitle);
            }
            switchEnvironment(currentEnvironment, false);
            LogUtil.i(TAG, "currentEnvironmentValue:" + environment + ",currentEnvironment:" + currentEnvironment);
        }
    }

    /**
     * Static forwarders that let the background task and dialog callbacks reach the instance
     * methods.
     */
    public static void fetchDockerServers(WnsSwitchEnvironmentAgent wnsSwitchEnvironmentAgent) {
        wnsSwitchEnvironmentAgent.requestDockerServerList();
    }

    public static void initEnvironmentOf(WnsSwitchEnvironmentAgent wnsSwitchEnvironmentAgent, int type) {
        wnsSwitchEnvironmentAgent.initEnvironment(type);
    }

    public static void startDockerListFor(WnsSwitchEnvironmentAgent wnsSwitchEnvironmentAgent) {
        wnsSwitchEnvironmentAgent.startDockerListTask();
    }

    public final void startDockerListTask() {
        new DockerListTask().execute();
    }

    /**
     * Blocking HTTP GET, called from DockerListTask's background thread. On status 200 the body is
     * parsed and then cached to disk; on any other status the last cached body is parsed instead,
     * so a failed request can still apply a server fetched earlier. Any exception, including one
     * from writing the cache, ends in a toast, and the connection manager is shut down in every
     * case.
     */
    public final void requestDockerServerList() {
        LogUtil.i(TAG, "request docker Server list");
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpGet httpget = new HttpGet("https://operator.example/api/cicd_client_list?application=demo_app");
            HttpResponse response = httpclient.execute(httpget);
            if (response.getStatusLine().getStatusCode() == 200) {
                String serversInfo = EntityUtils.toString(response.getEntity());
                LogUtil.i(TAG, "get env conf response : " + serversInfo);
                parseDockerServers(serversInfo);
                // Runs after parsing; parseDockerServers catches its own errors, so the body is
                // cached even when it yielded no server.
                writeDockerConfig(serversInfo);
            } else {
                LogUtil.i(TAG, "get env conf http status not 200");
                String serversInfo = readDockerConfig();
                parseDockerServers(serversInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("其他异常, 未能获取到网络列表\n" + e.getMessage());
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }

    /**
     * Joins lines without separators, which keeps JSON intact. Open or read errors are printed and
     * swallowed, so a missing file yields an empty string, which parseDockerServers then fails to
     * parse and only logs.
     */
    public static String readDockerConfig() throws IOException{
        StringBuilder sb = new StringBuilder();
        FileInputStream fr = null;
        BufferedReader br = null;
        try {
            fr = new FileInputStream(getDockerConfigPath());
            br = new BufferedReader(new InputStreamReader(fr));
            try {
                String str = null;
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtil.close(fr);
            IoUtil.close(br);
        }
        return sb.toString();
    }

    /**
     * Overwrites the whole cache file. If the file is absent and cannot be created, it returns
     * without writing and without an error; bytes use the platform default charset.
     */
    public static void writeDockerConfig(String content) throws IOException{
        File file = new File(getDockerConfigPath());
        if (!file.exists()) {
            if (!file.createNewFile()) {
                return;
            }
        }
        byte[] bytes = content.getBytes();
        int b = bytes.length;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes, 0, b);
        } finally {
            IoUtil.close(fos);
        }
    }

    public static String getDockerConfigPath() {
        return FileUtil2.getRootDir() + File.separator + "dockerenv_conf.json";
    }

    /**
     * Toasts only in the main process, so other processes running this code switch without a
     * message.
     */
    public static void logServerEnvironment(String tip) {
        if (ProcessUtil2.isMainProcess()) {
            ToastUtils.showShort(String.format("当前服务器环境：%s", tip));
        }
    }

    /**
     * Shows nothing when there is no top activity. The dialog cannot be cancelled, so the user
     * picks either retry, which starts another background fetch, or the fallback, which stores the
     * EXPE title and value in the settings and reruns initEnvironment with a value the static list
     * contains.
     */
    public final void showEnvFailureDialog(final String message){
        final Activity activity = ActivityUtil.getTopActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("环境应用失败")
                .setMessage(message)
                .setPositiveButton("重试", (DialogInterface dialog, int id) -> {
                    dialog.dismiss();
                    startDockerListFor(this);
                })
                .setNegativeButton("切换体验", (DialogInterface dialog, int id) -> {
                    dialog.dismiss();
                    EnvironmentType type = EnvironmentType.EXPE;
                    config.setCdnHost(type.getTitle());
                    config.setTimeout(type.getValue());
                    initEnvironmentOf(this, type.getValue());
                })
                .setCancelable(false)
                .show());
    }

    /**
     * Expects {"data": {"<number>": {env_name, creator, ip, port, optional upload_ip and
     * upload_port}}} and uses only the entry whose numeric key equals the number from
     * getProxyPort. A non-numeric key throws NumberFormatException and a missing required field
     * throws JSONException; either is caught below and ends the whole parse with a log line.
     */
    public final void parseDockerServers(final String dockerServers) {
        try {
            int env = config.getProxyPort();
            DockerServer dockerConfig = null;
            JSONObject jsonObject = new JSONObject(dockerServers);
            JSONObject data = jsonObject.getJSONObject("data");
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int dockerEnv = Integer.parseInt(key);
                if(env != dockerEnv){
                    continue;
                }
                JSONObject serverData = data.getJSONObject(key);
                String envName = serverData.getString("env_name");
                String creator = serverData.getString("creator");
                String ip = serverData.getString("ip");
                String port = serverData.getString("port");
                String uploadIp = serverData.has("upload_ip") ? serverData.getString("upload_ip") : "";
                int uploadPort = serverData.has("upload_port") ? serverData.getInt("upload_port") : 0;
                // Example: key "12", env_name "dev" and creator "ops" give the title "(12)dev
                // ops".
                String title = String.format("(%s)%s %s", key, envName, creator);
                dockerConfig = new DockerServer(dockerEnv, title,
                        new EnvironmentConfig(EnvironmentType.DOCKER,
                                new ServerAddress(ServerAddress.SERVER_DEFAULT, ip, port)),
                        String.format("%s:%s", ip, port), uploadIp, uploadPort);
            }

            // The chosen server is written back into the settings with 4 stored through
            // setProxyPort, so a later bindConfig takes the initEnvironment branch that titles the
            // toast from the stored upload ip and rebuilds the address from the stored host
            // string.
            if(dockerConfig != null){
                config.setCdnHost(DockerServer.labelOf(dockerConfig));
                config.setHost(dockerConfig.getAddress());
                config.setProxyPort(4);
                config.setIp(dockerConfig.getUploadIp());
                config.setPort(dockerConfig.getUploadPort());
                logServerEnvironment(DockerServer.labelOf(dockerConfig));

                String hostAndPort = dockerConfig.getAddress();
                // The address was built as ip:port above, so the split gives exactly two parts
                // unless the ip itself holds a colon.
                String[] hostNames = hostAndPort.split(":");
                switchEnvironment(new EnvironmentConfig(EnvironmentType.DOCKER, new ServerAddress(ServerAddress.SERVER_DEFAULT, hostNames[0], hostNames[1])), false);

            } else{
                showEnvFailureDialog(String.format("未找到%s对应虚拟环境,请确认该环境是否已经存在", env));
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "init DockerServer fail");
        }
    }

    /**
     * Applies a config with the fixed server id used by every call from this class.
     */
    public final void switchEnvironment(EnvironmentConfig environmentConfig, boolean clean) {
        switchEnvironmentWithServer(environmentConfig, clean, 103137);
    }

    /**
     * A null config is ignored. The working environment clears the debug server with a null config
     * and id 0; any other type sends the JSON from buildServerConfigJson with the given id.
     */
    public final void switchEnvironmentWithServer(EnvironmentConfig environmentConfig, boolean clean, int serverId) {
        if (environmentConfig == null) {
            return;
        }
        LogUtil.i(TAG, "切换环境至:" + environmentConfig.getEnvironmentType() + " server:" + serverId);
        if (environmentConfig.getEnvironmentType() == EnvironmentType.WORK_ENVIROMENT) {
            wnsClient.setDebugServer(null, 0);
        } else {
            String serverConfigJson = buildServerConfigJson(environmentConfig);
            wnsClient.setDebugServer(serverConfigJson, serverId);
        }
    }

    /**
     * Lets callers choose the server id instead of the fixed one used by switchEnvironment.
     */
    public void switchToServer(EnvironmentConfig environmentConfig, int serverId) {
        switchEnvironmentWithServer(environmentConfig, true, serverId);
    }

    /**
     * Returns the shared static list itself, so changes made by callers affect later
     * initEnvironment lookups.
     */
    public ArrayList<EnvironmentConfig> getEnvironments() {
        return environments;
    }

    /**
     * With a default address, all three carrier entries use its ip unless a unicom or telecom ip
     * is set, and wifi and default share its ip and port. Without one, carrier entries come from
     * the CMCC address and wifi/default from the wifi address.
     */
    public final String buildServerConfigJson(EnvironmentConfig environmentConfig) {
        //construct config json
        String defIp = null;
        String cmccIp = null;            //移动
        String unicommIp = null;        //联通
        String telecomIp = null;    //电信
        String port = "8080";


        ServerAddress defServer = environmentConfig.getServer(ServerAddress.SERVER_DEFAULT);
        ServerAddress wifiServer = environmentConfig.getServer(ServerAddress.SERVER_WIFI);

        ServerAddress mobileServer = environmentConfig.getServer(ServerAddress.SERVER_CMCC);

        if (defServer != null) {
            cmccIp = defServer.getIp();        //移动
            unicommIp = TextUtils.isEmpty(defServer.getUnicomIp()) ? cmccIp : defServer.getUnicomIp();        //联通
            telecomIp = TextUtils.isEmpty(defServer.getTelecomIp()) ? cmccIp : defServer.getTelecomIp();    //电信
            port = defServer.getPort();
            defIp = cmccIp;
        } else {
            if (mobileServer != null) {
                cmccIp = mobileServer.getIp();
                unicommIp = TextUtils.isEmpty(mobileServer.getUnicomIp()) ? cmccIp : mobileServer.getUnicomIp();        //联通
                telecomIp = TextUtils.isEmpty(mobileServer.getTelecomIp()) ? cmccIp : mobileServer.getTelecomIp();    //电信
                port = mobileServer.getPort();
            }

            // the wifi server is only used when there is no default server
            if(wifiServer != null){
                // Example: CMCC address M on port 9000 plus wifi address W on port 9001 give
                // mobile entries M:9001 and wifi/default W:9001, since the wifi port is assigned
                // last and one port serves all five entries.
                defIp = wifiServer.getIp();
                port = wifiServer.getPort();
            }
        }
        // An absent address leaves its ip null, and String.format writes that as the text null in
        // the entry.
        StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append("{");
        jsonBuilder.append("\"mobile\":").append("{");
        jsonBuilder.append("\"cmcc\":").append(String.format("\"%s:%s\",", cmccIp, port));
        jsonBuilder.append("\"unicom\":").append(String.format("\"%s:%s\",", unicommIp, port));
        jsonBuilder.append("\"telecom\":").append(String.format("\"%s:%s\"", telecomIp, port));
        jsonBuilder.append("},");
        jsonBuilder.append("\"wifi\":").append(String.format("\"%s:%s\",", defIp, port));
        jsonBuilder.append("\"default\":").append(String.format("\"%s:%s\"", defIp, port));
        jsonBuilder.append("}");
        return jsonBuilder.toString();
    }

    /**
     * Pairs an environment type with its server addresses, keyed by ServerAddress id.
     */
    public static class EnvironmentConfig {
        public EnvironmentType environmentType;
        public SparseArray<ServerAddress> servers;

        /**
         * Keeps at most one address per id: a later address with the same id replaces an earlier
         * one, and a null array or null elements are skipped.
         */
        public EnvironmentConfig(EnvironmentType environmentType, ServerAddress... servers) {
            this.environmentType = environmentType;
            this.servers = new SparseArray<ServerAddress>(3);
            if (servers != null) {
                for (ServerAddress address : servers) {
                    if (address != null) {
                        this.servers.put(ServerAddress.getId(address), address);
                    }
                }
            }
        }

        public EnvironmentType getEnvironmentType() {
            return environmentType;
        }

        public ServerAddress getServer(int id) {
            return servers.get(id);
        }

        public static EnvironmentType environmentTypeOf(EnvironmentConfig config) {
            return config.environmentType;
        }
    }

    /**
     * Runs the blocking list request off the UI thread; the pre and post hooks only call their
     * supers, so all results are applied from inside the background work.
     */
    public class DockerListTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            fetchDockerServers(WnsSwitchEnvironmentAgent.this);
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Parsed list entry; address is the ip:port string that parseDockerServers stores in the
     * settings and splits again, while uploadIp is empty and uploadPort 0 when the entry omits
     * them.
     */
    public static class DockerServer {
        public int id;
        public String label;
        public EnvironmentConfig environment;
        public String address;
        public String uploadIp;
        public int uploadPort;

        public DockerServer(int id, String label, EnvironmentConfig environment, String address, String uploadIp, int uploadPort) {
            this.id = id;
            this.label = label;
            this.environment = environment;
            this.address = address;
            this.uploadIp = uploadIp;
            this.uploadPort = uploadPort;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public EnvironmentConfig getEnvironment() {
            return environment;
        }

        public String getAddress() {
            return address;
        }

        public static String labelOf(DockerServer dockerServer) {
            return dockerServer.label;
        }

        public String getUploadIp() {
            return uploadIp;
        }

        public int getUploadPort() {
            return uploadPort;
        }
    }

    /**
     * The id picks the slot in EnvironmentConfig and the role in buildServerConfigJson: default,
     * CMCC or wifi.
     */
    public static class ServerAddress {
        public static final int SERVER_DEFAULT = 0;
        public static final int SERVER_CMCC = 1;
        public static final int SERVER_WIFI = 2; //作为wifi 环境默认路由服务器

        public int id;
        public String ip;
        /**
         * Neither constructor sets unicomIp or telecomIp, so they stay null unless assigned
         * directly, and buildServerConfigJson then uses ip for those carriers.
         */
        public String unicomIp;
        public String telecomIp;
        public String port;

        /**
         * The two-argument form uses port 8080.
         */
        public ServerAddress(int id, String ip) {
            this.id = id;
            this.ip = ip;
            this.port = "8080";
        }

        public ServerAddress(int id, String ip, String port) {
            this.id = id;
            this.ip = ip;
            this.port = port;
        }

        public static int getId(ServerAddress serverAddress) {
            return serverAddress.id;
        }

        public String getIp() {
            return ip;
        }

        public String getPort() {
            return port;
        }

        public String getUnicomIp() {
            return unicomIp;
        }

        public String getTelecomIp() {
            return telecomIp;
        }
    }
}
