package t3.utils.docsview.tableview;

import t3.utils.docsview.ValueType;

/**
 * The source of a documents table column: the type of the elements it holds.
 */
public class ColumnIdentity {
	
	final ValueType elementType;
	
	public ColumnIdentity (ValueType elementType) {
		this.elementType = elementType;
	}
	
	public ValueType getElementType() {
		return elementType;
	}
}
