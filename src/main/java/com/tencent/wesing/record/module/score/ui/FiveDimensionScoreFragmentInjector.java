/*
 * Contract that the generated component is cast to, so that it can inject a
 * FiveDimensionScoreFragment.
 */
package com.tencent.wesing.record.module.score.ui;

import com.tencent.ralroza.record.module.score.ui.FiveDimensionScoreFragment;

public interface FiveDimensionScoreFragmentInjector {
    void inject(FiveDimensionScoreFragment fiveDimensionScoreFragment);
}
