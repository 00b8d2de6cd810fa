/*
 * Satisfies the ISudFSTAPP contract with empty behavior: the constructor keeps none of its
 * arguments, lifecycle and audio calls do nothing, and queries return null or false.
 */
package app.game;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.log.AppLogger;

import java.nio.ByteBuffer;

import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.ISudListenerNotifyStateChange;

import params.GameParams;

/**
 * Unity版本
 */
public class UnityGameStub implements ISudFSTAPP {

	// 日志标签
	public static final String logTag = "SudMGP " + UnityGameStub.class.getSimpleName();

	public UnityGameStub(Activity activity, String userId, FrameLayout audioSourceFrameLayout,
			GameParams gameParams) {
	}

	@Override
	public View getGameView() {
		// Only logs; callers receive no view and must handle null.
		AppLogger.debug(logTag, "Unity runtime");
		return null;
	}

	@Override
	public void startMG() {

	}

	@Override
	public void playMG() {

	}

	@Override
	public void reloadMG() {

	}

	@Override
	public void pauseMG() {

	}

	@Override
	public void stopMG() {

	}

	@Override
	public boolean destroyMG() {
		// Reports false, and there is no state to release.
		return false;
	}

	@Override
	public String getPlayerState(String playerId, String key) {
		// Both state getters return null for every key.
		return null;
	}

	@Override
	public String getGameState(String key) {
		return null;
	}

	/**
	 * The callback is never invoked, here or in updateCode.
	 */
	@Override
	public void notifyStateChange(String key, String value, ISudListenerNotifyStateChange callback) {

	}

	@Override
	public void updateCode(String code, ISudListenerNotifyStateChange callback) {

	}

	@Override
	public void pushAudio(ByteBuffer data, int sizeInByte) {

	}
}
