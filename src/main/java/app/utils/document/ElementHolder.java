/*
 * Holds one ElementList that can be swapped; asList wraps it in a new mutable one-element list,
 * which holds null if none is set.
 */
package app.utils.document;

import java.util.ArrayList;
import java.util.List;

public class ElementHolder {

    private ElementList element;

    public ElementHolder(ElementList el) {
        this.element = el;
    }

    public ElementList getElement() {
        return element;
    }

    public void setElement(ElementList element) {
        this.element = element;
    }

    public List asList() {
        var list = new ArrayList();
        list.add(element);
        return list;
    }
}
