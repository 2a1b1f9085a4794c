package hien.code.android.booksvoicereader.viewmodel

/**
 * The when in TextView.text is an exhaustive expression. A new value therefore needs a branch
 * there, or the code does not compile.
 */
enum class EnumStatusTableContents {

    /**
     * Enum describing the original state of current table of contents
     */
    UNKNOWN,
    /**
     * Enum describing the book doesn't have table of contents
     */
    NO_TABLE_CONTENTS,

    /**
     * Enum describing the status cannot get the table of contents
     */
    CAN_NOT_DISPLAY,

    /**
     * Enum describing the book has table of contents
     */
    HAVE_TABLE_CONTENTS
}
