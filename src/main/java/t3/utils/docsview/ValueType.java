package t3.utils.docsview;

/**
 * The type of the values a documents table column shows or sorts by.
 */
public enum ValueType {
	ARRAY,
	STRING
}
