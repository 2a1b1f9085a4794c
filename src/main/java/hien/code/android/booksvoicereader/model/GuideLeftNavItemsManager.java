/*
 * Singleton that tracks which of six left-navigation items have been presented in a guide. The
 * private constructor fills the set once, with each entry starting as not presented. The id-based
 * setters find entries by linear search and skip unknown ids without error. isAllObjectsPresented
 * reports whether all the flags are set. The state lives only in memory on the shared instance.
 */
package hien.code.android.booksvoicereader.model;

import hien.code.android.booksvoicereader.R;

import java.util.HashSet;
import java.util.Set;

public class GuideLeftNavItemsManager {
    private static final GuideLeftNavItemsManager instance = new GuideLeftNavItemsManager();
    private Set<GuideObject> guideObjects;

    private GuideLeftNavItemsManager() {
        initObjectsToGuide();
    }

    public static GuideLeftNavItemsManager getInstance() {
        return instance;
    }

    private void initObjectsToGuide() {
        // GuideObject doesn't override equals, so the HashSet keeps each added entry by identity,
        // and lookups walk it in the set's own iteration order.
        guideObjects = new HashSet<GuideObject>();
        guideObjects.add(new GuideObject(R.id.nav_recent_books, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
        guideObjects.add(new GuideObject(R.id.nav_search_book, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
        guideObjects.add(new GuideObject(R.id.nav_all_txt, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
        guideObjects.add(new GuideObject(R.id.nav_all_pdf, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
        guideObjects.add(new GuideObject(R.id.nav_all_docx, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
        guideObjects.add(new GuideObject(R.id.nav_all_epub, false, EnumGuideObjectType.NAV_ITEM_BEN_TRAI));
    }

    /**
     * Returns the live set, so changes made by callers alter what every other method here sees.
     */
    public Set<GuideObject> getAllObjectsToGuide() {
        return guideObjects;
    }

    /**
     * Linear scan over the set; it returns null when no entry has the id, and the setters below
     * rely on that to ignore unknown ids.
     */
    public GuideObject getObjectToGuideById(int id) {
        for (GuideObject obj : guideObjects) {
            if (obj.getId() == id) {
                return obj;
            }
        }

        return null;
    }

    public void setObjectToPresented(int id) {
        GuideObject guideObject = getObjectToGuideById(id);
        if (guideObject != null) {
            guideObject.setPresented(true);
        }
    }

    public void setObjectToNotPresented(int id) {
        GuideObject guideObject = getObjectToGuideById(id);
        if (guideObject != null) {
            guideObject.setPresented(false);
        }
    }

    /**
     * Goes through the id lookup for each entry rather than setting the flag directly; with the
     * six distinct resource ids added above, this marks each of them.
     */
    public void setAllObjectToPresented() {
        for (GuideObject obj : guideObjects) {
            setObjectToPresented(obj.getId());
        }
    }

    public void setAllObjectToNotPresented() {
        for (GuideObject obj : guideObjects) {
            setObjectToNotPresented(obj.getId());
        }
    }

    /**
     * Returns true at once for an empty set; with entries present, it is true only after each one
     * has been marked presented.
     */
    public boolean isAllObjectsPresented() {
        for (GuideObject obj : guideObjects) {
            if (obj.isPresented() == false) {
                return false;
            }
        }

        return true;
    }
}
