package hien.code.android.booksvoicereader.model;

/**
 * A row of a page: a phrase (DATA) or an ad view (ADS), with its index in the page.
 */
public class ObjectWithIndexAndType {
    private Object object;
    private int index;
    private EnumIndexObjectType type;

    public ObjectWithIndexAndType(Object object, int index, EnumIndexObjectType type) {
        this.object = object;
        this.index = index;
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public int getIndex() {
        return index;
    }

    public EnumIndexObjectType getType() {
        return type;
    }
}
