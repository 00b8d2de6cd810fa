/*
 * Debug panel for the main stream and the connection stream. Each room info becomes a
 * "platform(version)" caption on its button, and the other setters fill in the codec text and
 * frame rates. Child views are looked up in onFinishInflate, so every setter assumes inflation
 * from XML has finished. Called earlier, the setters would work on null fields. setStreamVisible
 * shows or hides the second stream's button and its layer together.
 */
package com.tencent.karaoke.module.live.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.rtc.internal.RTCManagerHolder;
import com.belrinor.singpal.R;

import app.live.stream.LiveStreamRoomInfo;

public class LiveDebugStreamLayer extends RelativeLayout {
    public TextView mainStreamBtn;
    public TextView secondStreamBtn;
    public TextView mainCdnCodingTv;
    public TextView connCdnCodingTv;
    public ViewGroup connStreamLayer;

    public TextView mainFpsTv;
    public TextView connFpsTv;
    /**
     * Defaults to true until setCDNStreamMode changes it.
     */
    public boolean cdnStreamMode = true;

    /**
     * Only sdk types 1 and 4 get a platform name; any other value, 0 included, gets the fallback
     * text.
     */
    public final String getPlatformName(int sdkType) {
        if (sdkType == 1) {
            return "TRTC";
        } else if (sdkType == 4) {
            return "ZEGO";
        }
        return "unkown";
    }

    public LiveDebugStreamLayer(Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public LiveDebugStreamLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStreamVisible(boolean visible) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[127] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 17818).isSupported) {
            return;
        }
        // The second stream button and the connection layer always change together.
        ViewUtils.setVisibleOrGone(secondStreamBtn, visible);
        ViewUtils.setVisibleOrGone(connStreamLayer, visible);
    }

    public void setMainFps(int fps) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[126] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(fps, this, 17815).isSupported) {
            return;
        }
        // String.valueOf shows the raw number, e.g. 25 becomes "25".
        mainFpsTv.setText(String.valueOf(fps));
    }

    public void setConnFps(int fps) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[127] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(fps, this, 17817).isSupported) {
            return;
        }
        connFpsTv.setText(String.valueOf(fps));
    }

    @Override
    public void onFinishInflate() {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[125] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17808).isSupported) {
            return;
        }
        super.onFinishInflate();
        // The casts assume the layout declares these ids with these view types; an id that is not
        // present leaves its field null.
        mainStreamBtn = (TextView) findViewById(R.id.btn_main_stream);
        secondStreamBtn = (TextView) findViewById(R.id.btn_second_stream);
        connStreamLayer = (ViewGroup) findViewById(R.id.conn_stream_layer);

        mainCdnCodingTv = (TextView) findViewById(R.id.tv_main_cdn_coding);
        connCdnCodingTv = (TextView) findViewById(R.id.tv_conn_cdn_coding);

        mainFpsTv = (TextView) findViewById(R.id.tv_main_fps);
        connFpsTv = (TextView) findViewById(R.id.tv_conn_fps);
    }

    public void setCDNStreamMode(boolean isCdn) {
        cdnStreamMode = isCdn;
    }

    public void setConnMicCdnCoding(String coding) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[127] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(coding, this, 17823).isSupported) {
            return;
        }
        connCdnCodingTv.setText(coding);
    }

    public void setConnMicRoomInfo(LiveStreamRoomInfo roomInfo) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[126] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(roomInfo, this, 17813).isSupported) {
            return;
        }
        // A null room info leaves the button text unchanged.
        if (roomInfo != null) {
            String platformName = getPlatformName(roomInfo.getSdkType());
            String version;

            // The version tag compares the room's app id with the one the RTC manager holds for
            // the same sdk type: a match gives 旧 (old), any difference gives 新 (new).
            if (StringUtils.contentEquals(roomInfo.getSdkAppId(), RTCManagerHolder.INSTANCE.getAppIdBySdkType(roomInfo.getSdkType()))) {
                version = "旧";
            } else {
                version = "新";
            }

            // The caption is the platform name followed by the tag in parentheses, e.g. sdk type 7
            // with a differing app id gives "unkown(新)".
            secondStreamBtn.setText(String.format("%s(%s)", platformName, version));
        }
    }

    public void setMainCdnCoding(String coding) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[127] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(coding, this, 17820).isSupported) {
            return;
        }
        mainCdnCodingTv.setText(coding);
    }

    public void setMainRoomInfo(LiveStreamRoomInfo roomInfo) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[126] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(roomInfo, this, 17811).isSupported) {
            return;
        }
        if (roomInfo != null) {
            String platformName = getPlatformName(roomInfo.getSdkType());

            String version;

            // Same rule as setConnMicRoomInfo, applied to the main stream button.
            if (StringUtils.contentEquals(roomInfo.getSdkAppId(), RTCManagerHolder.INSTANCE.getAppIdBySdkType(roomInfo.getSdkType()))) {
                version = "旧";
            } else {
                version = "新";
            }

            mainStreamBtn.setText(String.format("%s(%s)", platformName, version));
        }
    }
}
