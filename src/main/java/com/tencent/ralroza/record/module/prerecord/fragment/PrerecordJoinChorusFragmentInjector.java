/*
 * One-method contract for injecting into a PrerecordJoinChorusFragment, whose class is imported
 * from another package.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

import com.tencent.wesing.record.module.prerecord.fragment.PrerecordJoinChorusFragment;

public interface PrerecordJoinChorusFragmentInjector {
    void inject(PrerecordJoinChorusFragment prerecordJoinChorusFragment);
}
