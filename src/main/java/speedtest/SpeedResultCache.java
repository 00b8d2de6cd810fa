package speedtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;
import com.tencent.karaoke.common.network.cdn.vkey.ExpressInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.songdata.ServerConfig;

/**
 * The results of the host races, per business type: the hosts ranked by their race (mode 0 before
 * failed hosts, then the shorter timeout first) and the vkey they came with. Kept in memory and
 * in preferences, so the ranking of the last run is used until a new race finishes.
 */
public class SpeedResultCache {
    private static final String PREFS = "speed_result_cache";
    private static final String KEY_PREFIX = "biz_";
    private static final String KEY_VKEY = "vkey";
    private static final String SERVER_DIVIDE = "#";

    private static final SpeedResultCache INSTANCE = new SpeedResultCache();

    private final Map<Integer, ArrayList<ServerConfig>> hostsByBiz = new HashMap<>();
    private String vkey;

    private static final Comparator<ServerConfig> RANK = (a, b) -> {
        if (a.mode != b.mode) {
            return a.mode == 0 ? -1 : (b.mode == 0 ? 1 : Integer.compare(a.mode, b.mode));
        }
        return Long.compare(a.timeout, b.timeout);
    };

    public static SpeedResultCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = Global.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads back the rankings and the vkey that the last runs saved. */
    public synchronized void load() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        hostsByBiz.clear();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (!entry.getKey().startsWith(KEY_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            int biz;
            try {
                biz = Integer.parseInt(entry.getKey().substring(KEY_PREFIX.length()));
            } catch (NumberFormatException e) {
                continue;
            }
            ExpressInfo info = ExpressInfo.parse((String) entry.getValue());
            if (info != null) {
                hostsByBiz.put(biz, info.mServers);
            }
        }
        vkey = sp.getString(KEY_VKEY, null);
    }

    /** Keeps the servers of a race (or of the server's own order) as the ranking of bizType. */
    public synchronized void saveResult(int bizType, ExpressInfo expressInfo) {
        if (expressInfo == null || expressInfo.mServers == null) {
            return;
        }
        ArrayList<ServerConfig> servers = new ArrayList<>(expressInfo.mServers);
        Collections.sort(servers, RANK);
        hostsByBiz.put(bizType, servers);
        if (expressInfo.mVkey != null && expressInfo.mVkey.length() > 0) {
            vkey = expressInfo.mVkey;
        }
        save(bizType, servers);
    }

    private void save(int bizType, ArrayList<ServerConfig> servers) {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (ServerConfig server : servers) {
            if (sb.length() > 0) {
                sb.append(SERVER_DIVIDE);
            }
            sb.append(server.toString());
        }
        sp.edit().putString(KEY_PREFIX + bizType, sb.toString()).putString(KEY_VKEY, vkey).apply();
    }

    public synchronized String getVKey() {
        return vkey;
    }

    /** The hosts of bizType, best first; empty when no race has run for it. */
    public synchronized Vector<ServerConfig> getHostList(int bizType) {
        ArrayList<ServerConfig> servers = hostsByBiz.get(bizType);
        return servers == null ? new Vector<>() : new Vector<>(servers);
    }

    /** Moves a host that failed behind the working ones, in every business that uses it. */
    public synchronized void markHostFailed(String host) {
        if (host == null) {
            return;
        }
        for (Map.Entry<Integer, ArrayList<ServerConfig>> entry : hostsByBiz.entrySet()) {
            boolean changed = false;
            for (ServerConfig server : entry.getValue()) {
                if (host.equals(server.getHost()) && server.mode == 0) {
                    server.mode = 1;
                    changed = true;
                }
            }
            if (changed) {
                Collections.sort(entry.getValue(), RANK);
                save(entry.getKey(), entry.getValue());
            }
        }
    }
}
