/*
 * Mutable record of one guided UI element: its view id, whether it has been presented, and its
 * type. GuideLeftNavItemsManager finds entries by id and flips presented. equals and hashCode are
 * not overridden, so two objects with the same id are still distinct in sets.
 */
package hien.code.android.booksvoicereader.model;

public class GuideObject {
    private int id;
    private boolean presented;

    private EnumGuideObjectType typeOfObjectToGuide;

    public GuideObject(int id, boolean presented, EnumGuideObjectType typeOfObjectToGuide) {
        this.id = id;
        this.presented = presented;
        this.typeOfObjectToGuide = typeOfObjectToGuide;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isPresented() {
        return presented;
    }

    public void setPresented(boolean presented) {
        this.presented = presented;
    }

    public EnumGuideObjectType getTypeOfObjectToGuide() {
        return typeOfObjectToGuide;
    }

    public void setTypeOfObjectToGuide(EnumGuideObjectType typeOfObjectToGuide) {
        this.typeOfObjectToGuide = typeOfObjectToGuide;
    }


}
