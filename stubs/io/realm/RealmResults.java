// Stand-in for RealmResults (io.realm): the objects a query found, as a list; unlike Realm's, it
// does not follow later writes.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public void deleteAllFromRealm() {
        realm.delete(this);
        clear();
    }
}
