/*
 * Lets Guava's TreeTraverser walk a document tree by taking each node's children from getChildren;
 * the base DocumentNode returns an empty list.
 */
package app.utils.document;

import com.google.common.collect.TreeTraverser;

class DocumentTreeTraverser extends TreeTraverser<DocumentNode> {
  final DocumentNode root;

  DocumentTreeTraverser(DocumentNode root) {
    super();
    this.root = root;
  }

  @Override
  public Iterable<DocumentNode> children(DocumentNode node) {
    return node.getChildren();
  }
}
