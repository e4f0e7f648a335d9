/*
 * Checks the document model's lookup and ordering rules on fixtures from DocumentJobsTest's
 * sample, el and names helpers. It covers dotted path lookup and range resolution over a node's
 * path list, next-child and sorted-child order, majority type counting across a container, binary
 * subtype labels, grouping of nested lists by path, and documents held in a ListElement. Each test
 * builds its own trees.
 */
package app.utils.document;

import static app.utils.document.DocumentJobsTest.el;
import static app.utils.document.DocumentJobsTest.names;
import static app.utils.document.DocumentJobsTest.sample;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The rules and edge branches the document model's comments describe. */
class DocumentRulesTest {

  @Test
  void pathRules() {
    NamedDocument doc = sample();
    DocumentNode city = doc.findByPath("address.city");
    // A trailing dot still reaches the same node as the plain path.
    assertSame(city, doc.findByPath("address.city."));
    // "$" segments are passed over wherever they stand, so this equals "address.city", and a lone
    // "$" resolves to the document itself.
    assertSame(city, doc.findByPath("$.address.$.city"));
    assertSame(doc, doc.findByPath("$"));
    assertNull(doc.findByPath("address.town"));
    // Descending below a leaf such as "name" gives null, not an exception.
    assertNull(doc.findByPath("name.x"));
    assertNull(doc.getValueByPath("nope"));
    List nodes = city.getPathNodes();
    // Resolving only the first path entry from doc yields address.
    assertSame(doc.findChild("address"), doc.resolveRange(nodes, 0, 1));
    // An empty range (start 1, end 1) follows nothing and returns doc itself.
    assertSame(doc, doc.resolveRange(nodes, 1, 1));
    // An end of 9, past the path's length, still stops at city.
    assertSame(city, doc.resolveRange(nodes, 0, 9));
    // A list of the right name but ARRAY type does not resolve against the sample, so the type
    // takes part in matching.
    assertNull(doc.resolve(List.of(new ElementList(null, "address", FieldType.ARRAY)), 0));
    // Of these two leaves, only _id, which sits directly under the document, passes
    // matchesLeafPath.
    assertTrue(doc.findChild("_id").matchesLeafPath());
    assertFalse(city.matchesLeafPath());
  }

  @Test
  void childOrderRules() {
    NamedDocument doc = sample();
    ElementList address = (ElementList) doc.findChild("address");
    Element city = address.findChild("city");
    Element geo = address.findChild("geo");
    // getNextChild wraps around: after geo, the last child, it comes back to city.
    assertSame(geo, address.getNextChild(city));
    assertSame(city, address.getNextChild(geo));
    assertSame(geo, address.getNextChild(el("z", "")));
    ElementList empty = new ElementList("e");
    // A list with no children returns itself.
    assertSame(empty, empty.getNextChild(city));
    assertSame(city, address.getNextSortedChild(geo));

    NamedDocument named = new NamedDocument("d", "m");
    named.append(el("m", 1));
    named.append(el("c", 2));
    named.append(el("a", 3));
    // The child named by the constructor's second argument, "m", leads; the others follow sorted
    // by name.
    assertEquals(List.of("m", "a", "c"), names(List.of(named.getSortedChildren())));
    named.insert(0, el("z", 4));
    // Once another child is inserted at index 0, "m" loses its lead and sorts with the rest.
    assertEquals(List.of("a", "c", "m", "z"), names(List.of(named.getSortedChildren())));
  }

  /**
   * Builds a container of sample documents with "name" retyped to each given type in turn, so
   * dominantType can be checked against known counts.
   */
  static DocsContainer typed(FieldType... types) {
    DocsContainer c = DocsContainer.named("c");
    for (FieldType type : types) {
      NamedDocument doc = sample();
      doc.findChild("name").setType(type);
      c.add(doc);
    }
    return c;
  }

  @Test
  void dominantTypeCounting() {
    // With no documents the result falls back to STRING.
    assertEquals(FieldType.STRING, typed().dominantType("name"));
    assertEquals(FieldType.BINARY, typed(FieldType.BINARY).dominantType("name"));
    // A one-to-one tie between BINARY and STRING resolves to BINARY.
    assertEquals(FieldType.BINARY, typed(FieldType.BINARY, FieldType.STRING).dominantType("name"));
    // Two BINARY beat one STRING even though STRING comes first.
    assertEquals(FieldType.BINARY,
        typed(FieldType.STRING, FieldType.BINARY, FieldType.BINARY).dominantType("name"));
    // A field missing from every document also falls back to STRING.
    assertEquals(FieldType.STRING, typed(FieldType.BINARY, FieldType.BINARY).dominantType("nope"));
  }

  @Test
  void unknownAndUserSubtypes() {
    // Codes below 0x80 without a name are labelled Unknown; from 0x80 up they are user-defined,
    // and only 0x80 itself gets the "any above" description.
    assertEquals("Unknown 0x06", BinarySubtypes.subtypeName((byte) 0x06));
    assertEquals("Unknown (0x7F)", BinarySubtypes.subtypeDescription((byte) 0x7F));
    assertEquals("User 0x80", BinarySubtypes.subtypeName((byte) 0x80));
    assertEquals("User defined (any above 0x80)", BinarySubtypes.subtypeDescription((byte) 0x80));
    assertEquals("User 0xFF", BinarySubtypes.subtypeName((byte) 0xFF));
    assertEquals("User defined (0x81)", BinarySubtypes.subtypeDescription((byte) 0x81));
    // A string element falls back to the plain binary subtype.
    assertEquals(BinarySubtypes.SUBTYPE_BINARY, BinarySubtypes.subtypeOf(el("s", "x")));
  }

  @Test
  void arrayWrappersInGroups() {
    NamedDocument doc = new NamedDocument("d", "_id");
    ElementList items = new ElementList(null, "items", FieldType.ARRAY);
    doc.append(items);
    ElementList item = new ElementList("0");
    items.append(item);
    items.append(new ElementList("1"));
    ElementList tags = new ElementList(null, "tags", FieldType.ARRAY);
    item.append(tags);
    tags.append(el("0", "x"));
    item.append(new ElementList("meta"));

    Map groups = doc.groupByPath(false);
    // Key "" holds the document's own list children.
    assertEquals(List.of("items"), names((List) groups.get("")));
    // Children of the index wrappers "0" and "1" are grouped under the array's path with the index
    // dropped; "1" has none.
    assertEquals(List.of("tags", "meta"), names((List) groups.get("items")));
    // tags holds only a leaf, so its group exists but is empty.
    assertEquals(List.of(), groups.get("items.tags"));
    // Passing true leaves array-typed lists out of the groups, so only meta remains.
    assertEquals(List.of("meta"), names((List) doc.groupByPath(true).get("items")));
    // Depth-first order skips the index wrappers yet keeps tags' leaf "0".
    assertEquals(List.of("items", "tags", "0", "meta"), names(doc.flattenNodes(false)));
  }

  @Test
  void listOfDocuments() {
    ListElement list = new ListElement("results", FieldType.OBJECT);
    NamedDocument doc = new NamedDocument("d1", "_id");
    list.add(doc);
    doc.append(el("_id", "a1"));
    ElementList address = new ElementList("address");
    doc.append(address);
    address.append(el("city", "Oslo"));
    // doc was filled after being added to the list, yet its nested nodes still report that list.
    assertSame(list, doc.findByPath("address.city").getListElement());
    // Paths through a ListElement begin with the held document's name.
    assertEquals("Oslo", list.getValueByPath("d1.address.city"));
    assertNull(list.findByPath("d2.address"));

    NamedDocument outer = new NamedDocument("o", "_id");
    outer.append(list);
    // With true the result is leaf values in order, reached through the OBJECT-typed list.
    assertEquals("[a1, Oslo]", outer.flattenNodes(true).toString());
    assertEquals(List.of("results", "d1", "_id", "address", "city"), names(outer.flattenAll(false)));
    list.setType(FieldType.ARRAY);
    // Once the list is ARRAY-typed, flattenAll stops at it and does not enter its documents.
    assertEquals(List.of("results"), names(outer.flattenAll(false)));
  }
}
