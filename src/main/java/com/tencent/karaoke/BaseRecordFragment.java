/*
 * Abstract type that declares nothing itself and only joins the injector interfaces of eight
 * prerecord fragments and the five-dimension score fragment with three further interfaces.
 */
package com.tencent.karaoke;

import ap0.a_2;

import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAccapellaFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAddVideoFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordChorusSwitchFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordContainerFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordJoinChorusFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordPartySongOnlineFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordSponsorChorusFragmentInjector;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordSponsorSoloFragmentInjector;
import com.tencent.wesing.record.module.score.ui.FiveDimensionScoreFragmentInjector;

/**
 * Any concrete subclass must implement every listed interface at once, so adding or removing an
 * injector here changes what all such subclasses must provide.
 */
public abstract class BaseRecordFragment implements PrerecordAccapellaFragmentInjector, 
PrerecordAddVideoFragmentInjector, PrerecordChorusSwitchFragmentInjector, 
PrerecordContainerFragmentInjector, PrerecordJoinChorusFragmentInjector, 
PrerecordPartySongOnlineFragmentInjector, PrerecordSponsorChorusFragmentInjector,
PrerecordSponsorSoloFragmentInjector, FiveDimensionScoreFragmentInjector, 
wo0.c_2, a_2.b_2, cp0.a_2 {
    
}
