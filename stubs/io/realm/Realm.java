// Stand-in for Realm (io.realm): the served library needs its bytecode transformer and Android-only
// native code, so it can't run here. A small file-backed object store: the objects live in memory,
// one table per class keyed by the @PrimaryKey field, and commitTransaction writes them all as JSON
// to <files dir>/<configuration name>. Queries return the stored objects themselves, so a change
// made to one is saved by the next commit.
package io.realm;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.GETTER, Visibility.NONE)
            .setVisibility(PropertyAccessor.IS_GETTER, Visibility.NONE)
            .setVisibility(PropertyAccessor.SETTER, Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final File file;
    // {"schemaVersion": n, "tables": {"<class simple name>": {"fields": [...], "rows": [...]}}}
    private final ObjectNode root;
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();

    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call reads the file again into a new, separate instance with its own objects. Realm
     * instead hands back a cached instance for each thread.
     */
    public static Realm getDefaultInstance() {
        return new Realm(new File(context.getFilesDir(), defaultConfiguration.getName()), defaultConfiguration);
    }

    private Realm(File file, RealmConfiguration configuration) {
        this.file = file;
        ObjectNode stored = null;
        if (file.exists()) {
            try {
                stored = (ObjectNode) MAPPER.readTree(file);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        long newVersion = configuration.getSchemaVersion();
        // A stored version above the configured one is silently overwritten. A lower one with
        // neither a migration nor deleteRealmIfMigrationNeeded keeps its rows unchanged. Realm
        // throws in both cases.
        if (stored != null && stored.get("schemaVersion").asLong() < newVersion) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm((ObjectNode) stored.get("tables")),
                        stored.get("schemaVersion").asLong(), newVersion);
            } else if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                stored = null;
            }
        }
        root = stored != null ? stored : MAPPER.createObjectNode();
        root.put("schemaVersion", newVersion);
        if (!root.has("tables")) {
            root.putObject("tables");
        }
    }

    // Every instance holds the whole store in memory and is its only writer, so there is nothing
    // newer to read.
    public void refresh() {
    }

    /**
     * Empty body: writes take effect in memory without a transaction, whereas Realm throws
     * IllegalStateException for a write made outside one.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        ObjectNode tablesNode = (ObjectNode) root.get("tables");
        for (Map.Entry<Class<?>, Map<Object, RealmObject>> entry : tables.entrySet()) {
            ObjectNode table = tablesNode.putObject(entry.getKey().getSimpleName());
            ArrayNode fieldNames = table.putArray("fields");
            for (Field field : fields(entry.getKey())) {
                fieldNames.add(field.getName());
            }
            table.set("rows", MAPPER.valueToTree(entry.getValue().values()));
        }
        File tmp = new File(file.getPath() + ".tmp");
        try {
            MAPPER.writeValue(tmp, root);
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Map<Object, RealmObject> table = table(object.getClass());
        Object key = key(object);
        E stored = (E) table.get(key);
        if (stored == null) {
            try {
                Constructor<? extends RealmObject> constructor = object.getClass().getDeclaredConstructor();
                constructor.setAccessible(true);
                stored = (E) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(object.getClass() + " needs a no-argument constructor", e);
            }
            table.put(key, stored);
        }
        if (stored != object) {
            try {
                for (Field field : fields(object.getClass())) {
                    field.set(stored, field.get(object));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return stored;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> Collection<E> objects(Class<E> clazz) {
        return (Collection<E>) table(clazz).values();
    }

    void delete(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            table(object.getClass()).remove(key(object));
        }
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            JsonNode stored = root.get("tables").get(clazz.getSimpleName());
            if (stored != null) {
                try {
                    for (JsonNode row : stored.get("rows")) {
                        RealmObject object = (RealmObject) MAPPER.treeToValue(row, clazz);
                        table.put(key(object), object);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + clazz.getSimpleName() + " from " + file, e);
                }
            }
            tables.put(clazz, table);
        }
        return table;
    }

    // The value of the @PrimaryKey field, or the object itself for a class without one.
    private static Object key(RealmObject object) {
        try {
            for (Field field : fields(object.getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    // The stored fields: the declared non-static, non-transient fields of the class and of its
    // superclasses below RealmObject.
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + clazz.getSimpleName());
    }
}
