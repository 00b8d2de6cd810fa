/*
 * A text view that shows an authorisation badge, a 16dp icon at the start edge with a label next
 * to it. setAuthValue reads the code stored under key 10 of the given map, and applyAuthType maps
 * each known code to an icon and a label. A null map, a value that fails the numeric check, or an
 * unknown code hides the view. Only a known code makes it visible again, through setAuthIcon.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.karaoke.util.StringUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.Map;

/**
 * 用户头像授权view
 */
public class AuthAvatarView extends AppCompatTextView {

    public AuthAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // setTextSize(float) works in sp, so the label is 11sp; the dimension sets the gap between
        // the icon and the text.
        setTextSize(11f);
        int padding = (int) context.getResources().getDimension(R.dimen.spacingMico);
        setCompoundDrawablePadding(padding);
    }

    private void setAuthIcon(@DrawableRes int restId) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[112] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(restId, this, 48902).isSupported) {
            return;
        }
        Drawable blue_v = getResources().getDrawable(restId);
        // The bounds must be set here because setCompoundDrawablesRelative draws the drawable at
        // its current bounds, not at its intrinsic size.
        int v_size = DisplayUtil.INSTANCE.dipToPx(16f);
        blue_v.setBounds(0, 0, v_size, v_size);

        setCompoundDrawablesRelative(blue_v, null, null, null);
        // This undoes an earlier GONE set by setAuthValue.
        setVisibility(View.VISIBLE);
    }

    /**
     * 应用指定的授权类型
     *
     * @param auth_type 授权类型
     * @return 是否设置成功
     */
    public boolean applyAuthType(int auth_type) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[110] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(auth_type, this, 48888);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        int auth_type_text_id;
        // Codes must match exactly, so a value with several bits set, such as 8192 + 512 = 8704,
        // falls to default and returns false with icon and text unchanged. The four codes from
        // 1024 to 8192 share one icon and differ only in their label.
        switch (auth_type) {
            case 8192:
                setAuthIcon(R.drawable.avatar_auth_talent);
                auth_type_text_id = R.string.auth_type_celebrity;
                break;
            case 4096:
                setAuthIcon(R.drawable.avatar_auth_talent);
                auth_type_text_id = R.string.auth_type_ktv_owner;
                break;
            case 2048:
                setAuthIcon(R.drawable.avatar_auth_talent);
                auth_type_text_id = R.string.auth_type_singer;
                break;
            case 1024:
                setAuthIcon(R.drawable.avatar_auth_talent);
                auth_type_text_id = R.string.auth_type_anchor;
                break;
            case 512:
                setAuthIcon(R.drawable.avatar_auth_official);
                auth_type_text_id = R.string.auth_type_official;
                break;
            case 128:
                setAuthIcon(R.drawable.avatar_auth_artist);
                auth_type_text_id = R.string.auth_avatar_artist_name;
                break;
            default:
                return false;
        }

        setText(auth_type_text_id);
        return true;
    }

    /**
     * 设置用户授权信息
     */
    public void setAuthValue(Map<Integer,String> hashMap) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[109] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(hashMap, this, 48876).isSupported) {
            return;
        }
        if (hashMap == null) {
            setVisibility(GONE);
            return;
        }
        String auth_type = hashMap.get(10);
        // Short-circuiting means parseInt runs only after the numeric check passes; a false result
        // from applyAuthType also hides the view.
        if (!StringUtil.isNumeric(auth_type) || !applyAuthType(Integer.parseInt(auth_type))) {
            setVisibility(GONE);
        }
    }
}
