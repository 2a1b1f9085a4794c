/*
 * Declares an empty class with no fields, methods or data.
 */
package hien.code.android.booksvoicereader.events

class EventBtnTestSpeech {}
