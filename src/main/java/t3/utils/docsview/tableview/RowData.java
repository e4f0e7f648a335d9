package t3.utils.docsview.tableview;

/**
 * One row of a documents table: its array value, or null when it has none.
 */
public class RowData {
	
	final Object arrayValue;
	
	public RowData (Object arrayValue) {
		this.arrayValue = arrayValue;
	}
	
	public Object getArrayValue() {
		return arrayValue;
	}
}
