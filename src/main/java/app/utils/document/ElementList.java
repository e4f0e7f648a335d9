/*
 * Ordered container of child Elements, kept as an ArrayList in the inherited value field and
 * looked up by name, first match winning. Each addition goes through insert, which makes the child
 * take this list as bRU along with this list's bRT and bRW. Each structural change clears the bSl
 * array, which getSortedChildren and getNextSortedChild rebuild lazily through sortChildren.
 */
package app.utils.document;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.pmw.tinylog.Logger;

/**
 * A container holding a list of Elements
 */
public class ElementList extends ContainerNode {
  // field names are looked up by the XStream aliases in registerConverters
  protected Element[] bSl = null;
  /**
   * Comparator that sortChildren passes to Arrays.sort; subclasses use it too.
   */
  protected NameComparator bSm = new NameComparator();

  public ElementList(String name) {
    super(name, FieldType.OBJECT);
    value = new ArrayList<Element>();
  }

  public ElementList(Element parent, String name) {
    super(parent, name, FieldType.OBJECT);
    value = new ArrayList<Element>();
  }

  public ElementList(Element parent, String name, FieldType type) {
    super(parent, name, type);
    value = new ArrayList<Element>();
  }

  public void append(Element el) {
    insert(((ArrayList<Element>) value).size(), el);
  }

  public void insert(int i, Element el) {
    // The child takes this list as its bRU and this list's bRT and bRW; an index outside 0..size
    // throws IndexOutOfBoundsException from ArrayList.add.
    el.bRU = this;
    el.bRT = bRT;
    el.bRW = bRW;

    ((ArrayList<Element>) value).add(i, el);
    bSl = null;
  }

  public boolean replace(Element oldEl, Element newEl) {
    ArrayList<Element> list = (ArrayList<Element>) value;
    int s = list.size();
    for (int i = 0; i < s; i++) {
      Element el = list.get(i);
      // Matched by identity, not equals, and only the first occurrence is replaced; the cache is
      // cleared only on success.
      if (el == oldEl) {
        newEl.bRU = this;
        newEl.bRT = bRT;
        newEl.bRW = bRW;
        bSl = null;
        list.set(i, newEl);
        return true;
      }
    }
    return false;
  }

  public boolean removeChild(Element el) {
    // The cache is cleared even when el is absent; ArrayList.remove uses equals and drops the
    // first match.
    bSl = null;
    return ((ArrayList<Element>) value).remove(el);
  }

  public boolean removeByName(String name) {
    ArrayList<Element> list = (ArrayList<Element>) value;
    int size = list.size();
    for (int i = 0; i < size; i++) {
      Element el = list.get(i);
      if (el.getName().equals(name)) {
        list.remove(i);
        bSl = null;
        return true;
      }
    }
    return false;
  }

  public Object getValueByName(String name) {
    Element el = findChild(name);
    if (el == null) {
      return null;
    }
    return el.getValue();
  }

  public Optional findValue(String name) {
    Element el = findChild(name);
    if (el==null) {
      return Optional.empty();
    }
    return Optional.ofNullable(el.getValue());
  }

  public Optional findString(String name) {
    Element el = findChild(name);
    if (el==null) {
      return Optional.empty();
    }
    // A value that is not a String throws ClassCastException, and a null value makes Optional.of
    // throw NullPointerException, unlike findValue.
    return Optional.of(String.class.cast(el.getValue()));
  }

  @Override
  public void addChild(Element el) {
    // Goes through append so an override such as NamedDocument's also runs for addChild.
    append(el);
  }

  @Override
  public List getChildren() {
    return (List<Element>) value;
  }

  public Element[] getSortedChildren() {
    if (bSl == null) {
      sortChildren();
    }
    // The cached array itself is returned, so reordering it changes what later calls see until the
    // next change clears it.
    return bSl;
  }

  protected void sortChildren() {
    bSl = ((ArrayList<Element>) value).toArray(new Element[0]);
    Arrays.sort(bSl, bSm);
  }

  @Override
  public boolean isSpecial() {
    return !((ArrayList<Element>) value).isEmpty();
  }

  @Override
  public int childCount() {
    return ((ArrayList<Element>) value).size();
  }

  @Override
  public Element findChild(String name) {
    ArrayList<Element> list = (ArrayList<Element>) value;
    for (Element el : list) {
      if (el.name.equals(name)) {
        return el;
      }
    }
    return null;
  }

  public Element getNextChild(Element el) {
    ArrayList<Element> list = (ArrayList<Element>) value;
    // Returns the child after el; otherwise the last child seen before el, so for [A,B,C] el=B
    // gives C, el=C gives B, an absent el gives C, and with only el or no children the list itself
    // comes back.
    Element lastChild = this;
    boolean found = false;
    for (Element child : list) {
      if (found) {
        return child;
      } else if (child == el) {
        found = true;
      } else {
        lastChild = child;
      }
    }
    return lastChild;
  }

  public Element getNextSortedChild(Element el) {
    if (bSl == null) {
      sortChildren();
    }
    Element lastChild = this;
    boolean found = false;
    for (Element child : bSl) {
      if (found) {
        return child;
      } else if (child == el) {
        found = true;
      } else {
        lastChild = child;
      }
    }
    return lastChild;
  }

  public boolean hasChild(String name) {
    return (findChild(name) != null);
  }

  @Override
  public void resetMatch(MatchType matchType) {
    super.resetMatch(matchType);
    for (Element child : (List<Element>) value) {
      child.resetMatch(matchType);
    }
  }

  @Override
  public String toString() {
    List<Element> list = (List<Element>) value;
    int count = 0;
    for (Element child : list) {
      if (!child.isHidden()) {
        count++;
      }
    }
    return "{ " + count + " fields }";
  }

  @Override
  public Element copyShallow() {
    // The copy gets only the name and type; children are copied through their own copyShallow,
    // which recurses through nested lists.
    ElementList e = new ElementList(name);
    e.setType(getType());
    for (Element c : (List<Element>) getChildren()) {
      e.append(c.copyShallow());
    }
    return e;
  }

  static public void registerConverters(XStream xstream) {
    // Several serialized names are aliased to each of bSl and bSm so any of them is read into the
    // field; a missing field logs an error and skips the aliases after it.
    xstream.alias("t3.utils.document.t", ElementList.class);
    try {
      xstream.aliasField("bgC", ElementList.class, ElementList.class.getDeclaredField("bSl").getName());
      xstream.aliasField("bgD", ElementList.class, ElementList.class.getDeclaredField("bSm").getName());
      xstream.aliasField("bhE", ElementList.class, ElementList.class.getDeclaredField("bSl").getName());
      xstream.aliasField("bhF", ElementList.class, ElementList.class.getDeclaredField("bSm").getName());
      xstream.aliasField("big", ElementList.class, ElementList.class.getDeclaredField("bSl").getName());
      xstream.aliasField("bih", ElementList.class, ElementList.class.getDeclaredField("bSm").getName());
    } catch (NoSuchFieldException e) {
      Logger.error(e, "Field not found");
    }
  }
}
