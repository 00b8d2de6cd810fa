/*
 * One-method contract for injecting into a PrerecordSponsorChorusFragment instance.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordSponsorChorusFragmentInjector {
    void inject(PrerecordSponsorChorusFragment prerecordSponsorChorusFragment);
}
