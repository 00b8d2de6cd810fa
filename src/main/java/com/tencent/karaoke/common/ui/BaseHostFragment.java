package com.tencent.karaoke.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment counterpart of BaseHostActivity: receives the host's key events, passes a result back to
 * the fragment that started it for one, and switches the host's navigation bar.
 */
public class BaseHostFragment extends Fragment implements KeyEvent.Callback {

    /** The deepest fragment stack that a host has held; read by the memory report. */
    public static int maxRalmeRix = 0;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Set on a caller while a fragment it started for a result is open. */
    public boolean mResultPending;
    public int mRequestCode;
    /** When set, a fragment started for a result hides this one instead of removing it. */
    public boolean mRetainView;

    private BaseHostFragment mInnerTargetFragment;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    public BaseHostFragment() {
    }

    public BaseHostFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentTransaction beginTransaction() {
        return getParentFragmentManager().beginTransaction();
    }

    public FragmentTransaction beginChildTransaction() {
        return getChildFragmentManager().beginTransaction();
    }

    /** The fragment that receives this one's result in onFragmentResult when this one closes. */
    public void setInnerTargetFragment(BaseHostFragment target) {
        mInnerTargetFragment = target;
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * Kept for the fragment that started this one in the same activity; otherwise it becomes the
     * host activity's result.
     */
    public void setResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
        Activity activity = getActivity();
        if (mInnerTargetFragment == null && activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Whether back presses go to onBackPressed first. */
    public boolean isKeyIntercept() {
        return false;
    }

    /** Returns true when the fragment handled back itself. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing() && isAdded();
    }

    public boolean isFragmentActive() {
        return isAlive() && !isRemoving() && !isDetached();
    }

    /** Called with the fragment's new depth in its host's stack, as BaseHostActivity.onLevelUpdate is. */
    public void onLevelUpdate(int level) {
    }

    public boolean post(Runnable r) {
        return MAIN_HANDLER.post(r);
    }

    /** Shows or hides the up arrow of the host activity's action bar. */
    public void setNavigateUpEnabled(boolean enabled) {
        Activity activity = getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /** Whether the person sees the fragment now: resumed, shown, and its page the one in view. */
    public boolean isActuallyVisible() {
        return isResumed() && isVisible() && getUserVisibleHint();
    }

    /** Sets the host activity's title, which its action bar shows. */
    public void setTitle(CharSequence title) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(title);
        }
    }

    public void setTitle(int titleId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(titleId);
        }
    }

    /** Colours the host activity's action bar with color. */
    public void setNavigateBgColor(int color) {
        Activity activity = getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
        }
    }

    public void setNavigateVisible(boolean visible) {
        Activity activity = getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivityCallbacks) {
            ((ActivityCallbacks) context).registerForKeyEvent(this);
        }
        int depth = getParentFragmentManager().getBackStackEntryCount() + 1;
        if (depth > maxRalmeRix) {
            maxRalmeRix = depth;
        }
    }

    @Override
    public void onDetach() {
        Activity activity = getActivity();
        if (activity instanceof ActivityCallbacks) {
            ((ActivityCallbacks) activity).unregisterForKeyEvent(this);
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHostFragment target = mInnerTargetFragment;
        if (target != null && target.mResultPending) {
            target.mResultPending = false;
            target.onFragmentResult(target.mRequestCode, mResultCode, mResultData);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        return false;
    }
}
