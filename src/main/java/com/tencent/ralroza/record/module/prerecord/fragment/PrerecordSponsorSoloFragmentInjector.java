/*
 * Hilt_PrerecordSponsorSoloFragment casts its generated component to this type and calls inject.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

public interface PrerecordSponsorSoloFragmentInjector {
    void inject(PrerecordSponsorSoloFragment prerecordSponsorSoloFragment);
}
