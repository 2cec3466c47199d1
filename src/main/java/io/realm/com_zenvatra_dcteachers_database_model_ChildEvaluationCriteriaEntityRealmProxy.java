/*
 * Maps the ChildEvaluationCriteriaEntity model onto a Realm table. A proxy subclass reads and
 * writes its 17 properties directly on a native row, and static helpers create, copy, insert and
 * detach such objects. The nested column-info class turns each property name into a column index
 * once per schema, and each field accessor uses those indices through the shared ProxyState, which
 * holds the realm, the row and the construction flags. Code that needs a proxy for an existing row
 * fills the thread-local object context, constructs the proxy (its injection hook reads that
 * context) and then clears it. The JSON, copy and insert paths find or create rows by the integer
 * id primary key. They pass an identity cache into the proxies of the three linked entity types,
 * so a shared or cyclic reference ends up as one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity;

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
 * Managed view of one row. It extends the model so that code typed to the model can receive it,
 * and it overrides each realmGet$/realmSet$ accessor to use the row instead of Java fields.
 * realm$injectObjectContext must fill proxyState and columnInfo from the thread-local context
 * before the constructor body runs, because that body dereferences proxyState. For this reason the
 * creation helpers below set the context before calling new and clear it afterwards.
 */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy extends ChildEvaluationCriteriaEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface {

    /**
     * Holds the native column index of each persisted property. Accessors, insert and
     * insertOrUpdate read these indices instead of looking columns up by name on every access. One
     * instance serves one schema version and is shared by all proxies of this class in that
     * schema.
     */
    public static final class ChildEvaluationCriteriaEntityColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key. copyOrUpdate, createOrUpdateUsingJsonObject and both
         * insert variants search this column to decide whether a row already exists.
         */
        public long idColumnIndex;
        public long localKeyColumnIndex;
        public long childEvaluationCriteriaIdColumnIndex;
        public long evaluationCriteriaEntityColumnIndex;
        public long evaluationCriteriaIdColumnIndex;
        public long evaluationCriteriaOptionEntityColumnIndex;
        public long evaluationCriteriaOptionIdColumnIndex;
        public long childEntityColumnIndex;
        public long childIdColumnIndex;
        public long commentsColumnIndex;
        public long evaluationLocationColumnIndex;
        public long evaluationDateColumnIndex;
        public long linkColumnIndex;
        public long localLinkColumnIndex;
        public long groupIdentifierColumnIndex;
        public long isSyncedColumnIndex;
        public long deletedColumnIndex;

        /**
         * Resolves each of the 17 property names against the live schema and records the returned
         * column index. The names passed to addColumnDetails must match the property names given
         * to the schema builder in createExpectedObjectSchemaInfo; a mismatch would leave an index
         * pointing at the wrong column or at none.
         */
        public ChildEvaluationCriteriaEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to ColumnInfo is the number of columns this class registers below, one
            // per persisted property.
            super(17);
            // The class name must be the same string that getSimpleClassName and ClassNameHelper
            // return, because the schema stores the table under that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildEvaluationCriteriaEntity");
            // Each call passes the Java field name and the internal column name (here they are the
            // same) and returns that column's index in the object schema.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyColumnIndex = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.childEvaluationCriteriaIdColumnIndex = addColumnDetails("childEvaluationCriteriaId", "childEvaluationCriteriaId", objectSchemaInfo);
            this.evaluationCriteriaEntityColumnIndex = addColumnDetails("evaluationCriteriaEntity", "evaluationCriteriaEntity", objectSchemaInfo);
            this.evaluationCriteriaIdColumnIndex = addColumnDetails("evaluationCriteriaId", "evaluationCriteriaId", objectSchemaInfo);
            this.evaluationCriteriaOptionEntityColumnIndex = addColumnDetails("evaluationCriteriaOptionEntity", "evaluationCriteriaOptionEntity", objectSchemaInfo);
            this.evaluationCriteriaOptionIdColumnIndex = addColumnDetails("evaluationCriteriaOptionId", "evaluationCriteriaOptionId", objectSchemaInfo);
            this.childEntityColumnIndex = addColumnDetails("childEntity", "childEntity", objectSchemaInfo);
            this.childIdColumnIndex = addColumnDetails("childId", "childId", objectSchemaInfo);
            this.commentsColumnIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.evaluationLocationColumnIndex = addColumnDetails("evaluationLocation", "evaluationLocation", objectSchemaInfo);
            this.evaluationDateColumnIndex = addColumnDetails("evaluationDate", "evaluationDate", objectSchemaInfo);
            this.linkColumnIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.localLinkColumnIndex = addColumnDetails("localLink", "localLink", objectSchemaInfo);
            this.groupIdentifierColumnIndex = addColumnDetails("groupIdentifier", "groupIdentifier", objectSchemaInfo);
            this.isSyncedColumnIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedColumnIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared
         * ColumnInfo state along with the mutability flag, and copy(src, this) then fills in the
         * 17 typed index fields that the base class does not know about.
         */
        public ChildEvaluationCriteriaEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same indices. A mutable copy can be refreshed later
         * through copy(ColumnInfo, ColumnInfo) without touching the original.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChildEvaluationCriteriaEntityColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index field of dst with the one in src, so a proxy holding dst sees the
         * new layout after a schema refresh. Both arguments must be of this subclass; anything
         * else fails the casts below with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts are unchecked by design. The base class passes only column-info objects of
            // the same model class here.
            final ChildEvaluationCriteriaEntityColumnInfo src = (ChildEvaluationCriteriaEntityColumnInfo) rawSrc;
            final ChildEvaluationCriteriaEntityColumnInfo dst = (ChildEvaluationCriteriaEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.localKeyColumnIndex = src.localKeyColumnIndex;
            dst.childEvaluationCriteriaIdColumnIndex = src.childEvaluationCriteriaIdColumnIndex;
            dst.evaluationCriteriaEntityColumnIndex = src.evaluationCriteriaEntityColumnIndex;
            dst.evaluationCriteriaIdColumnIndex = src.evaluationCriteriaIdColumnIndex;
            dst.evaluationCriteriaOptionEntityColumnIndex = src.evaluationCriteriaOptionEntityColumnIndex;
            dst.evaluationCriteriaOptionIdColumnIndex = src.evaluationCriteriaOptionIdColumnIndex;
            dst.childEntityColumnIndex = src.childEntityColumnIndex;
            dst.childIdColumnIndex = src.childIdColumnIndex;
            dst.commentsColumnIndex = src.commentsColumnIndex;
            dst.evaluationLocationColumnIndex = src.evaluationLocationColumnIndex;
            dst.evaluationDateColumnIndex = src.evaluationDateColumnIndex;
            dst.linkColumnIndex = src.linkColumnIndex;
            dst.localLinkColumnIndex = src.localLinkColumnIndex;
            dst.groupIdentifierColumnIndex = src.groupIdentifierColumnIndex;
            dst.isSyncedColumnIndex = src.isSyncedColumnIndex;
            dst.deletedColumnIndex = src.deletedColumnIndex;
        }
    }

    /**
     * Set once by realm$injectObjectContext from the object context. Every field accessor uses it
     * to turn a property into a column index.
     */
    public ChildEvaluationCriteriaEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction-time flags
     * (acceptDefaultValue, excludeFields). It is null until realm$injectObjectContext runs.
     */
    public ProxyState<ChildEvaluationCriteriaEntity> proxyState;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout that this proxy expects the schema to contain.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * By the time this body runs, injection has already set proxyState. Marking construction
     * finished moves every setter from the table-level "default value" path to the normal row
     * path. Field initializers in the model constructor run before this point and are therefore
     * treated as defaults.
     */
    public com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the row, the column info and the construction flags out of the
     * thread-local context that the caller filled with objectContext.set. If it is called with no
     * context set, the fields come from whatever that context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once proxyState exists, the proxy is already bound to its
        // row and must not be rebound.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why callers set it just before new and clear it in a
        // finally block just after, so no later construction on the same thread picks up a stale
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChildEvaluationCriteriaEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, the setters ignore the values that the model constructor assigns, so an
        // existing row keeps its stored data while a proxy is being wrapped around it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the caller will set itself. The link setters skip these during
        // construction, so a default linked object is not copied into the realm.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the bound row after confirming that the realm is still open and
     * is being used on its own thread.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values. The cast keeps only the low 32 bits, so a stored
        // 4294967297 (2^32 + 1) would read back as 1. Ids written from Java int values round-trip
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * The primary key is fixed when the row is created by createObjectInternal or
     * createRowWithPrimaryKey. This setter never writes it.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the model constructor may assign a default id; it is dropped so that
        // it cannot conflict with the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and should not be modified after having
        // been set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any write to id fails, even one that repeats the current value.
        // checkIfValid runs first, so a closed or wrong-thread realm reports that state instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the string cell directly; a null cell comes back as a null String because the column
     * is declared optional in the schema.
     */
    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyColumnIndex);
    }

    /**
     * Nullable string setter. Null clears the cell and any other value is stored as is. Both paths
     * run only after the construction flags are checked.
     */
    @Override
    public void realmSet$localKey(String value) {
        // During construction the write goes through the table with the row index, and the
        // trailing true marks it as a default value rather than a user edit.
        if (proxyState.isUnderConstruction()) {
            // Default values from the model constructor are applied only when the caller asked for
            // them, for example in createOrUpdateUsingJsonObject when it creates a new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Explicit null write, because a null String cannot be passed to setString.
                row.getTable().setNull(columnInfo.localKeyColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on the proxy is fully built. The write needs an open realm on its own thread,
        // and with Realm's standard rules it also needs an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyColumnIndex, value);
        }
    }

    /**
     * Same 32-bit narrowing as the id getter: the row stores a long and this returns its low 32
     * bits.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$childEvaluationCriteriaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childEvaluationCriteriaIdColumnIndex);
    }

    /**
     * Required integer column, so there is no null branch; any int value, including 0 and
     * negatives, is stored as is.
     */
    @Override
    public void realmSet$childEvaluationCriteriaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write of a model default, flagged as such by the trailing true.
            row.getTable().setLong(columnInfo.childEvaluationCriteriaIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childEvaluationCriteriaIdColumnIndex, value);
    }

    /**
     * Resolves the stored link to a proxy for the target row. It returns null when the link is
     * empty.
     */
    @Override
    public EvaluationCriteriaEntity realmGet$evaluationCriteriaEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link has no target row index, so it must be checked before getLink is called.
        if (proxyState.getRow$realm().isNullLink(columnInfo.evaluationCriteriaEntityColumnIndex)) {
            return null;
        }
        // Each call builds a new proxy for the linked row, with no default values and no excluded
        // fields. Two calls return different Java objects that still compare equal through the
        // target proxy's row-based equals.
        return proxyState.getRealm$realm().get(EvaluationCriteriaEntity.class, proxyState.getRow$realm().getLink(columnInfo.evaluationCriteriaEntityColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter that also accepts unmanaged objects while this proxy is being constructed. In
     * that phase it copies them into the realm first. After construction the value must already be
     * a valid managed object of the same realm.
     */
    @Override
    public void realmSet$evaluationCriteriaEntity(EvaluationCriteriaEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists this field when the JSON contains it. The JSON
            // value is linked afterwards, so a default object from the model constructor is not
            // copied into the realm here.
            if (proxyState.getExcludeFields$realm().contains("evaluationCriteriaEntity")) {
                return;
            }
            // An unmanaged default is copied into the realm so that a row index exists to link to.
            // Without this step checkValidObject would reject it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            // Clears the link. Only the link is cleared; the previously linked row itself is not
            // deleted.
            if (value == null) {
                row.nullifyLink(columnInfo.evaluationCriteriaEntityColumnIndex);
                return;
            }
            // Rejects objects that are not managed, not valid, or belong to a different realm,
            // before their row index is used.
            proxyState.checkValidObject(value);
            // Stores the target's row index in this row's link column and marks it as a
            // default-value write.
            row.getTable().setLink(columnInfo.evaluationCriteriaEntityColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // Outside construction no automatic copy takes place. Callers such as update and copy hand
        // in objects that are already managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.evaluationCriteriaEntityColumnIndex);
            return;
        }
        // Here an unmanaged object fails validation instead of being copied silently.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.evaluationCriteriaEntityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the stored integer, narrowed to int. It is read independently of the
     * evaluationCriteriaEntity link; nothing in this class keeps the two in step.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$evaluationCriteriaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.evaluationCriteriaIdColumnIndex);
    }

    /**
     * Required integer column, written with or without the default flag depending on the
     * construction phase.
     */
    @Override
    public void realmSet$evaluationCriteriaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.evaluationCriteriaIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.evaluationCriteriaIdColumnIndex, value);
    }

    /**
     * Same lookup as the other link getters: null for an empty link, otherwise a newly built proxy
     * for the target row.
     */
    @Override
    public EvaluationCriteriaOptionEntity realmGet$evaluationCriteriaOptionEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EvaluationCriteriaOptionEntity.class, proxyState.getRow$realm().getLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for the option entity. Unmanaged defaults are copied into the realm only during
     * construction and only when the field is not excluded.
     */
    @Override
    public void realmSet$evaluationCriteriaOptionEntity(EvaluationCriteriaOptionEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Present in excludeFields only when the JSON passed to createOrUpdateUsingJsonObject
            // has an evaluationCriteriaOptionEntity key.
            if (proxyState.getExcludeFields$realm().contains("evaluationCriteriaOptionEntity")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex);
                return;
            }
            // The value is managed at this point, because of the copy above or because it was
            // managed already, so validation only guards against a foreign realm or a deleted
            // object.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex);
            return;
        }
        // A managed object from another realm file fails here; copyOrUpdate is the way to bring
        // such objects across.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Narrowing read of the option id column, with the same rule as the other integer getters.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$evaluationCriteriaOptionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.evaluationCriteriaOptionIdColumnIndex);
    }

    /**
     * Writes the option id. It stays independent of the linked option object; the two columns are
     * kept separately.
     */
    @Override
    public void realmSet$evaluationCriteriaOptionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.evaluationCriteriaOptionIdColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.evaluationCriteriaOptionIdColumnIndex, value);
    }

    /**
     * Resolves the childEntity link. An empty link yields null rather than an object with default
     * values.
     */
    @Override
    public ChildEntity realmGet$childEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.childEntityColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChildEntity.class, proxyState.getRow$realm().getLink(columnInfo.childEntityColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for the child entity, following the same construction and managed-phase rules as
     * the other two link setters.
     */
    @Override
    public void realmSet$childEntity(ChildEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("childEntity")) {
                return;
            }
            // A default ChildEntity assigned in the model constructor becomes its own row here.
            // Without excluding the field, createOrUpdateUsingJsonObject would produce an extra
            // ChildEntity row whenever the JSON also supplies one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.childEntityColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.childEntityColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.childEntityColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.childEntityColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the childId integer narrowed to int. It is not derived from the childEntity link.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$childId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childIdColumnIndex);
    }

    /**
     * Required integer; no null branch is needed or possible for a primitive int.
     */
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
     * Optional string column; returns null when the cell is null.
     */
    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsColumnIndex);
    }

    /**
     * Nullable string setter for comments. Null and non-null values take different native calls in
     * both phases.
     */
    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentsColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsColumnIndex, value);
        }
    }

    /**
     * Reads the optional location string with the usual validity check first.
     */
    @Override
    public String realmGet$evaluationLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.evaluationLocationColumnIndex);
    }

    /**
     * Same nullable-string pattern: a null value clears the cell and a non-null value is stored.
     */
    @Override
    public void realmSet$evaluationLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationLocationColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.evaluationLocationColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationLocationColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.evaluationLocationColumnIndex, value);
        }
    }

    /**
     * Date column that may be null.
     */
    @Override
    public Date realmGet$evaluationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is detected before getDate is called, so an empty cell yields a null Date instead
        // of a value built from an empty timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.evaluationDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.evaluationDateColumnIndex);
    }

    /**
     * Nullable date setter; a non-null Date is stored through setDate in both phases.
     */
    @Override
    public void realmSet$evaluationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationDateColumnIndex, row.getIndex(), true);
            } else {
                // Stores the date as a construction-time default, marked by the trailing true.
                row.getTable().setDate(columnInfo.evaluationDateColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evaluationDateColumnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.evaluationDateColumnIndex, value);
        }
    }

    /**
     * Optional string; the column name is used only as a column key here and nothing in this class
     * interprets its content.
     */
    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColumnIndex);
    }

    /**
     * Nullable string setter, identical in shape to the other string setters apart from the column
     * index.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkColumnIndex, value);
        }
    }

    /**
     * Reads the optional localLink string.
     */
    @Override
    public String realmGet$localLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localLinkColumnIndex);
    }

    /**
     * Nullable string setter for localLink.
     */
    @Override
    public void realmSet$localLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localLinkColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localLinkColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localLinkColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localLinkColumnIndex, value);
        }
    }

    /**
     * Reads the optional groupIdentifier string.
     */
    @Override
    public String realmGet$groupIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdentifierColumnIndex);
    }

    /**
     * Nullable string setter for groupIdentifier.
     */
    @Override
    public void realmSet$groupIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdentifierColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdentifierColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdentifierColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupIdentifierColumnIndex, value);
        }
    }

    /**
     * Required boolean; a row always holds true or false, never null.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is redundant for a primitive boolean and has no effect at runtime.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumnIndex);
    }

    /**
     * Boolean setter; during construction a default false or true from the model is stored with
     * the default flag when defaults are accepted.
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
     * Reads the required deleted flag. This class uses it only as data and filters no rows by it.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColumnIndex);
    }

    /**
     * Boolean setter for deleted, with the same two phases as every other setter.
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
     * Describes the table this proxy expects: 17 persisted properties and no computed ones. The
     * property order here matches the order in which the column-info constructor resolves the
     * names.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 is the persisted property count and 0 the computed (backlink) property count; both
        // must match the add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildEvaluationCriteriaEntity", 17, 0);
        // The three booleans mark id as primary key, indexed and required. The index is what the
        // findFirstLong and nativeFindFirstInt lookups on this column search.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Strings are declared optional (last flag false), which is why their setters accept null.
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        // Integer fields are required, which is why the JSON paths throw when one of them is given
        // as null.
        builder.addPersistedProperty("childEvaluationCriteriaId", RealmFieldType.INTEGER, false, false, true);
        // Link to one EvaluationCriteriaEntity row. Link properties are nullable by nature and
        // have no required flag.
        builder.addPersistedLinkProperty("evaluationCriteriaEntity", RealmFieldType.OBJECT, "EvaluationCriteriaEntity");
        builder.addPersistedProperty("evaluationCriteriaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("evaluationCriteriaOptionEntity", RealmFieldType.OBJECT, "EvaluationCriteriaOptionEntity");
        builder.addPersistedProperty("evaluationCriteriaOptionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("childEntity", RealmFieldType.OBJECT, "ChildEntity");
        builder.addPersistedProperty("childId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evaluationLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("evaluationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("localLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupIdentifier", RealmFieldType.STRING, false, false, false);
        // Booleans are required as well; a JSON null for isSynced or deleted is rejected.
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the descriptor built at class load; no new builder is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a concrete schema. The constructor resolves every column by name
     * at that point.
     */
    public static ChildEvaluationCriteriaEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildEvaluationCriteriaEntityColumnInfo(schemaInfo);
    }

    /**
     * Internal table name of the model, the same literal used by the schema builder and the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ChildEvaluationCriteriaEntity";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChildEvaluationCriteriaEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a non-null id
     * that is already stored, it wraps the existing row. Otherwise it creates a new row keyed by
     * id. After that it applies only the keys present in the JSON. Nested link objects are handled
     * recursively by the linked proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ChildEvaluationCriteriaEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields. A field is excluded only when the JSON
        // contains its key, so that construction does not copy a default linked object the JSON
        // would replace.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("evaluationCriteriaEntity")) {
            excludeFields.add("evaluationCriteriaEntity");
        }
        if (json.has("evaluationCriteriaOptionEntity")) {
            excludeFields.add("evaluationCriteriaOptionEntity");
        }
        if (json.has("childEntity")) {
            excludeFields.add("childEntity");
        }
        ChildEvaluationCriteriaEntity obj = null;
        // Existing rows are searched for only when updating. Without update, a new row is always
        // requested.
        if (update) {
            Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
            ChildEvaluationCriteriaEntityColumnInfo columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for a JSON null. In either case
            // rowIndex stays NO_MATCH and control reaches the creation branch below.
            if (!json.isNull("id")) {
                // getLong is used for the lookup. For {"id": 7} this searches the id column for 7
                // and returns the row index or NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match means the object will update that row in place; no new row is created.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its realm and row from this thread-local context, so
                // the context must be filled before new and emptied afterwards.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model constructor's defaults from
                    // overwriting the stored values of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was missing or null, or when no row has the
        // given id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key value; whether the
                    // required id column accepts it is decided by createObjectInternal.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy) realm.createObjectInternal(ChildEvaluationCriteriaEntity.class, null, true, excludeFields);
                } else {
                    // The new row is created with id taken from getInt, and acceptDefaultValue
                    // true applies the model defaults except the excluded link fields. For {"id":
                    // 7, "childEntity": {...}}, excludeFields is ["childEntity"], so only the
                    // JSON's child object is linked.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy) realm.createObjectInternal(ChildEvaluationCriteriaEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be looked up or created, so the JSON is rejected
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Keys are applied one at a time. A key that is absent leaves the field unchanged: the
        // stored value when updating, or the construction default for a new row.
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        // Integer fields use getInt, which also accepts numeric strings and truncates fractions,
        // so 3.9 becomes 3.
        if (json.has("childEvaluationCriteriaId")) {
            if (json.isNull("childEvaluationCriteriaId")) {
                // The object already exists in the realm at this point, so this exception leaves
                // the fields written so far in place within the current write transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'childEvaluationCriteriaId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEvaluationCriteriaId((int) json.getInt("childEvaluationCriteriaId"));
            }
        }
        // A present link key either clears the link (JSON null) or replaces it with the object
        // built from the nested JSON.
        if (json.has("evaluationCriteriaEntity")) {
            if (json.isNull("evaluationCriteriaEntity")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaEntity(null);
            } else {
                // The nested object is created or updated through its own proxy with the same
                // update flag before being linked, so it is managed when the setter's validation
                // runs.
                EvaluationCriteriaEntity evaluationCriteriaEntityObj = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("evaluationCriteriaEntity"), update);
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaEntity(evaluationCriteriaEntityObj);
            }
        }
        if (json.has("evaluationCriteriaId")) {
            if (json.isNull("evaluationCriteriaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evaluationCriteriaId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaId((int) json.getInt("evaluationCriteriaId"));
            }
        }
        if (json.has("evaluationCriteriaOptionEntity")) {
            if (json.isNull("evaluationCriteriaOptionEntity")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionEntity(null);
            } else {
                EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("evaluationCriteriaOptionEntity"), update);
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionEntity(evaluationCriteriaOptionEntityObj);
            }
        }
        if (json.has("evaluationCriteriaOptionId")) {
            if (json.isNull("evaluationCriteriaOptionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evaluationCriteriaOptionId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionId((int) json.getInt("evaluationCriteriaOptionId"));
            }
        }
        if (json.has("childEntity")) {
            if (json.isNull("childEntity")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEntity(null);
            } else {
                ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("childEntity"), update);
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEntity(childEntityObj);
            }
        }
        if (json.has("childId")) {
            if (json.isNull("childId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childId((int) json.getInt("childId"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("evaluationLocation")) {
            if (json.isNull("evaluationLocation")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationLocation(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationLocation((String) json.getString("evaluationLocation"));
            }
        }
        // Accepts the date as a string or as a number of milliseconds.
        if (json.has("evaluationDate")) {
            if (json.isNull("evaluationDate")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(null);
            } else {
                // get returns the raw JSON value, so its type decides how the date is parsed.
                Object timestamp = json.get("evaluationDate");
                // A string is parsed by Realm's JsonUtils; any other value is read with getLong as
                // epoch milliseconds, so 1000 becomes new Date(1000).
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(new Date(json.getLong("evaluationDate")));
                }
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$link(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("localLink")) {
            if (json.isNull("localLink")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localLink(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localLink((String) json.getString("localLink"));
            }
        }
        if (json.has("groupIdentifier")) {
            if (json.isNull("groupIdentifier")) {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$groupIdentifier(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$groupIdentifier((String) json.getString("groupIdentifier"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // Same rule as isSynced: the key may be omitted, but a null value is an error.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // The returned object is a managed proxy for the created or updated row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance and copies it into the realm
     * at the end. Unlike createOrUpdateUsingJsonObject it never updates an existing row.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChildEvaluationCriteriaEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values gather in memory on a plain model object. Only the nested linked objects, built
        // by their own stream readers, reach the realm before the final copy.
        ChildEvaluationCriteriaEntity obj = new ChildEvaluationCriteriaEntity();
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        // Tracks whether the primary key appeared anywhere in the object, since JSON keys can come
        // in any order.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first so that a JSON null can be told apart from a number
                // before anything is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("localKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localKey(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("childEvaluationCriteriaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childEvaluationCriteriaId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEvaluationCriteriaId((int) reader.nextInt());
                }
            } else if (name.equals("evaluationCriteriaEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaEntity(null);
                } else {
                    // The nested reader consumes the whole nested object and returns it already
                    // stored in the realm; the unmanaged parent just keeps a reference to it.
                    EvaluationCriteriaEntity evaluationCriteriaEntityObj = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaEntity(evaluationCriteriaEntityObj);
                }
            } else if (name.equals("evaluationCriteriaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'evaluationCriteriaId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaId((int) reader.nextInt());
                }
            } else if (name.equals("evaluationCriteriaOptionEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionEntity(null);
                } else {
                    EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionEntity(evaluationCriteriaOptionEntityObj);
                }
            } else if (name.equals("evaluationCriteriaOptionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'evaluationCriteriaOptionId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationCriteriaOptionId((int) reader.nextInt());
                }
            } else if (name.equals("childEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEntity(null);
                } else {
                    ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childEntity(childEntityObj);
                }
            } else if (name.equals("childId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$childId((int) reader.nextInt());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("evaluationLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationLocation(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationLocation((String) reader.nextString());
                }
            } else if (name.equals("evaluationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are read as epoch milliseconds.
                    long timestamp = reader.nextLong();
                    // Only values of zero or more are stored. For 0 the field becomes new Date(0);
                    // for -5 the number is consumed and the field keeps its previous value.
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$evaluationDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$link(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$link((String) reader.nextString());
                }
            } else if (name.equals("localLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localLink(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$localLink((String) reader.nextString());
                }
            } else if (name.equals("groupIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$groupIdentifier(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$groupIdentifier((String) reader.nextString());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // arrays or objects.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that the caller's reader can go on with the next token.
        reader.endObject();
        // Checked only after the whole object has been read, so nested linked objects may already
        // have been stored when a missing id is reported.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm stores the object and everything it links to and returns the managed copy,
        // which is the value returned to the caller.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this realm. It returns objects already in this realm
     * unchanged, reuses cached copies, and otherwise either updates the row with the same id (when
     * update is true and such a row exists) or creates a new row.
     */
    public static ChildEvaluationCriteriaEntity copyOrUpdate(Realm realm, ChildEvaluationCriteriaEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a realm; a plain model object always goes on to the
        // copy or update logic.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy whose realm is null is treated like an unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to their thread, so an object from another thread's
                // instance is refused instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is
                // needed. An object from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts across one whole copy
        // operation, so an object reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChildEvaluationCriteriaEntity) cachedRealmObject;
        }

        ChildEvaluationCriteriaEntity realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with this id
        // exists, which turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
            long pkColumnIndex = ((ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class)).idColumnIndex;
            // Looks up the row by the source's id; for id 7 this returns the index of the row
            // whose id is 7, or NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped without defaults, so the stored values stay
                    // until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy();
                    // Caching before update runs lets links that lead back to this object resolve
                    // to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row. copy creates a new row and still receives the update
        // flag, so that linked objects are themselves copied or updated by key.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    // Copies every field except the primary key onto an existing managed object; linked objects are always copied or updated.
    public static ChildEvaluationCriteriaEntity update(Realm realm, ChildEvaluationCriteriaEntity realmObject, ChildEvaluationCriteriaEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Target is the managed proxy for the existing row and source is the caller's object; the
        // source's id is not written.
        ChildEvaluationCriteriaEntity realmObjectTarget = realmObject;
        ChildEvaluationCriteriaEntity realmObjectSource = newObject;

        realmObjectTarget.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectTarget.realmSet$childEvaluationCriteriaId(realmObjectSource.realmGet$childEvaluationCriteriaId());

        // Each link is resolved in three steps: a null source clears the target link, an already
        // cached copy is reused, and anything else is copied or updated through the linked proxy.
        EvaluationCriteriaEntity evaluationCriteriaEntityObj = realmObjectSource.realmGet$evaluationCriteriaEntity();
        if (evaluationCriteriaEntityObj == null) {
            realmObjectTarget.realmSet$evaluationCriteriaEntity(null);
        } else {
            // The cache returns the managed counterpart if this linked object was already handled
            // earlier in the same operation.
            EvaluationCriteriaEntity cachedevaluationCriteriaEntity = (EvaluationCriteriaEntity) cache.get(evaluationCriteriaEntityObj);
            if (cachedevaluationCriteriaEntity != null) {
                realmObjectTarget.realmSet$evaluationCriteriaEntity(cachedevaluationCriteriaEntity);
            } else {
                // Passes true so that the linked object is also merged into an existing row with
                // its key where its own proxy finds one.
                realmObjectTarget.realmSet$evaluationCriteriaEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.copyOrUpdate(realm, evaluationCriteriaEntityObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$evaluationCriteriaId(realmObjectSource.realmGet$evaluationCriteriaId());

        EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = realmObjectSource.realmGet$evaluationCriteriaOptionEntity();
        if (evaluationCriteriaOptionEntityObj == null) {
            realmObjectTarget.realmSet$evaluationCriteriaOptionEntity(null);
        } else {
            EvaluationCriteriaOptionEntity cachedevaluationCriteriaOptionEntity = (EvaluationCriteriaOptionEntity) cache.get(evaluationCriteriaOptionEntityObj);
            if (cachedevaluationCriteriaOptionEntity != null) {
                realmObjectTarget.realmSet$evaluationCriteriaOptionEntity(cachedevaluationCriteriaOptionEntity);
            } else {
                realmObjectTarget.realmSet$evaluationCriteriaOptionEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.copyOrUpdate(realm, evaluationCriteriaOptionEntityObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$evaluationCriteriaOptionId(realmObjectSource.realmGet$evaluationCriteriaOptionId());

        ChildEntity childEntityObj = realmObjectSource.realmGet$childEntity();
        if (childEntityObj == null) {
            realmObjectTarget.realmSet$childEntity(null);
        } else {
            ChildEntity cachedchildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cachedchildEntity != null) {
                realmObjectTarget.realmSet$childEntity(cachedchildEntity);
            } else {
                realmObjectTarget.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, true, cache));
            }
        }

        // Scalar fields are copied straight across; null strings and dates clear the target cell
        // through the nullable setters.
        realmObjectTarget.realmSet$childId(realmObjectSource.realmGet$childId());
        realmObjectTarget.realmSet$comments(realmObjectSource.realmGet$comments());
        realmObjectTarget.realmSet$evaluationLocation(realmObjectSource.realmGet$evaluationLocation());
        realmObjectTarget.realmSet$evaluationDate(realmObjectSource.realmGet$evaluationDate());
        realmObjectTarget.realmSet$link(realmObjectSource.realmGet$link());
        realmObjectTarget.realmSet$localLink(realmObjectSource.realmGet$localLink());
        realmObjectTarget.realmSet$groupIdentifier(realmObjectSource.realmGet$groupIdentifier());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        // Returns the same managed object that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Creates a new managed row with the source's id and copies every field into it. Linked
     * objects go through copyOrUpdate with the caller's update flag.
     */
    public static ChildEvaluationCriteriaEntity copy(Realm realm, ChildEvaluationCriteriaEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this operation returns its existing copy, so no second
        // row is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChildEvaluationCriteriaEntity) cachedRealmObject;
        }

        // Creates the row with the source's id and no default values; the fields are filled one by
        // one below.
        ChildEvaluationCriteriaEntity realmObject = realm.createObjectInternal(ChildEvaluationCriteriaEntity.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Registered before any link is followed, so a cycle that leads back to newObject finds
        // this copy rather than creating another row with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ChildEvaluationCriteriaEntity realmObjectSource = newObject;
        ChildEvaluationCriteriaEntity realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectCopy.realmSet$childEvaluationCriteriaId(realmObjectSource.realmGet$childEvaluationCriteriaId());

        EvaluationCriteriaEntity evaluationCriteriaEntityObj = realmObjectSource.realmGet$evaluationCriteriaEntity();
        if (evaluationCriteriaEntityObj == null) {
            realmObjectCopy.realmSet$evaluationCriteriaEntity(null);
        } else {
            EvaluationCriteriaEntity cachedevaluationCriteriaEntity = (EvaluationCriteriaEntity) cache.get(evaluationCriteriaEntityObj);
            if (cachedevaluationCriteriaEntity != null) {
                realmObjectCopy.realmSet$evaluationCriteriaEntity(cachedevaluationCriteriaEntity);
            } else {
                // The update flag is passed through: during copyOrUpdate(update=true) a new parent
                // can still link to an existing EvaluationCriteriaEntity row.
                realmObjectCopy.realmSet$evaluationCriteriaEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.copyOrUpdate(realm, evaluationCriteriaEntityObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$evaluationCriteriaId(realmObjectSource.realmGet$evaluationCriteriaId());

        EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = realmObjectSource.realmGet$evaluationCriteriaOptionEntity();
        if (evaluationCriteriaOptionEntityObj == null) {
            realmObjectCopy.realmSet$evaluationCriteriaOptionEntity(null);
        } else {
            EvaluationCriteriaOptionEntity cachedevaluationCriteriaOptionEntity = (EvaluationCriteriaOptionEntity) cache.get(evaluationCriteriaOptionEntityObj);
            if (cachedevaluationCriteriaOptionEntity != null) {
                realmObjectCopy.realmSet$evaluationCriteriaOptionEntity(cachedevaluationCriteriaOptionEntity);
            } else {
                realmObjectCopy.realmSet$evaluationCriteriaOptionEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.copyOrUpdate(realm, evaluationCriteriaOptionEntityObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$evaluationCriteriaOptionId(realmObjectSource.realmGet$evaluationCriteriaOptionId());

        ChildEntity childEntityObj = realmObjectSource.realmGet$childEntity();
        if (childEntityObj == null) {
            realmObjectCopy.realmSet$childEntity(null);
        } else {
            ChildEntity cachedchildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cachedchildEntity != null) {
                realmObjectCopy.realmSet$childEntity(cachedchildEntity);
            } else {
                realmObjectCopy.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$childId(realmObjectSource.realmGet$childId());
        realmObjectCopy.realmSet$comments(realmObjectSource.realmGet$comments());
        realmObjectCopy.realmSet$evaluationLocation(realmObjectSource.realmGet$evaluationLocation());
        realmObjectCopy.realmSet$evaluationDate(realmObjectSource.realmGet$evaluationDate());
        realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
        realmObjectCopy.realmSet$localLink(realmObjectSource.realmGet$localLink());
        realmObjectCopy.realmSet$groupIdentifier(realmObjectSource.realmGet$groupIdentifier());
        realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        // Returns the new managed proxy. The caller's source object is left unmanaged and
        // unchanged.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native setters, without building a proxy,
     * and returns its row index. It throws if a row with the same id already exists.
     */
    public static long insert(Realm realm, ChildEvaluationCriteriaEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEvaluationCriteriaEntityColumnInfo columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxes the int id. It is used for the lookup and, if needed, for the duplicate-key
        // exception message.
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the id column natively; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row and sets its primary key in one step; the other columns are filled
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // A row with this id already exists, so plain insert refuses the object;
            // insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so any later cache lookup of this
        // object during the same insert resolves to this row instead of a second insert.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localKey();
        // Null strings are skipped because the row was just created and holds no earlier value to
        // clear.
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childEvaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEvaluationCriteriaId(), false);

        EvaluationCriteriaEntity evaluationCriteriaEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaEntity();
        if (evaluationCriteriaEntityObj != null) {
            // A linked object already inserted in this operation is linked by its cached row
            // index.
            Long cacheevaluationCriteriaEntity = cache.get(evaluationCriteriaEntityObj);
            if (cacheevaluationCriteriaEntity == null) {
                // Otherwise the linked object is inserted first through its own proxy, which
                // returns the row index to link to.
                cacheevaluationCriteriaEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insert(realm, evaluationCriteriaEntityObj, cache);
            }
            // Stores the link as a target row index; the final false means this is not a
            // default-value write.
            Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex, cacheevaluationCriteriaEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaId(), false);

        EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionEntity();
        if (evaluationCriteriaOptionEntityObj != null) {
            Long cacheevaluationCriteriaOptionEntity = cache.get(evaluationCriteriaOptionEntityObj);
            if (cacheevaluationCriteriaOptionEntity == null) {
                cacheevaluationCriteriaOptionEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insert(realm, evaluationCriteriaOptionEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex, cacheevaluationCriteriaOptionEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaOptionIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionId(), false);

        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            Long cachechildEntity = cache.get(childEntityObj);
            if (cachechildEntity == null) {
                cachechildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cachechildEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childId(), false);
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, realmGet$comments, false);
        }
        String realmGet$evaluationLocation = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationLocation();
        if (realmGet$evaluationLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, realmGet$evaluationLocation, false);
        }
        Date realmGet$evaluationDate = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationDate();
        if (realmGet$evaluationDate != null) {
            // Dates are stored as epoch milliseconds, so a Date with getTime() of 1000 is written
            // as timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, realmGet$evaluationDate.getTime(), false);
        }
        String realmGet$link = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
        }
        String realmGet$localLink = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localLink();
        if (realmGet$localLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, realmGet$localLink, false);
        }
        String realmGet$groupIdentifier = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$groupIdentifier();
        if (realmGet$groupIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, realmGet$groupIdentifier, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$deleted(), false);
        // The returned index identifies the row in this table and is also the value kept in the
        // cache.
        return rowIndex;
    }

    /**
     * Bulk insert. It resolves the table and column info once and then applies the single-object
     * insert logic to each element. Elements already present in the cache are skipped, so an
     * object reached earlier as someone's link is not inserted twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Looking up the column info once keeps the per-object work down to native lookups and
        // setters.
        ChildEvaluationCriteriaEntityColumnInfo columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ChildEvaluationCriteriaEntity object = null;
        // Every element must be a ChildEvaluationCriteriaEntity; any other model type fails the
        // cast below.
        while (objects.hasNext()) {
            object = (ChildEvaluationCriteriaEntity) objects.next();
            // An object already in the cache was handled earlier in this call or as a link of an
            // earlier object, and is left alone.
            if(!cache.containsKey(object)) {
                // Managed objects from this realm are recorded with their existing row index and
                // not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a duplicate id throws and ends the whole loop;
                    // objects inserted before it remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childEvaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEvaluationCriteriaId(), false);

                EvaluationCriteriaEntity evaluationCriteriaEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaEntity();
                if (evaluationCriteriaEntityObj != null) {
                    Long cacheevaluationCriteriaEntity = cache.get(evaluationCriteriaEntityObj);
                    if (cacheevaluationCriteriaEntity == null) {
                        cacheevaluationCriteriaEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insert(realm, evaluationCriteriaEntityObj, cache);
                    }
                    // Links here are set through the Table wrapper, while the scalar columns use
                    // the static native setters with the same pointer.
                    table.setLink(columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex, cacheevaluationCriteriaEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaId(), false);

                EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionEntity();
                if (evaluationCriteriaOptionEntityObj != null) {
                    Long cacheevaluationCriteriaOptionEntity = cache.get(evaluationCriteriaOptionEntityObj);
                    if (cacheevaluationCriteriaOptionEntity == null) {
                        cacheevaluationCriteriaOptionEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insert(realm, evaluationCriteriaOptionEntityObj, cache);
                    }
                    table.setLink(columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex, cacheevaluationCriteriaOptionEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaOptionIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cachechildEntity = cache.get(childEntityObj);
                    if (cachechildEntity == null) {
                        cachechildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
                    }
                    table.setLink(columnInfo.childEntityColumnIndex, rowIndex, cachechildEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childId(), false);
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, realmGet$comments, false);
                }
                String realmGet$evaluationLocation = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationLocation();
                if (realmGet$evaluationLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, realmGet$evaluationLocation, false);
                }
                Date realmGet$evaluationDate = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationDate();
                if (realmGet$evaluationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, realmGet$evaluationDate.getTime(), false);
                }
                String realmGet$link = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
                }
                String realmGet$localLink = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localLink();
                if (realmGet$localLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, realmGet$localLink, false);
                }
                String realmGet$groupIdentifier = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$groupIdentifier();
                if (realmGet$groupIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, realmGet$groupIdentifier, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }

    }

    /**
     * Insert-or-overwrite by id. It reuses the row with a matching id or creates one, then writes
     * every column including nulls. A reused row keeps none of its earlier values for the columns
     * handled here.
     */
    public static long insertOrUpdate(Realm realm, ChildEvaluationCriteriaEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEvaluationCriteriaEntityColumnInfo columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, an existing row is not an error; its index simply becomes the write
        // target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are followed, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
        } else {
            // Explicit null write, needed because the reused row may still hold an earlier
            // localKey.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childEvaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEvaluationCriteriaId(), false);

        EvaluationCriteriaEntity evaluationCriteriaEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaEntity();
        if (evaluationCriteriaEntityObj != null) {
            Long cacheevaluationCriteriaEntity = cache.get(evaluationCriteriaEntityObj);
            if (cacheevaluationCriteriaEntity == null) {
                cacheevaluationCriteriaEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, evaluationCriteriaEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex, cacheevaluationCriteriaEntity, false);
        } else {
            // A null link in the source clears any link that the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaId(), false);

        EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionEntity();
        if (evaluationCriteriaOptionEntityObj != null) {
            Long cacheevaluationCriteriaOptionEntity = cache.get(evaluationCriteriaOptionEntityObj);
            if (cacheevaluationCriteriaOptionEntity == null) {
                cacheevaluationCriteriaOptionEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insertOrUpdate(realm, evaluationCriteriaOptionEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex, cacheevaluationCriteriaOptionEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaOptionIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionId(), false);

        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            Long cachechildEntity = cache.get(childEntityObj);
            if (cachechildEntity == null) {
                cachechildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cachechildEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childId(), false);
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, false);
        }
        String realmGet$evaluationLocation = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationLocation();
        if (realmGet$evaluationLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, realmGet$evaluationLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, false);
        }
        Date realmGet$evaluationDate = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationDate();
        if (realmGet$evaluationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, realmGet$evaluationDate.getTime(), false);
        } else {
            // Clears an earlier date on a reused row when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, false);
        }
        String realmGet$link = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
        }
        String realmGet$localLink = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localLink();
        if (realmGet$localLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, realmGet$localLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, false);
        }
        String realmGet$groupIdentifier = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$groupIdentifier();
        if (realmGet$groupIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, realmGet$groupIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. Like the bulk insert it resolves the table once and skips cached
     * objects, but existing ids are overwritten column by column instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildEvaluationCriteriaEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEvaluationCriteriaEntityColumnInfo columnInfo = (ChildEvaluationCriteriaEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEvaluationCriteriaEntity.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        ChildEvaluationCriteriaEntity object = null;
        while (objects.hasNext()) {
            object = (ChildEvaluationCriteriaEntity) objects.next();
            // Objects reached earlier as links of other elements are already cached and written,
            // so they are skipped here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing id gets a new row; a found id keeps its row, which the writes
                    // below then overwrite.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childEvaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEvaluationCriteriaId(), false);

                EvaluationCriteriaEntity evaluationCriteriaEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaEntity();
                if (evaluationCriteriaEntityObj != null) {
                    Long cacheevaluationCriteriaEntity = cache.get(evaluationCriteriaEntityObj);
                    if (cacheevaluationCriteriaEntity == null) {
                        cacheevaluationCriteriaEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, evaluationCriteriaEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex, cacheevaluationCriteriaEntity, false);
                } else {
                    // Nulls are written explicitly for every nullable column and link, so the
                    // stored row matches the source object exactly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.evaluationCriteriaEntityColumnIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaId(), false);

                EvaluationCriteriaOptionEntity evaluationCriteriaOptionEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionEntity();
                if (evaluationCriteriaOptionEntityObj != null) {
                    Long cacheevaluationCriteriaOptionEntity = cache.get(evaluationCriteriaOptionEntityObj);
                    if (cacheevaluationCriteriaOptionEntity == null) {
                        cacheevaluationCriteriaOptionEntity = com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insertOrUpdate(realm, evaluationCriteriaOptionEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex, cacheevaluationCriteriaOptionEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.evaluationCriteriaOptionEntityColumnIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.evaluationCriteriaOptionIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationCriteriaOptionId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cachechildEntity = cache.get(childEntityObj);
                    if (cachechildEntity == null) {
                        cachechildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex, cachechildEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumnIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$childId(), false);
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumnIndex, rowIndex, false);
                }
                String realmGet$evaluationLocation = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationLocation();
                if (realmGet$evaluationLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, realmGet$evaluationLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationLocationColumnIndex, rowIndex, false);
                }
                Date realmGet$evaluationDate = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$evaluationDate();
                if (realmGet$evaluationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, realmGet$evaluationDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evaluationDateColumnIndex, rowIndex, false);
                }
                String realmGet$link = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
                }
                String realmGet$localLink = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$localLink();
                if (realmGet$localLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, realmGet$localLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localLinkColumnIndex, rowIndex, false);
                }
                String realmGet$groupIdentifier = ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$groupIdentifier();
                if (realmGet$groupIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, realmGet$groupIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdentifierColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumnIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }

    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. With maxDepth
     * 1 the root (depth 0) copies its three linked objects at depth 1, and their own links at
     * depth 2 exceed maxDepth and become null.
     */
    public static ChildEvaluationCriteriaEntity createDetachedCopy(ChildEvaluationCriteriaEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null; the caller stores that
        // null in the link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache, keyed by the managed object, makes each row produce at most one unmanaged
        // instance per detach operation, even across cycles.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChildEvaluationCriteriaEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChildEvaluationCriteriaEntity();
            // Recorded before the fields are copied, so a cycle leading back here returns this
            // instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChildEvaluationCriteriaEntity)cachedObject.object;
            }
            // The object was first met deeper than now, so its links were cut off sooner; it is
            // filled again from this shallower depth, which lets its links go one level further.
            unmanagedObject = (ChildEvaluationCriteriaEntity)cachedObject.object;
            // Lowering minDepth keeps a later visit at this depth or deeper from repeating the
            // work.
            cachedObject.minDepth = currentDepth;
        }
        com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface unmanagedCopy = (com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) unmanagedObject;
        com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface realmSource = (com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface) realmObject;
        // The id is set on an unmanaged instance, where the construction-only restriction of the
        // proxy setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$localKey(realmSource.realmGet$localKey());
        unmanagedCopy.realmSet$childEvaluationCriteriaId(realmSource.realmGet$childEvaluationCriteriaId());

        // Deep copy of evaluationCriteriaEntity
        unmanagedCopy.realmSet$evaluationCriteriaEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createDetachedCopy(realmSource.realmGet$evaluationCriteriaEntity(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are copied at every depth; only links are limited by maxDepth.
        unmanagedCopy.realmSet$evaluationCriteriaId(realmSource.realmGet$evaluationCriteriaId());

        // Deep copy of evaluationCriteriaOptionEntity
        unmanagedCopy.realmSet$evaluationCriteriaOptionEntity(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createDetachedCopy(realmSource.realmGet$evaluationCriteriaOptionEntity(), currentDepth + 1, maxDepth, cache));
        // The plain option id is copied even when the option link above was cut off by the depth
        // limit.
        unmanagedCopy.realmSet$evaluationCriteriaOptionId(realmSource.realmGet$evaluationCriteriaOptionId());

        // Deep copy of childEntity
        unmanagedCopy.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createDetachedCopy(realmSource.realmGet$childEntity(), currentDepth + 1, maxDepth, cache));
        // Likewise childId keeps its value when the childEntity link at the next depth came back
        // null.
        unmanagedCopy.realmSet$childId(realmSource.realmGet$childId());
        unmanagedCopy.realmSet$comments(realmSource.realmGet$comments());
        unmanagedCopy.realmSet$evaluationLocation(realmSource.realmGet$evaluationLocation());
        unmanagedCopy.realmSet$evaluationDate(realmSource.realmGet$evaluationDate());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$localLink(realmSource.realmGet$localLink());
        unmanagedCopy.realmSet$groupIdentifier(realmSource.realmGet$groupIdentifier());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        // The last field; from here the copy holds no reference to the realm.
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        return unmanagedObject;
    }

    /**
     * Gives Realm's helpers access to this proxy's realm and row without casting to the concrete
     * class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash based on row identity rather than field values: realm path, table name and row index.
     * It matches equals, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: each part is folded in as result = 31 * result + part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones. For index 5 the part is 5;
        // for index 2^32 it is 2^32 ^ 1, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this same class and point at the same row index of
     * the same table in the same realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged ChildEvaluationCriteriaEntity never equals
        // a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy aChildEvaluationCriteriaEntity = (com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildEvaluationCriteriaEntity.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison of paths: both null counts as a match and exactly one null as a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildEvaluationCriteriaEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aChildEvaluationCriteriaEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
