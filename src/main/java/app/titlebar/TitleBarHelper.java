/*
 * Static helpers that style a TitleBar and fill its right-hand controls from string parameters;
 * the three right-control setters finish by calling relayout so the bar re-measures at once. Every
 * public method first tests a bit in SwordSwitches.switches9 and returns early when SwordProxy
 * reports the call as supported. Colours are accepted only as six hex digits without a leading
 * '#'. An empty colour falls back to a resource colour, and a malformed one leaves the current
 * colour. A control is disabled only when enable equals "0".
 */
package app.titlebar;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.web.evvivo.ui.views.title.TitleBar;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.regex.Pattern;

import app.audio.GlobalRuntime;

import app.intent.SchemaNavigator;

import service.ServiceLocator;

public class TitleBarHelper {
    public static void relayout(TitleBar titleBar) {
        // Let the sword proxy take over the call when its switch bit is set
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[24] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(titleBar, null, 19398).isSupported) {
            return;
        }
        // Measures at exactly the current width and height (1073741824 is MeasureSpec.EXACTLY),
        // then lays out again keeping left, top and bottom, so changed children are placed without
        // waiting for a layout pass.
        titleBar.measure(View.MeasureSpec.makeMeasureSpec(titleBar.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(titleBar.getHeight(), 1073741824));
        titleBar.layout(titleBar.getLeft(), titleBar.getTop(), titleBar.getLeft() + titleBar.getMeasuredWidth(), titleBar.getBottom());
    }

    public static void setRightButton(TitleBar titleBar, String title, String enable, String color, String iconUrl) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[26] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{titleBar, title, enable, color, iconUrl}, null, 19411).isSupported) {
            return;
        }
        LogUtil.i("evvivo", "setNavRightBtn title : " + title + " enable :" + enable + " color:" + color);
        if (titleBar != null) {
            TextView rightText = titleBar.getRightText();
            AsyncImageView rightMenuBtn = titleBar.getRightMenuBtn();
            // Both right controls are hidden (8 is View.GONE) and only one is shown again (0 is
            // VISIBLE): the text for a non-empty title, otherwise the icon button loaded from
            // iconUrl, even when iconUrl is null.
            rightText.setVisibility(8);
            rightMenuBtn.setVisibility(8);
            if (!TextUtils.isEmpty(title)) {
                rightText.setText(title);
                String str5 = "#";
                // Tag 2 here, against the 1 that setShareButton stores on the same text view.
                rightText.setTag(2);
                if (!TextUtils.isEmpty(color)) {
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so "FF8800" and "ff8800" both become
                    // #FF8800, while "#ff8800" or "f80" fail and the text keeps its previous
                    // colour.
                    if (Pattern.compile("^[0-9a-f]{6}$", 2).matcher(color).find()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(str5);
                        stringBuilder.append(color);
                        rightText.setTextColor(Color.parseColor(stringBuilder.toString()));
                    }
                } else {
                    rightText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.black));
                }
                // Null, "" and "false" all enable; only the exact string "0" disables.
                if (enable == null || !"0".equals(enable)) {
                    rightText.setEnabled(true);
                } else {
                    rightText.setEnabled(false);
                }
                rightText.setVisibility(0);
            } else {
                rightMenuBtn.setAsyncImage(iconUrl);
                rightMenuBtn.setTag(R.id.async_image_view, Integer.valueOf(2));
                if (enable == null || !"0".equals(enable)) {
                    rightMenuBtn.setEnabled(true);
                } else {
                    rightMenuBtn.setEnabled(false);
                }
                rightMenuBtn.setVisibility(0);
            }
            LogUtil.d("evvivo", "renderTitleBar");
            relayout(titleBar);
        }
    }

    public static void setRightImageButton(TitleBar titleBar, String enable, String iconUrl) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[27] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{titleBar, enable, iconUrl}, null, 19418).isSupported) {
            return;
        }
        LogUtil.i("evvivo", "setNavRightBtn title :  enable :" + enable);
        if (titleBar != null) {
            TextView rightText = titleBar.getRightText();
            AsyncImageView rightLeftMenuBtn = titleBar.getRightLeftMenuBtn();
            // Hides the right text and shows only this icon button, tagged 3 under the
            // async_image_view key; the right menu button used by setRightButton is left as it is.
            rightText.setVisibility(8);
            rightLeftMenuBtn.setVisibility(8);
            rightLeftMenuBtn.setAsyncImage(iconUrl);
            rightLeftMenuBtn.setTag(R.id.async_image_view, Integer.valueOf(3));
            if (enable == null || !"0".equals(enable)) {
                rightLeftMenuBtn.setEnabled(true);
            } else {
                rightLeftMenuBtn.setEnabled(false);
            }
            rightLeftMenuBtn.setVisibility(0);
            LogUtil.d("evvivo", "renderTitleBar");
            relayout(titleBar);
        }
    }

    public static void setShareButton(TitleBar titleBar) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(titleBar, null, 19401).isSupported) {
            return;
        }
        if (titleBar != null) {
            titleBar.getRightText().setVisibility(0);
            titleBar.getRightText().setText(R.string.share);
            // -16777216 is 0xFF000000, opaque black.
            titleBar.getRightText().setTextColor(-16777216);
            titleBar.getRightText().setTag(Integer.valueOf(1));
            relayout(titleBar);
        }
    }

    public static void applyStyle(Activity activity, TitleBar titleBar, String bgColor, String title, String titleColor, String backIconType) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{activity, titleBar, bgColor, title, titleColor, backIconType}, null, 19404).isSupported) {
            return;
        }
        if (titleBar == null) {
            return;
        }
        int color;
        // Sent to initStatusBarColor as the icon flag; only the white back icon branch clears it.
        boolean darkStatusBarIcons = true;
        // A non-empty bgColor recolours only the bar itself; the divider keeps its visibility too.
        if (!TextUtils.isEmpty(bgColor)) {
            if (Pattern.compile("^[0-9a-f]{6}$", 2).matcher(bgColor).find()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("#");
                stringBuilder.append(bgColor);
                titleBar.setBackgroundColor(stringBuilder.toString());
            }
            // MIN_VALUE marks that the status bar color is left untouched
            color = Integer.MIN_VALUE;
        } else {
            // Example: bgColor "" and backIconType "1" give a content_default bar and status bar,
            // light status bar icons, the white back icon and a hidden divider.
            color = GlobalRuntime.getResources3().getColor(R.color.content_default);
            titleBar.setBackgroundColor(color);
        }
        // The title is first passed through the SchemaNavigator service's replaceParam under the
        // key "title".
        titleBar.setTitle(ServiceLocator.getInstance().getService(SchemaNavigator.class).replaceParam("title", title));
        String str5 = "#";
        if (!TextUtils.isEmpty(titleColor)) {
            if (Pattern.compile("^[0-9a-f]{6}$", 2).matcher(titleColor).find()) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str5);
                stringBuilder2.append(titleColor);
                titleBar.setTitleColor(Color.parseColor(stringBuilder2.toString()));
            }
        } else {
            titleBar.setTitleColor(GlobalRuntime.getResources3().getColor(R.color.black));
        }
        // Only the value 1 selects the white back variant and light status bar icons. A
        // non-numeric backIconType selects the default variant.
        if (TextUtils.isEmpty(backIconType) || !isWhiteBackIconType(backIconType)) {
            titleBar.setLeftBackIcon(R.drawable.back_selector);
        } else {
            titleBar.setLeftBackIcon(R.drawable.back_white_selector);
            darkStatusBarIcons = false;
        }
        if (color != Integer.MIN_VALUE) {
            FragmentViewKt.initStatusBarColor(activity, color, darkStatusBarIcons);
            titleBar.setDividerVisible(false);
        }
    }

    /**
     * Parses as a decimal int: "1" and "01" give true, "2" gives false, and " 1" or "x" throw
     * NumberFormatException, which is caught to give false.
     */
    private static boolean isWhiteBackIconType(String backIconType) {
        try {
            return Integer.parseInt(backIconType) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
