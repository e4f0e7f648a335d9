package app.utils.document;

import com.google.common.collect.Lists;
import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.math3.util.Pair;
import org.pmw.tinylog.Logger;

import t3.utils.EvalContext;
import t3.utils.TextMatch;
import t3.utils.ar.NodeMetadata;
import t3.utils.y.DocumentFormatter;

/**
 * Generic representation for a node of a document tree
 **/
public class DocumentNode {

  /** Path segment for the top level; skipped when resolving paths **/
  public final static String bRR = "$";

  /**
   * Attributes are used when some piece of code needs to bind metadata to a
   * document node.
   */
  private Map bRS = null;

  /**** DATA **/
  protected FieldType type;

  protected String name;

  protected Object value;
  // purpose of leaf is to identify the root document,
  // - this document might be the root
  // - this document might be embedded
  protected NamedDocument bRT = null;

  protected DocumentNode bRU = null;
  protected boolean bRV = false;
  protected boolean Nd = false;

  protected String bjz = "";
  protected ListElement bRW = null;

  /**
   * Defaults to IDENTICAL. copyShallow does not carry it over.
   */
  private MatchType bRX = MatchType.IDENTICAL;

  private NodeMetadata bRY;
  private boolean bRZ;
  private DocumentNode bSa;

  public Map toMap() {
    Map result = new LinkedHashMap<>();
    result.put("type", type.getDescription());
    result.put("name", name);
    result.put("value", value);
    return result;
  }

  /**
   * Reads only the three keys toMap writes. Parent, leaf, attributes and flags start at their
   * defaults.
   */
  public static DocumentNode fromMap(Map map) {
    FieldType fieldType = FieldType.fromString((String) map.get("type"));
    String name = (String) map.get("name");
    Object value = map.get("value");
    return new DocumentNode(name, fieldType, value);
  }

  public DocumentNode(String name, FieldType type) {
    this.name = name;
    this.type = type;
  }

  public DocumentNode(String name, FieldType type, Object value) {
    this(name, type);
    this.value = value;
  }

  /***
   * Lets a document child element know who its parent is
   */
  public DocumentNode(DocumentNode parent, String name, FieldType type) {
    this.bRU = parent;
    this.name = name;
    this.type = type;
  }

  /*** Lets a document child element know who its parent is */
  public DocumentNode(DocumentNode parent, String name, FieldType type, Object value) {
    this.bRU = parent;
    this.name = name;
    this.type = type;
    this.value = value;
  }

  public void setParent(DocumentNode parent) {
    this.bRU = parent;
  }

  public Optional findAttribute(Class clazz) {
    return Optional.ofNullable(bRS != null ? bRS.get(clazz) : null);
  }

  /**
   * Walks up through getParent. The nearest node holding an attribute of that class wins.
   */
  public Optional findAttributeUp(Class clazz) {
    DocumentNode node = this;
    while (node != null) {
      Optional result = node.findAttribute(clazz);
      if (result.isPresent()) {
        return result;
      }
      node = node.getParent();
    }
    return Optional.empty();
  }

  /**
   * Will find the attribute by given class. If attribute does not exists, it will
   * evaluate the
   * creator function and store the result as attribute - this way repeating calls
   * to this method
   * will return the same object.
   *
   * @param clazz   the type of attribute to find
   * @param creator supplier that produces the attribute value if none is found
   * @return the stored or newly created attribute value
   */
  public Object getOrComputeAttribute(Class clazz, Supplier creator) {
    // Attributes are keyed by class. ConcurrentHashMap.computeIfAbsent runs creator at most once
    // per key, so concurrent callers get the same object. A null result stores nothing, and the
    // next call runs creator again.
    initAttributes();
    return bRS.computeIfAbsent(clazz, (c) -> creator.get());
  }

  public void setAttribute(Class clazz, Object value) {
    initAttributes();
    bRS.put(clazz, value);
  }

  /**
   * Synchronized so two threads cannot each create a map and lose the entries written to the other
   * one.
   */
  private synchronized void initAttributes() {
    if (bRS == null) {
      bRS = new ConcurrentHashMap<Class, Object>();
    }
  }

  /**** METHODS */

  public FieldType getType() {
    return type;
  }

  public void setType(FieldType type) {
    this.type = type;
  }

  public Object getValue() {
    return value;
  }

  public Object evaluate(EvalContext evalContext) {
    return evalContext.evaluate(this);
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DocumentNode getParent() {
    return bRU;
  }

  public DocumentNode getRoot() {
    DocumentNode currentNode = this;
    // A node with no parent is returned as its own root.
    while (null != currentNode && null != currentNode.getParent()) {
      currentNode = currentNode.getParent();
    }
    return currentNode;
  }

  // Can be used to determine if a node does not represent an actual field
  // name. Such nodes can be replaced, but not deleted.
  //
  public boolean isSpecial() {
    // Base nodes are never special. Subclasses can override this.
    return false;
  }

  /**
   * Check if another node is an ancestor of this node
   *
   * @param ancestor node
   * @return true if ancestor is one of the parents of this node
   */
  public boolean isDescendantOf(DocumentNode ancestor) {
    // Starts at the parent, so a node is not its own descendant. The comparison is by identity.
    DocumentNode p = this.bRU;
    while (p != null) {
      if (p == ancestor) {
        return true;
      }
      p = p.bRU;
    }
    return false;
  }

  public int childCount() {
    return 0;
  }

  public DocumentNode findChild(String childName) {
    return null;
  }

  public Collection getSiblings() {
    Collection collection = new ArrayList();
    // Requires a parent. The node itself is left out by identity.
    for (DocumentNode sib : (List<DocumentNode>) bRU.getChildren()) {
      if (sib instanceof DocumentNode && sib != this) {
        collection.add(sib);
      }
    }
    return collection;
  }

  public boolean isDirty() {
    return bRV;
  }

  public void setDirty(boolean isDirty) {
    this.bRV = isDirty;
  }

  public boolean isMarked() {
    return Nd;
  }

  public void setMarked(boolean b) {
    this.Nd = b;
  }

  public String getLabel() {
    return bjz;
  }

  public void setLabel(String label) {
    this.bjz = label;
  }

  public NamedDocument getLeaf() {
    return bRT;
  }

  /**
   * Null when the node has no leaf document.
   */
  public Object getLeafId() {
    if (bRT != null) {
      return bRT.getNamedChild();
    }
    return null;
  }

  /**
   * Null when the node has no leaf document.
   */
  public Object getLeafKey() {
    if (bRT != null) {
      return bRT.getNamedValue();
    }
    return null;
  }

  public Object evaluateLeaf(EvalContext evalContext) {
    NamedDocument leafElement = this.bRT;
    if (leafElement != null) {
      return leafElement.evaluateNamed(evalContext);
    }

    return null;
  }

  // Obtain the names on the path from the leaf document down to this node.
  //
  public List getPathNames() {
    // The walk stops below the first NamedDocument ancestor, which is left out. Example: c under b
    // under a under a NamedDocument gives [a, b, c].
    List pathNames = new ArrayList<>();
    pathNames.add(name);
    DocumentNode currentParent = this.bRU;
    while (currentParent != null && !(currentParent instanceof NamedDocument)) {
      pathNames.add(0, currentParent.name);
      currentParent = currentParent.bRU;
    }
    return pathNames;
  }

  public String getPath() {
    // Same walk as getPathNames, joined with dots. The example above gives "a.b.c".
    StringBuilder pathBuf = new StringBuilder(name);
    DocumentNode currentParent = this.bRU;
    while (currentParent != null && !(currentParent instanceof NamedDocument)) {
      pathBuf.insert(0, '.');
      pathBuf.insert(0, currentParent.name);
      currentParent = currentParent.bRU;
    }
    return pathBuf.toString();
  }

  /**
   * Similar to getPathNames but holds the nodes instead of the names
   *
   * @return List of DocumentNode
   */
  public List getPathNodes() {
    List pathNode = new ArrayList<>();
    pathNode.add(this);
    DocumentNode currentParent = this.bRU;
    while (currentParent != null && !(currentParent instanceof NamedDocument)) {
      pathNode.add(0, currentParent);
      currentParent = currentParent.bRU;
    }
    return pathNode;
  }

  /**
   * Check if this node's parent is a document
   *
   * @return true if the parent exists and is a document
   */
  public boolean hasDocumentParent() {
    return bRU != null && bRU.getType() == FieldType.DOCUMENT;
  }

  // ************
  // Checks whether the path of this node equals the element name of its leaf
  // document.
  //
  public boolean matchesLeafPath() {
    // Compared against the leaf document's element name. With no leaf the result is false.
    String nodePath = getPath();

    if (getLeaf() == null) {
      return false;
    }
    String leafPath = getLeaf().getElementName();

    return nodePath.equals(leafPath);
  }

  /**
   * Check if this node's parent is array - meaning the parent value is array and
   * its node name
   * represent array index
   *
   * @return true if the parent exists and is an array
   */
  public boolean hasArrayParent() {
    return bRU != null && bRU.getType() == FieldType.ARRAY;
  }

  public ListElement getListElement() {
    return bRW;
  }

  public MatchType getMatchType() {
    return bRX;
  }

  public void setMatchType(MatchType matchType) {
    this.bRX = matchType;
  }

  public NodeMetadata getMetadata() {
    return bRY;
  }

  public void setMetadata(NodeMetadata metadata) {
    this.bRY = metadata;
  }

  public void resetMatch(MatchType matchType) {
    this.bRX = matchType;
  }

  public DocumentNode getLinked() {
    return this.bSa;
  }

  public void setLinked(DocumentNode linked) {
    this.bSa = linked;
  }

  public boolean isFlagged() {
    return bRZ;
  }

  public void setFlagged(boolean selected) {
    this.bRZ = selected;
  }

  /****
   * Returns this node and the nodes from the path described by the names list
   *
   * @param names
   * @param from
   * @return starting from high level
   */
  public DocumentNode resolve(List<DocumentNode> names, int from) {
    return resolveRange(names, from, names.size());
  }

  /**
   * Returns this node and the nodes from the path described by the names list
   *
   * @param names
   * @param from  number
   * @param to
   * @return starting from high level
   */
  public DocumentNode resolveRange(List<DocumentNode> names, int from, int to) {
    if (names == null) {
      return this;
    }
    DocumentNode node = this;
    // to is clamped to the list size. If from >= to, this node is returned unchanged.
    to = Math.min(names.size(), to);
    for (int i = from; i < to; i++) {
      DocumentNode dn = names.get(i);
      // Only ElementList and ListElement nodes are descended into. Any other node on the way ends
      // in null.
      if (node instanceof ElementList) {
        node = node.findChild(dn.name);
      } else if (node instanceof ListElement) {
        node = ((ListElement) node).findByName(dn.name);
      } else {
        node = null;
      }
      // Each step must match both the name and the type of the given node. The first miss gives
      // null.
      if (node == null || node.getType() != dn.type) {
        node = null;
        break;
      }
    }
    return node;
  }

  /**
   * Will resolve node as the node defined by names param by searching for childs
   * by name
   *
   * @param names a in order name path of a node to start searching from it
   * @return resolved node or null if could not be resolved
   */
  public DocumentNode resolvePath(List<String> names) {
    if (names.isEmpty()) {
      return this;
    }
    DocumentNode node = this;
    for (int i = 0; i < names.size(); i++) {
      String nodeName = names.get(i);
      // The top-level segment "$" is skipped wherever it appears, so "$.a" and "a" resolve alike.
      if (nodeName.equals(bRR)) {
        continue;
      }
      if (node instanceof ElementList) {
        node = node.findChild(nodeName);
      } else if (node instanceof ListElement) {
        node = ((ListElement) node).findByName(nodeName);
      } else {
        node = null;
      }
      if (node == null) {
        break;
      }
    }
    return node;
  }

  public DocumentNode findByPath(String path) {
    if (path == null) {
      return null;
    }
    // Splits on literal dots. String.split drops trailing empty parts, so "a.b." resolves like
    // "a.b".
    List names = Arrays.asList(path.split("\\."));
    return resolvePath(names);
  }

  public Object getValueByPath(String path) {
    if (path == null) {
      return null;
    }
    List names = Arrays.asList(path.split("\\."));
    DocumentNode node = resolvePath(names);
    if (node == null) {
      return null;
    }
    return node.getValue();
  }

  /**
   * Finds the topmost ancestor that has the same one-sided match type as this
   * node.
   *
   * @return the topmost node of the run, or null if the match type of this node
   * is not one-sided
   */
  public DocumentNode getTopOfRun() {
    // Only one-sided match types start a run. The run continues while each parent has the same
    // match type.
    if ((bRX != null) && MatchType.ONE_SIDE_ONLY.contains(bRX)) {
      DocumentNode node = this;

      while (node.bRU != null && bRX.equals(node.bRU.bRX)) {
        node = node.bRU;
      }
      return node;
    }
    return null;
  }

  /**
   * Determines whether the value of this node is equals to the value of another
   * node.
   *
   * @param node to compare
   * @return boolean true if nodes are equal in their values
   */
  public boolean valueEquals(DocumentNode node) {
    if (node == null) {
      return false;
    }
    // Pattern has no value equality, so regexes compare by flags and source. Arrays compare by
    // identity, hence Arrays.equals for byte[]. Values of different kinds are never equal here.
    if (this.value instanceof Pattern) { // regular expression
      if (node.value instanceof Pattern) {
        Pattern thisPattern = (Pattern) this.value;
        Pattern otherPattern = (Pattern) node.value;
        return thisPattern.flags() == otherPattern.flags()
            && thisPattern.pattern().equals(otherPattern.pattern());
      }
      return false;
    } else if (this.value instanceof byte[]) { // binary
      if (node.value instanceof byte[]) {
        return Arrays.equals((byte[]) this.value, (byte[]) node.value);
      }
      return false;
    }

    return Objects.equals(this.value, node.value);
  }


  public boolean isEmpty() {
    // Only null, String, Object[] and Collection values can be empty. Anything else, a byte[]
    // included, counts as content.
    if (value == null) {
      return true;
    }
    if (value instanceof String) {
      return ((String) value).isEmpty();
    }
    if (value instanceof Object[]) {
      return ((Object[]) value).length == 0;
    }
    if (value instanceof Collection) {
      return ((Collection) value).isEmpty();
    }
    return false;
  }

  public final boolean hasContent() {
    return !isEmpty();
  }

  @Override
  public String toString() {
    if (value == null) {
      return "null";
    }
    return value.toString();
  }

  /**
   * The base node has no children, and each call returns a new empty list.
   */
  public List getChildren() {
    return Lists.newArrayList();
  }

  /**
   * @return List of this element and all its descendants, in pre-order.
   */
  public List getDescendants() {
    // Pre-order: this node comes first, then each child subtree in getChildren order.
    return Lists.newArrayList(new DocumentTreeTraverser(this).preOrderTraversal(this));
  }

  /**
   * Collect the leaf nodes of current node and return them in a new list.
   *
   * @return list of the scalar nodes below this node, or this node if it is scalar
   */
  public List getLeaves() {
    List nodes = new ArrayList<>();
    // Scalar means any type but DOCUMENT, ARRAY and OBJECT. A container with no children adds
    // nothing.
    if (!isScalar()) {
      for (DocumentNode node : (List<DocumentNode>) getChildren()) {
        nodes.addAll(node.getLeaves());
      }
    } else {
      nodes.add(this);
    }
    return nodes;
  }

  public boolean isLeafSelf() {
    return getLeaf() == this;
  }

  /**
   * Is type of this node scalar - meaning it is neither document, array nor
   * object.
   *
   * @return true if node type is scalar node
   */
  public boolean isScalar() {
    return !(getType().equals(FieldType.DOCUMENT) || getType().equals(FieldType.ARRAY)
        || getType().equals(FieldType.OBJECT));
  }

  private String formatValue(boolean valueCaseSensitive) {
    DocumentFormatter documentFormatter = new DocumentFormatter();
    String value = documentFormatter.format(this);
    if (!valueCaseSensitive) {
      // Locale.ROOT keeps lowercasing the same under every default locale. applyMatcher lowers the
      // matcher the same way.
      value = value.toLowerCase(Locale.ROOT);
    }
    return value;
  }

  /**
   * Use matcher to perform content matching for this node and will apply the
   * match function
   *
   * @param matcher       content to match
   * @param caseSensitive if true will match the content as it is, if false will
   *                      convert to lowercase
   *                      and search
   * @param matchFunction the function to perform search
   * @return result of function from first argument the matcher, and second
   * argument this node's
   * formatted text value
   */
  public Object applyMatcher(String matcher, boolean caseSensitive,
                             BiStringFunction matchFunction) {
    String matcherContent = matcher;
    if (!caseSensitive) {
      matcherContent = matcherContent.toLowerCase(Locale.ROOT);
    }
    return matchFunction.apply(matcherContent, formatValue(caseSensitive));
  }

  public boolean containsText(String text, boolean caseSensitive) {
    try {
      // Any exception from formatting or matching reads as no match.
      Object result = applyMatcher(text, caseSensitive, (matcher, content) -> content.contains(matcher));
      return (Boolean) result;
    } catch (Exception ex) {
      return false;
    }
  }

  @SuppressWarnings({"unchecked"})
  public List findMatches(String text, boolean caseSensitive) {
    List<TextMatch> matches = new ArrayList<>();
    // Blank text gives an empty list, and so does any exception during matching.
    if (StringUtils.isBlank(text)) {
      return matches;
    }
    try {
      Object result = applyMatcher(text, caseSensitive,
          (matcher, content) -> TextMatch.findAll(content, matcher));
      return (List<TextMatch>) result;
    } catch (Exception ex) {
      return matches;
    }
  }

  public List findMatchRanges(String text, boolean caseSensitive) {
    List<Pair> ranges = new ArrayList<Pair>();
    if (StringUtils.isBlank(text)) {
      return ranges;
    }
    // text is a regular expression. An invalid one throws PatternSyntaxException from compile,
    // which is outside the try. Each pair holds a start offset and an exclusive end offset into
    // the formatted text.
    Pattern pattern;
    if (caseSensitive) {
      pattern = Pattern.compile(text, Pattern.UNICODE_CHARACTER_CLASS);
    } else {
      // UNICODE_CHARACTER_CLASS also makes CASE_INSENSITIVE use Unicode case folding.
      pattern = Pattern.compile(text,
          Pattern.UNICODE_CHARACTER_CLASS | Pattern.CASE_INSENSITIVE);
    }
    DocumentFormatter formatter = new DocumentFormatter();
    try {
      Matcher matcher = pattern.matcher(formatter.format(this));
      while (matcher.find()) {
        ranges.add(new Pair<Integer, Integer>(matcher.start(), matcher.end()));
      }
      return ranges;
    } catch (Exception ex) {
      return ranges;
    }
  }

  public DocumentNode copyShallow() {
    DocumentNode node = new DocumentNode(name, type);
    // The value object is shared, not copied, so changing a mutable value shows in both nodes.
    node.value = this.value;
    // parent, children and metadata are not copied
    return node;
  }

  /**** POST PROCESSING **/
  public static void registerConverters(XStream xStream) {
    // Aliases of the class and its fields as they appear in stored data.
    xStream.alias("t3.utils.document.h", DocumentNode.class);
    // Each of the three alias sets maps stored element names onto the same fields, so data written
    // under any of them reads back. getDeclaredField ties every alias to a real field. Renaming a
    // field throws NoSuchFieldException, which is logged, and every alias after it is skipped.
    try {
      xStream.aliasField("bgh", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRR").getName());
      xStream.aliasField("bgi", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRS").getName());
      xStream.aliasField("bgj", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRT").getName());
      xStream.aliasField("bgk", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRU").getName());
      xStream.aliasField("bgl", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRV").getName());
      xStream.aliasField("wB", DocumentNode.class,
          DocumentNode.class.getDeclaredField("Nd").getName());
      xStream.aliasField("bgm", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bjz").getName());
      xStream.aliasField("bgn", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRW").getName());
      xStream.aliasField("bgo", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRX").getName());
      xStream.aliasField("bgp", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRY").getName());
      xStream.aliasField("bgq", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRZ").getName());
      xStream.aliasField("bgr", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bSa").getName());

      xStream.aliasField("bhj", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRR").getName());
      xStream.aliasField("bhk", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRS").getName());
      xStream.aliasField("bhl", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRT").getName());
      xStream.aliasField("bhm", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRU").getName());
      xStream.aliasField("bhn", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRV").getName());
      xStream.aliasField("wQ", DocumentNode.class, DocumentNode.class.getDeclaredField("Nd").getName());
      xStream.aliasField("bho", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bjz").getName());
      xStream.aliasField("bhp", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRW").getName());
      xStream.aliasField("bhq", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRX").getName());
      xStream.aliasField("bhr", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRY").getName());
      xStream.aliasField("bhs", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRZ").getName());
      xStream.aliasField("bht", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bSa").getName());

      xStream.aliasField("bhL", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRR").getName());
      xStream.aliasField("bhM", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRS").getName());
      xStream.aliasField("bhN", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRT").getName());
      xStream.aliasField("bhO", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRU").getName());
      xStream.aliasField("bhP", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRV").getName());
      xStream.aliasField("wR", DocumentNode.class, DocumentNode.class.getDeclaredField("Nd").getName());
      xStream.aliasField("bhQ", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bjz").getName());
      xStream.aliasField("bhR", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRW").getName());
      xStream.aliasField("bhS", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRX").getName());
      xStream.aliasField("bhT", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRY").getName());
      xStream.aliasField("bhU", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bRZ").getName());
      xStream.aliasField("bhV", DocumentNode.class,
          DocumentNode.class.getDeclaredField("bSa").getName());

    } catch (NoSuchFieldException nsfe) {
      Logger.error(nsfe, "Field not found");
    }
  }
}
