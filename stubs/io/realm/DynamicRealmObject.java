// Stand-in for DynamicRealmObject (io.realm): one stored row, read and written by field name during a
// migration.
package io.realm;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class DynamicRealmObject {
    private final ObjectNode row;

    DynamicRealmObject(ObjectNode row) {
        this.row = row;
    }

    public String getString(String fieldName) {
        JsonNode value = row.get(fieldName);
        return value == null || value.isNull() ? null : value.asText();
    }

    public void setString(String fieldName, String value) {
        row.put(fieldName, value);
    }
}
