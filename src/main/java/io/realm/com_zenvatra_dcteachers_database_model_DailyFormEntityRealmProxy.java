/*
 * Maps the DailyFormEntity model onto a Realm table. It does this through a proxy subclass whose
 * getters and setters read and write a native row instead of Java fields, plus static helpers that
 * describe the table and move data into and out of it. DailyFormEntityColumnInfo resolves a column
 * key for each of the nine properties. realm$injectObjectContext takes that info, the Realm and
 * the row from the thread's object context, and every accessor then goes through proxyState. The
 * static helpers build rows from a JSONObject or a JsonReader, copy or update plain objects into a
 * Realm, write straight to the table with native setters, or turn a managed row back into a plain
 * DailyFormEntity. Equality and hashing use the Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.DailyFormEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy keeps no property values of its own: every getter and setter goes through proxyState's
 * row using columnInfo's keys. Both fields must therefore be filled by realm$injectObjectContext
 * before any accessor runs, or the first access dereferences null.
 */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy extends DailyFormEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by name in the table's schema. The
     * proxy's accessors and the static insert helpers address columns only through these keys, so
     * a property added to the schema needs a field here, a line in each constructor path and a
     * line in copy.
     */
    public static final class DailyFormEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate and createOrUpdateUsingJsonObject search it
         * with findFirstLong, and the insert helpers search it with nativeFindFirstInt, to find an
         * existing row for an id.
         */
        public long idColumnKey;
        public long localKeyColumnKey;
        public long dailyFormIdColumnKey;
        public long bodyColumnKey;
        public long agendaHTMLColumnKey;
        public long agendaHTMLModifyDateColumnKey;
        public long isPublicColumnKey;
        public long isSyncedColumnKey;
        public long deletedColumnKey;

        /**
         * Resolves every key from the live schema by property name. The 9 passed to super matches
         * the nine addColumnDetails calls that follow; a mismatch would leave the base class sized
         * for a different number of columns.
         */
        public DailyFormEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The lookup name must equal the name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, all of which use the same literal; otherwise
            // this schema info is not the one this table was built from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyFormEntity");
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyColumnKey = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.dailyFormIdColumnKey = addColumnDetails("dailyFormId", "dailyFormId", objectSchemaInfo);
            this.bodyColumnKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.agendaHTMLColumnKey = addColumnDetails("agendaHTML", "agendaHTML", objectSchemaInfo);
            this.agendaHTMLModifyDateColumnKey = addColumnDetails("agendaHTMLModifyDate", "agendaHTMLModifyDate", objectSchemaInfo);
            this.isPublicColumnKey = addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
            this.isSyncedColumnKey = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedColumnKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean), which passes in the instance being
         * copied. The mutable flag goes straight to the base class.
         */
        public DailyFormEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor knows nothing of the nine key fields declared here, so
            // copy(src, this) fills them; without it the new instance would hold zero for every
            // key.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DailyFormEntityColumnInfo(this, mutable);
        }

        /**
         * Copies all nine keys field by field. Both arguments are cast to
         * DailyFormEntityColumnInfo, so passing the ColumnInfo of another model throws
         * ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DailyFormEntityColumnInfo src = (DailyFormEntityColumnInfo) rawSrc;
            final DailyFormEntityColumnInfo dst = (DailyFormEntityColumnInfo) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.localKeyColumnKey = src.localKeyColumnKey;
            dst.dailyFormIdColumnKey = src.dailyFormIdColumnKey;
            dst.bodyColumnKey = src.bodyColumnKey;
            dst.agendaHTMLColumnKey = src.agendaHTMLColumnKey;
            dst.agendaHTMLModifyDateColumnKey = src.agendaHTMLModifyDateColumnKey;
            dst.isPublicColumnKey = src.isPublicColumnKey;
            dst.isSyncedColumnKey = src.isSyncedColumnKey;
            dst.deletedColumnKey = src.deletedColumnKey;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; after that it is fixed for the life of the proxy,
     * since injection returns early once proxyState is set.
     */
    public DailyFormEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields. A non-null value also marks this proxy as already injected.
     */
    public ProxyState<DailyFormEntity> proxyState;

    /**
     * This dereferences proxyState, so realm$injectObjectContext must already have run when this
     * body executes. The callers in this class arrange that by setting the thread's object context
     * before the constructor is called. Ending construction here switches every setter from its
     * construction branch to its normal write branch.
     */
    public com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once. A second call cannot swap in a different row or
        // ColumnInfo for a proxy already in use.
        if (proxyState != null) {
            return;
        }
        // Reads the context that callers such as createOrUpdateUsingJsonObject and copyOrUpdate
        // set immediately before creating the proxy and clear in a finally block. The row and
        // Realm taken here are whatever that caller placed there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's ColumnInfo; a context prepared for
        // another model class would fail here.
        columnInfo = (DailyFormEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DailyFormEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is under construction reach the row.
        // The callers that wrap an existing row at 370 and 570 pass false, so construction cannot
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the Realm before touching the row, then reads by column
     * key. The stored long is narrowed to int, so a stored value outside the int range would come
     * back wrapped.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the proxy is being built, an id assignment is dropped: the row already carries its
        // primary key from creation, as in the createObjectInternal calls that pass the id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, any write to the key throws after the validity check,
        // even when the new value equals the stored one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyColumnKey);
    }

    /**
     * Same two-branch pattern as the other setters. Under construction, the value reaches the row
     * only when acceptDefaultValue is true, and it goes through the Table with a trailing true
     * flag. Otherwise the Realm is checked and the row is written directly. A null value stores a
     * null cell, which the schema allows for localKey.
     */
    @Override
    public void realmSet$localKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values assigned during construction are ignored, so
            // they cannot replace what an existing row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction, the write goes through the Table with the row's index
                // instead of through the Row itself. The trailing true marks it as a default-value
                // write.
                row.getTable().setNull(columnInfo.localKeyColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyColumnKey, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyColumnKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyColumnKey, value);
        }
    }

    @Override
    public int realmGet$dailyFormId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dailyFormIdColumnKey);
    }

    /**
     * The int is widened to long for storage. There is no null branch because the column is
     * required in the schema and the parameter is a primitive.
     */
    @Override
    public void realmSet$dailyFormId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dailyFormIdColumnKey, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dailyFormIdColumnKey, value);
    }

    @Override
    public String realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyColumnKey);
    }

    @Override
    public void realmSet$body(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bodyColumnKey, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyColumnKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bodyColumnKey, value);
        }
    }

    @Override
    public String realmGet$agendaHTML() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agendaHTMLColumnKey);
    }

    @Override
    public void realmSet$agendaHTML(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaHTMLColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.agendaHTMLColumnKey, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaHTMLColumnKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agendaHTMLColumnKey, value);
        }
    }

    @Override
    public Date realmGet$agendaHTMLModifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for a null cell first and returns null for it, so a missing date never reaches
        // getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.agendaHTMLModifyDateColumnKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.agendaHTMLModifyDateColumnKey);
    }

    @Override
    public void realmSet$agendaHTMLModifyDate(Date value) {
        // Same construction rule as the string setters: the value is dropped unless
        // acceptDefaultValue is true; a null value is written as a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agendaHTMLModifyDateColumnKey, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.agendaHTMLModifyDateColumnKey, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaHTMLModifyDateColumnKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.agendaHTMLModifyDateColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$isPublic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPublicColumnKey);
    }

    /**
     * The boolean columns are required, so these setters take a primitive and have no null branch.
     * The three boolean setters differ only in the column key they use.
     */
    @Override
    public void realmSet$isPublic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPublicColumnKey, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPublicColumnKey, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnKey);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColumnKey, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumnKey, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumnKey, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnKey, value);
    }

    /**
     * Exposes the state to code that only sees RealmObjectProxy. copyOrUpdate, insert and
     * insertOrUpdate read its Realm and row to decide whether an object is already managed in the
     * target file.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Describes the table this model expects: the name, 9 persisted properties and 0 computed
     * ones. The three booleans after each type are the primary-key, indexed and required flags. So
     * id is a required, indexed primary key; dailyFormId and the three booleans are required;
     * localKey, body, agendaHTML and agendaHTMLModifyDate may be null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DailyFormEntity", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dailyFormId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agendaHTML", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agendaHTMLModifyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isPublic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds a fresh ColumnInfo on each call, resolving keys against the given schema rather than
     * reusing earlier keys.
     */
    public static DailyFormEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyFormEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in DailyFormEntityColumnInfo, since all
     * three refer to the same table.
     */
    public static String getSimpleClassName() {
        return "DailyFormEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DailyFormEntity";
    }

    /**
     * When update is true, the row whose id matches the JSON id is wrapped; otherwise, or if none
     * matches, a new row is created with that id. Each key then present in the JSON is written,
     * and absent keys leave the column as it was. For example, {"id":4,"body":"x"} with update
     * true and an existing row 4 changes only body. An explicit null for a required field throws
     * after earlier fields have already been written.
     */
    @SuppressWarnings("cast")
    public static DailyFormEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DailyFormEntity obj = null;
        if (update) {
            Table table = realm.getTable(DailyFormEntity.class);
            long pkColumnKey = ((DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class)).idColumnKey;
            // A JSON null id skips the search and falls through to creation. Otherwise
            // findFirstLong returns the matching row or NO_MATCH; the variable named colKey holds
            // that result.
            long colKey = json.isNull("id") ? Table.NO_MATCH : table.findFirstLong(pkColumnKey, json.getLong("id"));
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false so constructing the proxy
                    // cannot overwrite the stored row. The finally block clears it even if
                    // construction throws, so later constructions on this thread do not pick up
                    // this row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(DailyFormEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is handed to createObjectInternal as a null primary key
                    // value.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy) realm.createObjectInternal(DailyFormEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy) realm.createObjectInternal(DailyFormEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // The id key is mandatory in every case, including update mode with no existing
                // row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A present key with a JSON null clears the nullable column; a missing key leaves the
        // column untouched, which for an updated row keeps its old value.
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        // A JSON null for a required int throws IllegalArgumentException. Fields processed before
        // this point have already been written to the row.
        if (json.has("dailyFormId")) {
            if (json.isNull("dailyFormId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyFormId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$dailyFormId((int) json.getInt("dailyFormId"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$body(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$body((String) json.getString("body"));
            }
        }
        if (json.has("agendaHTML")) {
            if (json.isNull("agendaHTML")) {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTML(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTML((String) json.getString("agendaHTML"));
            }
        }
        if (json.has("agendaHTMLModifyDate")) {
            if (json.isNull("agendaHTMLModifyDate")) {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch. For example, 86400000 becomes the Date
                // one day after the epoch.
                Object timestamp = json.get("agendaHTMLModifyDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(new Date(json.getLong("agendaHTMLModifyDate")));
                }
            }
        }
        // The required booleans follow the same rule as dailyFormId: an explicit null throws, and
        // a missing key leaves the column alone.
        if (json.has("isPublic")) {
            if (json.isNull("isPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$isPublic((boolean) json.getBoolean("isPublic"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain DailyFormEntity, then copies it into the
     * Realm as a new object. There is no update branch here: an id that already exists is left to
     * copyToRealm to handle. Unknown keys are skipped. Because values collect in an unmanaged
     * object first, an exception while reading leaves the Realm untouched by this method.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DailyFormEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DailyFormEntity obj = new DailyFormEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader has moved past it when
                // the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read; a null id has already thrown by this
                // point.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$localKey(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("dailyFormId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dailyFormId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$dailyFormId((int) reader.nextInt());
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$body(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$body((String) reader.nextString());
                }
            } else if (name.equals("agendaHTML")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTML(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTML((String) reader.nextString());
                }
            } else if (name.equals("agendaHTMLModifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are milliseconds. Only values of 0 or more are applied:
                    // -1 or -5000 leaves the field as it was. This differs from the JSONObject
                    // path, which accepts any long.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$agendaHTMLModifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isPublic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublic' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$isPublic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else {
                // An unrecognised name is skipped along with its whole value, including a nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so id may appear at any position
        // among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed copy that copyToRealm produces, not the plain object filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object on the same thread and in the same Realm file is returned as is. A managed
     * object from another thread throws. Anything else is copied: when update is true and a row
     * with the same id exists, that row is overwritten by update; otherwise copy creates a row.
     * The cache maps each source object to its managed result within one operation.
     */
    public static DailyFormEntity copyOrUpdate(Realm realm, DailyFormEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm proxyRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file throws if it belongs to a Realm on another thread.
                if (proxyRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation returns its earlier result, so it
        // is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyFormEntity) cachedRealmObject;
        }

        DailyFormEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DailyFormEntity.class);
            long pkColumnKey = ((DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class)).idColumnKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            // No row with this id exists, so the call falls through to copy, which creates the
            // row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false so wrapping the existing row cannot overwrite
                    // it. The proxy is cached before update runs, so later references to the same
                    // source reuse it. The finally block clears the thread's context even on
                    // failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DailyFormEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the eight non-key fields of the found row; copy creates a new row
        // keyed by the source's id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by newObject's id, then copies the eight other fields through the
     * proxy's setters, so the id is written only once, at creation. A cached source returns its
     * earlier copy.
     */
    public static DailyFormEntity copy(Realm realm, DailyFormEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyFormEntity) cachedRealmObject;
        }

        DailyFormEntity realmObject = realm.createObjectInternal(DailyFormEntity.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the mapping exists for the rest of the
        // operation.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface realmObjectSource = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) newObject;
        io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface realmObjectCopy = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectCopy.realmSet$dailyFormId(realmObjectSource.realmGet$dailyFormId());
        realmObjectCopy.realmSet$body(realmObjectSource.realmGet$body());
        realmObjectCopy.realmSet$agendaHTML(realmObjectSource.realmGet$agendaHTML());
        realmObjectCopy.realmSet$agendaHTMLModifyDate(realmObjectSource.realmGet$agendaHTMLModifyDate());
        realmObjectCopy.realmSet$isPublic(realmObjectSource.realmGet$isPublic());
        realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        return realmObject;
    }

    /**
     * Writes one object straight to the table with native setters and returns its row index,
     * without creating a proxy. An object already managed in this Realm file returns its current
     * row index and nothing is written. An existing row with the same id makes
     * throwDuplicatePrimaryKeyException throw, so insert never overwrites.
     */
    public static long insert(Realm realm, DailyFormEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DailyFormEntity.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        DailyFormEntityColumnInfo columnInfo = (DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id();
        // realmGet$id returns a primitive int, boxed here, so the value is never null and the
        // search runs for every object.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
        }
        // No match means a new row is created with the id; a match reaches the duplicate-key
        // exception instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row lets the bulk overload and other callers sharing this cache recognise
        // the object as already written.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$localKey();
        // Null strings and dates are skipped rather than written as null, since the row was just
        // created. The trailing false on each native setter marks the write as an ordinary,
        // non-default value.
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyFormIdColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$dailyFormId(), false);
        String realmGet$body = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, realmGet$body, false);
        }
        String realmGet$agendaHTML = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTML();
        if (realmGet$agendaHTML != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, realmGet$agendaHTML, false);
        }
        Date realmGet$agendaHTMLModifyDate = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTMLModifyDate();
        if (realmGet$agendaHTMLModifyDate != null) {
            // Dates are stored as milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, realmGet$agendaHTMLModifyDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object logic as the single insert. The table, pointer and column keys are
     * resolved once for the whole iterator. A duplicate id throws in the middle of the loop, and
     * objects written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyFormEntity.class);
        long tableNativePtr = table.getNativePtr();
        DailyFormEntityColumnInfo columnInfo = (DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        DailyFormEntity object = null;
        while (objects.hasNext()) {
            object = (DailyFormEntity) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this file is recorded with its existing row
                    // index and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyFormIdColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$dailyFormId(), false);
                String realmGet$body = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, realmGet$body, false);
                }
                String realmGet$agendaHTML = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTML();
                if (realmGet$agendaHTML != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, realmGet$agendaHTML, false);
                }
                Date realmGet$agendaHTMLModifyDate = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTMLModifyDate();
                if (realmGet$agendaHTMLModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, realmGet$agendaHTMLModifyDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isPublic(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate-key error. Null fields are written explicitly as null so stale values are cleared.
     * For example, if row 7 holds body "x" and the object has a null body, body becomes null.
     */
    public static long insertOrUpdate(Realm realm, DailyFormEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DailyFormEntity.class);
        long tableNativePtr = table.getNativePtr();
        DailyFormEntityColumnInfo columnInfo = (DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row is created; a found row is reused as the write target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, realmGet$localKey, false);
        } else {
            // Clearing matters here because the row may be an existing one that still holds an old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyFormIdColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$dailyFormId(), false);
        String realmGet$body = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, false);
        }
        String realmGet$agendaHTML = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTML();
        if (realmGet$agendaHTML != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, realmGet$agendaHTML, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, false);
        }
        Date realmGet$agendaHTMLModifyDate = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTMLModifyDate();
        if (realmGet$agendaHTMLModifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, realmGet$agendaHTMLModifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isPublic(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate: the same overwrite-and-clear rules apply to each object,
     * and the cache skips repeats and objects already managed in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DailyFormEntity.class);
        long tableNativePtr = table.getNativePtr();
        DailyFormEntityColumnInfo columnInfo = (DailyFormEntityColumnInfo) realm.getSchema().getColumnInfo(DailyFormEntity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        DailyFormEntity object = null;
        while (objects.hasNext()) {
            object = (DailyFormEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyFormIdColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$dailyFormId(), false);
                String realmGet$body = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, realmGet$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyColumnKey, rowIndex, false);
                }
                String realmGet$agendaHTML = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTML();
                if (realmGet$agendaHTML != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, realmGet$agendaHTML, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agendaHTMLColumnKey, rowIndex, false);
                }
                Date realmGet$agendaHTMLModifyDate = ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$agendaHTMLModifyDate();
                if (realmGet$agendaHTMLModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, realmGet$agendaHTMLModifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agendaHTMLModifyDateColumnKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isPublic(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnKey, rowIndex, ((com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Turns a managed object into a plain DailyFormEntity holding the same nine values. It returns
     * null for a null input or when currentDepth exceeds maxDepth. The cache keeps each copy with
     * the smallest depth at which it was filled. If the object was copied at depth 2 and is met
     * again at depth 3, the cached copy is returned as is; if it is met at depth 1, the same copy
     * is refilled and its minDepth is set to 1.
     */
    public static DailyFormEntity createDetachedCopy(DailyFormEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DailyFormEntity unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a later lookup of the same
            // object finds this instance.
            unmanagedObject = new DailyFormEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else  {
            // A copy already made at this depth or a shallower one is reused without touching its
            // fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyFormEntity)cachedObject.object;
            }
            unmanagedObject = (DailyFormEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface unmanagedCopy = (com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) unmanagedObject;
        io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface realmSource = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) realmObject;
        // Unlike the managed copies, the detached copy receives the id through its setter, since
        // it has no row that already holds it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$localKey(realmSource.realmGet$localKey());
        unmanagedCopy.realmSet$dailyFormId(realmSource.realmGet$dailyFormId());
        unmanagedCopy.realmSet$body(realmSource.realmGet$body());
        unmanagedCopy.realmSet$agendaHTML(realmSource.realmGet$agendaHTML());
        unmanagedCopy.realmSet$agendaHTMLModifyDate(realmSource.realmGet$agendaHTMLModifyDate());
        unmanagedCopy.realmSet$isPublic(realmSource.realmGet$isPublic());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        return unmanagedObject;
    }

    /**
     * Writes the eight non-key fields of newObject into the managed realmObject and returns it;
     * the primary key is never touched. The cache parameter is not used in this method.
     */
    public static DailyFormEntity update(Realm realm, DailyFormEntity realmObject, DailyFormEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface realmObjectTarget = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) realmObject;
        io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface realmObjectSource = (io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectTarget.realmSet$dailyFormId(realmObjectSource.realmGet$dailyFormId());
        realmObjectTarget.realmSet$body(realmObjectSource.realmGet$body());
        realmObjectTarget.realmSet$agendaHTML(realmObjectSource.realmGet$agendaHTML());
        realmObjectTarget.realmSet$agendaHTMLModifyDate(realmObjectSource.realmGet$agendaHTMLModifyDate());
        realmObjectTarget.realmSet$isPublic(realmObjectSource.realmGet$isPublic());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row is no longer valid prints "Invalid object" instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as "DailyFormEntity = proxy[{id:3},{localKey:null},...]". Null nullable
        // values print as the word null, and each nullable getter is called twice: once to test
        // and once to append.
        StringBuilder stringBuilder = new StringBuilder("DailyFormEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyFormId:");
        stringBuilder.append(realmGet$dailyFormId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaHTML:");
        stringBuilder.append(realmGet$agendaHTML() != null ? realmGet$agendaHTML() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agendaHTMLModifyDate:");
        stringBuilder.append(realmGet$agendaHTMLModifyDate() != null ? realmGet$agendaHTMLModifyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublic:");
        stringBuilder.append(realmGet$isPublic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves. Index 5
        // contributes 5, while index 2^32+1 contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain DailyFormEntity never equals a proxy, even if it holds
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy aDailyFormEntity = (com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDailyFormEntity.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDailyFormEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies for the same path and table are equal exactly when they point at the same row
        // index; field values are never compared.
        if (proxyState.getRow$realm().getIndex() != aDailyFormEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
