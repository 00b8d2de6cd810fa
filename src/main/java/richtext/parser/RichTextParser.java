/*
 * Contract for passes that turn tags in a spannable string into spans and return the resulting
 * string.
 */
package richtext.parser;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

public interface RichTextParser {

    SpannableString parse(SpannableString spannableString, TextView authorTextView, Drawable.Callback callback);
}
