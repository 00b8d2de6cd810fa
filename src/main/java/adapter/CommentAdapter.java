/*
 * Keeps the album page's comments in one list that the page replaces, prepends newer pages to,
 * appends older pages to, or changes one comment at a time, and renders each position into an
 * album_comment_item row. getView reads its comment through getItem, so a position outside the
 * list gives a blank row instead of an exception. None of the mutators calls notifyDataSetChanged,
 * so the caller must notify the list view after each change before it redraws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.karaoke.util.TimeUtil;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.url.URLUtil2;
import obmelin.UserInfo;
import obmelin.WebappSoloAlbumUgcComment;

/**
 * The album detail page's comments: each row shows the writer's avatar (tapping it opens the
 * writer's page through the page's click listener, the uid in the avatar's async_image_view tag),
 * nick, the user answered, the comment and its date. Older pages are added at the tail, newer
 * ones at the head.
 */
public class CommentAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final View.OnClickListener onClickListener;
    private final Context context;
    /**
     * The only list the rows read; the mutators copy the caller's elements in, so later adding to
     * or removing from the caller's list doesn't reach the adapter.
     */
    private final ArrayList<WebappSoloAlbumUgcComment> comments = new ArrayList<>();

    public CommentAdapter(LayoutInflater inflater, View.OnClickListener onClickListener, Context context) {
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.context = context;
    }

    /**
     * A null list just empties the adapter.
     */
    public void setComments(List<WebappSoloAlbumUgcComment> list) {
        comments.clear();
        if (list != null) {
            comments.addAll(list);
        }
    }

    /**
     * The whole page goes in front in its given order: existing [C, D] with [A, B] added becomes
     * [A, B, C, D].
     */
    public void addCommentsToHead(List<WebappSoloAlbumUgcComment> list) {
        if (list != null) {
            comments.addAll(0, list);
        }
    }

    public void addCommentsToTail(List<WebappSoloAlbumUgcComment> list) {
        if (list != null) {
            comments.addAll(list);
        }
    }

    public void addComment(WebappSoloAlbumUgcComment comment) {
        if (comment != null) {
            comments.add(comment);
        }
    }

    /**
     * Removes only the first element that equals the argument and does nothing when none matches.
     */
    public void removeComment(WebappSoloAlbumUgcComment comment) {
        comments.remove(comment);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public WebappSoloAlbumUgcComment getItem(int position) {
        return position >= 0 && position < comments.size() ? comments.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so every id shifts when comments are added at the head.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old values, so the text fields and the avatar tag below are
        // rewritten on every call.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.album_comment_item, parent, false);
        WebappSoloAlbumUgcComment comment = getItem(position);
        RoundAsyncImageView avatar = view.findViewById(R.id.avatar);
        TextView nick = view.findViewById(R.id.album_comment_item_nick);
        TextView time = view.findViewById(R.id.album_comment_item_time);
        EmoTextview content = view.findViewById(R.id.album_comment_item_content);
        UserInfo user = comment == null ? null : comment.user;
        if (user != null) {
            avatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp));
            avatar.setTag(R.id.async_image_view, user.uid);
        } else {
            // Clearing the tag stops a recycled row from handing the previous writer's uid to the
            // click listener.
            avatar.setTag(R.id.async_image_view, null);
        }
        avatar.setOnClickListener(onClickListener);
        String name = user == null || user.nick == null ? "" : user.nick;
        UserInfo replyUser = comment == null ? null : comment.reply_user;
        // The reply form is used only when the answered user has a non-empty nick: writer "Ann"
        // answering "Bo" formats album_comment_reply_to with ("Ann", "Bo"), and a writer without a
        // nick passes "" as the first name.
        if (replyUser != null && replyUser.nick != null && !replyUser.nick.isEmpty()) {
            name = context.getString(R.string.album_comment_reply_to, name, replyUser.nick);
        }
        nick.setText(name);
        // The comment time is formatted in the device's current locale.
        time.setText(comment == null ? "" : TimeUtil.formatTime(comment.time, Locale.getDefault()));
        content.setText(comment == null ? "" : comment.content);
        return view;
    }
}
