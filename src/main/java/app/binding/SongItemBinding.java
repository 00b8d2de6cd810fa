/*
 * Holds the views of one playlist row, found by id under a LinearLayout root. inflate builds the
 * row from its layout, adds it to the parent only when asked, and hands it to bind. bind looks up
 * each required child in a fixed order and builds the binding only when all seven are found. The
 * first child that is missing ends the lookup with a NullPointerException that names that child's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.karaoke.widget.animationview.MVView;
import com.belrinor.singpal.R;

/**
 * Binding for one row of the social room's playlist, party_social_playlist_song_item.
 */
public final class SongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View playingMark;

  @NonNull
  public final MVView playingAnim;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final View extraView;

  @NonNull
  public final View dragIndicator;

  public SongItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull View playingMark, @NonNull MVView playingAnim, @NonNull TextView tvSongName,
      @NonNull TextView tvSingerName, @NonNull View extraView, @NonNull View dragIndicator) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.playingMark = playingMark;
    this.playingAnim = playingAnim;
    this.tvSongName = tvSongName;
    this.tvSingerName = tvSingerName;
    this.extraView = extraView;
    this.dragIndicator = dragIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so inflate can pass the row itself to
    // bind; attachToParent true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.party_social_playlist_song_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SongItemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup returns null the message below
    // names exactly that view; each id is set just before its lookup for this reason.
    int id = R.id.social_playlist_tv_index;
    TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
    if (tvIndex != null) {
      id = R.id.social_playlist_playing_mark;
      View playingMark = ViewBindings.findChildViewById(rootView, id);
      if (playingMark != null) {
        id = R.id.social_playlist_playing_anim;
        MVView playingAnim = ViewBindings.findChildViewById(rootView, id);
        if (playingAnim != null) {
          id = R.id.social_playlist_tv_song_name;
          TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
          if (tvSongName != null) {
            id = R.id.social_playlist_tv_singer_name;
            TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSingerName != null) {
              id = R.id.social_playlist_extra_view;
              View extraView = ViewBindings.findChildViewById(rootView, id);
              if (extraView != null) {
                id = R.id.social_playlist_drag_indicator;
                View dragIndicator = ViewBindings.findChildViewById(rootView, id);
                if (dragIndicator != null) {
                  // The cast needs the given root to be a LinearLayout; any other view type throws
                  // ClassCastException here even when every child was found.
                  return new SongItemBinding((LinearLayout) rootView, tvIndex, playingMark,
                      playingAnim, tvSongName, tvSingerName, extraView, dragIndicator);
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the failing id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
