/*
 * Learns the text colors that the system's default notification layout uses for the title and the
 * content, so custom RemoteViews can match them, and reports whether the app may post
 * notifications. extractTextColors builds a throwaway notification whose title and text are marker
 * strings and inflates its content view. searchTextColors then walks that view tree and records
 * the colors of the TextViews that show the markers. The static titleReady and contentReady flags
 * are shared state: 0 means not yet tried, 1 means found, and -1 means tried but not found.
 * isChannelEnabled combines the app-wide check in isNotificationEnabled2 with the importance of
 * one fixed channel.
 */
package app.upgrade;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtil {
    /**
     * Marker texts are matched by exact equality in searchTextColors, so they must differ from
     * each other and from any text the layout shows by itself.
     */
    private static final String NOTIFICATION_CONTENT = "NOTIFICATION.CONTENT";
    private static final String NOTIFICATION_TITLE = "NOTIFICATION.TITLE";
    private static final String TAG = "NotificationUtil";
    /**
     * The color fields stay 0 until searchTextColors stores a found color, so they are meaningful
     * only while their flag is 1.
     */
    public static int contentColor;
    public static int contentReady;
    public static int titleColor;
    public static int titleReady;

    public static void extractTextColors(Context context) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[74] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(context, null, 48599).isSupported) {
            int apiLevel = Build.VERSION.SDK_INT;
            // One specific device model on API 23 is skipped entirely, which leaves both flags at
            // 0.
            if (Build.MODEL.contains("Defi Urge") && apiLevel == 23) {
                return;
            }
            // Only the thread with id 1, treated here as the main thread, inflates views; any
            // other thread just logs, which leaves the flags unchanged so a later call can retry.
            if (Thread.currentThread().getId() != 1) {
                LogUtil.e(TAG, "[extractNotificationTextColors] call thread:" + Thread.currentThread().getId());
            } else if (titleReady == 0 || contentReady == 0) {
                try {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setContentTitle(NOTIFICATION_TITLE);
                    builder.setContentText(NOTIFICATION_CONTENT);
                    builder.setSmallIcon(R.drawable.notification_icon);
                    Notification notification = builder.build();
                    LinearLayout parent = new LinearLayout(context);
                    if (!(notification == null || notification.contentView == null)) {
                        // The inflated root is cast to ViewGroup; a failed cast or inflation falls
                        // into the Throwable catch below.
                        searchTextColors((ViewGroup) notification.contentView.apply(context, parent), 0);
                    }
                    // Example: a title found during the search was already set to 1 and stays 1,
                    // while a title not found is still 0 and becomes -1, so extraction is not
                    // attempted again.
                    titleReady = titleReady == 0 ? -1 : 1;
                    contentReady = contentReady == 0 ? -1 : 1;
                    LogUtil.i(TAG, "notification[title=#" + Integer.toHexString(titleColor) + ",content=#" + Integer.toHexString(contentColor) + "]");
                } catch (Throwable e) {
                    // Any failure leaves both flags as they were, so the next call on the main
                    // thread retries.
                    LogUtil.e(TAG, "extractNotificationTextColors error: ", e);
                }
            } else {
                LogUtil.i(TAG, "[extractNotificationTextColors] already ready:" + titleReady + "," + contentReady);
            }
        }
    }

    public static boolean isNotificationEnabled2(Context context) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[82] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 48663);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (context == null) {
            // A null context is reported as enabled.
            return true;
        }
        // API 24 and later answer directly through areNotificationsEnabled.
        if (Build.VERSION.SDK_INT >= 24) {
            LogUtil.d(TAG, "isNotificationEnabled(), build ver >= 24");
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
            ApplicationInfo appInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            // Below API 24 the method reaches AppOpsManager.checkOpNoThrow and the
            // OP_POST_NOTIFICATION constant through reflection.
            Class<?> clazz = Class.forName(AppOpsManager.class.getName());
            Method checkOp = clazz.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field field = clazz.getDeclaredField("OP_POST_NOTIFICATION");
            // field.get ignores its argument because the field is static, and a result of 0 is
            // AppOpsManager.MODE_ALLOWED, the only mode reported as enabled.
            return ((Integer) checkOp.invoke(manager, new Object[]{(Integer) field.get(Integer.class), Integer.valueOf(uid), packageName})).intValue() == 0;
        } catch (Exception e) {
            LogUtil.e(TAG, "isNotificationEnabled(), exception, build ver < 24");
            e.printStackTrace();
            // Any reflection failure reports notifications as disabled, the opposite of the
            // null-context default.
            return false;
        }
    }

    @SuppressLint({"NewApi"})
    public static boolean isChannelEnabled(Context context) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr != null && ((bArr[81] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 48652);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        if (context == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 26) {
            // Devices below API 26 have no channels, so only the app-wide setting counts.
            return isNotificationEnabled2(context);
        }
        NotificationChannel channel = ((NotificationManager) context.getSystemService("notification")).getNotificationChannel("com.tencent.ralroza.push");
        if (channel != null) {
            // Importance 0 is NotificationManager.IMPORTANCE_NONE, a blocked channel; both the
            // app-wide setting and the channel must allow posting.
            return isNotificationEnabled2(context) && channel.getImportance() != 0;
        }
        // If the channel has not been created yet, only the app-wide setting decides.
        return isNotificationEnabled2(context);
    }

    public static void searchTextColors(ViewGroup group, int depth) {
        View child;
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[76] >> 4) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{group, Integer.valueOf(depth)}, null, 48613).isSupported) {
            LogUtil.d(TAG, "rSearchTextColors depth: " + depth);
            // Recursion stops once depth reaches 10, and colors that are not yet found stay unset.
            if (depth >= 10) {
                LogUtil.e(TAG, "reach max depth");
                return;
            }
            for (int index = 0; index < group.getChildCount(); index++) {
                // The scan ends as soon as both flags are 1, while a flag of -1 does not end it.
                if (titleReady != 1 || contentReady != 1) {
                    child = group.getChildAt(index);
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        String text = textView.getText().toString();
                        if (NOTIFICATION_TITLE.equals(text)) {
                            // getDefaultColor takes the ColorStateList's default-state color, and
                            // finding it marks the title as ready.
                            titleColor = textView.getTextColors().getDefaultColor();
                            titleReady = 1;
                        } else if (NOTIFICATION_CONTENT.equals(text)) {
                            contentColor = textView.getTextColors().getDefaultColor();
                            contentReady = 1;
                        }
                    } else if (child instanceof ViewGroup) {
                        // depth also counts the sibling groups already visited
                        depth++;
                        searchTextColors((ViewGroup) child, depth);
                    }
                } else {
                    LogUtil.i(TAG, "colors is ready");
                    return;
                }
            }
        }
    }

    public static void setDefaultTitleColor(RemoteViews customView, int resId) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[72] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{customView, Integer.valueOf(resId)}, null, 48582).isSupported) {
            // A color is applied only when the flag is 1; at 0 or -1 the view's color is left
            // unchanged and the failure is logged.
            if (titleReady > 0) {
                customView.setTextColor(resId, titleColor);
            } else {
                LogUtil.e(TAG, "[setToDefaultTitleColor] title color invalid:" + titleReady + "," + contentReady);
            }
        }
    }

    public static void setDefaultContentColor(RemoteViews customView, int resId) {
        byte[] bArr = SwordSwitches.switches21;
        if (bArr == null || ((bArr[73] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{customView, Integer.valueOf(resId)}, null, 48591).isSupported) {
            // Same rule as for the title: a content color is applied only after a successful
            // extraction.
            if (contentReady > 0) {
                customView.setTextColor(resId, contentColor);
            } else {
                LogUtil.e(TAG, "[setToDefaultContentColor] content color invalid:" + titleReady + "," + contentReady);
            }
        }
    }
}
