/*
 * Maps an integer auth type to a badge drawable and a label string from app resources, and scales
 * the avatar frame size. Both lookups match exact values only. A value that is not one of the
 * listed constants, such as a sum of two of them, gets a null drawable and an empty string.
 */
package avatar

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.audio.GlobalRuntime
import com.belrinor.singpal.R

/**
 * Avatar认证工具类
 * 用于处理不同认证类型的显示逻辑
 */
object AvatarAuthHelper {


    /**
     * 获取认证图标
     */
    fun getAuthDrawable(authType: Int): Drawable? {
        return when (authType) {
            // 8192, 2048, 256, 4096 and 1024 all share the talent badge; only 128 (artist) and 512
            // (official) have their own.
            8192,
            2048 ->
                loadDrawable(R.drawable.avatar_auth_talent)

            256  ->
                loadDrawable(R.drawable.avatar_auth_talent)

            128 ->
                loadDrawable(R.drawable.avatar_auth_artist)

            512 ->
                loadDrawable(R.drawable.avatar_auth_official)

            4096,
            1024  ->
                loadDrawable(R.drawable.avatar_auth_talent)

            else -> null
        }
    }

    /**
     * 加载Drawable
     */
    private fun loadDrawable(resId: Int): Drawable? {
        return AppCompatResources.getDrawable(GlobalRuntime.context, resId)
    }

    /**
     * 计算缩放后头像外框大小
     * @param avatarSize 原始头像大小
     * @return 缩放后的大小
     */
    fun getScaledAvatarSize(avatarSize: Int): Float {
        // The factor changes at the threshold, so the output dips there: 96 gives 38.4, but 97
        // gives 31.04 and 100 gives 32.0.
        return if (avatarSize > 96)  avatarSize * 0.32f else avatarSize * 0.4f
    }

    fun getAuthText(authType: Int): String {
        // Unlike the drawable mapping, each of the seven types has its own label here.
        return when (authType) {
            8192 -> {
                GlobalRuntime.resources.getString(R.string.auth_type_celebrity)
            }

            4096 -> {
                GlobalRuntime.resources.getString(R.string.auth_type_ktv_owner)
            }

            2048 -> {
                GlobalRuntime.resources.getString(R.string.auth_singer)
            }

            256-> {
                GlobalRuntime.resources.getString(R.string.auth_star)
            }

            512 -> {
                GlobalRuntime.resources.getString(R.string.auth_type_official)
            }

            1024 -> {
                GlobalRuntime.resources.getString(R.string.auth_type_anchor)
            }

            128 -> {
                GlobalRuntime.resources.getString(R.string.auth_avatar_artist_name)
            }


            else -> ""
        }
    }

}
