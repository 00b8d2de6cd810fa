/*
 * Wraps a KaraCommonDialog that shows a song's cover, name and artists above a text box capped at
 * maxLength characters, where each EmojiPatterns match counts as one. The constructor inflates the
 * layout, looks up the views and registers the cancel button and input watcher on the builder.
 * Callers store the song values through the setters, may add a collect button with
 * setCollectListener, then call show(), which copies the stored values into the views and creates
 * the dialog. Several methods first test a bit in SwordSwitches.switches14 and let SwordProxy take
 * over when it reports the call supported.
 */
package app.musicmenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
    public KaraCommonDialog.Builder dialogBuilder;
    /**
     * Null until show() assigns it, which is why dismiss and isShowing check for null first.
     */
    public KaraCommonDialog dialog;
    public AsyncImageView coverImage;
    public TextView songNameView;
    public EmoTextview singerView;
    public EditText inputEdit;

    /**
     * These values reach the views only when show() runs.
     */
    public String coverUrl;
    public String firstArtist;
    public String secondArtist;
    public String songName;
    /**
     * Limit in counted characters, where each pattern match counts as one.
     */
    public int maxLength = 140;

    public SongDescribeDialog(Context context) {
        initDialog(context);
    }

    /**
     * Static accessor the anonymous TextWatcher uses to read the limit of its enclosing dialog.
     */
    public static int getMaxLength(SongDescribeDialog dialogInstance) {
        return dialogInstance.maxLength;
    }

    public static int countCharacters(String s) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[255] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(s, null, 33245);
            if (proxyOneArg.isSupported) {
                return ((Integer) proxyOneArg.result).intValue();
            }
        }
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        int length = s.length();
        // Each pattern match counts as a single character.
        Matcher matcher = EmojiPatterns.PATTERN.matcher(s);
        while (matcher.find()) {
            // Each match shrinks the count by its length minus one. Example: two plain characters
            // followed by a match spanning 4 chars give 6 - 3 = 3.
            length -= ((matcher.end() - matcher.start()) - 1);
        }
        return length;
    }

    public void dismiss() {
        byte[] bArr = SwordSwitches.switches14;
        // When the proxy does not take the call, this dismisses only a dialog that exists and is
        // showing; calling it before show() does nothing.
        if ((bArr == null || ((bArr[260] >> 1) & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33282).isSupported)
                && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void initDialog(Context context) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[253] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 33225).isSupported) {
            return;
        }
        // The builder must exist before setView, and findViews must run before bindListeners,
        // because bindListeners attaches the watcher to inputEdit.
        dialogBuilder = new KaraCommonDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.song_describe_dialog, null);
        findViews(contentView);
        dialogBuilder.setView(contentView);
        bindListeners();
    }

    public final void bindListeners() {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[254] >> 2) & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33235).isSupported) {
            // Cancel just dismisses the dialog it belongs to.
            dialogBuilder.setNegativeButton(R.string.song_describe_dialog_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i2) {
                            dialogInterface.dismiss();
                        }
                    });
            inputEdit.addTextChangedListener(new TextWatcher() {
                // Start offset and inserted length of the most recent change, recorded by
                // onTextChanged and read by afterTextChanged.
                public int s = 0;
                public int t = 0;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i2,
                        int i3, int i4) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i2, int i3,
                        int i4) {
                    if (charSequence == null) {
                        return;
                    }
                    // onTextChanged gets start, removed count and added count; only start and the
                    // added count are kept.
                    s = i2;
                    t = i4;
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    byte[] bArr2 =
                            SwordSwitches.switches14;
                    if (bArr2 != null && ((bArr2[252] >> 6) & 1) > 0 && SwordProxy
                            .proxyOneArg(editable, this, 33223).isSupported) {
                        return;
                    }
                    if (editable == null) {
                        return;
                    }
                    // The whole text is recounted on every change, so pattern matches count as one
                    // toward the limit.
                    if (SongDescribeDialog.countCharacters(editable.toString())
                            > getMaxLength(SongDescribeDialog.this)) {
                        ToastUtils
                                .showShort(GlobalRuntime.getResources3().getString(R.string.input_exceed)
                                        + getMaxLength(SongDescribeDialog.this) +
                                        GlobalRuntime.getResources3()
                                                .getString(R.string.per_word));
                        // Removes the entire just-inserted range, not only the overflow. Example:
                        // 139 counted characters plus a 5-character paste at 139 gives s=139, t=5,
                        // a count of 144 > 140, so 139..144 is deleted, leaving 139. The deletion
                        // fires the watcher again with t=0, and the shorter text then passes the
                        // check.
                        editable.delete(this.s, this.t + this.s);
                    }
                }
            });
            return;
        }
    }

    public final void findViews(View view) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[253] >> 4) & 1) <= 0
                || !SwordProxy.proxyOneArg(view, this, 33229).isSupported) {
            // Each cast must match the widget type declared in song_describe_dialog, or a
            // ClassCastException is thrown.
            coverImage = (AsyncImageView) view.findViewById(R.id.song_describe_dialog_song_image);
            songNameView = (TextView) view.findViewById(R.id.song_describe_dialog_song_name);
            singerView = (EmoTextview) view.findViewById(R.id.song_describe_dialog_singer_name);
            inputEdit = (EditText) view.findViewById(R.id.song_describe_dialog_edit_text);
            return;
        }
    }

    public boolean isShowing() {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr != null && ((bArr[259] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 33276);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // A null dialog, before show(), reports not showing.
        Dialog current = dialog;
        return (current == null || !current.isShowing()) ? false : true;
    }

    public void setFirstArtist(String str) {
        // Plain stores; the value is read only when show() runs.
        firstArtist = str;
    }

    public void setCollectListener(DialogInterface.OnClickListener onClickListener) {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[257] >> 1) & 1) <= 0
                || !SwordProxy.proxyOneArg(onClickListener, this, 33258).isSupported) {
            // Adds a positive button to the builder, which show() then uses to create the dialog.
            dialogBuilder.setPositiveButton(R.string.collect_record, onClickListener);
        }
    }

    public void setSecondArtist(String str) {
        secondArtist = str;
    }

    public void setCoverUrl(String str) {
        coverUrl = str;
    }

    public void setSongName(String str) {
        songName = str;
    }

    public void show() {
        byte[] bArr = SwordSwitches.switches14;
        if (bArr == null || ((bArr[258] >> 0) & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 33265).isSupported) {
            // Loads the cover asynchronously from the stored URL.
            coverImage.setAsyncImage(coverUrl);
            songNameView.setText(songName);
            // Horizontal scrolling keeps the name on one unwrapped line, and selection is what
            // lets a TextView marquee run.
            songNameView.setHorizontallyScrolling(true);
            songNameView.setSelected(true);
            // The second name is joined with " & " only when it is present.
            String artist = TextUtils.isEmpty(secondArtist) ? firstArtist : firstArtist + " & " + secondArtist;
            singerView.setText(artist);
            singerView.setHorizontallyScrolling(true);
            singerView.setSelected(true);
            // The only place dialog is assigned; it holds whatever the builder returns when shown.
            dialog = dialogBuilder.show();
            dialog.getWindow().clearFlags(131072);
            dialog.getWindow().getDecorView().setSystemUiVisibility(4352);
            return;
        }
    }
}
