/*
 * Shows a disclaimer web page inside the upload tip dialog. The static block binds this fragment
 * to UserUploadTipDialogActivity. onCreateView inflates the layout, hides navigation, then runs
 * initView and initData. initView calls loadWebPage, which reuses a child fragment tagged
 * "user_upload_tag" or creates one through the WebBridge service with the disclaimer URL. That
 * fragment is added to R.id.layWebViewCotCot if needed, then shown and committed. Dismissing the
 * dialog finishes the screen. Each method first passes the same SwordSwitches/SwordProxy gate used
 * elsewhere, and the lifecycle overrides log before or after deferring to the superclass.
 */
package com.tencent.ralroza.record.module.publish.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.url.URLUtil2;
import app.ralroza.webservice.WebBridge;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;
import service.ServiceLocator;

public class UserUploadTipDialogFragment
        extends KtvBaseFragment
        implements DialogInterface.OnDismissListener
{
    /**
     * Runs once, when the class is loaded, before any instance exists.
     */
    static
    {
        bindActivity( UserUploadTipDialogFragment.class, UserUploadTipDialogActivity.class );
    }

    /**
     * Assigned in onCreateView and returned from it; null before that.
     */
    public View contentView;

    @Override
    public void onAttach( Activity activity )
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[138] >> 4 & 1 ) > 0
                && SwordProxy.proxyOneArg( activity, this, 22709 ).isSupported )
        {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onAttach:" + this);
        super.onAttach( activity );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[131] >> 3 & 1 ) > 0
                && SwordProxy.proxyOneArg( savedInstanceState, this, 22652 ).isSupported )
        {
            return;
        }
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[134] >> 1 & 1) > 0) {
            // The three arguments are packed into one array for proxyMoreArgs; a supported call
            // returns its View and skips inflation, initView and initData.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 22674);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        contentView = inflater.inflate(R.layout.user_upload_tip_dialog_layout, container, false);

        // The web fragment added by initView targets a container id in this layout. commit only
        // schedules the transaction, so the container is looked up after this view is returned.
        setNavigateVisible( false );
        initView();
        initData();
        return contentView;
    }

    public final void initData() {

    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[132] >> 3 & 1 ) > 0
                && SwordProxy.proxyMoreArgs( new Object[]{view, savedInstanceState}, this, 22660 ).isSupported )
        {
            return;
        }
        // Logging comes after super.onViewCreated, unlike most callbacks here, which log first.
        super.onViewCreated( view, savedInstanceState );
        LogUtil.i("UserUploadTipDialogFragment", "onViewCreated: ");
    }

    public final void initView() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[135] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22682).isSupported) {
            return;
        }
        loadWebPage();
    }

    @Override
    public void onDismiss( DialogInterface dialog )
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[133] >> 2 & 1 ) > 0
                && SwordProxy.proxyOneArg( dialog, this, 22667 ).isSupported )
        {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onDismiss()");
        // Nothing is read from the dialog, so every dismissal ends with finish.
        finish();
    }

    @Override
    public void onPause()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[139] >> 7 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22720 ).isSupported )
        {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onPause:" + this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        byte[] switches10 = SwordSwitches.switches10;
        if ( switches10 != null && ( switches10[139] >> 2 & 1 ) > 0
                && SwordProxy.proxyOneArg( null, this, 22715 ).isSupported )
        {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onResume:" + this);
        super.onResume();
    }

    @Override
    public void onStop() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[137] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22704).isSupported) {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onStop:" + this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[137] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22700).isSupported) {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onDestroyView begin");
        // The begin and end lines bracket super.onDestroyView, so a failure inside it shows up as
        // a missing end line.
        super.onDestroyView();
        LogUtil.i("UserUploadTipDialogFragment", "onDestroyView end");
    }

    @Override
    public void onDetach() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[140] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22725).isSupported) {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onDetach:" + this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[141] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22734).isSupported) {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "onDestroy:" + this);
        super.onDestroy();
    }

    public final void loadWebPage(){
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[135] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22687).isSupported) {
            return;
        }
        LogUtil.i("UserUploadTipDialogFragment", "loadWebPage: ");
        // The transaction is begun before the lookup; on the early return below it is never
        // committed and has no effect.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Looking up by tag reuses a fragment already held by the child manager, for example one
        // restored after recreation or added by an earlier call, instead of stacking a duplicate.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("user_upload_tag");

        if (fragment == null) {
            final Bundle args = new Bundle();
            String url = URLUtil2.getDisclaimerUrl();
            LogUtil.i("UserUploadTipDialogFragment", "url:" + url);
            args.putString("url", url);
            // These flags and the url go unchanged into WebBridge.createFragment through the args
            // bundle.
            args.putBoolean("IS_MINI_WEBVIEW", true);
            args.putBoolean("IS_FROM_UPLOAD", true);
            args.putBoolean("immersive_page", true);

            fragment = ServiceLocator.getInstance().get(WebBridge.class).createFragment(args);
            // When the service returns no fragment, nothing is added and the container stays
            // empty.
            if (fragment == null) {
                return;
            }
        }

        // A reused fragment is already added, so only show runs; adding it a second time would
        // throw IllegalStateException.
        if (!fragment.isAdded()) {
            transaction.add(R.id.layWebViewCotCot, fragment, "user_upload_tag");
        }

        // show reveals the fragment if it was hidden. commit throws IllegalStateException if
        // called after the host's state is saved; here it runs from onCreateView.
        transaction.show(fragment);
        transaction.commit();
    }
}
