/*
 * Screen where the user edits lyric text and hands it back as a result. onCreateView inflates the
 * layout, and initView finds the views and wires the listeners. initData then fills the title and
 * editor from the arguments add_lyric_title and add_lyric_content. A text watcher recolours the
 * done button and toggles its clickability as the text becomes empty or non-empty. Done returns
 * the editor's layout lines under add_lyric_content with result -1, cancel returns 0, and both
 * then finish. The other lifecycle overrides mostly log and delegate, and onResume also reapplies
 * the status bar setup.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.record.module.prerecord.ui.SongRecordAddLricActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.StatusBarUtil;
import app.audio.GlobalRuntime;
import app.device.LanguageUtil;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

public class SongRecordAddLricFragment extends KtvBaseFragment implements View.OnClickListener {
    /**
     * Log tag for the lifecycle and initData log lines.
     */
    public static String TAG = "SongRecordAddLricFragment";
    // 是否可以点击（是否有歌词）
    public boolean mDoneEnabled = false;
    public EditText mEditText;
    public TextView mDoneTextView;
    public TextView mCancelTextView;
    public TextView mTitle;
    // 父view
    public View mView;
    public RelativeLayout mActionBar;
    // 原始歌词
    public List<String> mLricLines;

    static {
        // Runs once at class load, pairing this fragment class with SongRecordAddLricActivity
        // through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(SongRecordAddLricFragment.class, SongRecordAddLricActivity.class);
    }

    // 获取 edittext 文本的每一行，返回
    public static ArrayList<CharSequence> getLinesFromText(EditText start) {
        byte[] bArr = SwordSwitches.switches10;
        // Static method, so the proxy gets a null receiver. When the EditText has no layout yet,
        // the result is an empty list.
        if (bArr != null && ((bArr[1] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(start, null, 21613);
            if (proxyOneArg.isSupported) {
                return (ArrayList) proxyOneArg.result;
            }
        }
        ArrayList<CharSequence> ret = new ArrayList<CharSequence>();
        Layout layout = start.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            CharSequence text = layout.getText();
            int lineStart = 0;
            int lineEnd = 0;
            // These are layout lines, not newline splits: each slice runs to getLineEnd, which
            // includes a trailing newline, and a wrapped paragraph gives several entries. Example:
            // "ab", a newline, then "cd", fitting the width, yields "ab" plus its newline, then
            // "cd".
            for (int i = 0; i < lines; i++) {
                lineEnd = layout.getLineEnd(i);
                CharSequence line = text.subSequence(lineStart, lineEnd);
                ret.add(line);
                // lineStart carries over, so the slices are contiguous and together rebuild the
                // whole text.
                lineStart = lineEnd;
            }
        }

        return ret;
    }

    public final void updateActionBar() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[8] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21670).isSupported) {
            // Pads the action bar for the top inset, then applies the fragment status bar setup
            // with 0 and false. It is called from onResume, so it reruns on every resume.
            StatusBarUtil.adjustTopInset(this.mActionBar);
            FragmentViewKt.initFragmentStatusBar(this, 0, false);
        }
    }

    public final void initData() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[3] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21627).isSupported) {
            Bundle bundle = getArguments();
            // The title defaults to the empty string. The content list may be absent or empty, in
            // which case the editor is left untouched.
            String title = bundle.getString("add_lyric_title", "");
            mLricLines = bundle.getStringArrayList("add_lyric_content");

            if (mLricLines != null && mLricLines.size() > 0) {
                String line = mLricLines.get(0);
                // Only the first line is checked: when it contains Arabic and the app layout is
                // not RTL, the editor alone is switched to RTL layout direction (1).
                if (LanguageUtil.containsArabic(line) && !RtlUtil.isLayoutRtl()) {
                    mEditText.setLayoutDirection(1);
                }
                LogUtil.i(TAG, "initData: mLricLines is not null");
                // Lines are appended with nothing between them, so any line break must already be
                // inside the strings; this matches the trailing newlines getLinesFromText keeps.
                for (String text : mLricLines) {
                    mEditText.append(text);
                }
            }
            mTitle.setText(title);
        }
    }

    public final void initView() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[299] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21596).isSupported) {
            setNavigateVisible(false);
            // mView must already be inflated; onCreateView sets it before calling initView.
            mDoneTextView = (TextView) mView.findViewById(R.id.add_lric_done);
            mCancelTextView = (TextView) mView.findViewById(R.id.add_lric_cancel_btn);
            mTitle = (TextView) mView.findViewById(R.id.add_lric_title);
            mEditText = (EditText) mView.findViewById(R.id.add_lric_edit_content);
            mActionBar = (RelativeLayout) mView.findViewById(R.id.add_lric_action_bar);

            mCancelTextView.setOnClickListener(this);
            mDoneTextView.setOnClickListener(this);
            // Starts in the ready colour, matching mDoneEnabled being false.
            mDoneTextView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.add_lric_done_ready_status));
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                    byte[] bArr2 = SwordSwitches.switches9;
                    if (bArr2 == null || ((bArr2[281] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(editable, this, 21451).isSupported) {
                        // Enables only on the change from empty to non-empty and disables only
                        // when the text is empty; typing more into non-empty text changes nothing.
                        // Example: typing "a" then "b" enables at "a" and ignores "b", and
                        // deleting both disables at length zero.
                        if (!(editable.toString().length() <= 0 || SongRecordAddLricFragment.this.mDoneEnabled)) {
                            SongRecordAddLricFragment.this.mDoneEnabled = true;
                            SongRecordAddLricFragment.this.mDoneTextView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.add_lric_done_finished_status));
                            SongRecordAddLricFragment.this.mDoneTextView.setClickable(true);
                        } else if (editable.toString().length() <= 0) {
                            SongRecordAddLricFragment.this.mDoneEnabled = false;
                            SongRecordAddLricFragment.this.mDoneTextView.setTextColor(GlobalRuntime.getResources3().getColor(R.color.add_lric_done_ready_status));
                            SongRecordAddLricFragment.this.mDoneTextView.setClickable(false);
                        }
                    }
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }
            });
            mEditText.scrollTo(0, 0);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr != null && ((bArr[7] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 21662).isSupported) {
            return;
        }
        // Logs before delegating; a supported proxy skips both.
        LogUtil.i(TAG, "onAttach:" + this);
        super.onAttach(activity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[12] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(view, this, 21701).isSupported) {
            int id = view.getId();
            boolean z = true;
            // Cancel sets result 0 (RESULT_CANCELED), and done sets -1 (RESULT_OK) with the lines.
            // Any other view leaves z false, so nothing finishes.
            if (id != R.id.add_lric_cancel_btn) {
                if (id == R.id.add_lric_done) {
                    Intent intent = new Intent();
                    // Reuses the input key, but the value is the editor's CharSequence layout
                    // lines rather than the original String list.
                    intent.putCharSequenceArrayListExtra("add_lyric_content", getLinesFromText(mEditText));
                    setResult(-1, intent);
                } else {
                    z = false;
                }
            } else {
                setResult(0);
            }
            if (z) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[295] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 21561).isSupported) {
            // Only delegates when no proxy handles the call.
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[298] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 21587);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // Not attached to container here; the returned view is handed back to the fragment
        // framework. initView must run before initData, which writes into the views that initView
        // looks up.
        mView = inflater.inflate(R.layout.song_record_add_lric_fragment_layout, container, false);
        initView();
        initData();
        return mView;
    }

    @Override
    public void onDestroy() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[11] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21696).isSupported) {
            LogUtil.i(TAG, "onDestroy:" + this);
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[4] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21640).isSupported) {
            LogUtil.i(TAG, "onDestroyView begin");
            super.onDestroyView();
            LogUtil.i(TAG, "onDestroyView end");
        }
    }

    @Override
    public void onDetach() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[11] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21690).isSupported) {
            LogUtil.i(TAG, "onDetach:" + this);
            super.onDetach();
        }
    }

    @Override
    public void onPause() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[10] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21686).isSupported) {
            LogUtil.i(TAG, "onPause:" + this);
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[9] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21679).isSupported) {
            LogUtil.i(TAG, "onResume:" + this);
            super.onResume();
            // Runs after super.onResume, so the status bar setup is applied on each return to this
            // screen.
            updateActionBar();
        }
    }

    @Override
    public void onStart() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[296] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21574).isSupported) {
            super.onStart();
        }
    }

    @Override
    public void onStop() {
        byte[] bArr = SwordSwitches.switches10;
        if (bArr == null || ((bArr[6] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21650).isSupported) {
            LogUtil.i(TAG, "onStop:" + this);
            super.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[297] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 21580).isSupported) {
            super.onViewCreated(view, savedInstanceState);
            LogUtil.i(TAG, "onViewCreated: ");
        }
    }
}
