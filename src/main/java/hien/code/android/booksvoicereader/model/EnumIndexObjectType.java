/*
 * Two constants, DATA and ADS, with no fields or behavior.
 */
package hien.code.android.booksvoicereader.model;

public enum  EnumIndexObjectType {
    DATA, ADS;

}
