/*
 * Wraps one androidx FragmentTransaction, taken from a FragmentManager at construction, and
 * forwards each call to it while returning the wrapper so calls can be chained. Every forwarding
 * method first tests one bit of SwordSwitches.switches17; when that bit is set and SwordProxy
 * reports the call as supported, the proxy's result is returned and the delegate is not touched.
 * The non-proxied addToBackStack records that it ran and under which name. The four commit methods
 * read that record: if the delegate still allows back-stack entries and none was added, they add
 * one before committing. The expected order is create, then operations such as add, replace or
 * show, then one commit method.
 */
package com.tencent.ralroza.uiframework.container;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * As a FragmentTransaction subclass, the wrapper can be passed to code that expects a plain
 * transaction. Its own state is only the back-stack record below; all fragment operations live in
 * the delegate.
 */
public final class FragmentTransactionWrapper extends FragmentTransaction {
    /**
     * Set to true only by the non-proxied path of addToBackStack, and checked by the commit
     * methods so a transaction is not given a second automatic back-stack entry. It stays false if
     * addToBackStack was answered by the proxy.
     */
    public boolean addedToBackStack;
    /**
     * Name passed to the last non-proxied addToBackStack call. When a commit adds the entry
     * automatically it reuses this field, which is still null at that point unless it was set from
     * outside, so the automatic entry is unnamed.
     */
    public String backStackName;
    /**
     * The real transaction that every operation is applied to and that the commit methods finally
     * commit. It is final, so one wrapper serves exactly one transaction.
     */
    public final FragmentTransaction delegate;

    /**
     * beginTransaction opens a new transaction on the manager, so each wrapper instance owns its
     * own pending operations.
     */
    public FragmentTransactionWrapper(@NonNull FragmentManager fragmentManager) {
        this.delegate = fragmentManager.beginTransaction();
    }

    /**
     * Factory used in place of the constructor, so the proxy can supply the wrapper instead.
     */
    public static FragmentTransactionWrapper create(@NonNull FragmentManager fragmentManager) {
        byte[] switches17 = SwordSwitches.switches17;
        // Guard shared by every method: (b >> n & 1) isolates bit n of one switch byte. Here byte
        // 149 is shifted by 4, so a value of 0x10 gives 1 and turns the proxy check on, while 0x0F
        // gives 0. Sign extension of negative bytes does not change the low bit: (byte) 0x80 >> 7
        // is -1, and -1 & 1 is 1. A null array skips the check entirely.
        if (switches17 != null && (switches17[149] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragmentManager, null, 39597);
            // The proxy result is used only when isSupported is true; otherwise control falls
            // through to the plain path, so a set switch bit alone changes nothing.
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        return new FragmentTransactionWrapper(fragmentManager);
    }

    /**
     * Adds the fragment into the container view with the given id. Like the other operation
     * methods, it returns this rather than the delegate's return value, so chained calls keep
     * going through the wrapper and reach its commit logic.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper add(int i, Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[118] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), fragment}, this, 39352);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.add(i, fragment);
        return this;
    }

    /**
     * Declared to return the base FragmentTransaction type, but the plain path still returns the
     * wrapper itself.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransaction addSharedElement(@NonNull View view, @NonNull String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[136] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, str}, this, 39494);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransaction) proxyMoreArgs.result;
            }
        }
        this.delegate.addSharedElement(view, str);
        return this;
    }

    /**
     * The delegate call comes first; then the flag and the name are stored. The commit methods
     * rely on this record to avoid adding the same transaction a second time. A null name is
     * passed on and stored as is.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper addToBackStack(@Nullable String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[139] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, this, 39520);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.addToBackStack(str);
        this.addedToBackStack = true;
        this.backStackName = str;
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper attach(@NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[131] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39452);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.attach(fragment);
        return this;
    }

    /**
     * Adds the automatic back-stack entry when needed, then commits the delegate through
     * commitAllowingStateLoss and returns the delegate's result. It takes the same steps as
     * commitAllowingStateLoss below.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public int commit() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[146] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39572);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        // The automatic entry is added before the delegate is committed, so it belongs to the
        // transaction being committed. isAddToBackStackAllowed is the wrapper's own method, so the
        // proxy can answer it too. Example: after add(...) with no addToBackStack call, allowed is
        // true and the flag is false, so addToBackStack(null) runs and sets the flag. After
        // disallowAddToBackStack(), allowed is false and nothing is added.
        if (isAddToBackStackAllowed() && !this.addedToBackStack) {
            // Goes through the wrapper's addToBackStack, not the delegate's, so the flag is set
            // and a repeated commit on the same wrapper does not add a second entry.
            addToBackStack(this.backStackName);
        }
        return this.delegate.commitAllowingStateLoss();
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public int commitAllowingStateLoss() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[147] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39580);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        if (isAddToBackStackAllowed() && !this.addedToBackStack) {
            addToBackStack(this.backStackName);
        }
        return this.delegate.commitAllowingStateLoss();
    }

    /**
     * Returns nothing, so the proxy check here only decides whether to skip. The back-stack step
     * matches the other commit methods and runs before the delegate's synchronous commitNow.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public void commitNow() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[148] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 39586).isSupported) {
            return;
        }
        if (isAddToBackStackAllowed() && !this.addedToBackStack) {
            addToBackStack(this.backStackName);
        }
        this.delegate.commitNow();
    }

    /**
     * Synchronous counterpart of commitAllowingStateLoss, with the same automatic back-stack step
     * before the delegate call.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public void commitNowAllowingStateLoss() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[148] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 39591).isSupported) {
            return;
        }
        if (isAddToBackStackAllowed() && !this.addedToBackStack) {
            addToBackStack(this.backStackName);
        }
        this.delegate.commitNowAllowingStateLoss();
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper detach(@NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[130] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39444);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.detach(fragment);
        return this;
    }

    /**
     * Afterwards the delegate's isAddToBackStackAllowed reports false, so the commit methods skip
     * their automatic back-stack entry.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper disallowAddToBackStack() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[141] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39535);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.disallowAddToBackStack();
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper hide(@NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[127] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39423);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.hide(fragment);
        return this;
    }

    /**
     * Returns the delegate's answer unless the proxy supplies one. The commit methods use it to
     * decide whether to add the automatic back-stack entry.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public boolean isAddToBackStackAllowed() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[140] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39527);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        return this.delegate.isAddToBackStackAllowed();
    }

    /**
     * Reports whether the delegate holds any operations; the wrapper's own back-stack fields are
     * not considered.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public boolean isEmpty() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[132] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39463);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        return this.delegate.isEmpty();
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper remove(@NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[126] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39411);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.remove(fragment);
        return this;
    }

    /**
     * Forwards the container id and the fragment. The wrapper is returned, so later calls still
     * reach its commit logic.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper replace(int i, @NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[122] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), fragment}, this, 39380);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.replace(i, fragment);
        return this;
    }

    /**
     * Resource-id overload. The CharSequence overload further down is a separate method with its
     * own switch bit.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbShortTitle(@StringRes int i) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 39556);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setBreadCrumbShortTitle(i);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbTitle(@StringRes int i) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[142] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 39541);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setBreadCrumbTitle(i);
        return this;
    }

    /**
     * The two-argument form sets only the enter and exit animations; the four-argument overload
     * below also sets the pop animations.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setCustomAnimations(int i, int i2) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[134] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, this, 39474);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.setCustomAnimations(i, i2);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setTransition(int i) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[137] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 39503);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setTransition(i);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setTransitionStyle(int i) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[139] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(i), this, 39513);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setTransitionStyle(i);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper show(@NonNull Fragment fragment) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[129] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39434);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.show(fragment);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbShortTitle(CharSequence charSequence) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(charSequence, this, 39560);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setBreadCrumbShortTitle(charSequence);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setBreadCrumbTitle(CharSequence charSequence) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[143] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(charSequence, this, 39548);
            if (proxyOneArg.isSupported) {
                return (FragmentTransactionWrapper) proxyOneArg.result;
            }
        }
        this.delegate.setBreadCrumbTitle(charSequence);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper setCustomAnimations(int i, int i2, int i3, int i4) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[135] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)}, this, 39484);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.setCustomAnimations(i, i2, i3, i4);
        return this;
    }

    /**
     * This method and the three after it have no proxy check and never call the delegate. They
     * return the wrapper, so their argument is not passed on, and the delegate keeps whatever it
     * had for these settings.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransaction setAllowOptimization(boolean z) {
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransaction runOnCommit(Runnable runnable) {
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransaction setPrimaryNavigationFragment(@Nullable Fragment fragment) {
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransaction setReorderingAllowed(boolean z) {
        return this;
    }

    /**
     * Container id, fragment and an optional tag are all passed on unchanged.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper add(int i, @NonNull Fragment fragment, @Nullable String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[120] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), fragment, str}, this, 39368);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.add(i, fragment, str);
        return this;
    }

    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper replace(int i, @NonNull Fragment fragment, @Nullable String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[123] >> 7 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), fragment, str}, this, 39392);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.replace(i, fragment, str);
        return this;
    }

    /**
     * Adds a fragment with only a tag and no container id, passed on to the delegate.
     */
    @Override // androidx.fragment.app.FragmentTransaction
    public FragmentTransactionWrapper add(@NonNull Fragment fragment, @Nullable String str) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[117] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{fragment, str}, this, 39342);
            if (proxyMoreArgs.isSupported) {
                return (FragmentTransactionWrapper) proxyMoreArgs.result;
            }
        }
        this.delegate.add(fragment, str);
        return this;
    }
}
