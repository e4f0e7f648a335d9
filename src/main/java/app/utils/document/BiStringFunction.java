package app.utils.document;

/**
 * Takes the text to match and a node's formatted value and returns an Object. The interface is
 * package-private.
 */
@FunctionalInterface
interface BiStringFunction {
    public Object apply(String matcher, String content);
}
