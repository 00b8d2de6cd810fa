package app.drawable;

/** The base of the helpers that turn a drawable into another shape of it. */
public abstract class DrawableTransformer {
}
