/*
 * Guide dialog that shows a picture chosen by type and closes on touch or back. shouldShow decides
 * beforehand from the screen density and a per-account preference whose key getPreferenceKey
 * builds from the type. onCreate sizes the window from width and height unless useDefaultSize is
 * set, reads the image bounds and sets the background for the type, and dismisses itself if that
 * runs out of memory. dismiss reports the type to dismissListener once and clears the static
 * firstShowEnabled flag.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog;
import com.lordaren.base.util.DisplayUtils;
import com.belrinor.singpal.R;

public class GuiderDialog extends ImmersionDialog {
    /**
     * Static, so all instances share it; any dismiss sets it to false for the rest of the process.
     */
    public static boolean firstShowEnabled = true;
    public Context context;
    public boolean useDefaultSize;
    public DismissListener dismissListener;
    public GestureDetector gestureDetector;
    public ImageView guiderImage;
    public ImageView guiderImage2;
    public BitmapFactory.Options boundsOptions;
    public int height;
    public int type;
    public int width;

    public interface DismissListener {
        void onDismiss(int type);
    }

    /**
     * Returns false on screens with density 1.0 or lower; otherwise it reads the current account's
     * preference for this type and treats a missing key as true.
     */
    public static boolean shouldShow(int type) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[149] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(type), (Object) null, 49199);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.i("GuiderDialog", "check");
        if (DisplayUtils.getDisplayDensity() <= 1.0f) {
            return false;
        }
        return PrefsUtil.getPrefs(AccountFacade.INSTANCE.getAccountName()).getBoolean(getPreferenceKey(type), true);
    }

    public void recycleImages() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[147] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49184).isSupported) {
                return;
            }
        }
        // Only a BitmapDrawable's bitmap is recycled; the image is then cleared and the drawable's
        // callback removed so it keeps no reference back to the view.
        if (this.guiderImage != null && (this.guiderImage instanceof ImageView)) {
            Drawable d = this.guiderImage.getDrawable();
            if (d != null && (d instanceof BitmapDrawable)) {
                BitmapDrawable bd = (BitmapDrawable) d;
                bd.getBitmap().recycle();
            }
            this.guiderImage.setImageBitmap(null);
            if (d != null) {
                d.setCallback(null);
            }
        }
    }

    /**
     * Passes a null context to the parent; context, type, width and height start unset and
     * onCreate reads them, so they must be assigned before the dialog is shown.
     */
    protected GuiderDialog() {
        super((Context) null);
    }

    @Override
    public void dismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[154] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49235).isSupported) {
                return;
            }
        }
        LogUtil.i("GuiderDialog", "dismiss");
        // The listener is cleared after it runs, so a second dismiss, such as the one
        // onBackPressed adds after the default back handling, does not report the type again.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(this.type);
            this.dismissListener = null;
        }
        super.dismiss();
        firstShowEnabled = false;
    }

    @Override
    public void onBackPressed() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[155] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg((Object) null, this, 49244).isSupported) {
                return;
            }
        }
        super.onBackPressed();
        LogUtil.i("GuiderDialog", "onBackPressed");
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[145] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 49164).isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        LogUtil.i("GuiderDialog", "onCreate");
        setContentView(R.layout.karaoke_dialog_newer_guider);
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (!this.useDefaultSize) {
            params.height = this.height;
            params.width = this.width;
        }
        getWindow().setAttributes(params);
        this.guiderImage = findViewById(R.id.dialog_newer_guider_iv);
        this.guiderImage2 = findViewById(R.id.dialog_newer_guider_iv2);
        // inJustDecodeBounds makes decodeResource fill in only the image's width and height
        // without allocating its pixels.
        this.boundsOptions = new BitmapFactory.Options();
        this.boundsOptions.inJustDecodeBounds = true;
        try {
            // Only type 55 sets an image, and it reads this.context, so that field must be
            // non-null for this type; other types show the layout with no picture.
            switch (this.type) {
                case 55:
                    BitmapFactory.decodeResource(this.context.getResources(), R.drawable.guider_live_anchor_wormup_area_text, this.boundsOptions);
                    this.guiderImage.setBackgroundResource(R.drawable.guider_live_anchor_wormup_area_text);
                    return;
                default:
                    return;
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
            LogUtil.i("GuiderDialog", "devuser: create NewerGuilder out of memory");
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[153] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 49225);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LogUtil.i("GuiderDialog", "onTouchEvent");
        // When a gesture detector is set, it alone decides the result and nothing is dismissed
        // here; otherwise an ACTION_DOWN (0) dismisses before the default handling.
        if (this.gestureDetector != null) {
            return this.gestureDetector.onTouchEvent(event);
        }
        if (event.getAction() == 0) {
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    public static String getPreferenceKey(int type) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[144] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(type), (Object) null, 49157);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // For example, type 55 gives GUIDER_SHARE_PERFERENCE_KEY_55.
        return "GUIDER_SHARE_PERFERENCE_KEY_" + type;
    }
}
