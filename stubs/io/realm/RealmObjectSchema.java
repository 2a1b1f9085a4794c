// Stand-in for RealmObjectSchema (io.realm): one stored class ({"fields": [...], "rows": [...]} in
// the stand-in Realm's file) as a migration sees it.
package io.realm;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class RealmObjectSchema {
    private final ObjectNode table;

    RealmObjectSchema(ObjectNode table) {
        this.table = table;
    }

    public boolean hasField(String fieldName) {
        for (JsonNode field : table.get("fields")) {
            if (field.asText().equals(fieldName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores fieldType. A field already present is added again and nulled in every row, whereas
     * Realm throws.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        ((ArrayNode) table.get("fields")).add(fieldName);
        for (JsonNode row : table.get("rows")) {
            ((ObjectNode) row).putNull(fieldName);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (JsonNode row : table.get("rows")) {
            function.apply(new DynamicRealmObject((ObjectNode) row));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
