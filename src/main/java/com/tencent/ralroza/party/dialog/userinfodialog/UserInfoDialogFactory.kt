/*
 * Throttles the opening of the room user info dialog. Each extension on UidHolder compares now
 * with the time stored in cachedUid. When 500 ms or more have passed, it stores the new time and
 * returns a UserInfoDialogLauncher built from its own source; otherwise it returns a
 * NoopUserInfoDialogBuilder. All factories share that one stamp, so a tap through any of them
 * within half a second of an accepted one gets the noop builder. The object forwards to the same
 * extensions with the holder passed first.
 */
package com.tencent.ralroza.party.dialog.userinfodialog

import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

fun QuariDorUserInfoDialog.UidHolder.createDialogFromMike(fragment: KtvBaseFragment, mikeInfo: FriendKtvMikeInfo, dataManager: QuariDorDataManager): UserInfoDialogBuilder {
    // For example, with cachedUid at 10,000 and the clock at 10,300, the gap is 300, so the noop
    // builder is returned; at 10,500 a launcher is built and the stamp becomes the new reading.
    return if (System.currentTimeMillis() - cachedUid >= 500) {
        // The stamp is set before the launcher is built, so calls in the next 500 ms are refused
        // even if the launcher finds no room info.
        cachedUid = System.currentTimeMillis()
        UserInfoDialogLauncher(fragment, mikeInfo, dataManager)
    } else {
        NoopUserInfoDialogBuilder()
    }
}

/**
 * Takes the activity directly, so unlike the fragment variants no cast is needed.
 */
fun QuariDorUserInfoDialog.UidHolder.createDialogFromActivity(activity: KtvBaseActivity, id: Long, dataManager: QuariDorDataManager): UserInfoDialogBuilder {
    return if (System.currentTimeMillis() - cachedUid >= 500) {
        cachedUid = System.currentTimeMillis()
        UserInfoDialogLauncher(activity, id, dataManager)
    } else {
        NoopUserInfoDialogBuilder()
    }
}

/**
 * The launcher casts fragment.activity to KtvBaseActivity, so the fragment must be attached to
 * one.
 */
fun QuariDorUserInfoDialog.UidHolder.createDialogFromFragment(fragment: KtvBaseFragment, id: Long, dataManager: QuariDorDataManager): UserInfoDialogBuilder {
    return if (System.currentTimeMillis() - cachedUid >= 500) {
        cachedUid = System.currentTimeMillis()
        UserInfoDialogLauncher(fragment, id, dataManager)
    } else {
        NoopUserInfoDialogBuilder()
    }
}

fun QuariDorUserInfoDialog.UidHolder.createDialogFromUserInfo(fragment: KtvBaseFragment, userInfo: UserInfo, dataManager: QuariDorDataManager): UserInfoDialogBuilder {
    return if (System.currentTimeMillis() - cachedUid >= 500) {
        cachedUid = System.currentTimeMillis()
        UserInfoDialogLauncher(fragment, userInfo, dataManager)
    } else {
        NoopUserInfoDialogBuilder()
    }
}

/** createDialogFromUserInfo, under the name the party info page calls it. */
fun QuariDorUserInfoDialog.UidHolder.createUserInfoDialog(fragment: KtvBaseFragment, userInfo: UserInfo, dataManager: QuariDorDataManager): UserInfoDialogBuilder =
    createDialogFromUserInfo(fragment, userInfo, dataManager)

/** The factories above in the form the song list and member callers use: the holder goes first. */
object UserInfoDialogFactory {
    // @JvmStatic lets Java callers call these without INSTANCE.
    @JvmStatic
    fun createDialogFromMike(holder: QuariDorUserInfoDialog.UidHolder, fragment: KtvBaseFragment, mikeInfo: FriendKtvMikeInfo, dataManager: QuariDorDataManager): UserInfoDialogBuilder =
        holder.createDialogFromMike(fragment, mikeInfo, dataManager)

    @JvmStatic
    fun createDialogFromFragment(holder: QuariDorUserInfoDialog.UidHolder, fragment: KtvBaseFragment, id: Long, dataManager: QuariDorDataManager): UserInfoDialogBuilder =
        holder.createDialogFromFragment(fragment, id, dataManager)

    // Same as createDialogFromFragment, and it shares the same throttle.
    @JvmStatic
    fun getDialogFromFragment(holder: QuariDorUserInfoDialog.UidHolder, fragment: KtvBaseFragment, id: Long, dataManager: QuariDorDataManager): UserInfoDialogBuilder =
        holder.createDialogFromFragment(fragment, id, dataManager)

    @JvmStatic
    fun createDialogFromUserInfo(holder: QuariDorUserInfoDialog.UidHolder, fragment: KtvBaseFragment, userInfo: UserInfo, dataManager: QuariDorDataManager): UserInfoDialogBuilder =
        holder.createDialogFromUserInfo(fragment, userInfo, dataManager)
}
