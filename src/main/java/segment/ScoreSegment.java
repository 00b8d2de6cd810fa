package segment;

/**
 * One rolling digit column of the publish page's score view. The view holds an array of them and,
 * as the code stands, only ever an empty one.
 */
public class ScoreSegment {
}
