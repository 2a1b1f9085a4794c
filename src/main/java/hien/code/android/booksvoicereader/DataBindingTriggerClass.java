/*
 * An empty public class that declares no fields or methods.
 */
package hien.code.android.booksvoicereader;

public class DataBindingTriggerClass {
}
