/*
 * Loads PelraRoInfo for a UGC ID, first from ChorusInfoCache and otherwise by binding itself to
 * SongDownloadManager and suspending on a CompletableDeferred until one of two callbacks completes
 * it. setValdaRenInfo copies segment, role and avatar fields from the response, saves the lyric
 * pack and two config files, parses role lyrics from each file, caches the result and completes
 * the deferred. sendErrorMessage completes it with null and caches nothing. currentUgcId is shared
 * between the loader and the callbacks, so a callback tags its result with the ID of the latest
 * load.
 */
package app.chorus

import app.chorus3.SongLoadPack
import app.task3.ValdaRenInfoCallback
import chorus.RoleLyric
import chorus.RoleLyricFactory
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.ChorusPathUtil
import com.tencent.ralroza.record.module.recording.ui.common.ChorusLyricHelper
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import kotlinx.coroutines.CompletableDeferred
import bratarel.GetHalfHcUgcInfoRsp

internal class ValdaRenLoader : ValdaRenInfoCallback {
	/**
	 * 当前加载的 UGC ID
	 */
	private var currentUgcId: String = ""

	/**
	 * 加载结果
	 */
	private var pendingResult = CompletableDeferred<PelraRoInfo?>()

	/**
	 * 载入半副歌信息
	 */
	suspend fun loadPelraRoInfo(ugcId: String): PelraRoInfo? {
		// Set before the cache lookup because setValdaRenInfo reads this field to build and cache
		// its result.
		currentUgcId = ugcId

		val result = ChorusInfoCache.getCache()?.get(ugcId)
		if (result != null) {
			return result
		}

		// Each network load needs a fresh deferred, since an already completed one would return
		// its old value at once and ignore new completions.
		pendingResult = CompletableDeferred()
		ServiceLocator.getInstance()
			.getService(SongDownloadManager::class.java)
			.bindView(this, ugcId)
		// Suspends until sendErrorMessage or setValdaRenInfo completes the deferred.
		return pendingResult.await()
	}

	/**
	 * Returns the factory's RoleLyric only if the path is non-empty, a primary lyric exists, role
	 * keys exist and at least one role passes the filters below; otherwise it returns null.
	 */
	fun parseChorusSingerConfig(
		ugcId: String,
		lyricPack: LyricPack?,
		singerConfigPath: String?,
		isEncrypted: Boolean,
		needRepairChorusConfigIfNeed: Boolean
	): RoleLyric? {
		LogUtil.i(
			TAG,
			"parseChorusSingerConfig $ugcId, singerConfigPath: $singerConfigPath, isEncrypted: $isEncrypted"
		)
		if (singerConfigPath == null || singerConfigPath.isEmpty()) return null
		val lyric = lyricPack?.primaryLyric ?: run {
			return null
		}

		LogUtil.i(TAG, "first sentence ：" + lyric.sentences[0].text)
		LogUtil.i(TAG, " line number of lyric ：" + lyric.sentences.size)
		val roleLyricConfigLinesNative = ChorusLyricHelper
			.readRoleLyric(singerConfigPath, isEncrypted)

		val roleLyricLines = lyric.timeline

		val chorusRoleLyric: RoleLyric? =
			RoleLyricFactory.getInstance().createRoleLyric(
				roleLyricConfigLinesNative,
				roleLyricLines,
				needRepairChorusConfigIfNeed
			)
		LogUtil.i(
			TAG,
			"parseChorusSingerConfig: mChorusRoleLyric : $chorusRoleLyric chorusRoleLyric.roles= " + chorusRoleLyric?.roleKeys
		)
		if (chorusRoleLyric == null || chorusRoleLyric.roleKeys == null) return null
		// Accepted roles go in this order: a-roles without agents, then b-roles without agents,
		// then z-roles whether or not they have agents. The list only decides success, and the
		// whole chorusRoleLyric is returned.
		val mListRoles = ArrayList<RoleLyric.Role>()
		var item: RoleLyric.Role?
		for (i in chorusRoleLyric!!.roleKeys.indices) {
			item = chorusRoleLyric.roleKeys.elementAt(i)
			if (item != null && !item.hasAgentRoles() && RoleLyric.aRoleName() == item.colorName) {
				mListRoles.add(item)
			}
		}
		for (i in chorusRoleLyric.roleKeys.indices) {
			item = chorusRoleLyric.roleKeys.elementAt(i)
			if (item != null && !item.hasAgentRoles() && RoleLyric.bRoleName() == item.colorName) {
				mListRoles.add(item)
			}
		}
		for (i in chorusRoleLyric.roleKeys.indices) {
			item = chorusRoleLyric.roleKeys.elementAt(i)
			if (item != null && RoleLyric.zRoleName() == item.colorName) {
				mListRoles.add(item)
			}
		}
		// For example, if every a- and b-role has agents and there is no z-role, the list stays
		// empty and the result is null.
		if (mListRoles.size == 0) {
			LogUtil.e(TAG, "parseChorusSingerConfig mListRoles.size() == 0")
			return null
		}
		LogUtil.i(TAG, "parseChorusSingerConfig success")
		return chorusRoleLyric
	}

	override fun sendErrorMessage(errMsg: String?) {
		pendingResult.complete(null)
	}

	override fun setValdaRenInfo(rsp: GetHalfHcUgcInfoRsp?) {
		// Built even when rsp is null, so a null response still caches and returns an info that
		// holds only the ID and defaults.
		val info = PelraRoInfo(currentUgcId)
		if (rsp != null) {
			info.ugcId = currentUgcId
			info.startTimestamp = rsp.iSegmentStart.toLong()
			info.endTimestamp = rsp.iSegmentEnd.toLong()
			info.strHcRole = rsp.strHcRole
			info.avatarTimestamp = rsp.stUserInfo?.timestamp?.toLong() ?: 0L

			// A missing map, entry or field gives 0, which selects the else branch of the choice
			// below.
			val vcConfType = rsp.mapMultiFile?.get(1)?.uVcConfType?.toLong() ?: 0L
			val lyricPack = LyricPack().apply { version = rsp.iLanguage }
			val songLoadPack =
				SongLoadPack(
					currentUgcId,
					rsp.mapContent,
					rsp.stHookDuetLyric?.strVcConf
				)
			// A zero iCode sets version 1 and any other code sets 2. Without note content the
			// field is left as it was.
			if (songLoadPack.noteContent != null) {
				if (songLoadPack.noteContent.iCode == 0) {
					songLoadPack.lyricVersion = 1
				} else {
					songLoadPack.lyricVersion = 2
				}
			}
			if (songLoadPack.extraContent != null) {
				if (songLoadPack.extraContent.iCode == 0) {
					songLoadPack.contentFlags = 1
				} else {
					songLoadPack.contentFlags = 2
				}
			}

			val lyricFilePath: String = ChorusPathUtil.getOriginalQrcPath(currentUgcId)
			ServiceLocator.getInstance()
				.getService(SongDownloadManager::class.java)
				.saveLyricPack(songLoadPack, lyricPack, lyricFilePath)

			// 解析角色信息
			val chorusFilePath = ChorusPathUtil.getChoFilePath(currentUgcId)
			// The chorus file is parsed as encrypted and the hook file as not encrypted. Each
			// parse runs only if its save returned true.
			val chorusRoleLyric = if (ServiceLocator.getInstance()
					.getService(SongDownloadManager::class.java)
					.savePackFile(songLoadPack, chorusFilePath)
			) {
				parseChorusSingerConfig(
					currentUgcId, lyricPack,
					chorusFilePath, true, true
				)
			} else {
				null
			}

			val hookFilePath = ChorusPathUtil.getHookFilePath(currentUgcId)
			val hookRoleLyric = if (ServiceLocator.getInstance()
					.getService(SongDownloadManager::class.java)
					.savePackToFile(songLoadPack, hookFilePath)
			) {
				parseChorusSingerConfig(
					currentUgcId, lyricPack,
					hookFilePath, false, true
				)
			} else {
				null
			}

			info.lyricPack = lyricPack
			// Type 1 keeps only the chorus roles and type 2 only the hook roles. For 0, hook roles
			// are used if they parsed, otherwise chorus roles.
			info.chorusRoleLyric = when (vcConfType.toInt()) {
				1 -> chorusRoleLyric
				2 -> hookRoleLyric
				else -> hookRoleLyric ?: chorusRoleLyric
			}
		}

		// Cached before completion, so a later load for this ID is served from the cache without a
		// new request.
		ChorusInfoCache.getCache()?.put(currentUgcId, info)
		pendingResult.complete(info)
	}

	companion object {
		private const val TAG = "ValdaRenLoadCommand"
	}
}
