package app.utils.document;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of documents. Each added item gets this list as its owner, which ElementList hands down
 * to the children appended to it.
 */
public class ListElement extends Element {

  public ListElement(String name, FieldType type) {
    super(name, type);
    value = new ArrayList<ElementList>();
  }

  public void add(ElementList item) {
    item.bRW = this;
    ((List<ElementList>) value).add(item);
  }

  public List getItems() {
    return (List<ElementList>) value;
  }

  /**
   * The first item with this name, or null.
   */
  public ElementList findByName(String name) {
    for (ElementList item : (List<ElementList>) value) {
      if (item.name.equals(name)) {
        return item;
      }
    }
    return null;
  }

  /**
   * As Element.copyShallow, but the copy stays a ListElement sharing the item list.
   */
  @Override
  public Element copyShallow() {
    ListElement node = new ListElement(name, type);
    node.value = this.value;
    return node;
  }
}
