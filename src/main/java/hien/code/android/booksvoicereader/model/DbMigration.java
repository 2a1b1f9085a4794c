/*
 * Realm migration that changes the Book schema and rewrites stored values when the database
 * version rises. migrate reads the schema once and then runs a chain of version checks in order.
 * The first two checks increment the local oldVersion, so the later checks see the advanced value.
 * The last three don't increment it, so the closing log line can report a lower version than
 * newVersion.
 */
package hien.code.android.booksvoicereader.model;

import android.util.Log;

import hien.code.android.booksvoicereader.common.IConstant;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Upgrades stored Book rows from an older schema version. Each step runs when oldVersion is at or
 * below its version, so an older database passes through every later step in order.
 */
public class DbMigration implements RealmMigration, IConstant {
    public static final String LOG_TAG = DbMigration.class.getSimpleName();

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, final long newVersion) {
        Log.d(LOG_TAG, "======================================================== Begin migration =======================================================");
        Log.d(LOG_TAG, "Begin migrate, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        RealmSchema schema = realm.getSchema();

        // A version 0 database may lack the voiceName column; the hasField check keeps addField
        // from running on a schema that already has the column.
        if (oldVersion == 0) {
            // Looks the schema up by the model class's simple name, so it has to match the name
            // Realm stores for Book.
            final RealmObjectSchema bookSchema = schema.get(Book.class.getSimpleName());
            final boolean hasVoiceNameField = bookSchema.hasField("voiceName");
            if (hasVoiceNameField == false) {
                Log.d(LOG_TAG, "Chua co champs voiceName nen champs nay se duoc them vao DB");
                bookSchema.addField("voiceName", String.class);
            } else {
                Log.d(LOG_TAG, "Da co champs voiceName nen ko lam gi them");
            }
            // Advancing the local version lets a version 0 database fall through into the next
            // step: 0 becomes 1, which passes the <= 2 check.
            ++oldVersion;
        }
        // Rewrites two stored language codes to their current forms; transform visits each Book
        // row, and rows with any other code are left unchanged.
        if (oldVersion <= 2) {
            final RealmObjectSchema bookSchema = schema.get(Book.class.getSimpleName());
            bookSchema.transform(obj -> {
                String languageCode = obj.getString("languageCode");
                String name = obj.getString("name");
                if ("fi-PH".equals(languageCode)) {
                    obj.setString("languageCode", "fil-PH");
                    Log.d(LOG_TAG, "Cap nhat lai ngon ngu cua Book : " + name + ", code lang moi : fil-PH");
                } else if ("si".equals(languageCode)) {
                    obj.setString("languageCode", "si-LK");
                    Log.d(LOG_TAG, "Cap nhat lai ngon ngu cua Book : " + name + ", code lang moi : si-LK");
                }

            });

            // After this step, a database that started at 0 has reached 2 and one that started at
            // 2 has reached 3, so both still pass the <= 4 check.
            ++oldVersion;
        }
        // No increment follows this step, so any value at or below 4 also passes the <= 5 and <= 6
        // checks and runs those steps as well.
        if (oldVersion <= 4) {
            final RealmObjectSchema bookSchema = schema.get(Book.class.getSimpleName());
            bookSchema.transform(obj -> {
                String languageCode = obj.getString("languageCode");
                String name = obj.getString("name");
                if ("in-ID".equals(languageCode)) {
                    obj.setString("languageCode", "id-ID");
                    Log.d(LOG_TAG, "Cap nhat lai ngon ngu cua Book : " + name + ", code lang moi : id-ID");
                }
            });
        }
        // Same row-by-row rewrite pattern as the steps above, this time only for rows whose code
        // is "zh-HK".
        if (oldVersion <= 5) {
            final RealmObjectSchema bookSchema = schema.get(Book.class.getSimpleName());
            bookSchema.transform(obj -> {
                String languageCode = obj.getString("languageCode");
                String name = obj.getString("name");
                if ("zh-HK".equals(languageCode)) {
                    obj.setString("languageCode", "yue-HK");
                    Log.d(LOG_TAG, "Cap nhat lai ngon ngu cua Book : " + name + ", code lang moi : yue-HK");
                }

            });
        }
        // The column is added only when it is missing, and only then are the rows filled in. If
        // the column already exists, the stored values stay as they are.
        if (oldVersion <= 6) {
            final RealmObjectSchema bookSchema = schema.get(Book.class.getSimpleName());
            final boolean hasPdfTypeField = bookSchema.hasField("pdfType");
            if (hasPdfTypeField == false) {
                Log.d(LOG_TAG, "Chua co champs pdfType nen champs nay se duoc them vao DB");
                bookSchema.addField("pdfType", String.class);
                // Without this pass, rows stored before the column was added would hold no type
                // string instead of the UNKNOWN default that Book uses.
                bookSchema.transform(obj -> {
                    obj.setString("pdfType", EnumPdfType.UNKNOWN.getType());
                    String name = obj.getString("name");
                    Log.d(LOG_TAG, "    Thiet lap gia tri pdfType cua Book : " + name + ", pdfType : " + obj.getString("pdfType"));
                });
            } else {
                Log.d(LOG_TAG, "Da co champs pdfType nen ko lam gi them");
            }
        }
        Log.d(LOG_TAG, "End migrate, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        Log.d(LOG_TAG, "======================================================== End migration =======================================================");
    }

}
