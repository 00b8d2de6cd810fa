/*
 * Builds a page with one button for uploading a local accompaniment, taking the upload link from
 * the "real_upload_url" argument. The link is read once in onCreateView and captured by the
 * button's click listener. A click with an empty link shows a busy toast. Otherwise it fires an
 * ACTION_VIEW intent, and if no activity can handle it, puts the link on the clipboard and shows a
 * copy tip.
 */
package com.tencent.karaoke.module.config.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

/**
 * 说明：用于中转上传伴奏的链接，一般情况下用浏览器打开即可进行上传，如无浏览器，则复制链接到剪贴板并提示用户
 */
public class UploadTransitFragment extends SubConfigFragment {
    private final static String TAG = "UploadTransitFragment";

    @Override
    public void onCreate(Bundle bundle) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[232] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(bundle, this, 1864).isSupported) {
            return;
        }
        super.onCreate(bundle);
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[233] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutInflater, viewGroup, savedInstanceState}, this, 1867);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // The view returned by super is discarded; the inflated upload layout below is what this
        // fragment returns.
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        // 导航栏内容初始化
        setNavigateUpEnabled(true);
        setTitle("上传本地伴奏");

        // 获取网页链接
        Bundle bundle = getArguments();
        // Final so the anonymous click listener can capture it.
        final String strUrl;
        if (bundle == null) {
            LogUtil.d(TAG, "Arguments null");
            strUrl = "";
        }else {
            // getString yields null when the key is absent; the click handler's TextUtils.isEmpty
            // check covers both null and the empty string.
            strUrl = bundle.getString("real_upload_url");
        }
        LogUtil.d(TAG, "upload url:" + strUrl);

        // attachToRoot is false because the fragment framework adds the returned view to its
        // container.
        View view = layoutInflater.inflate(R.layout.upload_transit_fragment, viewGroup, false);
        Button obbButton = view.findViewById(R.id.upload_obbligato_btn);
        obbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches1 = SwordSwitches.switches1;
                // Here this is the anonymous listener, not the fragment, so that is what the proxy
                // receives.
                if (switches1 != null && (switches1[232] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 1863).isSupported) {
                    return;
                }
                if (TextUtils.isEmpty(strUrl)) {
                    ToastUtils.showShortRes(R.string.background_busy);
                    return;
                }

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(strUrl));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.w(TAG, "open browser failed!", e);
                    //复制上传网址到剪贴板，并提示用户
                    ClipboardManager clipboard = (ClipboardManager) GlobalRuntime.getSystemService2(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("uploadurl", strUrl);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShortRes(R.string.upload_url_copy_tip);
                }
            }
        });
        return view;
    }
}
