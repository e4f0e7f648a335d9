package t3.utils.y;

import app.utils.document.DocumentNode;

/**
 * Gives a node's value as display text.
 */
public class DocumentFormatter {

  /**
   * The node's display text: its value, "null" for none, "{ n fields }" for a field list.
   */
  public String format(DocumentNode node) {
    return node.toString();
  }
}
