/*
 * Badge view that shows a room level image, a numeric level tag, or neither. Construction inflates
 * its layout into itself, onFinishInflate then resolves the two child views, and the three display
 * methods switch visibility between them.
 */
package com.ralroza.common.party.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

public class RoomPkRalmeRix extends FrameLayout {

    private AsyncImageView pkIvRoomLevel;
    private CommonLevelTagView pkAnchorLevelView;

    public RoomPkRalmeRix(@NonNull Context context) {
        // The one- and two-argument constructors delegate to the three-argument one, so layout
        // inflation happens on every path.
        this(context, null);
    }

    public RoomPkRalmeRix(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkRalmeRix(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this view makes the inflated children direct children of the FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.dialog_room_pk_invite_level_view, this, true);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches13 = SwordSwitches.switches13;
        // A set switch bit with a supported proxy result skips the whole method, including
        // super.onFinishInflate and the view lookups.
        if (switches13 != null && (switches13[238] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 30707).isSupported) {
            return;
        }
        super.onFinishInflate();

        // The display methods below dereference these fields, so they depend on this lookup having
        // run.
        pkIvRoomLevel = findViewById(R.id.dialog_pk_iv_tag);
        pkAnchorLevelView = findViewById(R.id.dialog_pk_tv_level);
    }

    public void setRoomLevel(String strUrl) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[240] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(strUrl, this, 30723).isSupported) {
            return;
        }
        // Room level mode: image shown, level tag gone, then the image loads from the URL.
        ViewUtils.setVisibleOrGone(pkIvRoomLevel, true);
        ViewUtils.setVisibleOrGone(pkAnchorLevelView, false);
        pkIvRoomLevel.setAsyncImage(strUrl);
    }


    public void setUserLevel(int userLevel) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[239] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(userLevel), this, 30714).isSupported) {
            return;
        }
        ViewUtils.setVisibleOrGone(pkIvRoomLevel, false);
        // The tag is shown only when that alienation point is not active, but its level is set
        // either way.
        ViewUtils.setVisibleOrGone(pkAnchorLevelView, !CallbackHub.isAlienated(FlavorAlienationPoint.ROOM_LIVE_PK_END_TIPS));
        pkAnchorLevelView.setLevel(userLevel);
    }

    public void hideRoomLevelView() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[240] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 30727).isSupported) {
            return;
        }
        // Hides both children, so no badge shows.
        ViewUtils.setVisibleOrGone(pkIvRoomLevel, false);
        ViewUtils.setVisibleOrGone(pkAnchorLevelView, false);
    }
}
