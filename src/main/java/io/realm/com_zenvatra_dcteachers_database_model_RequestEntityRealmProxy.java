/*
 * Binds the RequestEntity model to a Realm table. Instances of this subclass stand in for managed
 * objects, and each realmGet$ or realmSet$ accessor goes to one native row through column indices
 * cached in RequestEntityColumnInfo. Static helpers build the expected schema for the sixteen
 * persisted properties, turn JSON objects or streams into rows, bulk-insert plain objects by
 * writing straight to the native table, copy plain objects in with optional update-by-id, and make
 * detached copies back out. Every path keys rows on the integer primary key id and recurses into
 * the RequestItemEntity and ChildEntity proxies for the two links, sharing an identity cache so an
 * object met twice maps to one row or one copy. A managed proxy can only be built while
 * BaseRealm.objectContext holds the realm, row and column info, which realm$injectObjectContext
 * reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.RequestEntity;
import com.zenvatra.dcteachers.database.model.RequestItemEntity;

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
 * Subclass of RequestEntity whose overridden accessors read and write a row instead of Java
 * fields. A plain RequestEntity is unmanaged and keeps its own field values, while an instance of
 * this class is tied to one row of one Realm and holds no field data of its own. Because the class
 * extends the model, code written against RequestEntity works unchanged on either kind of
 * instance.
 */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy extends RequestEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface {

    /**
     * Caches the native column index of each of the sixteen RequestEntity properties, resolved by
     * name from the live schema once. The accessors then reach a column with a stored long and
     * need no name lookup on each call. One instance is shared by all proxies of the same Realm,
     * and copies are made through copy(boolean).
     */
    public static final class RequestEntityColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. The JSON, insert, insertOrUpdate and copyOrUpdate paths
         * all search this column with the integer id to find an existing row before deciding to
         * create one.
         */
        public long idColumn;
        public long localKeyColumn;
        public long requestIdColumn;
        public long dueDateColumn;
        /**
         * Link column to a row of the RequestItemEntity table. It is read with isNullLink and
         * getLink and cleared with nullifyLink, never with setNull or getLong like the scalar
         * columns.
         */
        public long requestItemEntityColumn;
        /**
         * Plain integer column stored apart from the requestItemEntity link. Nothing here derives
         * one from the other, so writing the link leaves this value as it was.
         */
        public long requestItemIdColumn;
        /**
         * Link column to a row of the ChildEntity table. It is handled the same way as
         * requestItemEntityColumn and is independent of the childId integer column.
         */
        public long childEntityColumn;
        public long childIdColumn;
        public long commentsColumn;
        public long lastReminderColumn;
        public long isCompletedColumn;
        public long completionDateColumn;
        public long isSyncedColumn;
        public long deletedColumn;
        /**
         * String column that is separate from both the requestItemEntity link and the
         * requestItemId integer. All three are written independently by every path in this class.
         */
        public long requestItemColumn;
        public long needsToRemindColumn;

        /**
         * Resolves every index from the RequestEntity object schema of the opened Realm. The
         * capacity passed to super matches the sixteen addColumnDetails calls below. Each property
         * name serves as both the Java field name and the internal column name, so a renamed
         * column would need both arguments changed.
         */
        public RequestEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The lookup name must match ClassNameHelper.INTERNAL_CLASS_NAME and the name given to
            // the schema builder in createExpectedObjectSchemaInfo, or the object schema would not
            // be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestEntity");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyColumn = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.requestIdColumn = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.dueDateColumn = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.requestItemEntityColumn = addColumnDetails("requestItemEntity", "requestItemEntity", objectSchemaInfo);
            this.requestItemIdColumn = addColumnDetails("requestItemId", "requestItemId", objectSchemaInfo);
            this.childEntityColumn = addColumnDetails("childEntity", "childEntity", objectSchemaInfo);
            this.childIdColumn = addColumnDetails("childId", "childId", objectSchemaInfo);
            this.commentsColumn = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.lastReminderColumn = addColumnDetails("lastReminder", "lastReminder", objectSchemaInfo);
            this.isCompletedColumn = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.completionDateColumn = addColumnDetails("completionDate", "completionDate", objectSchemaInfo);
            this.isSyncedColumn = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.requestItemColumn = addColumnDetails("requestItem", "requestItem", objectSchemaInfo);
            this.needsToRemindColumn = addColumnDetails("needsToRemind", "needsToRemind", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class records the mutability
         * flag, and copy(src, this) then fills the sixteen index fields from the source.
         */
        public RequestEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same indices, so a caller can hold an independent or
            // immutable copy while the original is refreshed.
            return new RequestEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RequestEntityColumnInfo instances. Any other ColumnInfo
            // subtype fails these casts with ClassCastException before a field is copied.
            final RequestEntityColumnInfo src = (RequestEntityColumnInfo) rawSrc;
            final RequestEntityColumnInfo dst = (RequestEntityColumnInfo) rawDst;
            // Every index field is assigned one by one. A property added to the class needs a
            // matching line here, or copies would keep that field at its Java default of 0 and
            // point at the wrong column.
            dst.idColumn = src.idColumn;
            dst.localKeyColumn = src.localKeyColumn;
            dst.requestIdColumn = src.requestIdColumn;
            dst.dueDateColumn = src.dueDateColumn;
            dst.requestItemEntityColumn = src.requestItemEntityColumn;
            dst.requestItemIdColumn = src.requestItemIdColumn;
            dst.childEntityColumn = src.childEntityColumn;
            dst.childIdColumn = src.childIdColumn;
            dst.commentsColumn = src.commentsColumn;
            dst.lastReminderColumn = src.lastReminderColumn;
            dst.isCompletedColumn = src.isCompletedColumn;
            dst.completionDateColumn = src.completionDateColumn;
            dst.isSyncedColumn = src.isSyncedColumn;
            dst.deletedColumn = src.deletedColumn;
            dst.requestItemColumn = src.requestItemColumn;
            dst.needsToRemindColumn = src.needsToRemindColumn;
        }
    }

    /**
     * Index table for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its column number from here and never from
     * the schema directly.
     */
    public RequestEntityColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded link names. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it, so no
     * accessor may run before that.
     */
    public ProxyState<RequestEntity> proxyState;
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. All callers therefore see the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished, after which isUnderConstruction is false and every setter
     * switches from the default-value branch to ordinary row writes. proxyState must already be
     * set when this body runs, or this line throws NullPointerException. The call sites in this
     * class fill BaseRealm.objectContext right before new and clear it in a finally block.
     */
    public com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already attached, so a second call cannot swap the row or
        // the Realm of a live proxy for whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. Whoever creates the proxy must have set it on the same
        // thread, as createOrUpdateUsingJsonObject and copyOrUpdate do just before calling new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. Passing another
        // model's info would fail here with ClassCastException.
        this.columnInfo = (RequestEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RequestEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied into proxyState so the setters can tell whether values arriving during
        // construction, from the superclass constructor, should be written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that must not receive a default during construction. Only the two
        // link setters consult this list; the scalar setters ignore it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ChildEntity realmGet$childEntity() {
        // checkIfValid runs before any row access, so using a proxy of a closed Realm is reported
        // here rather than inside the native row call.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise the linked row index is wrapped by the Realm's get
        // into a ChildEntity object of the same Realm, with defaults off and no excluded fields.
        // The caller therefore always receives a managed object or null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.childEntityColumn)) {
            return null;
        }
        return (ChildEntity) proxyState.getRealm$realm().get(ChildEntity.class, proxyState.getRow$realm().getLink(columnInfo.childEntityColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$childEntity(ChildEntity value) {
        // A call while construction is still under way can only come from the superclass
        // constructor, before this class's constructor body runs. The value is therefore treated
        // as a model default rather than an explicit assignment.
        if (proxyState.isUnderConstruction()) {
            // Defaults are dropped when the creator turned them off, as when copyOrUpdate or the
            // JSON update path wraps an existing row. This keeps a stored link from being replaced
            // by the model's initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON path lists childEntity here whenever its JSON carries that key. A default
            // link is then not created only to be replaced a moment later by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("childEntity")) {
                return;
            }
            // An unmanaged default value must first become a row of this Realm before it can be
            // linked. A value that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.childEntityColumn);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with the last argument true, marking this as a
                // default-value write rather than an ordinary assignment.
                row.getTable().setLink(columnInfo.childEntityColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the write goes straight to the row. Unlike the construction branch,
        // no copyToRealm happens here, so the value must already be managed; checkValidObject
        // checks it before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link with nullifyLink. A link column has no separate null setter, so
            // this is how an existing ChildEntity reference is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.childEntityColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.childEntityColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int realmGet$childId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The cast back to int matches the int values every setter and
        // JSON path writes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.childIdColumn);
    }

    @Override
    public void realmSet$childId(int value) {
        // Primitive fields have no exclude list check. Only the acceptDefaultValue flag decides
        // whether the value supplied during construction reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the long write goes straight to the row, preceded by the validity
        // check above.
        proxyState.getRow$realm().setLong(columnInfo.childIdColumn, value);
    }

    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable column holds null. The stored string comes back exactly
        // as written, since no trimming or conversion happens on either side.
        return proxyState.getRow$realm().getString(columnInfo.commentsColumn);
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default becomes a real column null rather than an empty string. That is
            // allowed because comments is not required in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentsColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null are routed to different row calls: setNull for null and setString for
        // text. A null therefore clears the column rather than being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsColumn, value);
        }
    }

    @Override
    public Date realmGet$completionDate() {
        proxyState.getRealm$realm().checkIfValid();
        // completionDate is nullable, so the null test must come before getDate for an empty
        // column to read back as a Java null.
        if (proxyState.getRow$realm().isNull(columnInfo.completionDateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.completionDateColumn);
    }

    @Override
    public void realmSet$completionDate(Date value) {
        // Date defaults follow the same rule as strings: with defaults on, null writes a column
        // null and a Date writes its value, both flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completionDateColumn, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.completionDateColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completionDateColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.completionDateColumn, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        // Reads the stored flag directly. A boolean column has no null state here because the
        // schema marks it required.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        // Boolean defaults are written only when defaults are accepted. A model initialiser of
        // false on a reused row is thus not allowed to wipe a stored true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    @Override
    public Date realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        // No null check, unlike the optional date getters. dueDate is a required column in the
        // schema, so the row always holds a date.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dueDateColumn);
    }

    @Override
    public void realmSet$dueDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is refused in both branches, including as a default during construction,
            // because the column is required. A model whose dueDate starts out null fails here
            // whenever defaults are accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
            } else {
                row.getTable().setDate(columnInfo.dueDateColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The Realm validity check runs before the null test, so a closed Realm is reported first
        // even when the value is also null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dueDate' to null.");
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dueDateColumn, value);
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key. The value was fixed when the row was created and cannot change
        // through this proxy.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the primary key was already supplied when the row was created, so a
        // default id coming from the model is silently ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws RealmException, even when the value equals the
        // current id, because the setter does not compare. To change an id, a new object must be
        // created with the new key.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$isCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColumn);
    }

    @Override
    public void realmSet$isCompleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Like the other boolean columns, a default write honours only acceptDefaultValue.
            // Later writes check the Realm's validity first.
            row.getTable().setBoolean(columnInfo.isCompletedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColumn, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumn);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // isSynced is stored independently of deleted and isCompleted. No setter here changes
            // one when another is written.
            row.getTable().setBoolean(columnInfo.isSyncedColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumn, value);
    }

    @Override
    public Date realmGet$lastReminder() {
        proxyState.getRealm$realm().checkIfValid();
        // lastReminder is optional, so an empty column returns null instead of reaching getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastReminderColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastReminderColumn);
    }

    @Override
    public void realmSet$lastReminder(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears lastReminder. This is valid because the column is not
            // required, unlike dueDate.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastReminderColumn, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastReminderColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastReminderColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastReminderColumn, value);
        }
    }

    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        // localKey is optional and comes back null when unset. It plays no part in finding rows,
        // which is done only through id.
        return proxyState.getRow$realm().getString(columnInfo.localKeyColumn);
    }

    @Override
    public void realmSet$localKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null handling as the other optional strings: a column null, never an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.localKeyColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyColumn, value);
        }
    }

    @Override
    public boolean realmGet$needsToRemind() {
        proxyState.getRealm$realm().checkIfValid();
        // needsToRemind is a required boolean and always reads true or false.
        return proxyState.getRow$realm().getBoolean(columnInfo.needsToRemindColumn);
    }

    @Override
    public void realmSet$needsToRemind(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the default flag with the default marker set, like the other booleans.
            row.getTable().setBoolean(columnInfo.needsToRemindColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needsToRemindColumn, value);
    }

    @Override
    public int realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        // requestId is an ordinary required integer column and is not the primary key. Duplicates
        // of it are not checked anywhere in this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.requestIdColumn);
    }

    @Override
    public void realmSet$requestId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the table call, and the getter narrows it back.
            row.getTable().setLong(columnInfo.requestIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestIdColumn, value);
    }

    @Override
    public String realmGet$requestItem() {
        proxyState.getRealm$realm().checkIfValid();
        // requestItem is a free string column, read as it was written and independent of the
        // requestItemEntity link.
        return proxyState.getRow$realm().getString(columnInfo.requestItemColumn);
    }

    @Override
    public void realmSet$requestItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes a column null, as for the other nullable strings.
            if (value == null) {
                row.getTable().setNull(columnInfo.requestItemColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.requestItemColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestItemColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.requestItemColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RequestItemEntity realmGet$requestItemEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null. Otherwise the RequestItemEntity row is wrapped through the
        // Realm's get with defaults off.
        if (proxyState.getRow$realm().isNullLink(columnInfo.requestItemEntityColumn)) {
            return null;
        }
        return (RequestItemEntity) proxyState.getRealm$realm().get(RequestItemEntity.class, proxyState.getRow$realm().getLink(columnInfo.requestItemEntityColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$requestItemEntity(RequestItemEntity value) {
        // Mirrors the childEntity setter. During construction it checks the accept-default flag,
        // then the exclude list, then copies an unmanaged value into the Realm before linking it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON path excludes requestItemEntity whenever its JSON has that key, so the
            // default is skipped and the parsed object is linked afterwards.
            if (proxyState.getExcludeFields$realm().contains("requestItemEntity")) {
                return;
            }
            // Only unmanaged values are copied in. A managed value is linked by its existing row
            // index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.requestItemEntityColumn);
            } else {
                proxyState.checkValidObject(value);
                // The linked object's row index comes from its own proxy state. This requires the
                // value to be a RealmObjectProxy at this point, which the copy above ensures for
                // unmanaged defaults.
                row.getTable().setLink(columnInfo.requestItemEntityColumn, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction the value is not copied, so an unmanaged RequestItemEntity passed
        // here must be managed already before checkValidObject accepts it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null removes the link without touching the requestItemId or requestItem columns.
            proxyState.getRow$realm().nullifyLink(columnInfo.requestItemEntityColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.requestItemEntityColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int realmGet$requestItemId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long, mirroring the int the setter wrote.
        return (int) proxyState.getRow$realm().getLong(columnInfo.requestItemIdColumn);
    }

    @Override
    public void realmSet$requestItemId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Like the other int defaults, it is written only when acceptDefaultValue allows.
            row.getTable().setLong(columnInfo.requestItemIdColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestItemIdColumn, value);
    }

    /**
     * Describes the table this proxy expects: the class name RequestEntity, sixteen persisted
     * properties and zero computed ones. For each property the three booleans are primary key,
     * indexed and required, in that order. The opened Realm is checked against this description,
     * and the column indices above are resolved from it.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RequestEntity", 16, 0);
        // id is the only primary key and the only indexed column, and it is required. This is why
        // every insert path searches this column to find an existing row.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // localKey, comments, lastReminder, completionDate and requestItem pass required false and
        // may hold null. All other scalar properties are required, which is why their JSON readers
        // throw on null.
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("requestId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dueDate", RealmFieldType.DATE, false, false, true);
        // Link properties carry no required flag and are nullable by nature; each names the table
        // it points into. The two links target RequestItemEntity and ChildEntity.
        builder.addPersistedLinkProperty("requestItemEntity", RealmFieldType.OBJECT, "RequestItemEntity");
        builder.addPersistedProperty("requestItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("childEntity", RealmFieldType.OBJECT, "ChildEntity");
        builder.addPersistedProperty("childId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastReminder", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("completionDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("requestItem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("needsToRemind", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser, so repeated calls cost nothing.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index table for a given schema. Each opened Realm gets its own, because
     * column positions may differ between files.
     */
    public static RequestEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestEntityColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, the same string used as the internal table name.
     */
    public static String getSimpleClassName() {
        return "RequestEntity";
    }

    /**
     * Exposes the internal class name as a constant, so code outside this class can refer to the
     * table without calling into the proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestEntity";
    }

    /**
     * Creates or updates one managed row from a JSONObject and touches only keys present in the
     * JSON. Absent keys keep the row's current value, or the model default when the row is new.
     * With update true, an existing row with the same id is reused and overwritten field by field.
     * Row writes need an open write transaction, since nothing here begins or commits one.
     */
    @SuppressWarnings("cast")
    public static RequestEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are kept out of the defaults applied at creation, since
        // the JSON value replaces them. The capacity of 2 covers the two links.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("requestItemEntity")) {
            excludeFields.add("requestItemEntity");
        }
        if (json.has("childEntity")) {
            excludeFields.add("childEntity");
        }
        RequestEntity obj = null;
        if (update) {
            // The table and index info are fetched only for the update lookup. The creation path
            // below takes them from createObjectInternal.
            Table table = realm.getTable(RequestEntity.class);
            RequestEntityColumnInfo columnInfo = (RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves NO_MATCH, so a new object is created
            // below with a null primary key argument.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row is wrapped with acceptDefaultValue false, so building the proxy
                // does not overwrite stored values with the model's initialisers. The clear in
                // finally keeps the thread-local context from leaking into a later construction,
                // even if the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created here with the JSON
        // id as its primary key.
        if (obj == null) {
            // The id key must be present. A missing id throws IllegalArgumentException, a JSON
            // null id passes null as the key value, and a number is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Defaults are accepted here, with the excluded link names, so fields absent
                    // from the JSON take the model's initial values on a new row.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy) realm.createObjectInternal(RequestEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy) realm.createObjectInternal(RequestEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An optional string: a JSON null clears localKey and a value is stored as its string
        // form.
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        // Required integer columns reject a JSON null explicitly instead of storing 0, and throw
        // before later keys are applied. Fields written earlier in this call stay written.
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestId((int) json.getInt("requestId"));
            }
        }
        if (json.has("dueDate")) {
            // A JSON null for dueDate is handed to the setter, which throws
            // IllegalArgumentException because the column is required.
            if (json.isNull("dueDate")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate(null);
            } else {
                // Dates accept either a string, parsed by JsonUtils.stringToDate, or a number
                // taken as milliseconds since the epoch. For example, 86400000 gives one day after
                // the epoch.
                Object timestamp = json.get("dueDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate(new Date(json.getLong("dueDate")));
                }
            }
        }
        // The link is set only when the key exists. Null clears it, and an object value is created
        // or updated in its own table first.
        if (json.has("requestItemEntity")) {
            if (json.isNull("requestItemEntity")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemEntity(null);
            } else {
                // The nested object goes through the RequestItemEntity proxy with the same update
                // flag. That proxy returns a managed object, which is then linked to this row.
                RequestItemEntity requestItemEntityObj = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("requestItemEntity"), update);
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemEntity(requestItemEntityObj);
            }
        }
        // Like requestId, a JSON null here is refused with IllegalArgumentException, while a
        // missing key leaves the field alone.
        if (json.has("requestItemId")) {
            if (json.isNull("requestItemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestItemId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemId((int) json.getInt("requestItemId"));
            }
        }
        if (json.has("childEntity")) {
            if (json.isNull("childEntity")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childEntity(null);
            } else {
                // The child object is created or updated through the ChildEntity proxy with the
                // same update flag, so with update true an existing child with a matching key is
                // reused.
                ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("childEntity"), update);
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childEntity(childEntityObj);
            }
        }
        // childId is required. A JSON null throws, and a number is read with getInt.
        if (json.has("childId")) {
            if (json.isNull("childId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childId((int) json.getInt("childId"));
            }
        }
        // comments is optional, so a JSON null clears it, just as for localKey.
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("lastReminder")) {
            if (json.isNull("lastReminder")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder(null);
            } else {
                // Same string-or-number rule as dueDate, except that a JSON null clears
                // lastReminder because the column is optional.
                Object timestamp = json.get("lastReminder");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder(new Date(json.getLong("lastReminder")));
                }
            }
        }
        // Required booleans throw on a JSON null. Under org.json rules, getBoolean also accepts
        // the strings true and false.
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("completionDate")) {
            if (json.isNull("completionDate")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate(null);
            } else {
                // completionDate accepts a string date, epoch milliseconds or a JSON null that
                // clears it.
                Object timestamp = json.get("completionDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate(new Date(json.getLong("completionDate")));
                }
            }
        }
        // isSynced follows the same required-boolean rule as isCompleted.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // deleted is required, so a JSON null throws IllegalArgumentException before needsToRemind
        // and later keys are read.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // requestItem is an optional string and is cleared by a JSON null.
        if (json.has("requestItem")) {
            if (json.isNull("requestItem")) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItem(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItem((String) json.getString("requestItem"));
            }
        }
        // needsToRemind is the last field applied. A null here throws after every earlier field
        // has already been written to the row.
        if (json.has("needsToRemind")) {
            if (json.isNull("needsToRemind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needsToRemind' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$needsToRemind((boolean) json.getBoolean("needsToRemind"));
            }
        }
        // The returned object is managed and reflects all JSON keys applied above.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain RequestEntity, then copies the whole
     * object into the Realm with a single copyToRealm at the end. Unlike the JSONObject path, it
     * never looks up an existing row by id. Links are read from the same reader by recursing into
     * the linked proxies.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RequestEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id token was seen. The check happens only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        // Values are first collected on an unmanaged instance, so the setters called in the loop
        // are the model's own, not this proxy's row writers.
        final RequestEntity obj = new RequestEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader sits past the value
                // when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                // Optional strings consume a null token and store null; otherwise the next string
                // is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$localKey(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("requestId")) {
                // Required integers throw on a null token after skipping it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requestId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestId((int) reader.nextInt());
                }
            } else if (name.equals("dueDate")) {
                // Dates accept a null token, an epoch-milliseconds number or a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp below 0 is ignored and the field keeps its previous
                    // value. For example, -1 leaves dueDate as it was, while 0 sets the epoch
                    // itself.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$dueDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("requestItemEntity")) {
                // A null link token stores null on the plain object; any other token is read as a
                // nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemEntity(null);
                } else {
                    // The nested call consumes the entire child object from the same reader before
                    // the loop moves on to the next name.
                    RequestItemEntity requestItemEntityObj = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemEntity(requestItemEntityObj);
                }
            } else if (name.equals("requestItemId")) {
                // requestItemId rejects a null token after skipping it, like the other required
                // integers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requestItemId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItemId((int) reader.nextInt());
                }
            } else if (name.equals("childEntity")) {
                // Same link handling as requestItemEntity: null stores null, and an object is read
                // through the ChildEntity proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childEntity(null);
                } else {
                    // The child is parsed from the shared reader, so the reader must be positioned
                    // at the start of that object.
                    ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childEntity(childEntityObj);
                }
            } else if (name.equals("childId")) {
                // childId is required and throws on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$childId((int) reader.nextInt());
                }
            } else if (name.equals("comments")) {
                // comments takes null or a string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("lastReminder")) {
                // lastReminder follows the dueDate rules: null, a non-negative number or a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Negative numbers leave lastReminder unchanged, for instance -5 sets nothing.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$lastReminder((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isCompleted")) {
                // A null token is refused for the required isCompleted flag.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$isCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("completionDate")) {
                // completionDate uses the same three-way token test as the other dates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps of 0 or more are applied, as in the other date branches.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$completionDate((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                // isSynced is required and throws on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                // deleted is required and throws on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("requestItem")) {
                // requestItem takes null or a string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItem(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$requestItem((String) reader.nextString());
                }
            } else if (name.equals("needsToRemind")) {
                // needsToRemind is required and throws on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needsToRemind' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) obj).realmSet$needsToRemind((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // endObject closes the object opened by beginObject. It must come before the id check so
        // the reader is left consistent.
        reader.endObject();
        // A missing id is reported only after the whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the collected unmanaged object into a managed row and returns that
        // managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the native table without building proxies and returns its
     * row index. An object already managed by a Realm at the same path is not written again; its
     * existing row index is returned. Fields are copied through the object's own getters.
     */
    public static long insert(Realm realm, RequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and column info are looked up on each call. The bulk
        // overload below looks them up once for the whole iterator.
        Table table = realm.getTable(RequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        RequestEntityColumnInfo columnInfo = (RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed and then used to search the primary key column.
        Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when no row has this id. A match raises the duplicate primary key
        // exception, so insert never overwrites existing data.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed. A link chain that leads back to this
        // object then resolves to this row instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$localKey();
        // Null optional values are not written at all, leaving whatever the fresh row was created
        // with.
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.requestIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestId(), false);
        java.util.Date realmGet$dueDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$dueDate();
        // Dates are stored as epoch milliseconds taken from getTime.
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
        }

        RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemEntity();
        if (requestItemEntityObj != null) {
            // A linked object already in the cache reuses its row index. Otherwise it is inserted
            // through the RequestItemEntity proxy, which returns the row index to link to.
            Long cacheitem_requestItemEntity = cache.get(requestItemEntityObj);
            if (cacheitem_requestItemEntity == null) {
                cacheitem_requestItemEntity = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insert(realm, requestItemEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.requestItemEntityColumn, rowIndex, cacheitem_requestItemEntity, false);
        }
        // Integers are written after the link, in schema order. The order has no effect on the
        // result because each write targets its own column.
        Table.nativeSetLong(tableNativePtr, columnInfo.requestItemIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemId(), false);

        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            // The same cache-then-insert rule applies to the child link. A ChildEntity shared by
            // several RequestEntity objects is therefore inserted once.
            Long cacheitem_childEntity = cache.get(childEntityObj);
            if (cacheitem_childEntity == null) {
                cacheitem_childEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumn, rowIndex, cacheitem_childEntity, false);
        }
        // childId is written separately from the childEntity link, so the two can disagree if the
        // object itself holds different values.
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childId(), false);
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
        }
        // An unset lastReminder is skipped, as is every other optional value in this method.
        java.util.Date realmGet$lastReminder = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$lastReminder();
        if (realmGet$lastReminder != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, realmGet$lastReminder.getTime(), false);
        }
        // Booleans are always written, since a primitive has no unset state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isCompleted(), false);
        java.util.Date realmGet$completionDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$completionDate();
        if (realmGet$completionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completionDateColumn, rowIndex, realmGet$completionDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$deleted(), false);
        String realmGet$requestItem = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItem();
        if (realmGet$requestItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestItemColumn, rowIndex, realmGet$requestItem, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needsToRemindColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$needsToRemind(), false);
        // The returned index is the newly created row. The managed-object shortcut at the top
        // returns an existing one instead.
        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object writes, but the table, pointer and column info
     * are resolved once for the whole iterator. Objects already in the cache are skipped, so
     * duplicates in the iterator, or ones already inserted as link targets, are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        RequestEntityColumnInfo columnInfo = (RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // This cache test is what makes repeated objects in the iterator cost nothing after
            // the first.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm only have their row index cached and are not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // A second object with an id already present in the table stops the bulk
                    // insert with the duplicate key exception. Rows written before it remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // As in the single insert, caching happens before links are followed so that
                // cycles resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.requestIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestId(), false);
                java.util.Date realmGet$dueDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
                }

                RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemEntity();
                if (requestItemEntityObj != null) {
                    Long cacheitem_requestItemEntity = cache.get(requestItemEntityObj);
                    if (cacheitem_requestItemEntity == null) {
                        // Link targets missing from the cache are inserted one by one through the
                        // RequestItemEntity proxy.
                        cacheitem_requestItemEntity = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insert(realm, requestItemEntityObj, cache);
                    }
                    // Here the link goes through Table.setLink rather than the static native call
                    // used by the single-object insert.
                    table.setLink(columnInfo.requestItemEntityColumn, rowIndex, cacheitem_requestItemEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.requestItemIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cacheitem_childEntity = cache.get(childEntityObj);
                    if (cacheitem_childEntity == null) {
                        // Child link targets go through the single insert of the ChildEntity
                        // proxy, sharing this cache.
                        cacheitem_childEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
                    }
                    table.setLink(columnInfo.childEntityColumn, rowIndex, cacheitem_childEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childId(), false);
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
                }
                java.util.Date realmGet$lastReminder = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$lastReminder();
                if (realmGet$lastReminder != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, realmGet$lastReminder.getTime(), false);
                }
                // The remaining scalar writes match the single insert column for column.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isCompleted(), false);
                java.util.Date realmGet$completionDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$completionDate();
                if (realmGet$completionDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.completionDateColumn, rowIndex, realmGet$completionDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$deleted(), false);
                String realmGet$requestItem = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItem();
                if (realmGet$requestItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestItemColumn, rowIndex, realmGet$requestItem, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needsToRemindColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$needsToRemind(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate error. Every column is written, and nulls are written explicitly so that
     * stale values in a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, RequestEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        RequestEntityColumnInfo columnInfo = (RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check: a match simply becomes the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
        }
        // Caching before links lets a cycle back to this object reuse the same row.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.requestIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestId(), false);
        java.util.Date realmGet$dueDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
        } else {
            // Same explicit-null step for dueDate, so a reused row never keeps an old value for a
            // field the object left unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColumn, rowIndex, false);
        }

        RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemEntity();
        if (requestItemEntityObj != null) {
            Long cacheitem_requestItemEntity = cache.get(requestItemEntityObj);
            if (cacheitem_requestItemEntity == null) {
                // Linked objects go through insertOrUpdate too, so their existing rows are updated
                // instead of being rejected as duplicates.
                cacheitem_requestItemEntity = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, requestItemEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.requestItemEntityColumn, rowIndex, cacheitem_requestItemEntity, false);
        } else {
            // A missing link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.requestItemEntityColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.requestItemIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemId(), false);

        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childEntity();
        if (childEntityObj != null) {
            Long cacheitem_childEntity = cache.get(childEntityObj);
            if (cacheitem_childEntity == null) {
                cacheitem_childEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumn, rowIndex, cacheitem_childEntity, false);
        } else {
            // Likewise a null childEntity removes an old child link from the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childId(), false);
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
        } else {
            // comments is cleared explicitly when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, rowIndex, false);
        }
        java.util.Date realmGet$lastReminder = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$lastReminder();
        if (realmGet$lastReminder != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, realmGet$lastReminder.getTime(), false);
        } else {
            // lastReminder is cleared explicitly when unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isCompleted(), false);
        java.util.Date realmGet$completionDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$completionDate();
        if (realmGet$completionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completionDateColumn, rowIndex, realmGet$completionDate.getTime(), false);
        } else {
            // completionDate is cleared explicitly when unset, so a row that was completed before
            // can read as not completed.
            Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$deleted(), false);
        String realmGet$requestItem = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItem();
        if (realmGet$requestItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestItemColumn, rowIndex, realmGet$requestItem, false);
        } else {
            // requestItem is cleared explicitly when null.
            Table.nativeSetNull(tableNativePtr, columnInfo.requestItemColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needsToRemindColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$needsToRemind(), false);
        // Returns the reused or newly created row index.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Column info is resolved once, each object is skipped if already
     * cached, and rows with an existing id are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RequestEntity.class);
        long tableNativePtr = table.getNativePtr();
        RequestEntityColumnInfo columnInfo = (RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects avoids writing the same object twice when it appears both in
            // the iterator and as a link target.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are only recorded with their row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate error here: a matching id means the row is reused for the overwrite
                // below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
                } else {
                    // Nulls are written explicitly so a reused row loses its old localKey.
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.requestIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestId(), false);
                java.util.Date realmGet$dueDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColumn, rowIndex, false);
                }

                RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemEntity();
                if (requestItemEntityObj != null) {
                    Long cacheitem_requestItemEntity = cache.get(requestItemEntityObj);
                    if (cacheitem_requestItemEntity == null) {
                        // Link targets use insertOrUpdate so their rows update in place.
                        cacheitem_requestItemEntity = com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, requestItemEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.requestItemEntityColumn, rowIndex, cacheitem_requestItemEntity, false);
                } else {
                    // A null link clears any existing link on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.requestItemEntityColumn, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.requestItemIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItemId(), false);

                ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cacheitem_childEntity = cache.get(childEntityObj);
                    if (cacheitem_childEntity == null) {
                        cacheitem_childEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.childEntityColumn, rowIndex, cacheitem_childEntity, false);
                } else {
                    // Same clearing for the child link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityColumn, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$childId(), false);
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, rowIndex, realmGet$comments, false);
                } else {
                    // comments is set to null when the object has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, rowIndex, false);
                }
                java.util.Date realmGet$lastReminder = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$lastReminder();
                if (realmGet$lastReminder != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, realmGet$lastReminder.getTime(), false);
                } else {
                    // lastReminder is set to null when unset.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastReminderColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isCompleted(), false);
                java.util.Date realmGet$completionDate = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$completionDate();
                if (realmGet$completionDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.completionDateColumn, rowIndex, realmGet$completionDate.getTime(), false);
                } else {
                    // completionDate is set to null when unset.
                    Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$deleted(), false);
                String realmGet$requestItem = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$requestItem();
                if (realmGet$requestItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.requestItemColumn, rowIndex, realmGet$requestItem, false);
                } else {
                    // requestItem is set to null when the object has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestItemColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needsToRemindColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$needsToRemind(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels below
     * the root; links deeper than that come back null. The cache maps each source object to its
     * copy and the shallowest depth at which it was copied, so shared or cyclic links end up
     * pointing at one copy.
     */
    public static RequestEntity createDetachedCopy(RequestEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the root at depth 0 is copied, but both links are requested
        // at depth 1 and return null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestEntity();
            // A new copy is cached before its fields are filled, so a cycle that comes back to
            // this object returns the copy under construction.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already covers everything reachable
                // from here, so it is returned unchanged.
                return (RequestEntity)cachedObject.object;
            }
            // Reached at a shallower depth than before: the existing copy is refilled so that
            // links cut off earlier can now be followed, and minDepth is lowered to the current
            // depth.
            unmanagedObject = (RequestEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$id(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$id());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$requestId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$requestId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$dueDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$dueDate());

        // Deep copy of requestItemEntity
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$requestItemEntity(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createDetachedCopy(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$requestItemEntity(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$requestItemId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$requestItemId());

        // Deep copy of childEntity
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createDetachedCopy(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$childEntity(), currentDepth + 1, maxDepth, cache));
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$childId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$childId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$comments(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$comments());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$lastReminder(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$lastReminder());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$isCompleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$isCompleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$completionDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$completionDate());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$isSynced());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$deleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$requestItem(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$requestItem());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) unmanagedObject).realmSet$needsToRemind(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmGet$needsToRemind());
        // The copy's links hold unmanaged copies made by the linked proxies, or null beyond
        // maxDepth.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through the proxy
     * setters. id is left out because the proxy setter throws on any change to it. Each setter
     * writes straight to the row, so a write transaction must be open.
     */
    public static RequestEntity update(Realm realm, RequestEntity realmObject, RequestEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$dueDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$dueDate());
        // A null link clears the stored one. An object already handled in this operation reuses
        // its managed counterpart from the cache; otherwise it is copied or updated by id with
        // update true.
        RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItemEntity();
        if (requestItemEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(null);
        } else {
            // The cache maps source objects to the managed proxies created for them in this
            // operation.
            RequestItemEntity cachehequestItemEntity = (RequestItemEntity) cache.get(requestItemEntityObj);
            if (cachehequestItemEntity != null) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(cachehequestItemEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.copyOrUpdate(realm, requestItemEntityObj, true, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItemId());
        // The child link follows the same three cases as requestItemEntity: clear, reuse the
        // cached object, or copy or update by id.
        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$childEntity();
        if (childEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(null);
        } else {
            // A cached ChildEntity is linked directly, avoiding a second lookup or copy of the
            // same child.
            ChildEntity cacheheChildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cacheheChildEntity != null) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(cacheheChildEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, true, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$childId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$comments(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$comments());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$lastReminder(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$lastReminder());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$isCompleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$isCompleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$completionDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$completionDate());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$isSynced());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$deleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItem(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItem());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$needsToRemind(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$needsToRemind());
        // Returns the same managed object passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Entry point for turning a RequestEntity into a managed object of realm. A managed object of
     * the same Realm is returned as it is, an object already handled in this operation returns its
     * cached counterpart, and otherwise update decides between overwriting a row with the same id
     * and creating a new row.
     */
    public static RequestEntity copyOrUpdate(Realm realm, RequestEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Threads are compared by threadId. A mismatch throws IllegalArgumentException before
            // the object is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm file, so no copy is
            // needed. A managed object from a different path on the same thread falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The thread-local context is fetched up front. It is used only if an existing row must be
        // wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache check prevents a second row or proxy for an object already met earlier in the
        // same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestEntity) cachedRealmObject;
        }

        RequestEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RequestEntity.class);
            long pkColumnIndex = ((RequestEntityColumnInfo) realm.getSchema().getColumnInfo(RequestEntity.class)).idColumn;
            // The lookup uses the object's id. When no row matches, canUpdate turns false and the
            // object is copied as a new row even though update was requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so the model's field initialisers cannot
                    // overwrite the found row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RequestEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy();
                    // Cached before update runs, so a link back to this object during the update
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale row out of the context for the next
                    // construction on this thread, even if building the proxy throws.
                    objectContext.clear();
                }
            }
        }

        // For example, update true with an id already stored goes to update. Update true with an
        // unknown id, or update false, goes to copy, which passes the original flag on to linked
        // objects.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and copies every other field onto it. The cache is
     * consulted first, so one source object never yields two rows.
     */
    public static RequestEntity copy(Realm realm, RequestEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestEntity) cachedRealmObject;
        }

        // acceptDefaultValue is false, so the row starts without model defaults, because every
        // field is set explicitly below.
        RequestEntity realmObject = realm.createObjectInternal(RequestEntity.class, ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation and before links are followed, so cycles through the links
        // reuse this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$dueDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$dueDate());

        // A null link clears the link. A cached target is reused; otherwise copyOrUpdate runs with
        // the caller's update flag.
        RequestItemEntity requestItemEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItemEntity();
        if (requestItemEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(null);
        } else {
            // The cached value is the managed object created earlier in this operation for the
            // same source.
            RequestItemEntity cacherequestItemEntity = (RequestItemEntity) cache.get(requestItemEntityObj);
            if (cacherequestItemEntity != null) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(cacherequestItemEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemEntity(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.copyOrUpdate(realm, requestItemEntityObj, update, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItemId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItemId());

        // The child link follows the same rule, so a child shared with other copied objects maps
        // to one managed row.
        ChildEntity childEntityObj = ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$childEntity();
        if (childEntityObj == null) {
            ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(null);
        } else {
            // A hit here links the existing managed ChildEntity instead of copying it again.
            ChildEntity cachechildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cachechildEntity != null) {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(cachechildEntity);
            } else {
                ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, update, cache));
            }
        }
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$childId(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$childId());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$comments(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$comments());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$lastReminder(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$lastReminder());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$isCompleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$isCompleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$completionDate(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$completionDate());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$isSynced());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$deleted());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$requestItem(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$requestItem());
        ((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) realmObject).realmSet$needsToRemind(((com_zenvatra_dcteachers_database_model_RequestEntityRealmProxyInterface) newObject).realmGet$needsToRemind());
        // The new managed object now holds every field of newObject.
        return realmObject;
    }

    /**
     * Renders all sixteen fields in schema order, each in its own braces. A detached or deleted
     * object prints Invalid object instead of touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        // A null string prints as the word null.
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        // dueDate is appended without a null check because the column is required.
        stringBuilder.append(realmGet$dueDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestItemEntity:");
        // Links print only their type name or null, so printing never walks into linked objects or
        // their own links.
        stringBuilder.append(realmGet$requestItemEntity() != null ? "RequestItemEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestItemId:");
        stringBuilder.append(realmGet$requestItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childEntity:");
        stringBuilder.append(realmGet$childEntity() != null ? "ChildEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childId:");
        stringBuilder.append(realmGet$childId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastReminder:");
        // Optional dates print the Date's own text, or null when unset.
        stringBuilder.append(realmGet$lastReminder() != null ? realmGet$lastReminder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completionDate:");
        stringBuilder.append(realmGet$completionDate() != null ? realmGet$completionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestItem:");
        stringBuilder.append(realmGet$requestItem() != null ? realmGet$requestItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needsToRemind:");
        stringBuilder.append(realmGet$needsToRemind());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so the Realm internals and other proxies can reach this object's Realm and
     * row. The link setters above use it on their value to get the target's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the Realm path, the table name and the
     * row index. Equal proxies therefore hash equally, and field contents play no part, so the
     * hash follows the row rather than its data.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with a multiplier of 31, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is reduced to 32 bits by XOR of its high and low halves. For example,
        // index 4294967299, with high half 1 and low half 3, contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row index of
     * the same table in the same Realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged RequestEntity or another subclass is never equal to a proxy, even if its
        // fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy aRequestEntity = (com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRequestEntity.proxyState.getRealm$realm().getPath();
        // A null path on one side matches only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestEntity.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-aware rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path and table alone are not enough: the row index must match as well.
        if (proxyState.getRow$realm().getIndex() != aRequestEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
