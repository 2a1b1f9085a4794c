// Stand-in for DynamicRealm (io.realm): the stored rows, by class name, handed to a RealmMigration.
package io.realm;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(ObjectNode tables) {
        this.schema = new RealmSchema(tables);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
