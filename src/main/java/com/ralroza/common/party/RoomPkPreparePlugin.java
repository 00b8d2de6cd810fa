/*
 * Contract for a PK stage handler that receives typed page messages and follows page creation and
 * destruction, while also tracking PK state, exposing it to callers and opening the PK dialogs.
 */
package com.ralroza.common.party;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralroza.common.party.bean.RoomPkSyncState;

import room.pk.PageMessageHandler;

/**
 * PK每一个阶段做的事
 */
public interface RoomPkPreparePlugin<T> extends PageMessageHandler<T> {

    void onEnterPkState();

    void resetPrepareState();

    void onEndPkState();

    RoomPkSyncState getRoomPkState();

    boolean isRoomPkWaitingState();

    /**
     * Callers must handle a null result here.
     */
    @Nullable
    String obtainPkId();

    void showPkSettingsDialog();

    void showPkEntryDialog();

    @Override
    void onHandleMessage(T message);

    @Override
    void onPageCreate(Context context);

    @Override
    void onPageDestroy(boolean finishing);
}
