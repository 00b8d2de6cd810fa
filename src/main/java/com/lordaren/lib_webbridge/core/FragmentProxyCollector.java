/*
 * Collects bridge proxies from fragments. A fragment contributes only if it implements
 * IFragmentWebProxyProvider. An activity's result joins its fragments' contributions in the order
 * the fragment manager lists them.
 */
package com.lordaren.lib_webbridge.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lordaren.lib_webbridge.util.WebLog;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment proxy 的负责帮助业务页面的 fragment 提供 proxy 支持
 *
 */
public final class FragmentProxyCollector {
    public FragmentProxyCollector() {

    }

    public static List<BridgeProxyBase> getFragmentWebProxys(Fragment fragment) {
        List<BridgeProxyBase> m = new ArrayList<>();
        if (fragment instanceof IFragmentWebProxyProvider) {
            // Fragments that are not providers add nothing, so a fragment's result is a new list
            // that may be empty.
            m.addAll(((IFragmentWebProxyProvider) fragment).getWebProxys());
        }
        return m;
    }

    public static List<BridgeProxyBase> getActivityWebProxys(FragmentActivity activity) {
        List<BridgeProxyBase> list = new ArrayList<>();
        FragmentManager manager = activity.getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        // Returns null here rather than an empty list, so callers of the activity variant must
        // check for both.
        if (fragments == null) {
            return null;
        }

        for (Fragment fragment : fragments) {
            list.addAll(FragmentProxyCollector.getFragmentWebProxys(fragment));
        }

        WebLog.i("IFragmentWebPluginProvider", "#web getPlugins:" + list.size());
        return list;
    }
}
