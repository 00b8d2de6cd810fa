/*
 * Builds a dialog that shows a song's cover, name and artist above a text box where the user
 * writes a description. It has a cancel button and an optional positive collect button. The
 * constructor inflates the layout, binds its views and puts them into a KaraCommonDialog.Builder,
 * then attaches the listeners. The setters only store values, which show() copies into the views,
 * so they must be called before show(); setCollectListener also configures the builder and must
 * come before show(). A TextWatcher caps input at maxLength as counted by countChars, undoing the
 * latest edit when the cap is passed. getInputText returns the typed text, or the hint when
 * nothing was typed.
 */
package com.tencent.karaoke.module.detail.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

import java.util.regex.Matcher;

import app.audio.GlobalRuntime;

import emotion.EmojiPatterns;

public class SongDescribeDialog {
    /**
     * Configured by initDialog, initListeners and setCollectListener; dialog is only assigned in
     * show() and stays null before then.
     */
    public KaraCommonDialog.Builder dialogBuilder;
    public KaraCommonDialog dialog;

    public AsyncImageView coverView;
    public TextView songNameView;
    public EmoTextview artistNameView;
    public EditText inputView;

    /**
     * The limit is counted in countChars units, not raw chars, and the watcher reads it through
     * getMaxLength.
     */
    public int maxLength = 140;

    public String coverUrl;
    public String songName;
    public String artistName;
    public String coArtistName;

    public SongDescribeDialog(Context context) {
        initDialog(context);
    }

    public final void initDialog(Context context) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[268] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(context, this, 28545).isSupported) {
            return;
        }

        dialogBuilder = new KaraCommonDialog.Builder(context);

        // Inflated without a parent because the builder hosts the view as its content.
        View sphContent = LayoutInflater.from(context).inflate(R.layout.detail_song_describe_dialog, null);
        bindViews(sphContent);

        dialogBuilder.setContentView(sphContent);

        // Must run after bindViews, since it attaches the watcher to inputView.
        initListeners();
    }

    public final void initListeners() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[269] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28555).isSupported) {
            return;
        }

        dialogBuilder.setNegativeButton(R.string.song_describe_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        inputView.addTextChangedListener(new TextWatcher() {
            // Stores the range of the latest change so afterTextChanged can remove exactly the
            // text that was just inserted.
            public int lastStart = 0;
            public int lastCount = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null)
                    return;

                lastStart = start;
                lastCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                byte[] bArr = SwordSwitches.switches12;
                if (bArr != null && ((bArr[267] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(s, this, 28542).isSupported) {
                    return;
                }

                if (s == null)
                    return;

                // Example with maxLength 140: the text has 140 units and the user pastes 3 chars
                // at position 10. onTextChanged records start 10 and count 3, the count of 143
                // exceeds 140, and a toast shows before deleting 10 to 13. That delete fires the
                // watcher again with count 0 and 140 units, so nothing more is removed.
                if (countChars(s.toString()) > getMaxLength(SongDescribeDialog.this)) {
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.input_exceed) + getMaxLength(SongDescribeDialog.this) + GlobalRuntime.getResources().getString(R.string.per_word));
                    s.delete(lastStart, lastStart + lastCount);
                }
            }
        });
    }

    // Each pattern match (e.g. an emoji code) counts as a single character
    public static int countChars(String str) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[271] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 28569);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        // A null or empty string counts as 0.
        if (TextUtils.isEmpty(str))
            return 0;

        int stringLength = str.length();

        Matcher matcher = EmojiPatterns.EMOJI_PATTERN.matcher(str);
        // Each match of length L takes L-1 off the raw length. For example, "hi" followed by a
        // 5-char match has length 7 and counts as 7-4 = 3.
        while (matcher.find()) {
            stringLength -= matcher.end() - matcher.start() - 1;
        }

        return stringLength;
    }

    /**
     * Static accessor the anonymous watcher uses to read the limit.
     */
    public static int getMaxLength(SongDescribeDialog songDescribeDialog) {
        return songDescribeDialog.maxLength;
    }

    public final void bindViews(View view) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[269] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 28553).isSupported) {
            return;
        }

        coverView = view.findViewById(R.id.song_describe_dialog_song_image);
        songNameView = view.findViewById(R.id.song_describe_dialog_song_name);
        artistNameView = view.findViewById(R.id.song_describe_dialog_singer_name);
        inputView = view.findViewById(R.id.song_describe_dialog_edit_text);
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setCoArtistName(String coArtistName) {
        this.coArtistName = coArtistName;
    }

    public void setCollectListener(DialogInterface.OnClickListener listener) {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[272] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 28582).isSupported) {
            return;
        }

        dialogBuilder.setPositiveButton(R.string.collect_record, listener);
    }

    public void show() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[273] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 28589).isSupported) {
            return;
        }

        // The stored fields are copied into the views on every call, so values changed between
        // calls show up on the next show().
        coverView.setAsyncImage(coverUrl);

        songNameView.setText(songName);
        songNameView.setHorizontallyScrolling(true);
        // Selecting the TextView is what lets marquee ellipsizing scroll long names.
        songNameView.setSelected(true);

        // For example, "A" and "B" give "A & B"; a null or empty co-artist gives just "A".
        String artistFullName = TextUtils.isEmpty(coArtistName) ? artistName : artistName + " & " + coArtistName;
        artistNameView.setText(artistFullName);
        artistNameView.setHorizontallyScrolling(true);
        artistNameView.setSelected(true);

        dialog = dialogBuilder.show();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's EditText work with the input method, so
        // the soft keyboard can appear.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public String getInputText() {
        byte[] bArr = SwordSwitches.switches12;
        if (bArr != null && ((bArr[270] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 28562);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }

        String content = inputView.getText().toString();
        // Empty input falls back to the hint, so callers get the hint text as the description.
        if (TextUtils.isEmpty(content))
            return inputView.getHint().toString();

        return content;
    }
}
