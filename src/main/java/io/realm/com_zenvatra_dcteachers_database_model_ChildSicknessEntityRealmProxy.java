/*
 * Backs a ChildSicknessEntity with a row of the Realm table of the same name, so that field reads
 * and writes on a managed instance go straight to that row through column indexes resolved once
 * per schema. The code here builds proxies only while the thread's BaseRealm.objectContext holds a
 * realm, a row and column info, which realm$injectObjectContext copies into proxyState before the
 * constructor marks construction finished. Static helpers bring data in from a JSONObject, from a
 * streaming JsonReader, from unmanaged objects through copyOrUpdate, copy and update, or straight
 * into native tables through insert and insertOrUpdate, while createDetachedCopy copies data back
 * out into plain objects. Each write path first matches or creates the row by the id primary key,
 * then follows the childEntity and sicknessEntity links into the helpers of those types, passing
 * one identity cache through the whole call so an object reached twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity;
import com.zenvatra.dcteachers.database.model.SicknessEntity;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ChildSicknessEntity: every realmGet$ and realmSet$ override checks the
 * owning realm is still valid and then works on the row held by proxyState, so no field of the
 * superclass carries data for a managed instance. The static methods below are entry points that
 * take the Realm explicitly and do not use any instance state.
 */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy extends ChildSicknessEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface {

    /**
     * Holds the position of each ChildSicknessEntity property in the underlying table, looked up
     * by name from the schema, so accessors can address columns by number instead of by name on
     * every call.
     */
    public static final class ChildSicknessEntityColumnInfo extends ColumnInfo {
        /**
         * Each of the fourteen fields below is a column index for the property it is named after;
         * they are assigned once in the schema constructor or copied wholesale by copy(src, dst),
         * and accessors read them without rechecking.
         */
        public long idColumnIndex;
        public long localKeyColumnIndex;
        public long childSicknessIdColumnIndex;
        public long childEntityColumnIndex;
        public long childIdColumnIndex;
        public long sicknessEntityColumnIndex;
        public long sicknessIdColumnIndex;
        public long sicknessDateColumnIndex;
        public long temperatureColumnIndex;
        public long medicamentColumnIndex;
        public long observationsColumnIndex;
        public long checkupDateColumnIndex;
        public long isSyncedColumnIndex;
        public long deletedColumnIndex;

        /**
         * Resolves every column index from the live schema; addColumnDetails takes the Java field
         * name and the internal column name, which are identical here, and returns the index it
         * records.
         */
        public ChildSicknessEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the fourteen addColumnDetails calls below and the
            // fourteen properties declared in createExpectedObjectSchemaInfo; adding a property
            // means raising all three together.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildSicknessEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyColumnIndex = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.childSicknessIdColumnIndex = addColumnDetails("childSicknessId", "childSicknessId", objectSchemaInfo);
            this.childEntityColumnIndex = addColumnDetails("childEntity", "childEntity", objectSchemaInfo);
            this.childIdColumnIndex = addColumnDetails("childId", "childId", objectSchemaInfo);
            this.sicknessEntityColumnIndex = addColumnDetails("sicknessEntity", "sicknessEntity", objectSchemaInfo);
            this.sicknessIdColumnIndex = addColumnDetails("sicknessId", "sicknessId", objectSchemaInfo);
            this.sicknessDateColumnIndex = addColumnDetails("sicknessDate", "sicknessDate", objectSchemaInfo);
            this.temperatureColumnIndex = addColumnDetails("temperature", "temperature", objectSchemaInfo);
            this.medicamentColumnIndex = addColumnDetails("medicament", "medicament", objectSchemaInfo);
            this.observationsColumnIndex = addColumnDetails("observations", "observations", objectSchemaInfo);
            this.checkupDateColumnIndex = addColumnDetails("checkupDate", "checkupDate", objectSchemaInfo);
            this.isSyncedColumnIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Clones another column info, with the mutable flag passed to the base class, then copies
         * every index across so the clone addresses the same columns as the source.
         */
        public ChildSicknessEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChildSicknessEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildSicknessEntityColumnInfo src = (ChildSicknessEntityColumnInfo) rawSrc;
            final ChildSicknessEntityColumnInfo dst = (ChildSicknessEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.localKeyColumnIndex = src.localKeyColumnIndex;
            dst.childSicknessIdColumnIndex = src.childSicknessIdColumnIndex;
            dst.childEntityColumnIndex = src.childEntityColumnIndex;
            dst.childIdColumnIndex = src.childIdColumnIndex;
            dst.sicknessEntityColumnIndex = src.sicknessEntityColumnIndex;
            dst.sicknessIdColumnIndex = src.sicknessIdColumnIndex;
            dst.sicknessDateColumnIndex = src.sicknessDateColumnIndex;
            dst.temperatureColumnIndex = src.temperatureColumnIndex;
            dst.medicamentColumnIndex = src.medicamentColumnIndex;
            dst.observationsColumnIndex = src.observationsColumnIndex;
            dst.checkupDateColumnIndex = src.checkupDateColumnIndex;
            dst.isSyncedColumnIndex = src.isSyncedColumnIndex;
            dst.deletedColumnIndex = src.deletedColumnIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the realm this proxy belongs to; null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    public ChildSicknessEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction is still in progress;
     * the setters branch on that flag to decide between default-value writes and normal writes.
     */
    public ProxyState<ChildSicknessEntity> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so instances are created only after
     * the thread's object context has been set, as the callers in this class do before clearing it
     * in a finally block.
     */
    public com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees the values a caller on the same thread
        // placed there with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildSicknessEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChildSicknessEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits; for example a stored
     * 4294967297 would be read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * The value is discarded while the proxy is being built because the row was already created
     * with its key; any later call throws once the realm is confirmed valid.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after checkIfValid, so a closed realm reports that problem first instead of
        // this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, since localKey is declared nullable in the expected
     * schema.
     */
    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyColumnIndex);
    }

    /**
     * During construction the write happens only if the context accepts default values, and goes
     * through the table with a trailing true flag marking it as a default; afterwards the realm is
     * validated and the row is written directly, with null stored as a real null.
     */
    @Override
    public void realmSet$localKey(String value) {
        // isUnderConstruction is true while the model's own constructor runs field initialisers,
        // which is how default values reach this setter.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as when an existing row is wrapped for update, the
            // initialiser's value is dropped so it cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from proxyState because columnInfo and the row are both set by
            // realm$injectObjectContext before the superclass fields are initialised.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localKeyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, every write first confirms the realm is open and on the right
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyColumnIndex, value);
        }
    }

    /**
     * Same int narrowing as realmGet$id applies to this required integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$childSicknessId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childSicknessIdColumnIndex);
    }

    /**
     * Same default-value handling as the string setters, but with no null branch since the column
     * is a required int.
     */
    @Override
    public void realmSet$childSicknessId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childSicknessIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childSicknessIdColumnIndex, value);
    }

    /**
     * Follows the link column: a null link yields null, otherwise the target row is wrapped in a
     * ChildEntity proxy from the same realm.
     */
    @Override
    public ChildEntity realmGet$childEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.childEntityColumnIndex)) {
            return null;
        }
        // getLink returns the target row index; the false and empty list mean the returned proxy
        // accepts no default values and excludes no fields.
        return proxyState.getRealm$realm().get(ChildEntity.class, proxyState.getRow$realm().getLink(columnInfo.childEntityColumnIndex), false, Collections.<String> emptyList());
    }

    /**
     * Stores a link to a ChildEntity; unmanaged values are first copied into this realm during
     * construction, and the target must be a valid managed object of the same realm before its row
     * index is written.
     */
    @Override
    public void realmSet$childEntity(ChildEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are about to be set explicitly by the caller, for example
            // from JSON, so the initialiser's default link is skipped.
            if (proxyState.getExcludeFields$realm().contains("childEntity")) {
                return;
            }
            // An unmanaged default object is copied into the realm so there is a row to link to;
            // this cast to Realm assumes the proxy lives in a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.childEntityColumnIndex);
                return;
            }
            // checkValidObject rejects objects that are not managed by this proxy's realm before
            // their row index is used.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.childEntityColumnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Outside construction a null value clears the link rather than deleting the linked
        // ChildEntity row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.childEntityColumnIndex);
            return;
        }
        // The link is stored as the target's row index, read through its own proxy state.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.childEntityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$childId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childIdColumnIndex);
    }

    @Override
    public void realmSet$childId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childIdColumnIndex, value);
    }

    /**
     * Same lookup as realmGet$childEntity, but for the sicknessEntity link column and the
     * SicknessEntity type.
     */
    @Override
    public SicknessEntity realmGet$sicknessEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sicknessEntityColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SicknessEntity.class, proxyState.getRow$realm().getLink(columnInfo.sicknessEntityColumnIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors realmSet$childEntity for the sicknessEntity link, including the exclusion check, the
     * copy of unmanaged defaults and the same-realm validation.
     */
    @Override
    public void realmSet$sicknessEntity(SicknessEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sicknessEntity")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sicknessEntityColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sicknessEntityColumnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sicknessEntityColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sicknessEntityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same int narrowing as the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sicknessId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sicknessIdColumnIndex);
    }

    @Override
    public void realmSet$sicknessId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sicknessIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sicknessIdColumnIndex, value);
    }

    /**
     * No null check because sicknessDate is a required column, so a row always holds a date here.
     */
    @Override
    public Date realmGet$sicknessDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.sicknessDateColumnIndex);
    }

    /**
     * Rejects null in both phases because the column is required; during construction the check
     * runs only when defaults are accepted, so an initialiser's null is silently ignored
     * otherwise.
     */
    @Override
    public void realmSet$sicknessDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sicknessDate' to null.");
            }
            row.getTable().setDate(columnInfo.sicknessDateColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sicknessDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.sicknessDateColumnIndex, value);
    }

    /**
     * Returns the stored double as is; the column is required, so there is no null case.
     */
    @Override
    public double realmGet$temperature() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.temperatureColumnIndex);
    }

    @Override
    public void realmSet$temperature(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.temperatureColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.temperatureColumnIndex, value);
    }

    /**
     * Nullable string column, read the same way as localKey.
     */
    @Override
    public String realmGet$medicament() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medicamentColumnIndex);
    }

    /**
     * Same pattern as realmSet$localKey: nulls become real nulls, defaults are written only when
     * accepted.
     */
    @Override
    public void realmSet$medicament(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicamentColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.medicamentColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicamentColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.medicamentColumnIndex, value);
        }
    }

    /**
     * Nullable string column, read the same way as localKey.
     */
    @Override
    public String realmGet$observations() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.observationsColumnIndex);
    }

    /**
     * Same pattern as realmSet$localKey for the observations column.
     */
    @Override
    public void realmSet$observations(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.observationsColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.observationsColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.observationsColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.observationsColumnIndex, value);
        }
    }

    /**
     * Unlike sicknessDate, checkupDate is nullable, so the null test is needed before getDate.
     */
    @Override
    public Date realmGet$checkupDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkupDateColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.checkupDateColumnIndex);
    }

    /**
     * Accepts null and stores it as a real null, since the schema marks checkupDate as not
     * required.
     */
    @Override
    public void realmSet$checkupDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkupDateColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.checkupDateColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkupDateColumnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.checkupDateColumnIndex, value);
        }
    }

    /**
     * Required boolean column; read straight from the row.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnIndex);
    }

    /**
     * Same default-value handling as the integer setters, for the isSynced column.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumnIndex, value);
    }

    /**
     * Required boolean column; read straight from the row.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    /**
     * Same default-value handling as the integer setters, for the deleted column.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumnIndex, value);
    }

    /**
     * Hands out the shared instance built at class initialisation rather than building a new one.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Flags are: isPrimaryKey, isIndexed, isRequired.
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 14 persisted properties and 0 computed ones; link properties
        // count among the persisted ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildSicknessEntity", 14, 0);
        // id is the only property flagged as primary key and indexed; the lookups by findFirstLong
        // and nativeFindFirstInt elsewhere in this class search this column.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("childSicknessId", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class; they carry no flags and may hold null.
        builder.addPersistedLinkProperty("childEntity", RealmFieldType.OBJECT, "ChildEntity");
        builder.addPersistedProperty("childId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("sicknessEntity", RealmFieldType.OBJECT, "SicknessEntity");
        builder.addPersistedProperty("sicknessId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sicknessDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("temperature", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("medicament", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("observations", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("checkupDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Called with the schema of an opened realm to resolve column indexes for that file.
     */
    public static ChildSicknessEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildSicknessEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used in the schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ChildSicknessEntity";
    }

    /**
     * Exposes the internal table name as a constant usable where a compile-time value is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChildSicknessEntity";
    }

    /**
     * Applies a JSONObject to a managed object and returns it: with update set it reuses the row
     * whose id matches, otherwise it creates a new row keyed by the JSON id. Only keys present in
     * the JSON are written, so absent keys keep the stored or default value; nested link objects
     * are handled recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ChildSicknessEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are excluded from default-value handling during creation,
        // because they will be set below and an initialiser default would otherwise create an
        // extra linked row.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("childEntity")) {
            excludeFields.add("childEntity");
        }
        if (json.has("sicknessEntity")) {
            excludeFields.add("sicknessEntity");
        }
        com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy obj = null;
        // Without update, a matching id is not looked up here, so the create call below is left to
        // deal with any existing row of that id.
        if (update) {
            Table table = realm.getTable(ChildSicknessEntity.class);
            long pkColumnIndex = ((ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, leaving rowIndex at NO_MATCH so a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped in a proxy with default values refused, so field initialisers
            // cannot overwrite its stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs because the proxy reads
                    // its realm, row and column info from it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildSicknessEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving stale values
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // A key that is missing entirely is an error, while a key present with JSON null is
            // passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // Passes true so the model's initialisers may supply default values, except for the
            // fields in excludeFields.
            if (json.isNull("id")) {
                obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy) realm.createObjectInternal(ChildSicknessEntity.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy) realm.createObjectInternal(ChildSicknessEntity.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Each field block below has the same shape: skip when the key is missing, map JSON null
        // to null or to an error for required fields, otherwise convert and call the setter.
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                obj.realmSet$localKey(null);
            } else {
                obj.realmSet$localKey((String) json.getString("localKey"));
            }
        }
        // Required integer fields reject an explicit JSON null with IllegalArgumentException
        // instead of storing zero.
        if (json.has("childSicknessId")) {
            if (json.isNull("childSicknessId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childSicknessId' to null.");
            } else {
                obj.realmSet$childSicknessId((int) json.getInt("childSicknessId"));
            }
        }
        // A JSON null clears the link; a nested object is created or updated in the ChildEntity
        // table and then linked.
        if (json.has("childEntity")) {
            if (json.isNull("childEntity")) {
                obj.realmSet$childEntity(null);
            } else {
                // The nested call gets the same update flag, so with update set an existing
                // ChildEntity with the same key is reused rather than duplicated.
                ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("childEntity"), update);
                obj.realmSet$childEntity(childEntityObj);
            }
        }
        if (json.has("childId")) {
            if (json.isNull("childId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
            } else {
                obj.realmSet$childId((int) json.getInt("childId"));
            }
        }
        if (json.has("sicknessEntity")) {
            if (json.isNull("sicknessEntity")) {
                obj.realmSet$sicknessEntity(null);
            } else {
                SicknessEntity sicknessEntityObj = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sicknessEntity"), update);
                obj.realmSet$sicknessEntity(sicknessEntityObj);
            }
        }
        if (json.has("sicknessId")) {
            if (json.isNull("sicknessId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sicknessId' to null.");
            } else {
                obj.realmSet$sicknessId((int) json.getInt("sicknessId"));
            }
        }
        // A JSON null is forwarded to the setter, which throws because sicknessDate is required.
        if (json.has("sicknessDate")) {
            if (json.isNull("sicknessDate")) {
                obj.realmSet$sicknessDate(null);
            } else {
                // Dates may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // of milliseconds since the epoch.
                Object timestamp = json.get("sicknessDate");
                if (timestamp instanceof String) {
                    obj.realmSet$sicknessDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // For example a value of 86400000 becomes a Date one day after the epoch.
                    obj.realmSet$sicknessDate(new Date(json.getLong("sicknessDate")));
                }
            }
        }
        if (json.has("temperature")) {
            if (json.isNull("temperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temperature' to null.");
            } else {
                obj.realmSet$temperature((double) json.getDouble("temperature"));
            }
        }
        if (json.has("medicament")) {
            if (json.isNull("medicament")) {
                obj.realmSet$medicament(null);
            } else {
                obj.realmSet$medicament((String) json.getString("medicament"));
            }
        }
        if (json.has("observations")) {
            if (json.isNull("observations")) {
                obj.realmSet$observations(null);
            } else {
                obj.realmSet$observations((String) json.getString("observations"));
            }
        }
        if (json.has("checkupDate")) {
            if (json.isNull("checkupDate")) {
                obj.realmSet$checkupDate(null);
            } else {
                Object timestamp = json.get("checkupDate");
                if (timestamp instanceof String) {
                    obj.realmSet$checkupDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$checkupDate(new Date(json.getLong("checkupDate")));
                }
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                obj.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // The returned object is managed and reflects every key applied above.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged ChildSicknessEntity, then copies it
     * into the realm; nested link objects are read by the helpers of their types from the same
     * reader. The key id must appear, and unknown keys are skipped.
     */
    @TargetApi(11)
    public static ChildSicknessEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first lets fields arrive in any order before the row, which
        // needs its primary key, is created.
        ChildSicknessEntity obj = new ChildSicknessEntity();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket the whole loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is left past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Records that the key was seen; the check after the loop throws if it never was.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localKey(null);
                } else {
                    obj.realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("childSicknessId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childSicknessId' to null.");
                } else {
                    obj.realmSet$childSicknessId((int) reader.nextInt());
                }
            } else if (name.equals("childEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$childEntity(null);
                } else {
                    // The nested reader call consumes the whole ChildEntity object, leaving the
                    // reader at the next name of this object.
                    ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$childEntity(childEntityObj);
                }
            } else if (name.equals("childId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
                } else {
                    obj.realmSet$childId((int) reader.nextInt());
                }
            } else if (name.equals("sicknessEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sicknessEntity(null);
                } else {
                    SicknessEntity sicknessEntityObj = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sicknessEntity(sicknessEntityObj);
                }
            } else if (name.equals("sicknessId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sicknessId' to null.");
                } else {
                    obj.realmSet$sicknessId((int) reader.nextInt());
                }
            } else if (name.equals("sicknessDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sicknessDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$sicknessDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$sicknessDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("temperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'temperature' to null.");
                } else {
                    obj.realmSet$temperature((double) reader.nextDouble());
                }
            } else if (name.equals("medicament")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$medicament(null);
                } else {
                    obj.realmSet$medicament((String) reader.nextString());
                }
            } else if (name.equals("observations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$observations(null);
                } else {
                    obj.realmSet$observations((String) reader.nextString());
                }
            } else if (name.equals("checkupDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$checkupDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$checkupDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$checkupDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    obj.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // Must run before returning so the caller's reader is positioned after this object.
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing id fails even if every
        // other key was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row and returns its proxy; the unmanaged obj is not
        // itself tied to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object: the object itself if already managed by a realm at
     * the same path, a cached result if one exists, the existing row updated in place when update
     * is set and the id matches, or otherwise a fresh copy.
     */
    public static ChildSicknessEntity copyOrUpdate(Realm realm, ChildSicknessEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only managed proxies have a non-null realm; unmanaged objects skip straight to the cache
        // and copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread that opened their realm, so one from another
            // thread is refused outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm file, so it is returned
            // unchanged with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched here so the update branch can set and clear it around proxy construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so an object reached again
        // through another link in the same call reuses the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChildSicknessEntity) cachedRealmObject;
        } else {
            ChildSicknessEntity realmObject = null;
            boolean canUpdate = update;
            // Only an update can reuse a row; canUpdate drops to false when no row has the same
            // id, which routes to copy below.
            if (canUpdate) {
                Table table = realm.getTable(ChildSicknessEntity.class);
                long pkColumnIndex = ((ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class)).idColumnIndex;
                // For example with id 7 and no row holding 7, findFirstLong returns NO_MATCH and a
                // new row is created by copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The existing row is wrapped with default values refused, the same way
                        // createOrUpdateUsingJsonObject does.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildSicknessEntity.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy();
                        // Cached before update runs so that link cycles leading back to this
                        // object resolve to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every field of the found row; copy creates a new row keyed by the
            // source id.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with the source object's id and copies every field into it, resolving the
     * two links through the cache or through copyOrUpdate of the linked type.
     */
    public static ChildSicknessEntity copy(Realm realm, ChildSicknessEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChildSicknessEntity) cachedRealmObject;
        } else {
            // Passing false disables default values, so the model initialisers leave the new row
            // untouched and only the copies below write fields.
            ChildSicknessEntity realmObject = realm.createObjectInternal(ChildSicknessEntity.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Cached right after creation, before links are followed, so a cycle back to newObject
            // finds this proxy instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ChildSicknessEntity) realmObject).realmSet$localKey(((ChildSicknessEntity) newObject).realmGet$localKey());
            ((ChildSicknessEntity) realmObject).realmSet$childSicknessId(((ChildSicknessEntity) newObject).realmGet$childSicknessId());
    
            // Reads the link from the source; for an unmanaged source this is whatever the model's
            // field holds.
            ChildEntity childEntityObj = ((ChildSicknessEntity) newObject).realmGet$childEntity();
            if (childEntityObj == null) {
                ((ChildSicknessEntity) realmObject).realmSet$childEntity(null);
            } else {
                // A linked object already converted in this call is reused, keeping one managed
                // row per source object.
                ChildEntity cachechildEntity = (ChildEntity) cache.get(childEntityObj);
                if (cachechildEntity != null) {
                    ((ChildSicknessEntity) realmObject).realmSet$childEntity(cachechildEntity);
                } else {
                    ((ChildSicknessEntity) realmObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, update, cache));
                }
            }
    
            ((ChildSicknessEntity) realmObject).realmSet$childId(((ChildSicknessEntity) newObject).realmGet$childId());
    
            SicknessEntity sicknessEntityObj = ((ChildSicknessEntity) newObject).realmGet$sicknessEntity();
            if (sicknessEntityObj == null) {
                ((ChildSicknessEntity) realmObject).realmSet$sicknessEntity(null);
            } else {
                SicknessEntity cachesicknessEntity = (SicknessEntity) cache.get(sicknessEntityObj);
                if (cachesicknessEntity != null) {
                    ((ChildSicknessEntity) realmObject).realmSet$sicknessEntity(cachesicknessEntity);
                } else {
                    ((ChildSicknessEntity) realmObject).realmSet$sicknessEntity(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.copyOrUpdate(realm, sicknessEntityObj, update, cache));
                }
            }
    
            ((ChildSicknessEntity) realmObject).realmSet$sicknessId(((ChildSicknessEntity) newObject).realmGet$sicknessId());
            ((ChildSicknessEntity) realmObject).realmSet$sicknessDate(((ChildSicknessEntity) newObject).realmGet$sicknessDate());
            ((ChildSicknessEntity) realmObject).realmSet$temperature(((ChildSicknessEntity) newObject).realmGet$temperature());
            ((ChildSicknessEntity) realmObject).realmSet$medicament(((ChildSicknessEntity) newObject).realmGet$medicament());
            ((ChildSicknessEntity) realmObject).realmSet$observations(((ChildSicknessEntity) newObject).realmGet$observations());
            ((ChildSicknessEntity) realmObject).realmSet$checkupDate(((ChildSicknessEntity) newObject).realmGet$checkupDate());
            ((ChildSicknessEntity) realmObject).realmSet$isSynced(((ChildSicknessEntity) newObject).realmGet$isSynced());
            ((ChildSicknessEntity) realmObject).realmSet$deleted(((ChildSicknessEntity) newObject).realmGet$deleted());
            // The result is the managed proxy, not newObject, which stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the native table without building a proxy, returning its row
     * index; a row with the same id already present raises a duplicate key error. Null values are
     * skipped, since the new row already holds the column's initial value.
     */
    public static long insert(Realm realm, ChildSicknessEntity object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once so every native setter below can
        // address the row directly.
        Table table = realm.getTable(ChildSicknessEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildSicknessEntityColumnInfo columnInfo = (ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns an int, which is boxed into the Number used for the lookup and the
        // duplicate key message.
        Number primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // NO_MATCH means the key is free, so a row is created with that key; any match ends in
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed so a link cycle back to this object resolves to this
        // row.
        cache.put(object, rowIndex);
        // Each nullable field is written only when non-null; a null leaves the fresh row's column
        // as created.
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childSicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childSicknessId(), false);

        // A linked ChildEntity is inserted through its own helper unless this call already wrote
        // it, and the resulting row index is stored in the link column.
        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            // The cache holds row indexes here rather than proxies, shared with the ChildEntity
            // helper.
            Long cacheChildEntity = cache.get(childEntityObj);
            if (cacheChildEntity == null) {
                // The nested insert also fails on a duplicate key, so a linked object whose id
                // already exists stops the whole insert.
                cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cacheChildEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childId(), false);

        SicknessEntity sicknessEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessEntity();
        if (sicknessEntityObj != null) {
            Long cacheSicknessEntity = cache.get(sicknessEntityObj);
            if (cacheSicknessEntity == null) {
                cacheSicknessEntity = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insert(realm, sicknessEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sicknessEntityColumnIndex, rowIndex, cacheSicknessEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessId(), false);
        // Dates are stored as their getTime value in milliseconds.
        java.util.Date realmGet$sicknessDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessDate();
        if (realmGet$sicknessDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, realmGet$sicknessDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$temperature(), false);
        String realmGet$medicament = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$medicament();
        if (realmGet$medicament != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, realmGet$medicament, false);
        }
        String realmGet$observations = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$observations();
        if (realmGet$observations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, realmGet$observations, false);
        }
        java.util.Date realmGet$checkupDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$checkupDate();
        if (realmGet$checkupDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, realmGet$checkupDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$deleted(), false);
        // The row index lets callers that followed a link store it in their own link column.
        return rowIndex;
    }

    /**
     * Same steps as the single-object insert, run for each object of the iterator with one table
     * lookup and column info shared by all; objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChildSicknessEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildSicknessEntityColumnInfo columnInfo = (ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ChildSicknessEntity object = null;
        while (objects.hasNext()) {
            object = (ChildSicknessEntity) objects.next();
            // An object seen earlier in this batch, or inserted as a link of an earlier object, is
            // not written a second time.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm file are recorded by their row index and
                // otherwise left alone.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the body matches the single-object insert, including the duplicate key
                // error.
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childSicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childSicknessId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cacheChildEntity = cache.get(childEntityObj);
                    if (cacheChildEntity == null) {
                        cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
                    }
                    table.setLink(columnInfo.childEntityColumnIndex, rowIndex, cacheChildEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childId(), false);

                SicknessEntity sicknessEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessEntity();
                if (sicknessEntityObj != null) {
                    Long cacheSicknessEntity = cache.get(sicknessEntityObj);
                    if (cacheSicknessEntity == null) {
                        cacheSicknessEntity = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insert(realm, sicknessEntityObj, cache);
                    }
                    table.setLink(columnInfo.sicknessEntityColumnIndex, rowIndex, cacheSicknessEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessId(), false);
                java.util.Date realmGet$sicknessDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessDate();
                if (realmGet$sicknessDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, realmGet$sicknessDate.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$temperature(), false);
                String realmGet$medicament = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$medicament();
                if (realmGet$medicament != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, realmGet$medicament, false);
                }
                String realmGet$observations = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$observations();
                if (realmGet$observations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, realmGet$observations, false);
                }
                java.util.Date realmGet$checkupDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$checkupDate();
                if (realmGet$checkupDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, realmGet$checkupDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected, and null values
     * are written as nulls or cleared links so stale data in an existing row does not survive.
     */
    public static long insertOrUpdate(Realm realm, ChildSicknessEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildSicknessEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildSicknessEntityColumnInfo columnInfo = (ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing key creates a row; a match falls through and every column of that row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before link handling, as in insert, so cycles stop at this row.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
        } else {
            // Needed because the row may already exist with a non-null localKey that this object
            // no longer has.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childSicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childSicknessId(), false);

        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            Long cacheChildEntity = cache.get(childEntityObj);
            if (cacheChildEntity == null) {
                cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cacheChildEntity, false);
        } else {
            // Clears a previous link on an existing row; the linked ChildEntity row itself is
            // kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childId(), false);

        SicknessEntity sicknessEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessEntity();
        if (sicknessEntityObj != null) {
            Long cacheSicknessEntity = cache.get(sicknessEntityObj);
            if (cacheSicknessEntity == null) {
                cacheSicknessEntity = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, sicknessEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sicknessEntityColumnIndex, rowIndex, cacheSicknessEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sicknessEntityColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessId(), false);
        java.util.Date realmGet$sicknessDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessDate();
        if (realmGet$sicknessDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, realmGet$sicknessDate.getTime(), false);
        } else {
            // Writes null into the sicknessDate column when the source value is null, the same way
            // the nullable columns are cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$temperature(), false);
        String realmGet$medicament = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$medicament();
        if (realmGet$medicament != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, realmGet$medicament, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, false);
        }
        String realmGet$observations = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$observations();
        if (realmGet$observations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, realmGet$observations, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$checkupDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$checkupDate();
        if (realmGet$checkupDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, realmGet$checkupDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not already in the cache is matched by id, created
     * if absent and then fully overwritten, with nulls written and links cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChildSicknessEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildSicknessEntityColumnInfo columnInfo = (ChildSicknessEntityColumnInfo) realm.getSchema().getColumnInfo(ChildSicknessEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ChildSicknessEntity object = null;
        while (objects.hasNext()) {
            object = (ChildSicknessEntity) objects.next();
            // Skips objects already handled in this batch or reached as links of earlier ones.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childSicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childSicknessId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cacheChildEntity = cache.get(childEntityObj);
                    if (cacheChildEntity == null) {
                        cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cacheChildEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$childId(), false);

                SicknessEntity sicknessEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessEntity();
                if (sicknessEntityObj != null) {
                    Long cacheSicknessEntity = cache.get(sicknessEntityObj);
                    if (cacheSicknessEntity == null) {
                        cacheSicknessEntity = com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, sicknessEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sicknessEntityColumnIndex, rowIndex, cacheSicknessEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sicknessEntityColumnIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sicknessIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessId(), false);
                java.util.Date realmGet$sicknessDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$sicknessDate();
                if (realmGet$sicknessDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, realmGet$sicknessDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sicknessDateColumnIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.temperatureColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$temperature(), false);
                String realmGet$medicament = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$medicament();
                if (realmGet$medicament != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, realmGet$medicament, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.medicamentColumnIndex, rowIndex, false);
                }
                String realmGet$observations = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$observations();
                if (realmGet$observations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, realmGet$observations, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.observationsColumnIndex, rowIndex, false);
                }
                java.util.Date realmGet$checkupDate = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$checkupDate();
                if (realmGet$checkupDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, realmGet$checkupDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkupDateColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until currentDepth passes
     * maxDepth, and records each copy in the cache with the smallest depth at which it was
     * reached. For example with maxDepth 1 and currentDepth 0 the linked ChildEntity is copied at
     * depth 1, but its own links at depth 2 come back null.
     */
    public static ChildSicknessEntity createDetachedCopy(ChildSicknessEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object and anything beyond the depth limit both yield null, which the caller
        // stores as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache makes objects reached twice share one copy, and stops link cycles from
        // recursing.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChildSicknessEntity unmanagedObject;
        // First visit: create a blank object and record it at this depth before copying fields, so
        // cycles find it.
        if (cachedObject == null) {
            unmanagedObject = new ChildSicknessEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already followed links at least this
            // far, so it is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChildSicknessEntity)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy is filled again and its
            // links are followed further; for example a copy first made at depth 2 and now reached
            // at depth 1 gets its depth-2 links.
            unmanagedObject = (ChildSicknessEntity)cachedObject.object;
            // Lowering minDepth records that this copy now reflects the deeper traversal.
            cachedObject.minDepth = currentDepth;
        }
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$id(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$id());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$childSicknessId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$childSicknessId());

        // Deep copy of childEntity
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createDetachedCopy(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$childEntity(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$childId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$childId());

        // Deep copy of sicknessEntity
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$sicknessEntity(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createDetachedCopy(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$sicknessEntity(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$sicknessId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$sicknessId());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$sicknessDate(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$sicknessDate());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$temperature(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$temperature());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$medicament(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$medicament());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$observations(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$observations());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$checkupDate(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$checkupDate());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$isSynced());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) unmanagedObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmGet$deleted());
        // Every field, including the id, is copied onto an object no realm manages, so later
        // changes to it do not touch the database.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with values from newObject except the id,
     * which already matches; links are resolved through the cache or through copyOrUpdate of the
     * linked type with update set.
     */
    public static ChildSicknessEntity update(Realm realm, ChildSicknessEntity realmObject, ChildSicknessEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$childSicknessId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$childSicknessId());
        // A null link in newObject clears the link on the managed row rather than keeping the old
        // target.
        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$childEntity();
        if (childEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$childEntity(null);
        } else {
            // Reuses a linked object already converted in this call before falling back to
            // copyOrUpdate.
            ChildEntity cachechildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cachechildEntity != null) {
                ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$childEntity(cachechildEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, true, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$childId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$childId());
        SicknessEntity sicknessEntityObj = ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$sicknessEntity();
        if (sicknessEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$sicknessEntity(null);
        } else {
            SicknessEntity cachesicknessEntity = (SicknessEntity) cache.get(sicknessEntityObj);
            if (cachesicknessEntity != null) {
                ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$sicknessEntity(cachesicknessEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$sicknessEntity(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.copyOrUpdate(realm, sicknessEntityObj, true, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$sicknessId(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$sicknessId());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$sicknessDate(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$sicknessDate());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$temperature(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$temperature());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$medicament(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$medicament());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$observations(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$observations());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$checkupDate(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$checkupDate());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$isSynced());
        ((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) realmObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface) newObject).realmGet$deleted());
        // Returns the same managed instance it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Lists each field as {name:value}; links print only their type name or null, so the output
     * never recurses into linked objects.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would throw on a deleted row or closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildSicknessEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childSicknessId:");
        stringBuilder.append(realmGet$childSicknessId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childEntity:");
        // Printing only the type name avoids walking into the linked object and any cycle it might
        // lead to.
        stringBuilder.append(realmGet$childEntity() != null ? "ChildEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childId:");
        stringBuilder.append(realmGet$childId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sicknessEntity:");
        stringBuilder.append(realmGet$sicknessEntity() != null ? "SicknessEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sicknessId:");
        stringBuilder.append(realmGet$sicknessId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sicknessDate:");
        stringBuilder.append(realmGet$sicknessDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperature:");
        stringBuilder.append(realmGet$temperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicament:");
        stringBuilder.append(realmGet$medicament() != null ? realmGet$medicament() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{observations:");
        stringBuilder.append(realmGet$observations() != null ? realmGet$observations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkupDate:");
        stringBuilder.append(realmGet$checkupDate() != null ? realmGet$checkupDate() : "null");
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
     * Exposes the binding so static helpers and other proxies can read this object's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds each part in with a multiplier of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xoring its halves; for example row index 4294967299 gives
        // 3 xor 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in the same
     * realm file, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain ChildSicknessEntity never equals a proxy even
        // if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy aChildSicknessEntity = (com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildSicknessEntity.proxyState.getRealm$realm().getPath();
        // Null paths are equal only to each other; different paths mean different realm files and
        // so different rows.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildSicknessEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName): otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aChildSicknessEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }


}
