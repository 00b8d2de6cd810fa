/*
 * Wraps the system clipboard through the application from GlobalRuntime. clearClipboard replaces
 * the primary clip with empty plain text. copyToClipboard puts the caller's text on it, labelled
 * with the package name. getClipboardText reads the first item as text. Each method first tests a
 * bit of SwordSwitches.switches24 and returns early, or returns the proxied value, when the
 * SwordProxy call reports isSupported.
 */
package com.lordaren.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.component.utils.LogUtil;
import app.audio.GlobalRuntime;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ClipboardUtil {
    public static void clearClipboard() {
        byte[] switches24 = SwordSwitches.switches24;
        // Because && short-circuits, SwordProxy is only called when the bit is set.
        if (switches24 != null && (switches24[174] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 56598).isSupported) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) GlobalRuntime.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Clearing sets an empty, unlabelled plain-text clip rather than removing the clip.
        ClipData clipData = ClipData.newPlainText(null, "");
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void copyToClipboard(CharSequence text) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[170] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(text, null, 56567).isSupported) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) GlobalRuntime.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(GlobalRuntime.getApplication().getPackageName(), text);
        clipboardManager.setPrimaryClip(clip);
    }

    public static CharSequence getClipboardText() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[178] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56627);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
        }
        // Stays "" when there is no clip, the clip has no items, the item coerces to null, or
        // reading is refused. Callers therefore never get null from this path.
        CharSequence clipBoardText = "";
        ClipboardManager clipboard = (ClipboardManager) GlobalRuntime.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            ClipData data = clipboard.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                // coerceToText turns a non-text item into text. Only the first item is read, even
                // when the clip holds several.
                CharSequence text = data.getItemAt(0).coerceToText(GlobalRuntime.getApplication());
                if (text != null) {
                    clipBoardText = text;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException while reading is logged and swallowed, and "" is returned.
            LogUtil.e("ClipboardUtils", "getText error:" + e.getMessage());
        }
        return clipBoardText;
    }
}
