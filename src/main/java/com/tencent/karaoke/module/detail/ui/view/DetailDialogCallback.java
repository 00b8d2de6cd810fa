/*
 * Callback for a detail dialog's primary action, secondary action and dismissal.
 */
package com.tencent.karaoke.module.detail.ui.view;

public interface DetailDialogCallback {
    void onPrimaryAction();
    void onSecondaryAction();
    void onDismiss();
}
