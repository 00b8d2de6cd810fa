/*
 * One-method contract for injecting into a PrerecordChorusSwitchFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordChorusSwitchFragmentInjector {
    void inject(PrerecordChorusSwitchFragment prerecordChorusSwitchFragment);
}
