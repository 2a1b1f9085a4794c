/*
 * Holds a mutable tag string and a Class reference, both set through the constructor.
 */
package hien.code.android.booksvoicereader.events

class EventConfigChangedFromDialogFragment (var tag: String, var clazz : Class<*>)
