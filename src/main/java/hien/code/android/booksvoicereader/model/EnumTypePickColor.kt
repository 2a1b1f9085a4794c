/*
 * Enumerates three constants, RBG, HSL and HEX, with ordinals 0 to 2 in that order.
 */
package hien.code.android.booksvoicereader.model

enum class EnumTypePickColor {
    RBG
    , HSL
    , HEX
}
