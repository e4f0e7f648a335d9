package t3.utils;

import app.utils.document.DocumentNode;

/**
 * Turns a document node into the value a caller compares or shows; the caller hands it in.
 */
public interface EvalContext {
    Object evaluate(DocumentNode node);
}
