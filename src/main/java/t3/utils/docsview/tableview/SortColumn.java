package t3.utils.docsview.tableview;

/**
 * What a documents table column sorts by.
 */
public enum SortColumn {
	ArrayValue
}
