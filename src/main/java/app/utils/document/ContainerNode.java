/*
 * Base for nodes that hold child Elements, adding tree walks over getChildren: grouping by parent
 * path, flattening into lists, collecting by type and comparing structure. The three walks share
 * one scheme: a deque seeded with the direct children, where each popped node's children are
 * pushed to the front in reverse so they are visited in order before the popped node's siblings,
 * giving a depth-first pre-order. They also share isArrayWrapper, which drops OBJECT or UNDEFINED
 * items of an ARRAY from the output while still descending into them, except where flattenAll
 * stops at the array itself.
 */
package app.utils.document;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * All the container nodes
 */
public abstract  class ContainerNode extends Element {

    public ContainerNode(String name, FieldType type){
        super(name,type);
    }

    public ContainerNode(Element parent, String name, FieldType type){
        super(parent,name,type);
    }

    /**
     * Add a child to this container
     * @param el   the child
     */
    public abstract void addChild(Element el);

    @Override
    public abstract Element findChild(String name);

    /**
     * iterate on elements and group them by the path of their parent
     * @param leavesOnly  when true, containers that have children are left out
     * @return a  map  of  path:[ Element ]
     */
    public Map groupByPath(boolean leavesOnly) {
        final Map groupingMap = new HashMap();
        final LinkedList<Element> queue = new LinkedList<>();

        for (final Element de : (List<Element>) this.getChildren()) {
            queue.addLast(de);
        }

        while (!queue.isEmpty()) {
            final Element current = queue.pop();

            // Keys come from buildPath of each node's parent, so siblings share a list; only
            // ElementList nodes are ever added, though any popped node still creates its parent's
            // key with an empty list.
            final List sameNamedNodes = (List)groupingMap.computeIfAbsent(this.buildPath(current.getParent()), k-> new ArrayList<>());
            if (current instanceof ElementList) {
                final List elChildren = current.getChildren();

                // A container with children is listed only when leavesOnly is false; an empty one
                // counts as a leaf and is always listed, in both cases unless it is an array
                // wrapper.
                if( !(elChildren.isEmpty()) ){
                    if( !leavesOnly && ! this.isArrayWrapper(current) ){
                        sameNamedNodes.add(current);
                    }
                } else { // leaf  node
                    if( !  (this.isArrayWrapper(current)) ){
                        sameNamedNodes.add(current);
                    }
                }

                // Pushing to the front from the last index down keeps child order: for children
                // [a,b] and queue [s], addFirst(b) then addFirst(a) gives [a,b,s].
                for (int i = elChildren.size() - 1; i >= 0; --i) {
                    queue.addFirst((Element)elChildren.get(i));
                }
            }
        }
        return groupingMap;
    }

    /**
     * Same walk as groupByPath into one list, but ListElement nodes are also expanded through
     * getItems, and any other element is always added as a leaf, whatever leavesOnly says.
     */
    public List flattenNodes(boolean leavesOnly) {
        final List sameNamedNodes = new ArrayList();
        final LinkedList<Element> queue = new LinkedList<>();
        for (final Element de : (List<Element>) this.getChildren()) {
            queue.addLast(de);
        }
        while (!queue.isEmpty()) {
            final Element current = queue.pop();
            if (current instanceof ElementList) {
                final List elChildren = current.getChildren();

                if( !(elChildren.isEmpty()) ){
                    if( !leavesOnly && ! this.isArrayWrapper(current) ){
                        sameNamedNodes.add(current);
                    }
                } else { // leaf  node
                    if( !  (this.isArrayWrapper(current)) ){
                        sameNamedNodes.add(current);
                    }
                }
                for (int i = elChildren.size() - 1; i >= 0; --i) {
                    queue.addFirst((Element)elChildren.get(i));
                }
            } else if (current instanceof ListElement) {
                final List elChildren = ((ListElement) current).getItems();
                if( !(elChildren.isEmpty()) ){
                    if( !leavesOnly && ! this.isArrayWrapper(current) ){
                        sameNamedNodes.add(current);
                    }
                } else { // leaf  node
                    if( !  (this.isArrayWrapper(current)) ){
                        sameNamedNodes.add(current);
                    }
                }
                for (int i = elChildren.size() - 1; i >= 0; --i) {
                    queue.addFirst((Element)elChildren.get(i));
                }
            } else {
                sameNamedNodes.add(current);
            }
        }
        return sameNamedNodes;
    }

    /**
     * traverse  all  nodes   including lists  and   maps  in document and  populate a list;
     * the children of arrays and of undefined or unknown nodes are not visited
     * @param leavesOnly  when true, containers that have children are left out
     */
    public List flattenAll(boolean leavesOnly) {
        final List sameNamedNodes = new ArrayList();
        final LinkedList<Element> queue = new LinkedList<>();

        for (final Element de : (List<Element>) this.getChildren()) {
            queue.addLast(de);
        }

        while (!queue.isEmpty()) {
            final Element current = queue.pop();
            if(current instanceof ElementList) {
                final List elChildren = current.getChildren();

                if( !(elChildren.isEmpty()) ){
                    if( !leavesOnly && ! this.isArrayWrapper(current) ){
                        sameNamedNodes.add(current);
                    }
                } else { // leaf  node
                    if( !  (this.isArrayWrapper(current)) ){
                        sameNamedNodes.add(current);
                    }
                }
                // ARRAY, UNDEFINED and UNKNOWN nodes are themselves listed but their children are
                // not queued, so for an ARRAY holding two objects only the ARRAY appears from that
                // subtree.
                if( ! FieldType.ARRAY.equals(current.getType()) && ! FieldType.UNDEFINED.equals(current.getType()) && ! FieldType.UNKNOWN.equals(current.getType())){
                    for (int i = elChildren.size() - 1; i >= 0; --i) {
                        queue.addFirst((Element)elChildren.get(i));
                    }
                }
            } else if(current instanceof ListElement) {
                final List elChildren = ((ListElement) current).getItems();
                if( !(elChildren.isEmpty()) ){
                    if( !leavesOnly && ! this.isArrayWrapper(current) ){
                        sameNamedNodes.add(current);
                    }
                } else { // leaf  node
                    if( !  (this.isArrayWrapper(current)) ){
                        sameNamedNodes.add(current);
                    }
                }
                // Same stop rule applied to the items of a ListElement.
                if( ! FieldType.ARRAY.equals(current.getType()) && ! FieldType.UNDEFINED.equals(current.getType()) && ! FieldType.UNKNOWN.equals(current.getType())){
                    for (int i = elChildren.size() - 1; i >= 0; --i) {
                        queue.addFirst((Element)elChildren.get(i));
                    }
                }
            } else {
                sameNamedNodes.add(current);
            }
        }
        return sameNamedNodes;
    }

    /**
     * True for an OBJECT or UNDEFINED node whose parent is an ARRAY; a node without a parent is
     * never a wrapper.
     */
    private boolean isArrayWrapper(final Element current) {
        final FieldType type = current.getType();
        return (type == FieldType.OBJECT || type == FieldType.UNDEFINED) && current.getParent() != null && current.getParent().getType() == FieldType.ARRAY;
    }

    /**
     * Joins the names of the nodes from getPathNodes with '.', skipping any node without a parent
     * and any OBJECT node directly under an ARRAY, then trims the trailing dot; for path nodes
     * root, items (ARRAY), an OBJECT item and price this gives items.price, and a path where every
     * node is skipped gives the empty string.
     */
    private String buildPath(final Element node) {
        String  parentPath = "";
        final List nodes= node.getPathNodes();
        for (final Element parent : (List<Element>) nodes){
            final FieldType nodeType = parent.getType();
            if( parent.getParent() != null ){
                final FieldType nodeParentType = parent.getParent().getType();
                if( nodeType != FieldType.OBJECT || nodeParentType != FieldType.ARRAY  ){
                    parentPath += parent.getName()+'.';
                }
            }
        }
        if( ! parentPath.isEmpty() ){
            parentPath= parentPath.substring(0,parentPath.length()-1);
        }
        return parentPath;
    }

    /**
     * recursive find
     * @param type
     * @return list of matched field  types  recursive
     */
    public List findByType(FieldType type){
        // Direct children of the type come first, then each container child's matches in child
        // order, found by recursion; a child that matches and is a container contributes itself
        // and its matching descendants.
        List list =  ((List<Element>) this.getChildren()).stream().filter( child -> child.getType() == type ).collect(Collectors.toList());
        List<Element> children = ((List<Element>) this.getChildren()).stream().filter( child -> child instanceof ContainerNode ).collect(Collectors.toList());
        for( Element nodeChild : children){
            list.addAll(((ContainerNode) nodeChild).findByType(type));
        }
        return list;
    }

    /**
     * 2 collections have the  same  structure ( same  name , same  type )
     * @param other
     */
    public boolean isSameStructure(ContainerNode other) {
        if( other == null ){
            return false;
        }
        // Children are paired by name through other.findChild, so with duplicate names several
        // children may be paired with the same one of theirs; equal counts plus every name found
        // makes the name sets match when names are unique.
        Collection those = this.getChildren();
        Collection theirs = other.getChildren();
        if( those.size() != theirs.size() ){
            return false;
        }
        for ( Object o : those){
            Element child = (Element) o;
            Element theirChild = other.findChild(child.getName());
            if( theirChild == null){
                return false;
            } else {
                // Container children are compared only by their own children, recursively, not by
                // their own type; a container paired with a non-container fails.
                if( child instanceof ContainerNode ){
                    if( theirChild instanceof ContainerNode){
                        if( ! ((ContainerNode) child).isSameStructure((ContainerNode) theirChild) ){
                            return false;
                        }
                    } else {
                        return false;
                    }

                } else {
                    // Leaves must have the same type; their values are not compared.
                    if( child.getType() != theirChild.getType() ){
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
