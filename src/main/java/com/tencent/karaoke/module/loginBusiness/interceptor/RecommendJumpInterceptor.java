/*
 * Routes follow and unfollow calls through a login check before passing them to subclass handlers.
 * follow and unfollow first call anonymousFollow or anonymousUnFollow. These build a LoginState
 * from dialogType and getInterceptorType and hand it to the current state's
 * checkAndShowLoginDialog on the top activity, with a callback that later calls hanleFollow or
 * handleUnFollow. When the check returns false, the handler runs at once instead. Every
 * non-abstract method except getInterceptorType first tests one bit of SwordSwitches.switches17,
 * and returns without running its own body when that bit is set and SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.loginBusiness.interceptor;

import RENLARO.BindInfo;

import android.view.View;

import app.feed.recommend.RecommendJumpListener;
import app.login5.LoginState;
import app.state2.CurrentStateHolder;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;

public abstract class RecommendJumpInterceptor implements RecommendJumpListener {
    /**
     * Passed as the first LoginState argument by both follow and unfollow; nothing shown changes
     * it from 1.
     */
    private int dialogType = 1;

    @Override
    public final void follow(final View view, final int position, final long uid, final int from, final String traceId,
                             final String traceType, final String recomSource, final String extra) {
        byte[] switches17 = SwordSwitches.switches17;
        // Bit 0 of switches17[44]: when set and the proxy reports isSupported, the whole follow,
        // login check included, is skipped.
        if (switches17 != null && (switches17[44] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[] {
                view, Integer.valueOf(position), Long.valueOf(uid), Integer.valueOf(from), traceId, traceType,
                recomSource, extra}, this, 38753).isSupported) {
            return;
        }

        // True means the login check took over, and the follow then happens only through the
        // callback, which calls hanleFollow whatever resultCode it gets.
        if (anonymousFollow(view, position, uid, from, traceId, traceType, recomSource, extra)) {
            return;
        }

        // Reached only when the login check returned false, so the follow is handled right away.
        hanleFollow(view, position, uid, from, traceId, traceType, recomSource, extra);
    }

    /**
     * Ignores view and returns 371 on every call, so the follow and unfollow states carry the same
     * interceptor type.
     */
    private int getInterceptorType(final View view) {
        return 371;
    }

    private void handleAnonymousFollow(final View view, final int position, final long uid, final int loc,
                                       final String traceId, final String traceType, final String recomSource, final String
                                               extra, final int resultCode, final int extraCode) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[48] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[] {
                view, position, uid, loc, traceId, traceType, recomSource, extra, resultCode, extraCode }, this,
                38786).isSupported) {
            return;
        }

        // resultCode and extraCode only reach the proxy; hanleFollow runs for any values of them.
        hanleFollow(view, position, uid, loc, traceId, traceType, recomSource, extra);
    }

    private void handleAnonymousUnFollow(final View view, final int position, final long uid, final long loc,
                                         final int resultCode, final int extraCode) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[] { view, position, uid, loc, resultCode, extraCode }, this,
                38782).isSupported) {
            return;
        }


        // loc arrives here as the operation value passed to anonymousUnFollow.
        handleUnFollow(view, position, uid, loc);
    }

    public boolean anonymousFollow(final View view, final int position, final long uid, final int loc, final String
            traceId, final String traceType, final String recomSource, final String extra) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[46] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[] {
                    view, position, uid, loc, traceId, traceType, recomSource, extra }, this, 38771);
            if (result.isSupported) {
                // The proxy's result is unboxed as this method's answer, so the login dialog is
                // not consulted on this path.
                return (Boolean) result.result;
            }
        }

        LoginState state = new LoginState(dialogType, getInterceptorType(view));
        return CurrentStateHolder.INSTANCE.getCurrent().checkAndShowLoginDialog(
                ActivityUtil.getTopActivity(),
                state, (resultCode, extraCode) -> handleAnonymousFollow(view, position, uid, loc, traceId, traceType,
                        recomSource, extra, resultCode, extraCode)
        );
    }

    public boolean anonymousUnFollow(final View view, final int position, final long uid, final long operation) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[47] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(position),
                    Long.valueOf(uid), Long.valueOf(operation)}, this, 38778);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        LoginState state = new LoginState(dialogType, getInterceptorType(view));
        // Unlike anonymousFollow, this records the view's id on the state; a null view leaves
        // viewId as the LoginState constructor set it.
        if (view != null) {
            state.viewId = view.getId();
        }
        return CurrentStateHolder.INSTANCE.getCurrent().checkAndShowLoginDialog(
                ActivityUtil.getTopActivity(),
                state, (resultCode, extraCode) -> handleAnonymousUnFollow(view, position, uid, operation, resultCode,
                        extraCode)
        );
    }

    @Override
    public final void unfollow(final View view, final int position, final long uid, final long loc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[45] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, position, uid, loc}, this, 38762).isSupported) {
            return;
        }


        // Same rule as in follow: true leaves handleUnFollow to the login callback.
        if (anonymousUnFollow(view, position, uid, loc)) {
            return;
        }

        handleUnFollow(view, position, uid, loc);
    }

    public abstract void hanleFollow(final View view, final int position, final long uid, final int loc,
                                     final String traceId, final String traceType, final String recomSource,
                                     final String extra);

    public abstract void handleUnFollow(final View view, final int position, final long uid, final long loc);

    public abstract void delete(final int position, final long uid, final int loc);

    @Override
    public abstract void jumpUserPage(int uid, long loc, int type, String traceId, String traceType, String recomSource,
                                      String extra);

    public abstract void jumpSongDetail(String songMid, long from, int action, int operation);

    public abstract void jumpCysaTiaList(final BindInfo bindInfo);

    public abstract void jumpCysaTiaTab();
}
