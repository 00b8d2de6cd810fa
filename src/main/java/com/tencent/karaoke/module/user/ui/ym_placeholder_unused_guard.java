package com.tencent.karaoke.module.user.ui;

/**
 * The type of UserChrousAndUploadObbsFragment's unused placeholder field (its chorus section's
 * guard); it holds nothing.
 */
public class ym_placeholder_unused_guard {
}
