package schema;

import app.config4.AppConfig2;

/**
 * Constants of the app's own schema links.
 */
public final class SchemaConstants {
    /** The start of every in-app schema link, e.g. "scheme://". */
    public static final String SCHEME_PREFIX = AppConfig2.schemePrefix;

    private SchemaConstants() {
    }
}
