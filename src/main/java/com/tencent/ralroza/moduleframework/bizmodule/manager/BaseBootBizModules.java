/*
 * Lifecycle observer base that holds a HashSet of module objects, so duplicates are stored once.
 */
package com.tencent.ralroza.moduleframework.bizmodule.manager;

import androidx.lifecycle.LifecycleObserver;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseBootBizModules implements LifecycleObserver {
    public Set<Object> bizModules = new HashSet<>();
}
