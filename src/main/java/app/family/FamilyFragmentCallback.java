/*
 * Relays progress callbacks to the family fragment: progress pairs go to
 * FamilyFragment.handleProgress with the held fragment, and state codes go to LoginHelper.bind
 * together with this callback.
 */
package app.family;

import com.tencent.karaoke.module.fragment.FamilyFragment;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class FamilyFragmentCallback implements ProgressCallback {
    public FamilyFragmentCallback(FamilyFragment fragment) {
        this.fragment = fragment;
    }

    public final FamilyFragment fragment;

    @Override
    public final void onProgress3(int i, int i1) {
        FamilyFragment.handleProgress(fragment, i, i1);
    }

    @Override
    public void onState(int i) {
        LoginHelper.bind(this, i);
    }
}
