/*
 * Root document: an ElementList typed DOCUMENT whose bRT points to itself and whose child named by
 * bHE is the named element. Sorting keeps that element first when it is at index 0, append marks
 * the document dirty through bRP, and deepCopy builds an independent tree that copyShallow also
 * returns. registerConverters maps several serialized names onto each field for XStream.
 */
package app.utils.document;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.pmw.tinylog.Logger;

import t3.utils.EvalContext;

public class NamedDocument extends ElementList {

    // field names are looked up by the XStream aliases in registerConverters
    private String bHE;
    private int bRO;
    /**
     * Volatile so a dirty mark set by one thread is seen by others; only append sets it, so
     * insert, replace and removals leave it unchanged.
     */
    protected volatile boolean bRP = false;
    public boolean bRQ = false;

    public NamedDocument() {
        this("", "");
    }

    public NamedDocument(String name, String elementName) {
        super(name);
        this.bHE = elementName;
        this.bRT = this;
        this.type = FieldType.DOCUMENT;
        bRO = 0;
    }

    public Element getNamedChild() {
        // Looks up the first child whose name equals bHE, so renaming with setElementName changes
        // which child is returned.
        return findChild(bHE);
    }

    public Object getNamedValue() {
        Element child = getNamedChild();
        if (child == null) {
            return null;
        }
        return child.getValue();
    }

    public Object evaluateNamed(EvalContext context) {
        Element child = getNamedChild();
        if (child == null) {
            return null;
        }
        return child.evaluate(context);
    }

    public String getElementName() {
        return bHE;
    }

    public List collectByType(FieldType type, boolean recursive) {
        // With recursive set this matches findByType: direct matches, then each container child's
        // matches.
        List list = ((List<Element>) getChildren()).stream().filter((child) -> child.getType() == type).collect(Collectors.toList());
        if (recursive) {
            List<Element> children = ((List<Element>) getChildren()).stream().filter((child) -> child instanceof ContainerNode).collect(Collectors.toList());
            for (Element child : children) {
                ContainerNode cn = (ContainerNode) child;
                list.addAll(cn.findByType(type));
            }
        }
        return list;
    }

    @Override
    protected void sortChildren() {
        ArrayList<Element> list = (ArrayList<Element>) value;
        bSl = list.toArray(new Element[0]);

        int size = list.size();
        int first = 0;

        // the named element stays first, the rest is sorted
        if (!list.isEmpty()) {
            Element firstEl = list.get(0);
            // Only a named element at index 0 is pinned; for children [id, b, a] with bHE id,
            // positions 1..2 are sorted by bSm, while if id were elsewhere the whole array is
            // sorted.
            if (firstEl.name.equals(bHE)) {
                first = 1;
            }
        }

        Arrays.sort(bSl, first, size, bSm);
    }

    @Override
    public void append(Element el) {
        bRP = true;
        super.append(el);
    }

    public void setElementName(String elementName) {
        this.bHE = elementName;
    }

    public int getPosition() {
        return bRO;
    }

    public void setPosition(int position) {
        this.bRO = position;
    }

    public boolean isDirty() {
        return bRP;
    }

    @Override
    public String getPath() {
        // The root contributes no path segment.
        return "";
    }

    public NamedDocument deepCopy() {
        // The copy keeps bHE and name but starts at position 0 with bRQ false, and since each
        // append sets bRP the copy is dirty whenever there is at least one child.
        NamedDocument copy = new NamedDocument();
        copy.bHE = bHE;
        copy.bRT = copy;
        copy.name = name;

        for (Element el : (List<Element>) getChildren()) {
            copy.append(el.copyShallow());
        }
        return copy;
    }

    static public void registerConverters(XStream xstream) {
        // Each field has three serialized aliases, so any of them is read into it; a missing field
        // logs an error and skips the remaining aliases.
        xstream.alias("t3.utils.document.g", NamedDocument.class);
        try {
            xstream.aliasField("aWq", NamedDocument.class, NamedDocument.class.getDeclaredField("bHE").getName());
            xstream.aliasField("bge", NamedDocument.class, NamedDocument.class.getDeclaredField("bRO").getName());
            xstream.aliasField("bgf", NamedDocument.class, NamedDocument.class.getDeclaredField("bRP").getName());
            xstream.aliasField("bgg", NamedDocument.class, NamedDocument.class.getDeclaredField("bRQ").getName());
            xstream.aliasField("aXs", NamedDocument.class, NamedDocument.class.getDeclaredField("bHE").getName());
            xstream.aliasField("bhg", NamedDocument.class, NamedDocument.class.getDeclaredField("bRO").getName());
            xstream.aliasField("bhh", NamedDocument.class, NamedDocument.class.getDeclaredField("bRP").getName());
            xstream.aliasField("bhi", NamedDocument.class, NamedDocument.class.getDeclaredField("bRQ").getName());
            xstream.aliasField("aXO", NamedDocument.class, NamedDocument.class.getDeclaredField("bHE").getName());
            xstream.aliasField("bhI", NamedDocument.class, NamedDocument.class.getDeclaredField("bRO").getName());
            xstream.aliasField("bhJ", NamedDocument.class, NamedDocument.class.getDeclaredField("bRP").getName());
            xstream.aliasField("bhK", NamedDocument.class, NamedDocument.class.getDeclaredField("bRQ").getName());
        } catch (NoSuchFieldException e) {
            Logger.error(e, "Field not found");
        }
    }

    @Override
    public Element copyShallow() {
        return this.deepCopy();
    }
}
