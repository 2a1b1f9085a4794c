// Stand-in for RealmObject (io.realm): not usable off Android here; the base class of the objects
// kept by the stand-in Realm store.
package io.realm;

public abstract class RealmObject {
}
