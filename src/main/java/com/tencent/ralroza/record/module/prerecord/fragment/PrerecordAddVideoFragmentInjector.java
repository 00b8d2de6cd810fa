/*
 * One-method contract for injecting into a PrerecordAddVideoFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordAddVideoFragmentInjector {
    void inject(PrerecordAddVideoFragment prerecordAddVideoFragment);
}
