/*
 * One-method contract for injecting into a PrerecordPartySongOnlineFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordPartySongOnlineFragmentInjector {
    void inject(PrerecordPartySongOnlineFragment prerecordPartySongOnlineFragment);
}
