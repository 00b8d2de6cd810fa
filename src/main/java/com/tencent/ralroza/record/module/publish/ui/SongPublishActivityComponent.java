/*
 * Declares the single injection method that Hilt_SongPublishActivity.inject calls after casting
 * its generated component to this type.
 */
package com.tencent.ralroza.record.module.publish.ui;

public interface SongPublishActivityComponent {
    void injectActivity(SongPublishActivity activity);
}
