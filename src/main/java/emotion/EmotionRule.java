package emotion;

import java.util.regex.Pattern;

import app.emotionparser.EmotionParser;

/** A pattern whose matches become emotions: the group holds the id, the parser gives its image. */
public class EmotionRule {
    public final Pattern pattern;
    public final int group;
    public final EmotionParser parser;

    public EmotionRule(Pattern pattern, EmotionParser parser) {
        this(pattern, 1, parser);
    }

    public EmotionRule(Pattern pattern, int group, EmotionParser parser) {
        this.pattern = pattern;
        this.group = group;
        this.parser = parser;
    }
}
