/*
 * Presenter contract for the room PK entry dialog: takes PK messages of type T, shows or dismisses
 * the dialog, and clears PK state and invite counts.
 */
package app.room.pk;

import android.content.Context;

import com.ralroza.common.party.dialog.RoomPkEntryDialog;

public interface PkEntryPresenter<T> {

    void setOnPkEntryViewClickListener(RoomPkEntryDialog.OnPkEntryViewClickListener onPkEntryViewClickListener);

    void onReceiveRoomPkMessage(T t);

    void clearRoomPkState();

    void showPkEntryDialog(Context context);

    void dismissDialog();

    void clearRedInviteCount();
}
