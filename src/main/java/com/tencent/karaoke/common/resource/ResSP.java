/*
 * Persists the id, md5 and path of one resource package in a private SharedPreferences file. Each
 * key is the preferences name with "id", "md5" or "path" appended. Reads and edits all synchronize
 * on one lock object, and writes use apply(), so disk commits are asynchronous while later reads
 * in the process already see them. reset stores the marker "reset" as md5 and an empty path, and
 * loadMd5 and loadPath then return those values. Each public method first checks a bit in
 * SwordSwitches.switches18 and returns early when SwordProxy reports the call supported.
 */
package com.tencent.karaoke.common.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.audio.PrefsUtil;

import bravenex.ResourceInfo;

public class ResSP {
	public final String mPreferencesName;
	private final SharedPreferences mPreferences;
	/**
	 * The prefixed keys let several instances share storage without clashing; for example, the
	 * name "face" gives the keys "faceid", "facemd5" and "facepath".
	 */
	private final String key_id;
	private final String key_md5;
	private final String key_path;

	/**
	 * Holding this lock keeps the three puts of a save or reset from interleaving with another
	 * save or reset on the same instance.
	 */
	private final Object lock = new Object();

	public ResSP(String preferencesName) {
		this.mPreferencesName = preferencesName;
		this.mPreferences = PrefsUtil.openPrefs(preferencesName, Context.MODE_PRIVATE);
		this.key_id = preferencesName + "id";
		this.key_md5 = preferencesName + "md5";
		this.key_path = preferencesName + "path";
	}

	public String loadMd5() {
		byte[] switches18 = SwordSwitches.switches18;
		if (switches18 != null && (switches18[146] >> 4 & 1) > 0) {
			SwordProxyResult res = SwordProxy.proxyOneArg(null, this, 41973);
			if (res.isSupported) {
				return (String) res.result;
			}
		}


		synchronized (lock) {
			// Returns "" both when the preferences object is null and when no md5 has been saved
			// yet.
			return mPreferences == null ? "" : mPreferences.getString(key_md5, "");
		}
	}

	public String loadPath() {
		byte[] switches18 = SwordSwitches.switches18;
		if (switches18 != null && (switches18[146] >> 6 & 1) > 0) {
			SwordProxyResult res = SwordProxy.proxyOneArg(null, this, 41975);
			if (res.isSupported) {
				return (String) res.result;
			}
		}


		synchronized (lock) {
			return mPreferences == null ? "" : mPreferences.getString(key_path, "");
		}
	}

	public void saveResourceInfo(ResourceInfo resourceInfo, final String path) {
		byte[] switches18 = SwordSwitches.switches18;
		if (switches18 != null && (switches18[145] >> 3 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{resourceInfo, path}, this, 41964).isSupported) {
			return;
		}


		synchronized (lock) {
			// A null resourceInfo is skipped silently, while its strId and strMd5 are stored as
			// they are, even when empty.
			if (mPreferences != null && resourceInfo != null) {
				LogUtil.d(mPreferencesName, "saveResourceInfo " + resourceInfo.strId);

				SharedPreferences.Editor editor = mPreferences.edit();
				editor.putString(key_id, resourceInfo.strId);
				editor.putString(key_md5, resourceInfo.strMd5);
				editor.putString(key_path, path);
				editor.apply();
			}
		}
	}

	public void saveResourceInfo(String strId, String strMd5, final String path) {
		byte[] switches18 = SwordSwitches.switches18;
		if (switches18 != null && (switches18[145] >> 7 & 1) > 0
				&& SwordProxy.proxyMoreArgs(new Object[]{strId, strMd5, path}, this, 41968).isSupported) {
			return;
		}


		synchronized (lock) {
			// Unlike the ResourceInfo overload, a null or empty id or md5 skips the whole save,
			// yet path may still be empty.
			if (mPreferences != null && !TextUtils.isEmpty(strId) && !TextUtils.isEmpty(strMd5)) {
				LogUtil.d(mPreferencesName, "saveResourceInfo " + strId);

				SharedPreferences.Editor editor = mPreferences.edit();
				editor.putString(key_id, strId);
				editor.putString(key_md5, strMd5);
				editor.putString(key_path, path);
				editor.apply();
			}
		}
	}

	public void reset(final String channelId) {
		byte[] switches18 = SwordSwitches.switches18;
		if (switches18 != null && (switches18[144] >> 7 & 1) > 0
				&& SwordProxy.proxyOneArg(channelId, this, 41960).isSupported) {
			return;
		}


		synchronized (lock) {
			if (mPreferences != null) {
				LogUtil.d(mPreferencesName, "reset " + channelId);

				SharedPreferences.Editor editor = mPreferences.edit();
				editor.putString(key_id, channelId);
				// The md5 is overwritten with the marker "reset", and channelId replaces the
				// stored id.
				editor.putString(key_md5, "reset");
				editor.putString(key_path, "");
				editor.apply();
			}
		}
	}
}
