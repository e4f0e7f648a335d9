/*
 * Defaults to squash mode with sub-elements included unless overridden.
 */
package app.utils.document;

public interface ArrayConfig {
    default ArrayMode getMode() {
        return ArrayMode.SQUASH;
    }

    default boolean isIncludeSubs() {
        return true;
    }
}
