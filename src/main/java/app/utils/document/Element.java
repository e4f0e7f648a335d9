package app.utils.document;

/**
 * A field of a document: scalar values are plain Elements, containers extend it.
 */
public class Element extends DocumentNode {

  public Element(String name, FieldType type) {
    super(name, type);
  }

  public Element(Element parent, String name, FieldType type) {
    super(parent, name, type);
  }

  @Override
  public Element getParent() {
    return (Element) bRU;
  }

  /**
   * Base elements are never hidden.
   */
  public boolean isHidden() {
    return false;
  }

  /**
   * As DocumentNode.copyShallow: name, type and the shared value only.
   */
  @Override
  public Element copyShallow() {
    Element node = new Element(name, type);
    node.value = this.value;
    return node;
  }
}
