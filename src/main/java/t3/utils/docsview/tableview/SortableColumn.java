/*
 * Table column whose cells show each row's array value and sort by the array-value sort column.
 * Its value type comes from the column source's element type. Whether it can be sorted is left to
 * the table's sort policy. Its document is the table's current input when that input is a list
 * element, whatever row is given.
 */
package t3.utils.docsview.tableview;

import java.util.Optional;

import t3.utils.docsview.ValueType;
import app.utils.document.ListElement;

class SortableColumn extends ColumnBase {
	
	final DocsTableController tableView;
	
	SortableColumn (DocsTableController tableView, ColumnIdentity columnIdentity, ValueType columnValueType, ValueType sortValueType) {
		super(columnIdentity, columnValueType, sortValueType);
		this.tableView = tableView;
	}
	
	@Override
	public Optional resolveValue (RowData rowData) {
		// A null row gives an empty value instead of throwing.
		return rowData == null
				? Optional.empty()
				: Optional.ofNullable(rowData.getArrayValue());
	}

	@Override
	public ValueType getValueType() {
		return getColumnSource().getElementType();
	}

	@Override
	public SortColumn getSortColumn() {
		return SortColumn.ArrayValue;
	}
	
	@Override
	public boolean isSortable() {
		return getTable().getSettings().getSortPolicy().allowsSorting(getTable(), this);
	}
	
	@Override
	public Optional findDocument (RowData rowData) {
		// the table's current input, if it is a list element
		return Optional.ofNullable(tableView.table.getModel().getInput())
				.filter(ListElement.class::isInstance)
				.map(ListElement.class::cast);
	}
}
