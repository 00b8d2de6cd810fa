/*
 * Abstract type with no members that joins the prerecord, sponsor chorus and song publish activity
 * contracts with four further interfaces into one supertype.
 */
package com.tencent.karaoke;

import wo0.a_2;

import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivityCallback;
import com.tencent.ralroza.record.module.prerecord.ui.SponsorChorusCallback;
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivityComponent;

public abstract class BaseComponentActivity
    implements PrerecordActivityCallback, SponsorChorusCallback, SongPublishActivityComponent, a_2,
    ap0.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, cp0.a_2 {

}
