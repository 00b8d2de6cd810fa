/*
 * One-method contract for injecting into a PrerecordAccapellaFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordAccapellaFragmentInjector {
    void inject(PrerecordAccapellaFragment prerecordAccapellaFragment);
}
