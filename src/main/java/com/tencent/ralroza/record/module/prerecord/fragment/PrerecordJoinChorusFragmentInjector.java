package com.tencent.ralroza.record.module.prerecord.fragment;

/**
 * Hilt injection interface that injects one PrerecordJoinChorusFragment.
 */
public interface PrerecordJoinChorusFragmentInjector {
    void inject(PrerecordJoinChorusFragment prerecordJoinChorusFragment);
}
