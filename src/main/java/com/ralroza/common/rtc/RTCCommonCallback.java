/*
 * Gives every RtcEventListener callback a no-op body, so a subclass can listen for RTC room,
 * media, statistics and screen capture events by overriding only the ones it needs. It holds no
 * state and never forwards or stores any argument.
 */
package com.ralroza.common.rtc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import rtc.data.ErrorInfo2;
import rtc.data.NetworkQualityInfo;
import rtc.data.QualityStats;
import rtc.data.WarningInfo;

import party.live.rtc.RtcEventListener;

/**
 * 用一个空实现类，囊括定义的 rtc 回调接口
 */
public class RTCCommonCallback implements RtcEventListener {


    @Override
    public void onEnterRoomComplete(ErrorInfo2 errorInfo) {

    }

    @Override
    public void onExitRoomComplete(ErrorInfo2 errorInfo) {

    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {

    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {

    }

    @Override
    public void onRemoteVideoAvailable(String userId, boolean available) {

    }

    @Override
    public void onRemoteAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onUserFirstAudioFrame(String userId) {

    }

    /**
     * There are two onUserFirstVideoFrame overloads. A subclass that overrides one still gets the
     * empty body for the other, so both may need overriding.
     */
    @Override
    public void onUserFirstVideoFrame(String userId) {

    }

    @Override
    public void onUserFirstVideoFrame(@NonNull String userId, int width, int height) {

    }

    @Override
    public void checkRoomUid(@NonNull String roomUID) {

    }

    @Override
    public void onRTCError(ErrorInfo2 errorInfo) {

    }


    @Override
    public void onStartPublishCDN(ErrorInfo2 errorInfo) {

    }

    @Override
    public void onConnectRoomComplete(ErrorInfo2 errorInfo) {

    }


    @Override
    public void onReceiveSEIMsg(String userId, byte[] msg) {

    }


    @Override
    public void onReceiveCustomMsg(String userId, byte[] data, int dataLen, int index) {

    }

    @Override
    public void onUserAudioVolumeDetect(Map<String, Integer> allUsersVolume) {

    }

    @Override
    public void onStatistics(QualityStats statistics) {

    }

    /**
     * Both arguments are marked nullable, so an override must cope with a null user id or null
     * data.
     */
    @Override
    public void onPlayerRecAudioSideInfo(@Nullable String userId, @Nullable byte[] bytes) {

    }

    @Override
    public void onNetworkRtt(NetworkQualityInfo uplinkNetwork) {

    }

    /**
     * The error info here is nullable, unlike the unannotated ErrorInfo2 parameters above.
     */
    @Override
    public void onDisconnectRoomComplete(@Nullable ErrorInfo2 errorInfo) {

    }

    @Override
    public void onEnableCapturePushVideoResult(boolean isEnable, @Nullable ErrorInfo2 errorInfo) {

    }

    @Override
    public void onRTCWarning(@Nullable WarningInfo warningInfo) {

    }

    @Override
    public void onConnectionLost() {

    }


    /**
     * The screen capture callbacks are empty too, so capture state changes go unnoticed unless
     * they are overridden.
     */
    @Override
    public void onScreenCaptureStarted() {

    }

    @Override
    public void onScreenCaptureStopped(int reason) {

    }

    @Override
    public void onScreenCapturePaused() {

    }

    @Override
    public void onScreenCaptureResumed() {

    }

    @Override
    public void onRTCSwitchRoleResult(ErrorInfo2 errorInfo) {

    }
}
