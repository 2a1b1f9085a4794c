// Stand-in for RealmSchema (io.realm): looks up a stored class by its simple name.
package io.realm;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class RealmSchema {
    private final ObjectNode tables;

    RealmSchema(ObjectNode tables) {
        this.tables = tables;
    }

    public RealmObjectSchema get(String className) {
        return tables.has(className) ? new RealmObjectSchema((ObjectNode) tables.get(className)) : null;
    }
}
