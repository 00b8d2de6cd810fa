/*
 * Declares one callback that receives a SponsorChorusActivity instance.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

public interface SponsorChorusCallback {
    void onSponsorChorus(SponsorChorusActivity activity);
}
