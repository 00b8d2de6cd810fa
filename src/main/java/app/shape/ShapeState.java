/*
 * Adds a revision number to Sentence and makes copy() return a ShapeState carrying it along with
 * the text, timing, spans and segments.
 */
package app.shape;

import lyric.Sentence;

import java.util.ArrayList;

public class ShapeState extends Sentence {

    public int revision = 0;

    @Override
    public Sentence copy() {
        ShapeState newSentence = new ShapeState();
        newSentence.text = this.text;
        newSentence.duration = this.duration;
        newSentence.startTime = this.startTime;
        newSentence.revision = this.revision;
        // charSpans gets a fresh list holding the same elements; a null source list is not copied.
        if (charSpans != null) {
            newSentence.charSpans = new ArrayList<>();
            newSentence.charSpans.addAll(charSpans);
        }

        // Segments are appended to the new instance's own list, sharing the segment objects.
        newSentence.segments.addAll(this.segments);

        return newSentence;
    }
}
