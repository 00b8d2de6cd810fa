/*
 * Shows room PK invitations in one draggable float window and queues any that arrive while one is
 * on screen. updateRoomPkMessage either makes the message current and creates the window through
 * FloatWindowApi, or adds it to pendingMessages. When the layout is inflated, onLayerShown fills
 * it; with autoShowLayer it also animates the layer in and starts the handler. From then on the
 * handler polls the queue every three seconds, moves the next message into currentMessage and
 * redraws the existing window. Accepting or ignoring goes through recycleFloatWindow, which clears
 * the handler, the queue and currentMessage, so the next invitation creates a new window.
 */
package dating.pk.floatwindow;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.floatwindowservice_interface.enums.ShowPattern;
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.img.image.view.AsyncImageView;
import com.ralroza.party.pk.floating.RoomPkFloatMessage;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import app.floatwindow3.FloatWindowApi;

import app.audio.GlobalRuntime;

import app.party2.EvbeRoHub;

import service.ServiceLocator;

import displayutil.DisplayUtil;

import app.floatwindow3.FloatWindowInfo;

/**
 * Process-wide singleton whose public fields hold the queue, the current message and the activity
 * that all callers share.
 */
public class QuariDorPkFloatWindowManager {

    /**
     * volatile so that the double-checked creation in getInstance gives other threads a fully
     * built instance.
     */
    public static volatile QuariDorPkFloatWindowManager instance;
    // 使用队列来保存等待显示的消息
    public Queue<RoomPkFloatMessage> pendingMessages = new LinkedBlockingQueue<>();
    /**
     * The message shown in the window. While it is non-null, updateRoomPkMessage queues new
     * invitations instead of showing them.
     */
    public volatile RoomPkFloatMessage currentMessage;
    /**
     * Ignores msg.what. Each run reschedules itself three seconds later, so polling continues
     * until removeCallbacksAndMessages clears it in recycleFloatWindow or startFloatAnimation.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[210] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 13682).isSupported) {
                return;
            }
            // The window view is looked up per activity, so polling needs the activity reference.
            // With an empty queue the current message stays on screen.
            if (!pendingMessages.isEmpty() && activityRef != null) {
                // currentMessage is replaced before the view lookup; if no view is found below,
                // the dequeued message becomes current but is not drawn.
                currentMessage = pendingMessages.poll();
                View rootView = findFloatView(activityRef.get());
                LogUtil.d("QuariDorPkFloatWindowManager", "handleMessage rootView:"
                        + rootView + " roomPkFloatMessage:" + currentMessage);
                if (rootView != null && currentMessage != null) {
                    setupFloatLayer(rootView, currentMessage);
                }
            } else {
                LogUtil.d("QuariDorPkFloatWindowManager", "handleMessage delayShowRoomPkMessage is empty");
            }
            // Check the queue again every 3 seconds
            handler.sendEmptyMessageDelayed(1001, 3000);

        }
    };
    /**
     * Weak so that the static singleton does not keep the activity alive. get() may return null,
     * and findFloatView and closeFloat both handle that.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check inside the lock stops two threads from both creating one.
     */
    public static QuariDorPkFloatWindowManager getInstance() {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[215] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 13724);
            if (result.isSupported) {
                return (QuariDorPkFloatWindowManager) result.result;
            }
        }
        if (instance == null) {
            synchronized (QuariDorPkFloatWindowManager.class) {
                if (instance == null) {
                    instance = new QuariDorPkFloatWindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless currentMessage is already set, as updateRoomPkMessage does before
     * calling it. autoShowLayer decides whether onLayerShown animates the layer and starts handler
     * polling.
     */
    public void showRoomPkFloatWindow(final Activity activity, final boolean autoShowLayer) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[215] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, Boolean.valueOf(autoShowLayer)}, this, 13726);
            if (result.isSupported) {
                return;
            }
        }
        if (currentMessage != null) {
            // Real screen width less 28dp; for example, a 1080px screen at density 3 gives 1080 -
            // 84 = 996px.
            int screenWidth = ScreenUtil.getRealScreenWidth() - DisplayUtil.INSTANCE.dipToPx(28.0f);
            // x is 16dp; y is the real screen height minus the FloatWindowApi window count minus
            // 80dp. For example, a 2400px screen at density 3 with one window gives 2400 - 1 - 240
            // = 2159.
            Pair<Integer, Integer> safePosition = new Pair<>(DisplayUtil.INSTANCE.dipToPx(16.0f),
                    (ScreenUtil.getRealScreenHeight() - ServiceLocator.getInstance().getService(FloatWindowApi.class).getFloatWindowCount()) - DisplayUtil.INSTANCE.dipToPx(80.0f));

            LogUtil.d("QuariDorPkFloatWindowManager", "showRoomPkFloatWindow activity:" + activity);
            // Any window from an earlier call is dismissed while activityRef still points at the
            // old activity, before it is replaced below.
            dismissFloat();
            activityRef = new WeakReference<>(activity);
            FloatWindowInfo floatWindowNormal = ServiceLocator.getInstance().getService(FloatWindowApi.class)
                    .getWindowConfig(activity);
            floatWindowNormal.setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.RESULT_SIDE)
                    .setLocation(safePosition.first, safePosition.second)
                    .setTag("ROOM_PK_FLOAT_WINDOW_TAG").setDragEnable(true, null)
                    .setImmersionStatusBar(true)
                    .setHasEditText(false)
                    .setGravity(1)
                    .setLayoutSize(screenWidth, -1)
                    .setLayout(R.layout.include_room_pk_receive_layer, view -> onLayerShown(autoShowLayer, view));
            ServiceLocator.getInstance().getService(FloatWindowApi.class).createFloatWindow(floatWindowNormal);
            // Exposure is reported for each window created, not for queued messages that the
            // handler later draws into the same window.
            EvbeRoHub.Companion.getReporter().reportPkInviteExposure();
        }

    }

    /**
     * Without autoShowLayer the view is filled, but no animation runs and no handler poll is
     * scheduled here, so queued messages wait until something else starts the handler.
     */
    private void onLayerShown(boolean autoShowLayer, View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[218] >> 2) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(autoShowLayer), view}, this, 13747).isSupported) {
            return;
        }
        if (currentMessage != null) {
            if (autoShowLayer) {
                startFloatAnimation(view);
            }
            setupFloatLayer(view, currentMessage);
        }
    }

    /**
     * Reports a click with code 1; ignoreInvite reports code 2. Both end in recycleFloatWindow, so
     * any invitations still queued are dropped.
     */
    private void acceptInvite(View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[218] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 13746).isSupported) {
            return;
        }
        acceptFloatQuariDor();
        EvbeRoHub.Companion.getReporter().reportPkInviteClick(1L, -1L);
    }

    /**
     * Unlike acceptInvite, this leaves the FloatWindowApi enabled flag unchanged.
     */
    private void ignoreInvite(View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[218] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 13745).isSupported) {
            return;
        }
        recycleFloatWindow();
        EvbeRoHub.Companion.getReporter().reportPkInviteClick(2L, -1L);
    }

    /**
     * [Function description]:处理PK 邀请
     */
    public void updateRoomPkMessage(final Activity activity, final RoomPkFloatMessage roomPkFloatMessage) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, roomPkFloatMessage}, this, 13740);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "updateRoomPkMessage is cached " + roomPkFloatMessage + " roomPkFloatMessage:" + currentMessage);
        // Only the first invitation opens a window; later ones wait for the handler to draw them
        // into it.
        if (currentMessage == null) {
            currentMessage = roomPkFloatMessage;
            showRoomPkFloatWindow(activity, true);
        } else {
            // 将新的消息加入等待队列
            pendingMessages.offer(roomPkFloatMessage);
        }
    }

    /**
     * Returns true whenever an activity reference exists, even if the activity has been collected;
     * closeFloat then receives null and does nothing.
     */
    public final boolean dismissFloat() {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 13743);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (activityRef != null) {
            closeFloat(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Enables float windows through FloatWindowApi, then tears down this window and its queue.
     */
    public final void acceptFloatQuariDor() {

        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13738).isSupported) {
            return;
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "acceptFloatQuariDor " + currentMessage);
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setFloatWindowEnabled(true);
        recycleFloatWindow();
    }

    /**
     * Acts on the window tagged ROOM_PK_FLOAT_WINDOW_TAG for the given activity; a null activity
     * is skipped.
     */
    public final void closeFloat(Activity activity) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 13742).isSupported) {
            return;
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "closeFloat activity:" + activity);
        if (activity != null) {
            ServiceLocator.getInstance().getService(FloatWindowApi.class).showWindowForTag(activity, "ROOM_PK_FLOAT_WINDOW_TAG");
        }
    }


    /**
     * Handler messages are removed first, so no scheduled poll runs after the queue is cleared.
     * currentMessage is cleared last, after which the next updateRoomPkMessage opens a fresh
     * window.
     */
    public void recycleFloatWindow() {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13741).isSupported) {
            return;
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "recycleFloatWindow");
        handler.removeCallbacksAndMessages(null);
        pendingMessages.clear();
        dismissFloat();
        currentMessage = null;
    }

    /**
     * Earlier polls are removed before one is scheduled, so repeated calls leave a single pending
     * 1001 message three seconds away instead of stacking polls.
     */
    public final void startFloatAnimation(View view) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[216] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 13730).isSupported) {
            return;
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "setupFloatAnimation");
        Animation animationSet = AnimationUtils.loadAnimation(GlobalRuntime.getContext(), R.anim.fade_in_translate_in_below);
        view.startAnimation(animationSet);
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1001, 3000);
    }

    /**
     * Returns null for a null activity, which is what activityRef.get() yields once the reference
     * has been cleared.
     */
    public final View findFloatView(Activity activity) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[217] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(activity, this, 13744);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        return activity != null ? ServiceLocator.getInstance().getService(FloatWindowApi.class).getFloatWindowView(activity, "ROOM_PK_FLOAT_WINDOW_TAG") : null;
    }

    /**
     * Used both on first inflation and by the handler to redraw the existing window with the next
     * queued message, so the text, image and click listeners are set again on each call.
     */
    public final void setupFloatLayer(View view, RoomPkFloatMessage roomPkFloatMessage) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[216] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, roomPkFloatMessage}, this, 13732);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("QuariDorPkFloatWindowManager", "setupFloatLayer view:" + view + " roomPkFloatMessage:" + roomPkFloatMessage);
        AsyncImageView asyncImageView = (AsyncImageView) view.findViewById(R.id.receive_pk_invite_iv_logo);
        TextView roomTextView = (TextView) view.findViewById(R.id.receive_pk_invite_room_name);
        TextView inviteHint = (TextView) view.findViewById(R.id.receive_pk_invite_tv_title);
        String nameTXt;
        // A redNum of 0 or 1 uses the single-invitation string; larger counts are formatted into
        // the other string.
        if (roomPkFloatMessage.redNum <= 1) {
            nameTXt = GlobalRuntime.getResources3().getString(R.string.you_receive_a_vs_invitation);
        } else {
            nameTXt = GlobalRuntime.getResources3().getString(R.string.you_receive_n_vs_invitation, roomPkFloatMessage.redNum);
        }

        String redNumStr = String.valueOf(roomPkFloatMessage.redNum);
        // The first occurrence of the count's digits in the text is coloured red; for example,
        // with redNum 12 the span covers the first "12", two characters long.
        int index = nameTXt.indexOf(redNumStr);
        Spannable spannableString = new SpannableString(nameTXt);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + redNumStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inviteHint.setText(spannableString);
        asyncImageView.setAsyncImage(roomPkFloatMessage.roomCover);
        roomTextView.setText(roomPkFloatMessage.roomName);
        view.findViewById(R.id.receive_pk_btn_check).setOnClickListener(view1 -> acceptInvite(view1));
        view.findViewById(R.id.receive_pk_btn_ignore).setOnClickListener(view1 -> ignoreInvite(view1));
    }
}
