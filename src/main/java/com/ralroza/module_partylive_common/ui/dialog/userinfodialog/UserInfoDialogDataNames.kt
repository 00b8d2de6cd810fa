package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import app.cache.UserProfile2
import com.tencent.karaoke.util.AuthMapUtils

/**
 * The names under which BaseUserInfoDialog reads the values that UserInfoDialogData stores.
 */
val UserInfoDialogData.userId: Long get() = uid

val UserInfoDialogData.nickname: String? get() = nick

val UserInfoDialogData.songCount: Long get() = ugcCount

val UserInfoDialogData.region: String? get() = location

val UserInfoDialogData.isFollowed: Boolean get() = following

/** The fan club's name; empty when the user is in no fan club. */
val UserInfoDialogData.fansText: String? get() = fanClubName

val UserInfoDialogData.fansLevel: Int get() = fanLevel

/** The owner of the fan club whose tag is shown. */
val UserInfoDialogData.anchorId: Long get() = fanClubUid

/** The family id that the auth map carries (0 when the user is in no family). */
val UserInfoDialogData.familyGroupId: Int get() = AuthMapUtils.getAuthIntKey4(authMap)

/**
 * The profile's pictures for the head of the gallery. The stored profile holds no picture list,
 * so the gallery is filled from the album pictures alone.
 */
val UserInfoDialogData.pictureUrls: List<String?> get() = emptyList()

fun UserInfoDialogData.update(profile: UserProfile2) = applyProfile(profile)
