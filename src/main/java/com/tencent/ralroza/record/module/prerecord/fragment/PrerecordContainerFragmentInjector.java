/*
 * One-method contract for injecting into a PrerecordContainerFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordContainerFragmentInjector {
    void inject(PrerecordContainerFragment prerecordContainerFragment);
}
