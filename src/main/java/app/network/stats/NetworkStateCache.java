/*
 * Keeps, for each network type string from NetworkManager, recent reported samples of whether the
 * network was good and stable, and derives a majority verdict from them. recordSample adds a
 * sample to that type's window and calls updateNetworkState, which recounts the window and writes
 * the result into the type's shared NetworkState2; isGood and isStable read that object. Each map
 * is guarded by synchronizing on the map itself, and a type with no samples yet reports whether
 * the network was available when its default state was built.
 */
package app.network.stats;

import android.content.Context;

import com.tencent.component.network.NetworkManager;
import com.tencent.component.network.module.statistics.common.FixedLinkedList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ralroza.switches.NetworkUtil;

/**
 * 网络状态缓存
 *
 * <p>按网络类型保存最近的网络状态采样，并以多数判定得出当前网络是否良好、是否稳定。</p>
 */
public class NetworkStateCache {
    /**
     * 单次网络状态采样
     */
    public static class NetworkState2 {
        /** 网络是否良好 */
        public boolean good;
        /** 网络是否稳定 */
        public boolean stable;

        {
            // 默认值 取决于当前网络接通情况
            boolean b = NetworkManager.isNetworkAvailable();
            // Runs for every instance, so the samples built in recordSample also call
            // NetworkManager.isNetworkAvailable before their fields are overwritten.
            good = b;
            stable = b;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || !(o instanceof NetworkState2))
                return false;
            NetworkState2 other = (NetworkState2) o;
            // Equality compares only the two flags; hashCode agrees with it, e.g. good true and
            // stable false gives (17 × 31 + 1) × 31 = 16368.
            return (good == other.good) && (stable == other.stable);
        }

        @Override
        public int hashCode() {
            int hash = 17;
            hash = hash * 31 + (good ? 1 : 0);
            hash = hash * 31 + (stable ? 1 : 0);
            return hash;
        }
    }

    /** 滑动窗口大小：保留最近 N 条采样 */
    private static final int WINDOW_SIZE = 3;

    /** 多数判定阈值：超过此比例算作"良好"/"稳定" */
    private static final float THRESHOLD = 0.5f;

    /** 按网络类型分组的采样历史 */
    public final Map<String, FixedLinkedList<NetworkState2>> sampleHistory = new HashMap<>();

    /** 按网络类型分组的聚合状态 */
    public final Map<String, NetworkState2> networkStates = new HashMap<>();

    /** 构造函数 */
    public NetworkStateCache() {}

    /** 单例持有者 */
    public static class InstanceHolder {
        public static final NetworkStateCache INSTANCE = new NetworkStateCache();
    }

    /**
     * 获取单例实例
     */
    public static NetworkStateCache getInstance() {
        // InstanceHolder is initialized by the JVM on first access, so the shared instance is
        // created lazily and once.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 返回当前网络类型是否稳定
     *
     * @return 是否稳定
     */
    public boolean isStable() {
        String type = NetworkManager.getNetworkType();
        NetworkState2 state = null;
        // The first lookup for a type stores a default state, so later reads see the same object
        // that updateNetworkState mutates. The field is read while the lock is held.
        synchronized (networkStates) {
            state = networkStates.get(type);
            if (state == null) {
                state = new NetworkState2();
                networkStates.put(type, state);
            }
            return state.stable;
        }
    }

    /**
     * 返回当前网络状态是否良好
     *
     * @return 是否良好
     */
    public boolean isGood() {
        // Same lookup-or-create as isStable: an unseen type reports good only if the network is
        // available at the moment its default is built.
        String type = NetworkManager.getNetworkType();
        NetworkState2 state = null;
        synchronized (networkStates) {
            state = networkStates.get(type);
            if (state == null) {
                state = new NetworkState2();
                networkStates.put(type, state);
            }
            return state.good;
        }
    }

    /**
     * 记录一次网络状态采样
     *
     * @param context Android 上下文（用于判断网络是否接通）
     * @param goodNetwork 是否为良好网络
     * @param isStable 是否为稳定网络
     */
    public void recordSample(Context context, boolean goodNetwork, boolean isStable) {
        // 网络断开时不记录采样
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // Samples reported while offline never reach any window, so they cannot pull a type's
            // verdict down.
            return;
        }

        NetworkState2 sampleState = new NetworkState2();
        sampleState.good = goodNetwork;
        sampleState.stable = isStable;

        synchronized (sampleHistory) {
            String type = NetworkManager.getNetworkType();
            FixedLinkedList<NetworkState2> states = sampleHistory.get(type);
            if (states == null) {
                states = new FixedLinkedList<>(WINDOW_SIZE, false);
                sampleHistory.put(type, states);
            }
            // The newest sample goes to index 0; each type's list is created on its first sample
            // with capacity WINDOW_SIZE.
            states.add(0, sampleState);
            // Called while sampleHistory is held; updateNetworkState then takes networkStates, and
            // no path here locks the two in the opposite order.
            updateNetworkState(states, type);
        }
    }

    /**
     * 聚合采样历史，计算当前网络状态
     *
     * @param samples 采样历史列表
     * @param type 网络类型
     */
    public final void updateNetworkState(List<NetworkState2> samples, String type) {
        if (samples == null) {
            return;
        }

        // Fetching or creating the state first makes the object updated below the same one isGood
        // and isStable read, even for a type they have never queried.
        NetworkState2 state = null;
        synchronized (networkStates) {
            state = networkStates.get(type);
            // 不存在历史记录时插入新的缓存
            if (state == null) {
                state = new NetworkState2();
                networkStates.put(type, state);
            }
        }

        int goodCount = 0;
        int stableCount = 0;
        int totalCount = 0;

        for (NetworkState2 sample : samples) {
            // Null entries are skipped and not counted in totalCount.
            if (sample == null)
                continue;
            totalCount++;
            if (sample.good) {
                ++goodCount;
            }
            if (sample.stable) {
                ++stableCount;
            }
        }

        if (totalCount > 0) {
            synchronized (networkStates) {
                // Strictly above 0.5: 2 of 3 good gives 0.667, so good; 1 of 2 gives exactly 0.5,
                // so a tie is not good. With no non-null samples the previous verdict is kept.
                state.good = ((float) goodCount / totalCount) > THRESHOLD;
                state.stable = ((float) stableCount / totalCount) > THRESHOLD;
            }
        }
    }
}
