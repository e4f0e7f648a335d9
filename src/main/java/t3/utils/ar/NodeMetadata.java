package t3.utils.ar;

/**
 * Metadata a caller binds to a document node.
 */
public class NodeMetadata {
}
