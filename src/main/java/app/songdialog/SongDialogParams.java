/*
 * Mutable holder for a dialog's settings: context, cancel and result listeners, list items,
 * message, numbers, and song, album or topic data. By default the dialog is not cancelable, does
 * not auto-dismiss, and all numbers are zero.
 */
package app.songdialog;

import BRIVERO.UgcTopic;

import android.content.Context;
import android.content.DialogInterface;

import obmelin.WebappSoloAlbumInfo;

import braneno.SongInfo;

public class SongDialogParams {
    public Context context;
    public DialogInterface.OnCancelListener cancelListener;
    public CharSequence[] items;
    public OnResultListener listener;
    public boolean cancelable = false;
    public boolean autoDismiss = false;
    public String message = null;
    public long duration = 0;
    public int count = 0;
    public int selectedIndex = 0;
    public SongInfo songInfo;
    public WebappSoloAlbumInfo soloAlbumInfo;
    public UgcTopic ugcTopic;
}
