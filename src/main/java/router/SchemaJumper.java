package router;

/** The router under the name that the mail cells open their scheme links with. */
public final class SchemaJumper {
    private SchemaJumper() {
    }

    public static Router getInstance() {
        return Router.getInstance();
    }
}
