/*
 * Holds integer constants for the bindable names appConfig and viewmodel, plus _all.
 */
package hien.code.android.booksvoicereader;

public class BR {
  public static final int _all = 0;

  public static final int appConfig = 1;

  public static final int viewmodel = 2;
}
