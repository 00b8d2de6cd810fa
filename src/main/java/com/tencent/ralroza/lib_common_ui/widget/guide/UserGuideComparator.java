/*
 * Orders guide entries by ascending retry count, so entries retried fewer times sort first. Equal
 * counts compare as 0, so a stable sort such as Collections.sort keeps them in insertion order.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;
import java.util.Comparator;

import basedata.BaseData;

/**
 * 弹窗指导通知优先级
 */
public class UserGuideComparator implements Comparator<BaseData>, Serializable {
    @Override
    public int compare(BaseData o1, BaseData o2) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[169] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{o1, o2}, this, 49358);
            if (proxyResult.isSupported) {
                // When the proxy handles the call, its result is used as the comparison value
                // instead of the retry difference.
                return (int) proxyResult.result;
            }
        }
        //重试次数越小优先级越高
        return o1.getRetries() - o2.getRetries();
    }
}
