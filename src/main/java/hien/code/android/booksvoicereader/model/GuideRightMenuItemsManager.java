/*
 * Keeps one process-wide set of guide entries, each tied to a menu item resource id and a
 * presented flag. Screens can use it to mark items as shown and to check whether any are still
 * unshown. The single instance seeds the set once when the class loads. Every lookup and update
 * scans that same set by id, and the bulk updates go through the per-id setters.
 */
package hien.code.android.booksvoicereader.model;

import hien.code.android.booksvoicereader.R;

import java.util.HashSet;
import java.util.Set;

public class GuideRightMenuItemsManager {
    /**
     * Built in the static block below, so getInstance never returns null and needs no locking.
     */
    private static final GuideRightMenuItemsManager instance;

    static {
        instance = new GuideRightMenuItemsManager();
    }

    private Set<GuideObject> guideObjects;

    private GuideRightMenuItemsManager() {
        initObjectsToGuide();
    }

    public static GuideRightMenuItemsManager getInstance() {
        return instance;
    }

    private void initObjectsToGuide() {
        guideObjects = new HashSet<>();
        // Both seeded entries start with presented set to false.
        guideObjects.add(new GuideObject(R.id.action_full_screen,false, EnumGuideObjectType.MENU_ITEM_BEN_PHAI));
        guideObjects.add(new GuideObject(R.id.action_settings, false, EnumGuideObjectType.MENU_ITEM_BEN_PHAI));
    }

    public Set<GuideObject> getAllObjectsToGuide() {
        return guideObjects;
    }

    /**
     * Scans the set in order and returns the first entry whose id matches, or null when none does.
     */
    public GuideObject getObjectToGuideById(int id) {
        for (GuideObject object : guideObjects) {
            if (object.getId() == id){
                return object;
            }
        }
        return null;
    }

    /**
     * An id that is not in the set is ignored silently.
     */
    public void setObjectToPresented(int id) {
        GuideObject object = getObjectToGuideById(id);
        if (object != null) {
            object.setPresented(true);
        }
    }

    public void setObjectToNotPresented(int id) {
        GuideObject object = getObjectToGuideById(id);
        if (object != null) {
            object.setPresented(false);
        }
    }

    public void setAllObjectToPresented(){
        for (GuideObject object : guideObjects){
            setObjectToPresented(object.getId());
        }
    }

    public void setAllObjectToNotPresented() {
        for (GuideObject object : guideObjects){
            setObjectToNotPresented(object.getId());
        }
    }

    /**
     * Returns true for an empty set, since no entry can fail the check.
     */
    public boolean isAllObjectsPresented() {
        for (GuideObject object : guideObjects) {
            if (!object.isPresented()) {
                return false;
            }
        }
        return true;
    }
}
