/*
 * Supplies RecordFlowState to Dagger. Both get and the static provideRecordFlowState end in
 * RecordModule.INSTANCE.provideRecordFlowState, and checkNotNullFromProvides throws if that
 * returns null. create returns one shared factory held in InstanceHolder. Each method first tests
 * a switch bit, and returns the SwordProxy result instead when the proxy reports support.
 */
package com.tencent.ralroza.record.module.di;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.data.RecordFlowState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordModule_ProvideRecordFlowStateFactory implements Factory<RecordFlowState> {
  @Override
  public RecordFlowState get() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[174] >> 6 & 1) > 0) {
      SwordProxyResult _result = SwordProxy.proxyOneArg(null, this, 20599);
      if (_result.isSupported) {
        return (RecordFlowState) _result.result;
      }
    }
    return provideRecordFlowState();
  }

  public static RecordModule_ProvideRecordFlowStateFactory create() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[175] >> 1 & 1) > 0) {
      // Static methods have no instance, so null is passed to the proxy in place of this.
      SwordProxyResult _result = SwordProxy.proxyOneArg(null, null, 20602);
      if (_result.isSupported) {
        return (RecordModule_ProvideRecordFlowStateFactory) _result.result;
      }
    }
    return InstanceHolder.INSTANCE;
  }

  public static RecordFlowState provideRecordFlowState() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[175] >> 6 & 1) > 0) {
      SwordProxyResult _result = SwordProxy.proxyOneArg(null, null, 20607);
      if (_result.isSupported) {
        return (RecordFlowState) _result.result;
      }
    }
    return Preconditions.checkNotNullFromProvides(RecordModule.INSTANCE.provideRecordFlowState());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does once, the first time
     * create reads it.
     */
    private static final RecordModule_ProvideRecordFlowStateFactory INSTANCE = new RecordModule_ProvideRecordFlowStateFactory();

    private InstanceHolder() {}
  }
}
