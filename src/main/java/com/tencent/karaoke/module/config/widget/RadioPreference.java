/*
 * Provides a Preference that acts like a radio button: a click can turn it on but never off, and
 * its checked state is kept in memory and saved instance state rather than in shared preferences,
 * because isPersistent returns false. A click goes through callChangeListener, and if accepted,
 * setChecked stores the flag, updates dependent preferences through shouldDisableDependents and
 * asks for a redraw. onBindView then copies the flag into the row's radiobutton view and sends one
 * accessibility click event after a user click. onSaveInstanceState and onRestoreInstanceState
 * carry the flag in a SavedState parcel. Most methods first check a bit in SwordSwitches.switches1
 * and return without running their own body when it is set and SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class RadioPreference extends Preference {

    private CharSequence mSummaryOn;

    private CharSequence mSummaryOff;

    private boolean mChecked;

    /**
     * Set in onClick and cleared in onBindView, so each accepted or attempted click yields at most
     * one accessibility event.
     */
    private boolean mSendAccessibilityEventViewClickedType;

    private AccessibilityManager mAccessibilityManager;

    /**
     * Chooses which checked state disables dependent preferences; see shouldDisableDependents.
     */
    private boolean mDisableDependentsState;

    public RadioPreference(Context context) {
        super(context);
        init();
    }

    public RadioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RadioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[240] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 1927).isSupported) {
            return;
        }
        mAccessibilityManager = (AccessibilityManager)
                getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public boolean getDisableDependentsState() {
        return mDisableDependentsState;
    }

    public CharSequence getSummaryOff() {
        return mSummaryOff;
    }

    public CharSequence getSummaryOn() {
        return mSummaryOn;
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * 不存储入Preference
     */
    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public void onBindView(View view) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[241] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 1934).isSupported) {
            return;
        }
        super.onBindView(view);

        // The row layout is expected to contain a Checkable with id radiobutton; if it is missing
        // or not Checkable, only the base binding applies.
        View checkableView = view.findViewById(R.id.radiobutton);
        if ((checkableView != null) && (checkableView instanceof Checkable)) {
            ((Checkable) checkableView).setChecked(mChecked);

            // The event is sent only when the flag is set, accessibility is on and the view is
            // enabled; the flag is cleared first so later rebinds do not repeat it.
            if (mSendAccessibilityEventViewClickedType && mAccessibilityManager.isEnabled()
                    && checkableView.isEnabled()) {
                mSendAccessibilityEventViewClickedType = false;
                checkableView.sendAccessibilityEventUnchecked(AccessibilityEvent.obtain(
                        AccessibilityEvent.TYPE_VIEW_CLICKED));
            }
        }
    }

    @Override
    public void onClick() {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[242] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 1943).isSupported) {
            return;
        }
        super.onClick();

        // Once checked, further clicks do nothing, so the preference cannot be unchecked by
        // clicking; other code must call setChecked(false).
        if (isChecked()) {
            return;
        }

        // Always send a state change.
        boolean newValue = !isChecked();

        // Set before the listener runs, so the next bind announces the click even if the listener
        // rejects the change.
        mSendAccessibilityEventViewClickedType = true;
        // A false return from the change listener vetoes the change and leaves mChecked untouched.
        if (!callChangeListener(newValue)) {
            return;
        }

        setChecked(newValue);
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[246] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{a, index}, this, 1976);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        // A default declared in XML is read as a boolean, and false is used when it is missing.
        return a.getBoolean(index, false);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[248] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(state, this, 1986).isSupported) {
            return;
        }
        // Only an object whose class is exactly SavedState is unpacked; anything else, including
        // null, goes to the base class unchanged.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        // Restores through setChecked, so dependents and the view are refreshed as well.
        setChecked(myState.checked);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[247] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 1984);
            if (proxyResult.isSupported) {
                return (Parcelable) proxyResult.result;
            }
        }
        final Parcelable superState = super.onSaveInstanceState();
        // isPersistent returns false here, so this branch is not taken unless a subclass overrides
        // isPersistent, and the checked flag is always saved.
        if (isPersistent()) {
            return superState;
        }
        final SavedState myState = new SavedState(superState);
        myState.checked = isChecked();
        return myState;
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[247] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{restoreValue, defaultValue}, this, 1979).isSupported) {
            return;
        }
        // Since nothing is persisted, getPersistedBoolean falls back to the current mChecked;
        // otherwise defaultValue is unboxed and must be a non-null Boolean, as produced by
        // onGetDefaultValue.
        setChecked(restoreValue ? getPersistedBoolean(mChecked) : (Boolean) defaultValue);
    }

    /**
     * Sets whether the RadioPreference checkbox is checked.
     *
     * @param checked Whether it is checked.
     */
    public void setChecked(boolean checked) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[243] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(checked, this, 1948).isSupported) {
            return;
        }
        mChecked = checked;
        // The base Preference skips persisting when isPersistent is false, so this call stores
        // nothing here.
        persistBoolean(checked);
        // Dependents are re-evaluated on every call, even when the value did not change.
        notifyDependencyChange(shouldDisableDependents());
        notifyChanged();
    }

    public void setDisableDependentsState(boolean disableDependentsState) {
        mDisableDependentsState = disableDependentsState;
    }

    public void setSummaryOff(int summary) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[246] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(summary, this, 1973).isSupported) {
            return;
        }
        // Resolves the resource id to a string and delegates to the CharSequence overload.
        setSummaryOff(getContext().getString(summary));
    }

    public void setSummaryOff(CharSequence summary) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[246] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(summary, this, 1970).isSupported) {
            return;
        }
        mSummaryOff = summary;
        // Triggers a refresh only while the preference is unchecked.
        if (!isChecked()) {
            notifyChanged();
        }
    }

    public void setSummaryOn(int resId) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[245] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(resId, this, 1965).isSupported) {
            return;
        }
        // Resolves the resource id to a string and delegates to the CharSequence overload.
        setSummaryOn(getContext().getString(resId));
    }

    public void setSummaryOn(CharSequence summary) {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[245] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(summary, this, 1962).isSupported) {
            return;
        }
        mSummaryOn = summary;
        // Triggers a refresh only while the preference is checked.
        if (isChecked()) {
            notifyChanged();
        }
    }

    @Override
    public boolean shouldDisableDependents() {
        byte[] swordSwitches = SwordSwitches.switches1;
        if (swordSwitches != null && (swordSwitches[244] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 1958);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // With mDisableDependentsState false, dependents are disabled while unchecked; with it
        // true, they are disabled while checked. For example, false and mChecked false gives true.
        boolean shouldDisable = mDisableDependentsState ? mChecked : !mChecked;
        // The base class can still force disabling, for example when this preference itself is
        // disabled.
        return shouldDisable || super.shouldDisableDependents();
    }

    public static class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        byte[] swordSwitches = SwordSwitches.switches1;
                        if (swordSwitches != null && (swordSwitches[234] >> 3 & 1) > 0) {
                            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 1876);
                            if (proxyResult.isSupported) {
                                return (RadioPreference.SavedState) proxyResult.result;
                            }
                        }
                        // Reads the parcel through the SavedState(Parcel) constructor in the same
                        // order writeToParcel wrote it.
                        return new SavedState(in);
                    }

                    @Override
                    public RadioPreference.SavedState[] newArray(int size) {
                        return new RadioPreference.SavedState[size];
                    }
                };

        public boolean checked;

        public SavedState(Parcel source) {
            super(source);
            // The checked flag is stored as an int after the base state; 1 means checked, and any
            // other value means unchecked.
            checked = source.readInt() == 1;
        }

        public SavedState(Parcelable superState) {
            // checked starts false; onSaveInstanceState sets it after constructing.
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            byte[] swordSwitches = SwordSwitches.switches1;
            if (swordSwitches != null && (swordSwitches[235] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 1886).isSupported) {
                return;
            }
            super.writeToParcel(dest, flags);
            // Must stay after the base state, matching the read order in the Parcel constructor.
            dest.writeInt(checked ? 1 : 0);
        }
    }
}
