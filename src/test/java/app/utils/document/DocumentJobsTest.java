/*
 * Tests the document model one job at a time: building and walking trees, node attributes, text
 * search, comparison, grouping and flattening, copying and XStream storage, document containers,
 * binary subtypes, invalid field names and array options. Most tests start from a fresh tree made
 * by sample(), so no test sees another's changes, except through the shared BsonSettings instance.
 */
package app.utils.document;

import static org.junit.jupiter.api.Assertions.*;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bson.types.Binary;
import org.junit.jupiter.api.Test;

import t3.utils.TextMatch;
import t3.utils.ad.BsonSettings;
import t3.utils.ad.BsonSettings.UuidRepresentation;
import t3.utils.connman.MongoConnection;

/** One test per document-model job. */
class DocumentJobsTest {

  /**
   * Always typed STRING, even for Pattern, byte[] or number values, so the value comparisons below
   * turn on the value alone.
   */
  static Element el(String name, Object value) {
    Element e = new Element(name, FieldType.STRING);
    e.setValue(value);
    return e;
  }

  /** {_id: "a1", name: "Ann", address: {city: "Oslo", geo: {lat: "59"}}, tags: ["x", "y"]} */
  static NamedDocument sample() {
    NamedDocument doc = new NamedDocument("doc", "_id");
    doc.append(el("name", "Ann"));
    // Inserting at 0 after appending name gives the child order _id, name, address, tags that
    // later assertions rely on.
    doc.insert(0, el("_id", "a1"));
    ElementList address = new ElementList("address");
    doc.append(address);
    address.append(el("city", "Oslo"));
    ElementList geo = new ElementList("geo");
    address.append(geo);
    geo.append(el("lat", "59"));
    // Built directly as an ARRAY with no parent; its items are named by index, "0" and "1".
    ElementList tags = new ElementList(null, "tags", FieldType.ARRAY);
    doc.append(tags);
    tags.append(el("0", "x"));
    tags.append(el("1", "y"));
    return doc;
  }

  static List<String> names(Collection<?> nodes) {
    return nodes.stream().map(n -> ((DocumentNode) n).getName()).collect(Collectors.toList());
  }

  @Test
  void buildAndWalk() {
    NamedDocument doc = sample();
    ElementList address = (ElementList) doc.findChild("address");
    Element city = address.findChild("city");
    // The path leaves out the root and joins names with dots; getPathNodes likewise starts below
    // the root.
    assertEquals("address.city", city.getPath());
    assertEquals(List.of("address", "city"), city.getPathNames());
    assertEquals(List.of(address, city), city.getPathNodes());
    assertSame(city, doc.findByPath("address.city"));
    assertEquals("Oslo", doc.getValueByPath("address.city"));
    assertSame(city, doc.resolvePath(List.of("address", "city")));
    // Walks the given node list from index 0 and expects to reach city again.
    assertSame(city, doc.resolve(city.getPathNodes(), 0));
    assertSame(doc, city.getRoot());
    ElementList top = new ElementList("top");
    ElementList mid = new ElementList("mid");
    top.append(mid);
    mid.append(el("v", "1"));
    // A tree with no document still has a root: the topmost ElementList.
    assertSame(top, mid.findChild("v").getRoot());
    // For a field two levels down, getLeaf is expected to give the document itself.
    assertSame(doc, city.getLeaf());
    assertTrue(city.isDescendantOf(doc));
    // isDescendantOf is strict: a node is not its own descendant.
    assertFalse(doc.isDescendantOf(doc));
    // The siblings leave out the node itself and keep child order.
    assertEquals(List.of("_id", "address", "tags"), names(doc.findChild("name").getSiblings()));
    // Pre-order with the starting node included: each container comes before its children, and
    // array items come after tags.
    assertEquals(List.of("doc", "_id", "name", "address", "city", "geo", "lat", "tags", "0", "1"),
        names(doc.getDescendants()));
    // Only scalar fields add values, in document order; containers add none.
    assertEquals("[a1, Ann, Oslo, 59, x, y]", doc.getLeaves().toString());
    // Counts direct children only: _id, name, address and tags give 4.
    assertEquals("{ 4 fields }", doc.toString());
    // Expected in alphabetical name order, where '_id' comes first because '_' (95) sorts before
    // 'a' (97).
    assertEquals(List.of("_id", "address", "name", "tags"), names(Arrays.asList(doc.getSortedChildren())));

    Element nick = el("aka", "A");
    // The new node takes the old one's slot and gets doc as its parent.
    assertTrue(doc.replace(doc.findChild("name"), nick));
    assertSame(doc, nick.getParent());
    assertSame(doc, nick.getLeaf());
    assertEquals(List.of("_id", "address", "aka", "tags"), names(Arrays.asList(doc.getSortedChildren())));
    // getNextChild follows child order, not sorted order: aka sits where name was, so address
    // follows it.
    assertSame(address, doc.getNextChild(nick));
    assertTrue(doc.removeChild(nick));
    assertTrue(doc.removeByName("tags"));
    // A second removal of the same name reports false instead of failing.
    assertFalse(doc.removeByName("tags"));
    // Removing aka and tags leaves _id and address.
    assertEquals("{ 2 fields }", doc.toString());
  }

  @Test
  void attributes() {
    NamedDocument doc = sample();
    DocumentNode city = doc.findByPath("address.city");
    doc.setAttribute(String.class, "doc");
    doc.findChild("address").setAttribute(String.class, "address");
    // The lookup walks up from the node, nearest first: city has no String attribute, so address's
    // value wins over doc's.
    assertEquals(Optional.of("address"), city.findAttributeUp(String.class));
    // findAttribute looks at the node itself only.
    assertEquals(Optional.empty(), city.findAttribute(String.class));
    // When no node on the way up has the type, the result is empty rather than an exception.
    assertEquals(Optional.empty(), city.findAttributeUp(Integer.class));
    Object made = city.getOrComputeAttribute(List.class, ArrayList::new);
    // The supplier runs only when the attribute is missing; the second call returns the stored
    // list.
    assertSame(made, city.getOrComputeAttribute(List.class, ArrayList::new));
    assertEquals(Optional.of(made), city.findAttribute(List.class));
  }

  @Test
  void textSearch() {
    DocumentNode city = sample().findByPath("address.city");
    assertTrue(city.containsText("oSL", false));
    // true means case-sensitive, so "oSL" does not match "Oslo".
    assertFalse(city.containsText("oSL", true));
    List<TextMatch> matches = city.findMatches("O", false);
    // Ignoring case, "O" matches "Oslo" at 0 and 3.
    assertEquals(List.of(0, 3), matches.stream().map(TextMatch::getStart).collect(Collectors.toList()));
    assertEquals(1, city.findMatches("O", true).size());
    assertTrue(city.findMatches(" ", false).isEmpty());
    // Each range is [start, end): [0, 1] and [3, 4].
    assertEquals("[[0, 1], [3, 4]]", city.findMatchRanges("O", false).toString());
    // The text is a regular expression here: "l.$" matches the final "lo", at [2, 4).
    assertEquals("[[2, 4]]", city.findMatchRanges("l.$", true).toString());
  }

  @Test
  void compare() {
    NamedDocument a = sample();
    NamedDocument b = sample();
    assertTrue(a.isSameStructure(b));
    b.findByPath("address.city").setValue("Bergen");
    // A changed value keeps the structure the same.
    assertTrue(a.isSameStructure(b));
    b.findByPath("address.city").setType(FieldType.BINARY);
    // A changed type breaks the sameness, and so does a removed field below.
    assertFalse(a.isSameStructure(b));
    ((ElementList) b.findChild("address")).removeByName("geo");
    assertFalse(a.isSameStructure(b));

    Element regex = el("r", Pattern.compile("a.", Pattern.CASE_INSENSITIVE));
    assertTrue(regex.valueEquals(el("r", Pattern.compile("a.", Pattern.CASE_INSENSITIVE))));
    // Patterns are equal only when both text and flags match.
    assertFalse(regex.valueEquals(el("r", Pattern.compile("a."))));
    // Byte arrays compare by content, not by reference.
    assertTrue(el("b", new byte[] {1}).valueEquals(el("b", new byte[] {1})));
    // An Integer and a Long holding 1 are not equal, so there is no numeric widening.
    assertFalse(el("n", 1).valueEquals(el("n", 1L)));

    DocumentNode geo = a.findByPath("address.geo");
    DocumentNode lat = a.findByPath("address.geo.lat");
    geo.setMatchType(MatchType.LEFT_ONLY);
    lat.setMatchType(MatchType.LEFT_ONLY);
    a.findChild("address").setMatchType(MatchType.RIGHT_ONLY);
    // The run climbs from lat while the match type stays LEFT_ONLY; address is RIGHT_ONLY, so the
    // run stops at geo.
    assertSame(geo, lat.getTopOfRun());
    // The document keeps its default match type, so it heads no run.
    assertNull(a.getTopOfRun());
    // Reset on the document reaches every node, so lat becomes IDENTICAL and leaves its run.
    a.resetMatch(MatchType.IDENTICAL);
    assertEquals(MatchType.IDENTICAL, lat.getMatchType());
    assertNull(lat.getTopOfRun());
  }

  @Test
  void groupAndFlatten() {
    NamedDocument doc = sample();
    Map groups = doc.groupByPath(false);
    // With false, each parent path ("" for the root) maps to its container children: the root
    // gives address and tags.
    assertEquals(List.of("address", "tags"), names((List) groups.get("")));
    assertEquals(List.of("geo"), names((List) groups.get("address")));
    // A container with no container children maps to an empty list, not to a missing key.
    assertEquals(List.of(), groups.get("tags"));
    assertEquals(List.of(), doc.groupByPath(true).get(""));
    // flattenNodes(true) yields the same leaf values as getLeaves.
    assertEquals("[a1, Ann, Oslo, 59, x, y]", doc.flattenNodes(true).toString());
    // Pre-order without the root; tags' items "0" and "1" are left out.
    assertEquals(List.of("_id", "name", "address", "city", "geo", "lat", "tags"), names(doc.flattenAll(false)));
    // Searches every depth: address and the nested geo are both OBJECT.
    assertEquals(List.of("address", "geo"), names(doc.findByType(FieldType.OBJECT)));
    assertEquals(List.of("address"), names(doc.collectByType(FieldType.OBJECT, false)));
    // The flag turns on descent: false finds only the direct child address.
    assertEquals(List.of("address", "geo"), names(doc.collectByType(FieldType.OBJECT, true)));
  }

  @Test
  void copyAndStore() {
    NamedDocument doc = sample();
    NamedDocument copy = doc.deepCopy();
    assertEquals(names(doc.getDescendants()), names(copy.getDescendants()));
    copy.findByPath("address.city").setValue("Bergen");
    // The copy owns its values: changing Bergen in it leaves the original's Oslo.
    assertEquals("Oslo", doc.getValueByPath("address.city"));
    // The copied nodes reach the copy as their root, not the original.
    assertSame(copy, copy.findByPath("address.geo.lat").getRoot());
    Element shallow = doc.findChild("name").copyShallow();
    assertEquals("Ann", shallow.getValue());
    // As Element.copyShallow shows, the copy gets name, type and value but no parent.
    assertNull(shallow.getParent());
    NamedDocument orders = new NamedDocument("orders", "ref");
    orders.append(el("ref", "o1"));
    ListElement history = new ListElement("history", FieldType.DOCUMENT);
    orders.append(history);
    for (String[] h : new String[][] {{"h1", "created"}, {"h2", "shipped"}}) {
      ElementList item = new ElementList(h[0]);
      item.append(el("event", h[1]));
      // add makes history each item's owner; the items are named h1 and h2, which the path
      // "history.h1.event" walks.
      history.add(item);
    }
    NamedDocument ordersCopy = orders.deepCopy();
    // The deep copy keeps the ListElement subclass.
    assertInstanceOf(ListElement.class, ordersCopy.findChild("history"));
    assertEquals("created", ordersCopy.getValueByPath("history.h1.event"));
    assertTrue(orders.isSameStructure(ordersCopy));
    DocumentNode back = DocumentNode.fromMap(doc.findChild("name").toMap());
    // A single node's map keeps its name, type and value.
    assertEquals(List.of("name", FieldType.STRING, "Ann"), List.of(back.getName(), back.getType(), back.getValue()));

    XStream xstream = new XStream();
    // Unlike the wildcard in the example, this permission lets XStream read any type.
    xstream.addPermission(AnyTypePermission.ANY);
    DocumentNode.registerConverters(xstream);
    ElementList.registerConverters(xstream);
    // All three are registered before toXML, so writing and reading use the same converters.
    NamedDocument.registerConverters(xstream);
    String xml = xstream.toXML(doc);
    assertTrue(xml.startsWith("<t3.utils.document.g>"));
    NamedDocument read = (NamedDocument) xstream.fromXML(xml);
    assertEquals(names(doc.getDescendants()), names(read.getDescendants()));
    assertEquals("Oslo", read.getValueByPath("address.city"));
    // After reading, the parent links lead to the new document, not to doc.
    assertSame(read, read.findByPath("address.city").getLeaf());
  }

  @Test
  void docsContainer() {
    UUID id = UUID.randomUUID();
    DocsContainer c = DocsContainer.create(new MongoConnection(id, "local", "mongodb://db"), "shop", "orders");
    String token = (String) c.getUniqueToken().get();
    // The token is 32 lowercase hex characters.
    assertTrue(token.matches("[0-9a-f]{32}"));
    // The token depends on the connection id, database and collection, not on the connection's
    // name or string.
    assertEquals(token, DocsContainer.create(new MongoConnection(id, "x", "y"), "shop", "orders").getUniqueToken().get());
    assertNotEquals(token, DocsContainer.create(null, "shop", "orders").getUniqueToken().get());
    // "sho" with "porders" gives a different token from "shop" with "orders", so the parts do not
    // simply run together.
    assertNotEquals(token, DocsContainer.create(new MongoConnection(id, "x", "y"), "sho", "porders").getUniqueToken().get());
    assertEquals("local > shop > orders", c.getStyledText().getString());
    assertEquals("orders", c.getName());
    // An empty container has no token at all.
    assertFalse(DocsContainer.empty().getUniqueToken().isPresent());

    NamedDocument a = sample();
    NamedDocument b = sample();
    b.findChild("_id").setValue("b2");
    NamedDocument unnamed = new NamedDocument();
    unnamed.append(el("_id", "u3"));
    c.add(a);
    c.addAll(List.of(b, unnamed));
    // Adding a document without a key name gives it "_id".
    assertEquals("_id", unnamed.getElementName());
    assertSame(a, c.first());
    assertSame(b, c.get(1));
    // There are three documents, so index 3 returns null instead of throwing.
    assertNull(c.get(3));
    assertEquals(2, c.indexOf(unnamed));
    assertSame(unnamed, c.findByKey("u3"));
    // The function maps each key node before comparing: "b2" becomes "B2" and matches.
    assertSame(b, c.findByValue("B2", n -> ((String) n.getValue()).toUpperCase()));
    assertEquals(FieldType.OBJECT, c.dominantType("address"));
    assertTrue(c.remove(b));
    // A removed document is no longer found, so indexOf returns -1.
    assertEquals(-1, c.indexOf(b));
  }

  @Test
  void binarySubtypes() {
    BsonSettings settings = BsonSettings.getInstance();
    settings.setUuidRepresentation(UuidRepresentation.PYUUID);
    // The name and description of subtype 0x03 follow the shared BsonSettings, which is switched
    // here.
    assertEquals("PYUUID", BinarySubtypes.subtypeName((byte) 3));
    assertEquals("UUID - Legacy Encoding (0x03) for Python", BinarySubtypes.subtypeDescription((byte) 3));
    settings.setUuidRepresentation(UuidRepresentation.CSUUID);
    assertEquals("CSUUID", BinarySubtypes.subtypeName((byte) 3));
    assertEquals("UUID - Legacy Encoding (0x03) for .NET", BinarySubtypes.subtypeDescription((byte) 3));
    // Restores JUUID, the default, because other tests see the same singleton.
    settings.setUuidRepresentation(UuidRepresentation.JUUID);
    assertEquals("UUID", BinarySubtypes.subtypeName(BinarySubtypes.SUBTYPE_UUID));
    assertEquals("MD5 (0x05)", BinarySubtypes.subtypeDescription(BinarySubtypes.SUBTYPE_MD5));
    Element bin = el("b", new Binary((byte) 0x84, new byte[] {1}));
    bin.setType(FieldType.BINARY);
    // Reads the subtype stored in a Binary value.
    assertEquals((byte) 0x84, BinarySubtypes.subtypeOf(bin));
    bin.setValue(new byte[] {1});
    // A plain byte[] value counts as the generic binary subtype.
    assertEquals(BinarySubtypes.SUBTYPE_BINARY, BinarySubtypes.subtypeOf(bin));
  }

  @Test
  void invalidFieldNames() {
    InvalidFieldNameException e = new InvalidFieldNameException(
        List.of("a.$x", "b"), List.of("c.d"), List.of("e.-1"), List.of("b"));
    // Names from the last list come first, and "b" appears once even though two lists hold it.
    assertEquals(List.of("b", "a.$x", "c.d", "e.-1"), new ArrayList<>(e.getProblems().keySet()));
    assertEquals("field names cannot contain '$' : b", e.getProblems().get("b"));
    assertTrue(e.toString().startsWith("invalid field names for MongoDB\n\n{b=field names"));
  }

  @Test
  void arrayOptions() {
    ArrayConfig plain = new ArrayConfig() { };
    // With nothing overridden, ArrayConfig gives SQUASH with subs included.
    assertEquals(ArrayMode.SQUASH, plain.getMode());
    assertTrue(plain.isIncludeSubs());
    // create() starts from EXACT with subs included, and the setters below chain.
    assertEquals("(Array:EXACT) (Subs:true)", ArrayOptions.create().toString());
    assertEquals("(Array:SQUASH) (Subs:false)",
        ArrayOptions.create().setMode(ArrayMode.SQUASH).setIncludeSubs(false).toString());
    // All four combinations, SQUASH before EXACT and subs true before false.
    assertEquals("[(Array:SQUASH) (Subs:true), (Array:SQUASH) (Subs:false), (Array:EXACT) (Subs:true), "
        + "(Array:EXACT) (Subs:false)]", ArrayOptions.allCombinations().toString());
    ElementList list = new ElementList("x");
    // The holder's list contains just the held element.
    assertEquals(List.of(list), new ElementHolder(list).asList());
  }
}
