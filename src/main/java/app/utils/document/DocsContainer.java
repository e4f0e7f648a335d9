package app.utils.document;

import com.google.common.base.Strings;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jface.viewers.StyledString;

import t3.utils.EvalContext;
import t3.utils.connman.ServerConnection;

/**
 * Container object for the documents of a collection.
 */
public class DocsContainer {

  /**
   * Holds NamedDocument elements. Every add path runs ensureNamed first, but the list returned by
   * getItems can be changed directly.
   */
  protected List items;
  protected String name;
  protected StyledString styledText;
  /**
   * Null for containers built by empty() or named(). create() sets it to a hex MD5 digest.
   */
  private final String uniqueToken;
  protected boolean visible = false;

  private DocsContainer(String name, String uniqueToken) {
    this.name = name;
    this.uniqueToken = uniqueToken;
    this.items = new ArrayList<NamedDocument>();
  }

  private DocsContainer(String name, String uniqueToken, StyledString styledText) {
    this(name, uniqueToken);
    this.styledText = styledText;
  }

  public List getItems() {
    return items;
  }

  public void setItems(List l) {
    // Every element is checked before the list is replaced. A non-NamedDocument throws
    // ClassCastException and leaves items unchanged, though earlier elements may already have been
    // renamed. The list is stored as given, not copied.
    ensureNamed(l);
    this.items = l;
  }

  public void add(NamedDocument element) {
    ensureNamed(element);
    items.add(element);
  }

  public void addAll(Collection collection) {
    // As in setItems, a non-NamedDocument throws before anything is added.
    ensureNamed(collection);
    items.addAll(collection);
  }

  private void ensureNamed(Collection collection) {
    for (Object o : collection) {
      ensureNamed((NamedDocument) o);
    }
  }

  /**
   * work around items that were created without naming the
   * elements
   */
  private void ensureNamed(NamedDocument element) {

    // An element with no named child is given the element name "_id". Elements that have one keep
    // their own.
    if (element.getNamedChild() == null) {
      element.setElementName("_id");
    }
  }

  public String getName() {
    return name;
  }

  public StyledString getStyledText() {
    return styledText;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStyledText(StyledString styledText) {
    this.styledText = styledText;
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }


  /**
   * Gets the first document in the collection
   *
   * @return the first document, or null if the collection is empty
   */
  public NamedDocument first() {
    if (items.isEmpty()) {
      return null;
    }
    return (NamedDocument) items.get(0);
  }

  /**
   * Compares by identity, so an equal but distinct document gives -1. remove uses List.remove,
   * which compares with equals.
   */
  public int indexOf(NamedDocument element) {
    for (int i = 0, size = items.size(); i < size; i++) {
      if (items.get(i) == element) {
        return i;
      }
    }
    return -1;
  }

  public void setAt(int index, NamedDocument element) {
    ensureNamed(element);
    this.items.set(index, element);
  }

  public NamedDocument get(int index) {
    // Only the upper bound is checked. An index past the end gives null, while a negative index
    // throws IndexOutOfBoundsException.
    if (index >= items.size()) {
      return null;
    }
    return (NamedDocument) items.get(index);
  }

  /**
   * Get a document by its '_id' value. *** Only use with values previously
   * fetched from the
   * current collection
   */
  @Deprecated
  public NamedDocument findByKey(Object id) {
    if (id == null) {
      return null;
    }
    // Linear scan where the first match wins. equals is called on id, not on the stored value.
    for (int i = 0, size = items.size(); i < size; i++) {
      NamedDocument item = (NamedDocument) items.get(i);
      if (id.equals(item.getNamedValue())) {
        return item;
      }
    }
    return null;
  }

  /**
   * Finds the first document whose named value, evaluated in the given context,
   * equals the given value
   */
  public NamedDocument findByValue(Object value, EvalContext evalContext) {
    if (value == null) {
      return null;
    }
    for (int i = 0, size = items.size(); i < size; i++) {
      NamedDocument item = (NamedDocument) items.get(i);
      // Each item's named value is evaluated in the given context, and the first equal one is
      // returned.
      if (value.equals(item.evaluateNamed(evalContext))) {
        return item;
      }
    }
    return null;
  }

  public boolean remove(NamedDocument element) {
    return items.remove(element);
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Object[] toArray() {
    return items.toArray();
  }

  public FieldType dominantType(String nodeName) {
    // Each type counts its nodes; STRING is preset to 0. The type counted most often wins, ties
    // keep the type found first. With no node on the path, STRING is returned.
    Map mix = new HashMap();
    mix.put(FieldType.STRING, 0);
    FieldType newType = FieldType.STRING;
    for (NamedDocument doc : (List<NamedDocument>) items) {
      // find the node in named doc that has the node name specified
      DocumentNode nd = doc.findByPath(nodeName);
      if (nd != null) {
        Integer cnt = (Integer) mix.get(nd.getType());
        if (cnt == null) {
          cnt = 1;
        } else {
          cnt++;
        }
        mix.put(nd.getType(), cnt);
        // keep the type that has been counted most often:
        if (cnt > (Integer) mix.get(newType)) {
          newType = nd.getType();
        }
      }
    }
    return newType;
  }

  public void clear() {
    this.items.clear();
  }

  public Optional getUniqueToken() {
    return Optional.ofNullable(uniqueToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("T3DocsContainer{");
    sb.append("uniqueStorageToken=").append(uniqueToken);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Will produce a document collection container that has no unique token and
   * will not work as a storage key.
   */
  public static DocsContainer empty() {
    return DocsContainer.named("");
  }

  /**
   * Will produce a document collection container that has no unique token and
   * will not work as a storage key.
   */
  public static DocsContainer named(String name) {
    return new DocsContainer(name, null);
  }

  /**
   * Will produce a document collection container whose unique token is derived
   * from the connection, the database name and the collection name, so that it
   * can be used as a key in data collections.
   *
   * @param connection
   *          the connection, may be null
   * @param databaseName
   *          the database name
   * @param collectionName
   *          the collection name
   * @return container with a unique token
   */
  public static DocsContainer create(
      ServerConnection connection,
      String databaseName,
      String collectionName) {
    // Joining with "\0" keeps the parts apart, so ("ab","c") and ("a","bc") give different
    // strings. A null connection, database or collection adds no characters between the
    // separators.
    String uniqueToken = Optional.ofNullable(connection)
        .map(c -> c.getId().toString())
        .orElse("")
        + "\0"
        + Strings.nullToEmpty(databaseName)
        + "\0"
        + Strings.nullToEmpty(collectionName);
    // Stored as the lowercase hex MD5 digest, 32 characters. Equal inputs always give equal
    // tokens.
    uniqueToken = Hashing.md5().hashString(uniqueToken, StandardCharsets.UTF_8).toString();
    StyledString styledText = ServerConnection.styledLabel(
        connection,
        databaseName, collectionName);
    // The collection name is also the container name. A null collection name stays null here,
    // though the token treats it as empty.
    return new DocsContainer(collectionName, uniqueToken, styledText);
  }
}
