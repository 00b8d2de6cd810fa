package com.tencent.karaoke.common.routingcenter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A service that one module offers to the others; Modular finds it through the router and hands
 * out an empty implementation when none is found or the one found is not available.
 */
public interface BaseService extends IProvider {

    @Override
    default void init(Context context) {
    }

    default boolean isAvailable() {
        return true;
    }
}
