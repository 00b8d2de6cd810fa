/*
 * Accumulates downloaded traffic in kilobytes, per network type, for five flow categories, and
 * flushes the totals as one report string every two minutes on a background handler thread.
 * Callers pass byte counts to the report*Traffic wrappers or the add* methods, which convert them
 * to KB and add them into the map for the current network key. reportFlow locks every map, appends
 * one entry for each network type 1–4 and each flow type 1–5, clears the maps and schedules its
 * next run. Each map is its own lock, so adders and the flush can run on different threads. When a
 * method's switch bit is set, the method first offers the call to SwordProxy, and a supported
 * proxy result replaces the method's own logic.
 */
package com.tencent.karaoke.common.reporter;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.DeviceUtil2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

public class FlowReportManager {

    /**
     * Created lazily by getInstance; volatile so that the double-checked lock there publishes a
     * fully constructed instance.
     */
    public static volatile FlowReportManager instance;
    /**
     * Per-category totals, keyed by the network type string from getCurrentKey, with values in
     * accumulated kilobytes. Each map is also the monitor that guards it. reportFlow takes the
     * monitors in the order one, two, three, obbligato, five, so any new code that locks several
     * of them must keep that order to avoid deadlock.
     */
    public final Map<String, Float> flowTypeOne = new HashMap<String, Float>();
    public final Map<String, Float> flowTypeTwo = new HashMap<String, Float>();
    public final Map<String, Float> flowTypeThree = new HashMap<String, Float>();
    public final Map<String, Float> obbligatoFlowMap = new HashMap<String, Float>();
    /**
     * Reported as flow type "5" on every flush and cleared with the other maps; no adder shown
     * here writes to it.
     */
    public final Map<String, Float> flowTypeFive = new HashMap<String, Float>();
    public final Map<String, Float> spareFlowMap = new HashMap<String, Float>();

    public HandlerThread handlerThread;
    public Handler handler;

    public FlowReportManager() {
        // A dedicated looper thread runs reportFlow, so the work never happens on the caller's
        // thread; nothing here quits this thread.
        handlerThread = new HandlerThread("flow_report_thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] bArray = SwordSwitches.switches23;
                if (bArray != null && ((bArray[122] >> 4) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(msg, this, 53781);
                    if (result.isSupported) {
                        return;
                    }
                }
                // Only message 1 triggers a flush; any other what value is ignored.
                if (msg.what != 1) {
                    return;
                }
                reportFlow();
            }
        };
        // Removing pending 1 messages before posting keeps a single flush queued; the first one
        // fires 120000 ms (2 × 60 × 1000) after construction.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 2 * 60 * 1000);
    }

    public static FlowReportManager getInstance() {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[124] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53793);
            if (result.isSupported) {
                return (FlowReportManager) result.result;
            }
        }
        // The outer check skips the monitor once the instance exists; the inner check stops two
        // racing threads from each building a manager and its own handler thread.
        if (instance == null) {
            synchronized (FlowReportManager.class) {
                if (instance == null) {
                    instance = new FlowReportManager();
                }
            }
        }
        return instance;
    }

    public void addFlowTypeTwo(float f) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[126] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(f, this, 53812);
            if (result.isSupported) {
                return;
            }
        }
        // Same accumulate pattern as addFlowTypeOne: 5120 bytes adds 5.0 KB under the current
        // network key, and nothing is stored while that key is "0".
        synchronized (flowTypeTwo) {
            float sum = f / 1024;//kb
            String networkType = getCurrentKey();
            if ("0".equals(networkType)) {
                return;
            }

            float currentFlowTypeTwo = 0;
            if (flowTypeTwo.containsKey(networkType)) {
                Float flowValue = flowTypeTwo.get(networkType);
                // A key that is present but holds null counts as 0, so the running total restarts
                // from zero.
                currentFlowTypeTwo = flowValue == null ? 0f : flowValue;
            }

            float flow = currentFlowTypeTwo + sum;
            flowTypeTwo.put(networkType, flow);
        }
    }

    /** Bytes of images downloaded: flow type 1. */
    public void reportImageTraffic(long bytes) {
        // The long byte count widens to float here, so very large counts lose low-order precision
        // before the KB division.
        addFlowTypeOne(bytes);
    }

    /** Bytes of audio downloaded: the accompaniment flow (type 4). */
    public void reportAudioTraffic(long bytes) {
        addObbligatoFlow(bytes);
    }

    /** Bytes of video downloaded: flow type 2. */
    public void reportVideoTraffic(long bytes) {
        addFlowTypeTwo(bytes);
    }

    /** Bytes of other files downloaded: flow type 3. */
    public void reportBinaryTraffic(long bytes) {
        addFlowTypeThree(bytes);
    }

    public void addFlowTypeOne(float f) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[125] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(f, this, 53801);
            if (result.isSupported) {
                return;
            }
        }
        synchronized (flowTypeOne) {
            // Converts to kilobytes before touching the map: 2048 bytes becomes 2.0 and 500 bytes
            // becomes 0.48828125.
            f /= 1024;//kb
            String networkType = getCurrentKey();
            // Traffic that arrives while the network key is "0" is dropped, not stored.
            if ("0".equals(networkType)) {
                return;
            }

            float currentFlowTypeOne = 0;
            if (flowTypeOne.containsKey(networkType)) {
                Float flowValue = flowTypeOne.get(networkType);
                currentFlowTypeOne = flowValue == null ? 0f : flowValue;
            }

            float flow = currentFlowTypeOne + f;

            flowTypeOne.put(networkType, flow);
        }
    }

    public void addObbligatoFlow(float f) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[129] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(f, this, 53839);
            if (result.isSupported) {
                return;
            }
        }
        // This adder has no "0" check, so it records under whatever key getCurrentKey returns, and
        // it logs both the increment and the new total.
        synchronized (obbligatoFlowMap) {
            float sum = f / 1024;//kb
            LogUtil.i("FlowReportManager", "addObbligatoFlow:" + sum + "KB");
            String networkType = getCurrentKey();
            float currentObbligatoFlow = 0;

            if (obbligatoFlowMap.containsKey(networkType)) {
                Float flowValue = obbligatoFlowMap.get(networkType);
                currentObbligatoFlow = flowValue == null ? 0f : flowValue;
            }
            float flow = currentObbligatoFlow + sum;
            LogUtil.i("FlowReportManager", "currentObbligatoFlow:" + flow + "KB");
            obbligatoFlowMap.put(networkType, flow);
        }
    }

    public void addFlowTypeThree(float f) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[128] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(f, this, 53829);
            if (result.isSupported) {
                return;
            }
        }
        synchronized (flowTypeThree) {
            float sum = f / 1024;//kb
            String networkType = getCurrentKey();
            if ("0".equals(networkType)) {
                return;
            }

            float currentFlowTypeThree = 0;
            if (flowTypeThree.containsKey(networkType)) {
                currentFlowTypeThree = flowTypeThree.get(networkType);
            }

            // The sum is written back under the same key, so repeated calls on one network keep
            // adding to a single bucket.
            currentFlowTypeThree += sum;

            flowTypeThree.put(networkType, currentFlowTypeThree);
        }
    }

    /**
     * Appends "network_flowType_kb" to buffer, with a leading "#" unless buffer is empty, and
     * returns the KB value truncated to int. For example, network "1" and type "2" holding 3.7
     * gives "1_2_3" and returns 3; a missing key writes 0. It locks the chosen map itself, which
     * is reentrant when reportFlow already holds that lock.
     */
    public final int appendFlowEntry(StringBuilder buffer, String flowType, String networkType) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[136] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{buffer, flowType, networkType}, this, 53896);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        final Map<String, Float> map = getFlowMap(flowType);
        synchronized (map) {
            float flowValue = map.containsKey(networkType) ? map.get(networkType) : 0f;
            // The cast truncates toward zero, so fractions of a KB are neither written nor counted
            // in reportFlow's total.
            int flow = (int) flowValue;
            if (!TextUtils.isEmpty(buffer)) {
                buffer.append("#");
            }
            buffer.append(networkType);
            buffer.append("_");
            buffer.append(flowType);
            buffer.append("_");
            buffer.append(flow);
            return flow;
        }
    }

    public final String getCurrentKey() {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[140] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53924);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The returned string is the map key for every adder, and reportFlow reads only the keys
        // "1" to "4".
        return DeviceUtil2.getNetworkType();
    }

    public final Map<String, Float> getFlowMap(String flowType) {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[138] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(flowType, this, 53911);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }
        // An unknown flow type gets a new empty map each time, so reads return 0 and nothing
        // written to it is kept.
        switch (flowType) {
            case "1":
                return flowTypeOne;
            case "2":
                return flowTypeTwo;
            case "3":
                return flowTypeThree;
            case "4":
                return obbligatoFlowMap;
            case "5":
                return flowTypeFive;
            default:
                return new HashMap<String, Float>();
        }
    }

    public final void reportFlow() {
        byte[] bArray = SwordSwitches.switches23;
        if (bArray != null && ((bArray[135] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 53882);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("FlowReportManager", "reportFlow");
        StringBuilder builder = new StringBuilder(100);

        long total = 0;
        // Holding all five monitors while building and clearing makes the snapshot and the reset
        // one step for the adders; an increment that arrives during the flush waits and then lands
        // in the cleared map.
        synchronized (flowTypeOne) {
            synchronized (flowTypeTwo) {
                synchronized (flowTypeThree) {
                    synchronized (obbligatoFlowMap) {
                        synchronized (flowTypeFive) {
                            // Writes all 20 combinations (network 1–4 × flow 1–5), zero entries
                            // included, so the string is never empty after this loop. Totals under
                            // any other network key are cleared below without being reported.
                            for (int i = 1; i <= 4; i++) {
                                String networkType = String.valueOf(i);
                                total += +appendFlowEntry(builder, "1", networkType);
                                total += appendFlowEntry(builder, "2", networkType);
                                total += appendFlowEntry(builder, "3", networkType);
                                total += appendFlowEntry(builder, "4", networkType);
                                total += appendFlowEntry(builder, "5", networkType);
                            }

                            flowTypeOne.clear();
                            flowTypeTwo.clear();
                            flowTypeThree.clear();
                            obbligatoFlowMap.clear();
                            flowTypeFive.clear();
                        }
                    }
                }
            }
        }

        String reportContent = builder.toString();
        // A report is sent only when the truncated KB sum is positive. If every bucket held less
        // than 1 KB, nothing is sent, but the maps have already been cleared.
        if (!TextUtils.isEmpty(reportContent) && total > 0) {
            LogUtil.d("FlowReportManager", "reportContent:" + reportContent);
            KaraokeProvider.getReporter().reportFlowCost(reportContent);
        }
        // Rescheduling here keeps the two-minute cycle going whether or not a report was sent; a
        // direct call to reportFlow also restarts the timer.
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2 * 60 * 1000);
        }
    }
}
