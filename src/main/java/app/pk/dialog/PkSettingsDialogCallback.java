/*
 * Lets a caller show a PK settings dialog on a Context with a back-click listener, and dismiss it.
 */
package app.pk.dialog;

import android.content.Context;

import com.ralroza.common.party.dialog.RoomPkSettingsDialog;

public interface PkSettingsDialogCallback {

    void showPkSettingsDialog(Context context, RoomPkSettingsDialog.OnPkSettingsBackClickListener callback);
    void dismissDialog();
}
