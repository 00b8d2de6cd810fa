/*
 * Exposes one string constant whose value equals the interface's own name.
 */
package garlevio.cnst;

public interface READ_MAIL_TAG_NEWEST {
    static String value = "READ_MAIL_TAG_NEWEST";
}
