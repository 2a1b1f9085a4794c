/*
 * Two kinds of guided UI element; GuideLeftNavItemsManager tags all its entries NAV_ITEM_BEN_TRAI.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumGuideObjectType {
    MENU_ITEM_BEN_PHAI, NAV_ITEM_BEN_TRAI;

}
