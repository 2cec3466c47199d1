/*
 * Maps ParentMessageEntity objects onto a Realm table named ParentMessageEntity. Each proxy
 * instance is bound to one table row, and every realmGet$ and realmSet$ call reads or writes a
 * column of that row through a key held in ParentMessageEntityColumnInfo. A proxy is attached to
 * its row through a thread-local object context: copyOrUpdate and createOrUpdateUsingJsonObject
 * fill it just before `new` and clear it right after, and realm$injectObjectContext reads it. The
 * static methods turn plain objects, JSONObject data and JsonReader streams into rows, and turn
 * rows back into unmanaged objects. Identity is the Realm file path, the table name and the row
 * index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ParentMessageEntity;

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

/** This class is used as a proxy to cross communicate with the underlying Realm implementation. */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy extends ParentMessageEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface {

    /**
     * Caches the column key of every persisted field, so getters, setters and the insert paths
     * address a column by a stored long instead of looking it up by name on each access. Each
     * xxxIndex field belongs to exactly one column. The field list, the addColumnDetails calls
     * below, the count passed to super and the copy method must all name the same 31 columns, or
     * some column is reached through a stale or unset key.
     */
    public static final class ParentMessageEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary-key column. Besides the id getter, the lookups in
         * createOrUpdateUsingJsonObject, copyOrUpdate and both insert families search this column
         * to find an existing row.
         */
        public long idIndex;
        public long parentMessageIdIndex;
        public long contactIdIndex;
        public long parentMessageItemIdIndex;
        public long conversationIdIndex;
        public long replyTextMessageIdIndex;
        public long textMessageIdIndex;
        public long validAfterIndex;
        public long validBeforeIndex;
        public long commentsIndex;
        public long replyMessageTitleIndex;
        public long replyMessageTextIndex;
        public long allowCommentsIndex;
        public long textIndex;
        public long localKeyIndex;
        public long isReadIndex;
        public long allowReplyByTeacherIndex;
        public long parentMessageItemDeletedIndex;
        public long parentMessageItemAllowReplyByTeacherIndex;
        public long replyMessageDeletedIndex;
        public long deletedIndex;
        public long messageDateIndex;
        public long readDateIndex;
        public long creationDateIndex;
        public long modifyDateIndex;
        public long forwardDateToTeacherIndex;
        public long parentMessageItemCreationDateIndex;
        public long parentMessageItemModifyDateIndex;
        public long replyMessageDateIndex;
        public long replyMessageModifyDateIndex;
        public long isSyncedIndex;

        /**
         * Resolves each key from the schema of the table named ParentMessageEntity. The 31 passed
         * to super matches the 31 addColumnDetails calls, one per field, so adding or dropping a
         * persisted field means changing that number, the field list, this constructor, copy and
         * createExpectedObjectSchemaInfo together.
         */
        public ParentMessageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParentMessageEntity");
            // Each call passes the same name twice, once as the Java field name and once as the
            // column name, because no field here uses a different name in storage.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentMessageIdIndex = addColumnDetails("parentMessageId", "parentMessageId", objectSchemaInfo);
            this.contactIdIndex = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.parentMessageItemIdIndex = addColumnDetails("parentMessageItemId", "parentMessageItemId", objectSchemaInfo);
            this.conversationIdIndex = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.replyTextMessageIdIndex = addColumnDetails("replyTextMessageId", "replyTextMessageId", objectSchemaInfo);
            this.textMessageIdIndex = addColumnDetails("textMessageId", "textMessageId", objectSchemaInfo);
            this.validAfterIndex = addColumnDetails("validAfter", "validAfter", objectSchemaInfo);
            this.validBeforeIndex = addColumnDetails("validBefore", "validBefore", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.replyMessageTitleIndex = addColumnDetails("replyMessageTitle", "replyMessageTitle", objectSchemaInfo);
            this.replyMessageTextIndex = addColumnDetails("replyMessageText", "replyMessageText", objectSchemaInfo);
            this.allowCommentsIndex = addColumnDetails("allowComments", "allowComments", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.localKeyIndex = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.isReadIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.allowReplyByTeacherIndex = addColumnDetails("allowReplyByTeacher", "allowReplyByTeacher", objectSchemaInfo);
            this.parentMessageItemDeletedIndex = addColumnDetails("parentMessageItemDeleted", "parentMessageItemDeleted", objectSchemaInfo);
            this.parentMessageItemAllowReplyByTeacherIndex = addColumnDetails("parentMessageItemAllowReplyByTeacher", "parentMessageItemAllowReplyByTeacher", objectSchemaInfo);
            this.replyMessageDeletedIndex = addColumnDetails("replyMessageDeleted", "replyMessageDeleted", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.messageDateIndex = addColumnDetails("messageDate", "messageDate", objectSchemaInfo);
            this.readDateIndex = addColumnDetails("readDate", "readDate", objectSchemaInfo);
            this.creationDateIndex = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.modifyDateIndex = addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
            this.forwardDateToTeacherIndex = addColumnDetails("forwardDateToTeacher", "forwardDateToTeacher", objectSchemaInfo);
            this.parentMessageItemCreationDateIndex = addColumnDetails("parentMessageItemCreationDate", "parentMessageItemCreationDate", objectSchemaInfo);
            this.parentMessageItemModifyDateIndex = addColumnDetails("parentMessageItemModifyDate", "parentMessageItemModifyDate", objectSchemaInfo);
            this.replyMessageDateIndex = addColumnDetails("replyMessageDate", "replyMessageDate", objectSchemaInfo);
            this.replyMessageModifyDateIndex = addColumnDetails("replyMessageModifyDate", "replyMessageModifyDate", objectSchemaInfo);
            // isSynced is resolved last, after the date columns, even though it is a boolean; like
            // every other key it is found by its name, not by its position in this list.
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes src and the mutability
         * flag, and copy(src, this) then fills in the 31 typed key fields declared in this class.
         */
        public ParentMessageEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ColumnInfo holding the same keys as this one; the mutable flag is passed
         * unchanged to the new instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ParentMessageEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParentMessageEntityColumnInfo src = (ParentMessageEntityColumnInfo) rawSrc;
            final ParentMessageEntityColumnInfo dst = (ParentMessageEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.parentMessageIdIndex = src.parentMessageIdIndex;
            dst.contactIdIndex = src.contactIdIndex;
            dst.parentMessageItemIdIndex = src.parentMessageItemIdIndex;
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.replyTextMessageIdIndex = src.replyTextMessageIdIndex;
            dst.textMessageIdIndex = src.textMessageIdIndex;
            dst.validAfterIndex = src.validAfterIndex;
            dst.validBeforeIndex = src.validBeforeIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.replyMessageTitleIndex = src.replyMessageTitleIndex;
            dst.replyMessageTextIndex = src.replyMessageTextIndex;
            dst.allowCommentsIndex = src.allowCommentsIndex;
            dst.textIndex = src.textIndex;
            dst.localKeyIndex = src.localKeyIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.allowReplyByTeacherIndex = src.allowReplyByTeacherIndex;
            dst.parentMessageItemDeletedIndex = src.parentMessageItemDeletedIndex;
            dst.parentMessageItemAllowReplyByTeacherIndex = src.parentMessageItemAllowReplyByTeacherIndex;
            dst.replyMessageDeletedIndex = src.replyMessageDeletedIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.messageDateIndex = src.messageDateIndex;
            dst.readDateIndex = src.readDateIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.modifyDateIndex = src.modifyDateIndex;
            dst.forwardDateToTeacherIndex = src.forwardDateToTeacherIndex;
            dst.parentMessageItemCreationDateIndex = src.parentMessageItemCreationDateIndex;
            dst.parentMessageItemModifyDateIndex = src.parentMessageItemModifyDateIndex;
            dst.replyMessageDateIndex = src.replyMessageDateIndex;
            dst.replyMessageModifyDateIndex = src.replyMessageModifyDateIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
        }
    }

    /**
     * Schema description built once, when the class is initialised. getExpectedObjectSchemaInfo
     * hands out this same instance, so callers share it rather than rebuilding the 31 properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps. It is assigned only in realm$injectObjectContext,
     * from the thread-local context, and every getter and setter dereferences it, so a proxy whose
     * context was never injected fails with NullPointerException on first access.
     */
    public ParentMessageEntityColumnInfo columnInfo;
    /**
     * Per-instance link to the owning Realm, the bound row, the construction flag, the
     * accept-default-value flag and the excluded-field list. It is set once by
     * realm$injectObjectContext and returned by realmGet$proxyState to the static insert and copy
     * paths, which check whether an object already lives in a given Realm.
     */
    public ProxyState<ParentMessageEntity> proxyState;

    /**
     * Marks construction as done; after this the setters stop taking their construction branch and
     * write straight to the row. proxyState is not assigned in this constructor and has no
     * initialiser, so this call depends on realm$injectObjectContext having filled it in earlier
     * during construction; otherwise it throws NullPointerException.
     */
    public com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the row described by the thread-local BaseRealm.objectContext.
     * createOrUpdateUsingJsonObject and copyOrUpdate call objectContext.set just before
     * constructing a proxy and clear it in a finally block, so the context holds the right row
     * only during that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call keeps the existing ProxyState, with its bound
        // row and its construction flag, instead of replacing it with a fresh one.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the Realm, row and column info picked up here are the ones
        // set on the thread that is constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info. Both callers in this code
        // pass realm.getSchema().getColumnInfo(ParentMessageEntity.class), which satisfies that.
        this.columnInfo = (ParentMessageEntityColumnInfo) context.getColumnInfo();
        // A new ProxyState is created only on the first call, which the guard above ensures, and
        // receives the Realm, row and flags from the context in the following steps.
        this.proxyState = new ProxyState<ParentMessageEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides what the setters do while construction is still in
        // progress. When it is false, assignments made during construction are dropped; when it is
        // true they are stored and marked as defaults. Both proxy constructions in this code pass
        // false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer getter pattern shared by all seven int fields. checkIfValid runs first, so a proxy
     * whose Realm is closed or that is used from the wrong thread fails before any column is read.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are read as long and narrowed with a plain cast, which keeps only the
        // low 32 bits. A stored 4294967301 (2^32 + 5) comes back as 5, and 2147483648 comes back
        // as -2147483648. Values written through the int setters always fit, so this only matters
        // for data written by other means.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$parentMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as the id getter. parentMessageId is an ordinary required int column with
        // no index, so reading it costs only the validity check and one column access.
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentMessageIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$parentMessageItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentMessageItemIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$conversationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.conversationIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$replyTextMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.replyTextMessageIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$textMessageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.textMessageIdIndex);
    }

    /**
     * String getter pattern. validAfter, validBefore, comments, replyMessageTitle,
     * replyMessageText and localKey are optional columns, so these getters can return null. The
     * setters for allowComments and text reject null instead.
     */
    @Override
    public String realmGet$validAfter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validAfterIndex);
    }

    @Override
    public String realmGet$validBefore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validBeforeIndex);
    }

    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    @Override
    public String realmGet$replyMessageTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replyMessageTitleIndex);
    }

    @Override
    public String realmGet$replyMessageText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.replyMessageTextIndex);
    }

    @Override
    public String realmGet$allowComments() {
        // allowComments is a string column, not a boolean. Its getter works like the other string
        // getters, and its setter refuses null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allowCommentsIndex);
    }

    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyIndex);
    }

    /**
     * Boolean getter pattern for the seven flag columns. All of them are required in the schema,
     * so there is no null case, and checkIfValid guards the read as in the other getters.
     */
    @Override
    public boolean realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isReadIndex);
    }

    @Override
    public boolean realmGet$allowReplyByTeacher() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowReplyByTeacherIndex);
    }

    @Override
    public boolean realmGet$parentMessageItemDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.parentMessageItemDeletedIndex);
    }

    @Override
    public boolean realmGet$parentMessageItemAllowReplyByTeacher() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.parentMessageItemAllowReplyByTeacherIndex);
    }

    @Override
    public boolean realmGet$replyMessageDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.replyMessageDeletedIndex);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Date getter pattern for the nine timestamp columns. Each column is required in the schema
     * and every date setter refuses null, so a row filled through the setters returns a Date here,
     * never null.
     */
    @Override
    public Date realmGet$messageDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.messageDateIndex);
    }

    @Override
    public Date realmGet$readDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.readDateIndex);
    }

    @Override
    public Date realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.creationDateIndex);
    }

    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateIndex);
    }

    @Override
    public Date realmGet$forwardDateToTeacher() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.forwardDateToTeacherIndex);
    }

    @Override
    public Date realmGet$parentMessageItemCreationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.parentMessageItemCreationDateIndex);
    }

    @Override
    public Date realmGet$parentMessageItemModifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.parentMessageItemModifyDateIndex);
    }

    @Override
    public Date realmGet$replyMessageDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.replyMessageDateIndex);
    }

    @Override
    public Date realmGet$replyMessageModifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.replyMessageModifyDateIndex);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal or
     * OsObject.createRowWithPrimaryKey. This setter never writes the id column.
     */
    @Override
    public void realmSet$id(int value) {
        // Unlike the other setters, this branch does not consult getAcceptDefaultValue$realm, so
        // even a context that accepts defaults never lets construction code choose the key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key of an existing object cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on any call after construction, even when value equals the stored key.
        // checkIfValid runs first, so a closed Realm or wrong thread is reported instead of this
        // exception.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Int setter pattern used by all six non-key integer fields. During construction the value is
     * either discarded or written as a default; afterwards it is written as an ordinary change.
     * The int widens to long without loss, so the getter's narrowing cast returns exactly the
     * value set here.
     */
    @Override
    public void realmSet$parentMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default-value false, as set by copyOrUpdate, copy and the update branch
            // of createOrUpdateUsingJsonObject, an assignment made while the proxy is still being
            // constructed must not overwrite stored values, so it is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table rather than the Row, with the final flag true, which marks
            // the value as a default instead of an explicit change. The row index comes from the
            // Row bound by realm$injectObjectContext.
            row.getTable().setLong(columnInfo.parentMessageIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, checkIfValid precedes the write so a closed Realm or wrong thread
        // is reported before the row is touched. Realm also refuses writes made outside a write
        // transaction, so callers must already be inside one.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentMessageIdIndex, value);
    }

    @Override
    public void realmSet$contactId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIdIndex, value);
    }

    @Override
    public void realmSet$parentMessageItemId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentMessageItemIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentMessageItemIdIndex, value);
    }

    @Override
    public void realmSet$conversationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.conversationIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.conversationIdIndex, value);
    }

    @Override
    public void realmSet$replyTextMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.replyTextMessageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.replyTextMessageIdIndex, value);
    }

    @Override
    public void realmSet$textMessageId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.textMessageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.textMessageIdIndex, value);
    }

    /**
     * Optional string setter pattern, shared by validAfter, validBefore, comments,
     * replyMessageTitle, replyMessageText and localKey. Null is stored as a real null through
     * setNull in both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$validAfter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null go through different Table calls because setString takes the value
            // itself. Both calls carry the default flag true, as in the integer setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.validAfterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.validAfterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The normal branch makes the same null/non-null split through the Row, without the
        // default flag.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validAfterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validAfterIndex, value);
        }
    }

    @Override
    public void realmSet$validBefore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validBeforeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.validBeforeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validBeforeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validBeforeIndex, value);
        }
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
        }
    }

    @Override
    public void realmSet$replyMessageTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyMessageTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.replyMessageTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyMessageTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replyMessageTitleIndex, value);
        }
    }

    @Override
    public void realmSet$replyMessageText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyMessageTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.replyMessageTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyMessageTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.replyMessageTextIndex, value);
        }
    }

    /**
     * Required string setter pattern, shared with text. A null argument throws
     * IllegalArgumentException in both branches, in line with the required flag given to
     * allowComments in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$allowComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the accept-default-value test. When defaults are not
            // accepted, a null assigned during construction therefore returns silently instead of
            // throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowComments' to null.");
            }
            row.getTable().setString(columnInfo.allowCommentsIndex, row.getIndex(), value, true);
            return;
        }

        // Validity is checked before the null test, so on a closed Realm the caller sees that
        // error first even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'allowComments' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.allowCommentsIndex, value);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same ordering as allowComments: while defaults are rejected a null never reaches
            // this test, and once construction has finished a null text always throws.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    @Override
    public void realmSet$localKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyIndex, value);
        }
    }

    /**
     * Boolean setter pattern shared by the seven flag fields. It follows the same construction
     * rules as the int setters, with setBoolean in place of setLong; a primitive boolean cannot be
     * null, so there is no null handling.
     */
    @Override
    public void realmSet$isRead(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReadIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isReadIndex, value);
    }

    @Override
    public void realmSet$allowReplyByTeacher(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowReplyByTeacherIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowReplyByTeacherIndex, value);
    }

    @Override
    public void realmSet$parentMessageItemDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parentMessageItemDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parentMessageItemDeletedIndex, value);
    }

    @Override
    public void realmSet$parentMessageItemAllowReplyByTeacher(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parentMessageItemAllowReplyByTeacherIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parentMessageItemAllowReplyByTeacherIndex, value);
    }

    @Override
    public void realmSet$replyMessageDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.replyMessageDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.replyMessageDeletedIndex, value);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Required date setter pattern used by all nine date fields. Null is rejected with
     * IllegalArgumentException in both branches, so a date column cannot be cleared through the
     * proxy; any other Date is written through setDate.
     */
    @Override
    public void realmSet$messageDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // As in the required string setters, this test only runs when defaults are accepted,
            // so a null assigned during construction with defaults rejected is ignored rather than
            // reported.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageDate' to null.");
            }
            row.getTable().setDate(columnInfo.messageDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'messageDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.messageDateIndex, value);
    }

    @Override
    public void realmSet$readDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readDate' to null.");
            }
            row.getTable().setDate(columnInfo.readDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'readDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.readDateIndex, value);
    }

    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
            }
            row.getTable().setDate(columnInfo.creationDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.creationDateIndex, value);
    }

    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modifyDate' to null.");
            }
            row.getTable().setDate(columnInfo.modifyDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'modifyDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.modifyDateIndex, value);
    }

    @Override
    public void realmSet$forwardDateToTeacher(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forwardDateToTeacher' to null.");
            }
            row.getTable().setDate(columnInfo.forwardDateToTeacherIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'forwardDateToTeacher' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.forwardDateToTeacherIndex, value);
    }

    @Override
    public void realmSet$parentMessageItemCreationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemCreationDate' to null.");
            }
            row.getTable().setDate(columnInfo.parentMessageItemCreationDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemCreationDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.parentMessageItemCreationDateIndex, value);
    }

    @Override
    public void realmSet$parentMessageItemModifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemModifyDate' to null.");
            }
            row.getTable().setDate(columnInfo.parentMessageItemModifyDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemModifyDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.parentMessageItemModifyDateIndex, value);
    }

    @Override
    public void realmSet$replyMessageDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageDate' to null.");
            }
            row.getTable().setDate(columnInfo.replyMessageDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.replyMessageDateIndex, value);
    }

    @Override
    public void realmSet$replyMessageModifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageModifyDate' to null.");
            }
            row.getTable().setDate(columnInfo.replyMessageModifyDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageModifyDate' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.replyMessageModifyDateIndex, value);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Returns the shared instance built at class initialisation. It is never rebuilt, so later
     * changes to createExpectedObjectSchemaInfo take effect only when the class is loaded again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table to Realm. In each addPersistedProperty call the three flags are, in
     * order, primary key, indexed and required. The required flags line up with the setters: among
     * the fields with nullable Java types, the setters throw on null for exactly allowComments,
     * text and the nine dates, the ones marked true here.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 31 persisted properties and 0 computed ones, matching the 31 keys in
        // ParentMessageEntityColumnInfo. The table name must equal the one used in that class's
        // constructor and in getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ParentMessageEntity", 31, 0);
        // id is the only property flagged as primary key, and it is also indexed and required. The
        // lookups by id in the JSON, copy and insert paths search this column.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // The other integer columns are neither key nor indexed, and they are required, which
        // matches the primitive int type of their getters and setters.
        builder.addPersistedProperty("parentMessageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("contactId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("parentMessageItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("conversationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("replyTextMessageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("textMessageId", RealmFieldType.INTEGER, false, false, true);
        // The first five string columns are optional (last flag false), so their setters accept
        // null and store it with setNull.
        builder.addPersistedProperty("validAfter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validBefore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replyMessageTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("replyMessageText", RealmFieldType.STRING, false, false, false);
        // allowComments and text are required strings. Setting either one to null throws
        // IllegalArgumentException in its setter, and therefore also when
        // createOrUpdateUsingJsonObject passes a JSON null on to that setter.
        builder.addPersistedProperty("allowComments", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        // The six booleans here, like isSynced at the end, are required and not indexed,
        // consistent with their primitive type.
        builder.addPersistedProperty("isRead", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allowReplyByTeacher", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("parentMessageItemDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("parentMessageItemAllowReplyByTeacher", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("replyMessageDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        // All nine date columns are required. The setters reject a null Date, so once a date has
        // been set it can be changed through the proxy but not cleared.
        builder.addPersistedProperty("messageDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("readDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("creationDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("modifyDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("forwardDateToTeacher", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("parentMessageItemCreationDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("parentMessageItemModifyDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("replyMessageDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("replyMessageModifyDate", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Builds key info for this model from a live schema; each call resolves the 31 keys afresh
     * through the ParentMessageEntityColumnInfo constructor.
     */
    public static ParentMessageEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParentMessageEntityColumnInfo(schemaInfo);
    }

    /**
     * Table name reported for this model. It has to match ClassNameHelper.INTERNAL_CLASS_NAME, the
     * name in createExpectedObjectSchemaInfo and the one looked up in the
     * ParentMessageEntityColumnInfo constructor, since all four refer to the same table.
     */
    public static String getSimpleClassName() {
        return "ParentMessageEntity";
    }

    /**
     * Exposes the internal table name as a constant; its value must stay in step with
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParentMessageEntity";
    }

    /**
     * Writes one JSONObject into the Realm and returns the managed object. With update true and a
     * non-null id that matches a row, the fields present in the JSON overwrite that row and absent
     * ones keep their values; otherwise a new row is created with the JSON id. Every value goes
     * through the proxy setters, so their null and validity rules apply, and the caller must hold
     * a write transaction.
     */
    @SuppressWarnings("cast")
    public static ParentMessageEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created. The list is only passed to
        // createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        ParentMessageEntity obj = null;
        if (update) {
            Table table = realm.getTable(ParentMessageEntity.class);
            // The key of the id column comes from the schema rather than from a proxy, because no
            // proxy exists yet at this point.
            long pkColumnIndex = ((ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit JSON null and for a missing key. In
            // either case rowIndex stays NO_MATCH and control falls through to the create branch,
            // which then throws for a missing id or passes a null key on.
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while the create branch reads it with
                // getInt. For ids within int range both give the same number: 42 finds or creates
                // the row keyed 42.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for an existing row is built through the thread-local context: set
                // binds the Realm, row and column info that realm$injectObjectContext reads while
                // the proxy is constructed.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps any assignments made during construction from
                    // overwriting the stored row; the empty list excludes no fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParentMessageEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from staying filled if the constructor
                    // throws, so a later construction on this thread cannot pick up this row by
                    // accident.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null or absent, or when no row had that
        // id.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key. The third
                    // argument true lets values assigned during construction be stored as
                    // defaults.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy) realm.createObjectInternal(ParentMessageEntity.class, null, true, excludeFields);
                } else {
                    // With update false this branch also runs when a row with the same id already
                    // exists; what happens on that clash is decided by createObjectInternal, not
                    // here.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy) realm.createObjectInternal(ParentMessageEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // has is false only when the key is absent, so the JSON must always carry an id,
                // even for an update. A JSON null counts as present.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Integer field pattern for the six non-key int columns. An absent key leaves the column
        // untouched, an explicit null throws because the column is required, and any other value
        // goes through JSONObject.getInt, which also coerces numeric strings and truncates
        // doubles: "7" gives 7 and 3.9 gives 3.
        if (json.has("parentMessageId")) {
            if (json.isNull("parentMessageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageId(json.getInt("parentMessageId"));
            }
        }
        // Fields are applied one after another. If a later field throws, for example a null
        // contactId, the fields set before it, such as parentMessageId, are already written to the
        // row; undoing them is left to the surrounding transaction.
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$contactId(json.getInt("contactId"));
            }
        }
        if (json.has("parentMessageItemId")) {
            if (json.isNull("parentMessageItemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemId(json.getInt("parentMessageItemId"));
            }
        }
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'conversationId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$conversationId(json.getInt("conversationId"));
            }
        }
        if (json.has("replyTextMessageId")) {
            if (json.isNull("replyTextMessageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyTextMessageId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyTextMessageId(json.getInt("replyTextMessageId"));
            }
        }
        if (json.has("textMessageId")) {
            if (json.isNull("textMessageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textMessageId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$textMessageId(json.getInt("textMessageId"));
            }
        }
        // Optional string pattern. An explicit JSON null clears the column; any other value is
        // read with getString, which turns numbers and booleans into their text, so 12 becomes
        // "12".
        if (json.has("validAfter")) {
            if (json.isNull("validAfter")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validAfter(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validAfter((String) json.getString("validAfter"));
            }
        }
        if (json.has("validBefore")) {
            if (json.isNull("validBefore")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validBefore(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validBefore((String) json.getString("validBefore"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$comments(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("replyMessageTitle")) {
            if (json.isNull("replyMessageTitle")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageTitle(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageTitle((String) json.getString("replyMessageTitle"));
            }
        }
        if (json.has("replyMessageText")) {
            if (json.isNull("replyMessageText")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageText(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageText((String) json.getString("replyMessageText"));
            }
        }
        // allowComments goes through the same branches as the optional strings, but its setter
        // rejects null. A JSON null here therefore ends in IllegalArgumentException from
        // realmSet$allowComments rather than in this method.
        if (json.has("allowComments")) {
            if (json.isNull("allowComments")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowComments(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowComments((String) json.getString("allowComments"));
            }
        }
        // Same as allowComments: text is required, so a JSON null reaches the setter and throws
        // there.
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        // Boolean pattern. A JSON null throws here. getBoolean also accepts the strings "true" and
        // "false" in any case, and any other value fails with JSONException.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$isRead((boolean) json.getBoolean("isRead"));
            }
        }
        if (json.has("allowReplyByTeacher")) {
            if (json.isNull("allowReplyByTeacher")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowReplyByTeacher' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowReplyByTeacher((boolean) json.getBoolean("allowReplyByTeacher"));
            }
        }
        if (json.has("parentMessageItemDeleted")) {
            if (json.isNull("parentMessageItemDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemDeleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemDeleted((boolean) json.getBoolean("parentMessageItemDeleted"));
            }
        }
        if (json.has("parentMessageItemAllowReplyByTeacher")) {
            if (json.isNull("parentMessageItemAllowReplyByTeacher")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemAllowReplyByTeacher' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemAllowReplyByTeacher((boolean) json.getBoolean("parentMessageItemAllowReplyByTeacher"));
            }
        }
        if (json.has("replyMessageDeleted")) {
            if (json.isNull("replyMessageDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageDeleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDeleted((boolean) json.getBoolean("replyMessageDeleted"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Date pattern shared by all nine date fields. A JSON null is passed to the setter, which
        // throws because the column is required. A string is parsed by JsonUtils.stringToDate, and
        // anything else is read with getLong as milliseconds since the Unix epoch: 0 gives
        // 1970-01-01T00:00:00Z and 86400000 one day later.
        if (json.has("messageDate")) {
            if (json.isNull("messageDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(null);
            } else {
                // json.get returns the stored value as it is, so a quoted number such as "1000"
                // counts as a string and goes to stringToDate, not to getLong.
                Object timestamp = json.get("messageDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(new Date(json.getLong("messageDate")));
                }
            }
        }
        if (json.has("readDate")) {
            if (json.isNull("readDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(null);
            } else {
                Object timestamp = json.get("readDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(new Date(json.getLong("readDate")));
                }
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(null);
            } else {
                Object timestamp = json.get("creationDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(new Date(json.getLong("creationDate")));
                }
            }
        }
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(null);
            } else {
                Object timestamp = json.get("modifyDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        if (json.has("forwardDateToTeacher")) {
            if (json.isNull("forwardDateToTeacher")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(null);
            } else {
                Object timestamp = json.get("forwardDateToTeacher");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(new Date(json.getLong("forwardDateToTeacher")));
                }
            }
        }
        if (json.has("parentMessageItemCreationDate")) {
            if (json.isNull("parentMessageItemCreationDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(null);
            } else {
                Object timestamp = json.get("parentMessageItemCreationDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(new Date(json.getLong("parentMessageItemCreationDate")));
                }
            }
        }
        if (json.has("parentMessageItemModifyDate")) {
            if (json.isNull("parentMessageItemModifyDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(null);
            } else {
                Object timestamp = json.get("parentMessageItemModifyDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(new Date(json.getLong("parentMessageItemModifyDate")));
                }
            }
        }
        if (json.has("replyMessageDate")) {
            if (json.isNull("replyMessageDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(null);
            } else {
                Object timestamp = json.get("replyMessageDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(new Date(json.getLong("replyMessageDate")));
                }
            }
        }
        if (json.has("replyMessageModifyDate")) {
            if (json.isNull("replyMessageModifyDate")) {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(null);
            } else {
                Object timestamp = json.get("replyMessageModifyDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(new Date(json.getLong("replyMessageModifyDate")));
                }
            }
        }
        // isSynced is the last field applied. It follows the boolean pattern, so a JSON null
        // throws after every earlier field in the JSON has been written.
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // obj is managed in both cases: either a proxy on the existing row found by id, or the
        // object returned by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader into a new unmanaged ParentMessageEntity, then
     * stores it with copyToRealm. There is no update option, and the whole object is read before
     * anything is written, so an exception while reading leaves the Realm unchanged by this call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ParentMessageEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain entity rather than a proxy, so nothing reaches the Realm until copyToRealm at
        // the end.
        ParentMessageEntity obj = new ParentMessageEntity();
        // Set only when a non-null id is read. It is checked after the object ends, so the id may
        // appear at any position among the keys.
        boolean jsonHasPrimaryKey = false;
        // The stream must be positioned at the start of a JSON object. beginObject consumes the
        // opening brace and endObject below consumes the closing one, leaving the reader just
        // after this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader is past the
                // offending value; the exception still aborts the whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    // Only a non-null id sets the flag, so a stream that repeats the key keeps the
                    // flag true no matter which occurrence comes last.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("parentMessageId")) {
                // Integer fields follow the id pattern: null is consumed and rejected. Otherwise
                // nextInt parses the number and throws NumberFormatException if it cannot be
                // represented exactly as an int, for example 2.5 or 3000000000.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageId((int) reader.nextInt());
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$contactId((int) reader.nextInt());
                }
            } else if (name.equals("parentMessageItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemId((int) reader.nextInt());
                }
            } else if (name.equals("conversationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'conversationId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$conversationId((int) reader.nextInt());
                }
            } else if (name.equals("replyTextMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'replyTextMessageId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyTextMessageId((int) reader.nextInt());
                }
            } else if (name.equals("textMessageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'textMessageId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$textMessageId((int) reader.nextInt());
                }
            } else if (name.equals("validAfter")) {
                // Optional strings: null is consumed and stored as null. Otherwise the value is
                // read with nextString, which also returns a number token as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validAfter(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validAfter((String) reader.nextString());
                }
            } else if (name.equals("validBefore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validBefore(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$validBefore((String) reader.nextString());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$comments(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("replyMessageTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageTitle(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageTitle((String) reader.nextString());
                }
            } else if (name.equals("replyMessageText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageText(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageText((String) reader.nextString());
                }
            } else if (name.equals("allowComments")) {
                // allowComments takes null the same way as the optional strings. Unlike the
                // primitive fields there is no null check in this branch, so the null is simply
                // kept on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowComments(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowComments((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("localKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$localKey(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("isRead")) {
                // Boolean fields reject null like the integers, and nextBoolean fails if the token
                // is not a JSON boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$isRead((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowReplyByTeacher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowReplyByTeacher' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$allowReplyByTeacher((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parentMessageItemDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemDeleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parentMessageItemAllowReplyByTeacher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentMessageItemAllowReplyByTeacher' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemAllowReplyByTeacher((boolean) reader.nextBoolean());
                }
            } else if (name.equals("replyMessageDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'replyMessageDeleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("messageDate")) {
                // Date fields accept three token kinds. Null is stored as null on the unmanaged
                // object, a number is taken as epoch milliseconds, and any other token is read as
                // a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // peek is called a second time here; both calls look at the same pending token
                    // without consuming it.
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied, and 0 gives 1970-01-01T00:00:00Z.
                    // A value of -1 or smaller, such as -86400000 for the day before the epoch, is
                    // consumed and ignored, leaving messageDate at whatever the new object already
                    // held.
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$messageDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("readDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$readDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$creationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$modifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("forwardDateToTeacher")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$forwardDateToTeacher(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("parentMessageItemCreationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemCreationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("parentMessageItemModifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$parentMessageItemModifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("replyMessageDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("replyMessageModifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(new Date(timestamp));
                    }
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$replyMessageModifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that match no field are skipped together with their whole value, nested
                // objects and arrays included, so extra fields in the JSON do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is only detected after the full object has been read; a null id has already
        // thrown inside the loop.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the collected values as a new managed object and returns that object,
        // not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into the table through native setters, without going through a
     * proxy, and returns its row index. An object already managed by a Realm at the same file path
     * is not written again. A new row is created for the object's id; if that id is already
     * present, Table.throwDuplicatePrimaryKeyException is called instead of overwriting the row.
     */
    public static long insert(Realm realm, ParentMessageEntity object, Map<RealmModel, Long> cache) {
        // An object already stored in this same Realm file returns its current row index; its
        // values are neither compared nor rewritten. Objects from a Realm at another path are
        // handled like unmanaged ones and written out.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and key info are fetched on every call here; the batch overload
        // fetches them once for all its objects.
        Table table = realm.getTable(ParentMessageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ParentMessageEntityColumnInfo columnInfo = (ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        // realmGet$id returns an int, boxed here into an Integer for the lookup and for the
        // duplicate-key report.
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
        }
        // A miss creates the row with its primary key already set, so the key column is never
        // written separately. A hit means another row already owns this id.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object-to-row mapping goes into the cache before the columns are filled; the batch
        // overloads check this cache to skip objects they have already handled.
        cache.put(object, rowIndex);
        // Each native setter writes one column of rowIndex. The final false marks the value as
        // explicit rather than a default, the opposite of the construction branch in the proxy
        // setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageItemIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$conversationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTextMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyTextMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.textMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$textMessageId(), false);
        // A null optional string is simply not written here, so the new row keeps the column's
        // initial content. insertOrUpdate writes an explicit null instead, because there the row
        // may already hold an older value.
        String realmGet$validAfter = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validAfter();
        if (realmGet$validAfter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validAfterIndex, rowIndex, realmGet$validAfter, false);
        }
        String realmGet$validBefore = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validBefore();
        if (realmGet$validBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, realmGet$validBefore, false);
        }
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }
        String realmGet$replyMessageTitle = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageTitle();
        if (realmGet$replyMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, realmGet$replyMessageTitle, false);
        }
        String realmGet$replyMessageText = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageText();
        if (realmGet$replyMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, realmGet$replyMessageText, false);
        }
        String realmGet$allowComments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowComments();
        if (realmGet$allowComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, realmGet$allowComments, false);
        }
        String realmGet$text = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        }
        // Booleans, like the ints above, are primitives and are always written, unlike the string
        // and date columns.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowReplyByTeacher(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemAllowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemAllowReplyByTeacher(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.replyMessageDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$deleted(), false);
        // Dates are stored as the milliseconds from getTime, so new Date(1000) is written as 1000.
        // A null Date is skipped in the same way as a null string.
        java.util.Date realmGet$messageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$messageDate();
        if (realmGet$messageDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.messageDateIndex, rowIndex, realmGet$messageDate.getTime(), false);
        }
        java.util.Date realmGet$readDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$readDate();
        if (realmGet$readDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.readDateIndex, rowIndex, realmGet$readDate.getTime(), false);
        }
        java.util.Date realmGet$creationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
        }
        java.util.Date realmGet$modifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        }
        java.util.Date realmGet$forwardDateToTeacher = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$forwardDateToTeacher();
        if (realmGet$forwardDateToTeacher != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, realmGet$forwardDateToTeacher.getTime(), false);
        }
        java.util.Date realmGet$parentMessageItemCreationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemCreationDate();
        if (realmGet$parentMessageItemCreationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, realmGet$parentMessageItemCreationDate.getTime(), false);
        }
        java.util.Date realmGet$parentMessageItemModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemModifyDate();
        if (realmGet$parentMessageItemModifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, realmGet$parentMessageItemModifyDate.getTime(), false);
        }
        java.util.Date realmGet$replyMessageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDate();
        if (realmGet$replyMessageDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, realmGet$replyMessageDate.getTime(), false);
        }
        java.util.Date realmGet$replyMessageModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageModifyDate();
        if (realmGet$replyMessageModifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, realmGet$replyMessageModifyDate.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        // Returns the index of the newly created row; the already-managed case returned earlier.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same per-object rules as the single insert, reusing
     * one table handle and one key info. The cache also serves as a seen-set: objects already in
     * it, whether added earlier in this iterator or before the call, are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ParentMessageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ParentMessageEntityColumnInfo columnInfo = (ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Declared outside the loop and reassigned for each element. The cast throws
        // ClassCastException if the iterator yields another model type.
        ParentMessageEntity object = null;
        while (objects.hasNext()) {
            object = (ParentMessageEntity) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object in this Realm file is only recorded in the cache with its
                // existing row index; continue skips all column writes for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // An id already in the table aborts the batch at this element; objects handled
                    // before it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes, as in the single insert, so a later element
                // that is the same object is skipped by the containsKey test above.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageItemIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$conversationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.replyTextMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyTextMessageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.textMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$textMessageId(), false);
                String realmGet$validAfter = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validAfter();
                if (realmGet$validAfter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validAfterIndex, rowIndex, realmGet$validAfter, false);
                }
                String realmGet$validBefore = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validBefore();
                if (realmGet$validBefore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, realmGet$validBefore, false);
                }
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                }
                String realmGet$replyMessageTitle = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageTitle();
                if (realmGet$replyMessageTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, realmGet$replyMessageTitle, false);
                }
                String realmGet$replyMessageText = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageText();
                if (realmGet$replyMessageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, realmGet$replyMessageText, false);
                }
                String realmGet$allowComments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowComments();
                if (realmGet$allowComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, realmGet$allowComments, false);
                }
                String realmGet$text = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isRead(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowReplyByTeacher(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemAllowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemAllowReplyByTeacher(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.replyMessageDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$deleted(), false);
                java.util.Date realmGet$messageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$messageDate();
                if (realmGet$messageDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.messageDateIndex, rowIndex, realmGet$messageDate.getTime(), false);
                }
                java.util.Date realmGet$readDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$readDate();
                if (realmGet$readDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.readDateIndex, rowIndex, realmGet$readDate.getTime(), false);
                }
                java.util.Date realmGet$creationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$creationDate();
                if (realmGet$creationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
                }
                java.util.Date realmGet$modifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
                }
                java.util.Date realmGet$forwardDateToTeacher = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$forwardDateToTeacher();
                if (realmGet$forwardDateToTeacher != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, realmGet$forwardDateToTeacher.getTime(), false);
                }
                java.util.Date realmGet$parentMessageItemCreationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemCreationDate();
                if (realmGet$parentMessageItemCreationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, realmGet$parentMessageItemCreationDate.getTime(), false);
                }
                java.util.Date realmGet$parentMessageItemModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemModifyDate();
                if (realmGet$parentMessageItemModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, realmGet$parentMessageItemModifyDate.getTime(), false);
                }
                java.util.Date realmGet$replyMessageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDate();
                if (realmGet$replyMessageDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, realmGet$replyMessageDate.getTime(), false);
                }
                java.util.Date realmGet$replyMessageModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageModifyDate();
                if (realmGet$replyMessageModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, realmGet$replyMessageModifyDate.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every non-key column is
     * overwritten, nulls included, instead of a duplicate-key error being raised. Returns the
     * index of the row that now holds the object's values.
     */
    public static long insertOrUpdate(Realm realm, ParentMessageEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ParentMessageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ParentMessageEntityColumnInfo columnInfo = (ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing row leads to creation, and there is no duplicate branch: with id 7
        // already present, the object's values replace those in the row keyed 7.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageItemIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$conversationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.replyTextMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyTextMessageId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.textMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$textMessageId(), false);
        String realmGet$validAfter = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validAfter();
        // Unlike insert, a null optional string is written as an explicit null, so a reused row
        // does not keep its previous text.
        if (realmGet$validAfter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validAfterIndex, rowIndex, realmGet$validAfter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validAfterIndex, rowIndex, false);
        }
        String realmGet$validBefore = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validBefore();
        if (realmGet$validBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, realmGet$validBefore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, false);
        }
        String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        String realmGet$replyMessageTitle = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageTitle();
        if (realmGet$replyMessageTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, realmGet$replyMessageTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, false);
        }
        String realmGet$replyMessageText = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageText();
        if (realmGet$replyMessageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, realmGet$replyMessageText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, false);
        }
        String realmGet$allowComments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowComments();
        if (realmGet$allowComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, realmGet$allowComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, false);
        }
        String realmGet$text = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isRead(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowReplyByTeacher(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemAllowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemAllowReplyByTeacher(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.replyMessageDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$deleted(), false);
        // Dates follow the same rule: a null Date writes null over any earlier timestamp in a
        // reused row, and a non-null one is stored as getTime() milliseconds.
        java.util.Date realmGet$messageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$messageDate();
        if (realmGet$messageDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.messageDateIndex, rowIndex, realmGet$messageDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$readDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$readDate();
        if (realmGet$readDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.readDateIndex, rowIndex, realmGet$readDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$creationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$modifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$forwardDateToTeacher = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$forwardDateToTeacher();
        if (realmGet$forwardDateToTeacher != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, realmGet$forwardDateToTeacher.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, false);
        }
        java.util.Date realmGet$parentMessageItemCreationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemCreationDate();
        if (realmGet$parentMessageItemCreationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, realmGet$parentMessageItemCreationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$parentMessageItemModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemModifyDate();
        if (realmGet$parentMessageItemModifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, realmGet$parentMessageItemModifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$replyMessageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDate();
        if (realmGet$replyMessageDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, realmGet$replyMessageDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$replyMessageModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageModifyDate();
        if (realmGet$replyMessageModifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, realmGet$replyMessageModifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, false);
        }
        // isSynced is written like every other boolean, so an update can turn it from true back to
        // false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each element follows the single-object rules, and the
     * cache-based skip of the batch insert applies, so an object that appears twice is written
     * only at its first occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ParentMessageEntity.class);
        long tableNativePtr = table.getNativePtr();
        ParentMessageEntityColumnInfo columnInfo = (ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ParentMessageEntity object = null;
        while (objects.hasNext()) {
            object = (ParentMessageEntity) objects.next();
            // An object already in the cache, from this call or an earlier one, is skipped without
            // any writes.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
                }
                // A row found by id is kept and overwritten field by field below; a row is created
                // only when the id is new.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentMessageItemIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.conversationIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$conversationId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.replyTextMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyTextMessageId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.textMessageIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$textMessageId(), false);
                String realmGet$validAfter = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validAfter();
                if (realmGet$validAfter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validAfterIndex, rowIndex, realmGet$validAfter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validAfterIndex, rowIndex, false);
                }
                String realmGet$validBefore = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$validBefore();
                if (realmGet$validBefore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, realmGet$validBefore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validBeforeIndex, rowIndex, false);
                }
                String realmGet$comments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
                }
                String realmGet$replyMessageTitle = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageTitle();
                if (realmGet$replyMessageTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, realmGet$replyMessageTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageTitleIndex, rowIndex, false);
                }
                String realmGet$replyMessageText = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageText();
                if (realmGet$replyMessageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, realmGet$replyMessageText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageTextIndex, rowIndex, false);
                }
                String realmGet$allowComments = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowComments();
                if (realmGet$allowComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, realmGet$allowComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowCommentsIndex, rowIndex, false);
                }
                String realmGet$text = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isRead(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$allowReplyByTeacher(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.parentMessageItemAllowReplyByTeacherIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemAllowReplyByTeacher(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.replyMessageDeletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDeleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$deleted(), false);
                java.util.Date realmGet$messageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$messageDate();
                if (realmGet$messageDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.messageDateIndex, rowIndex, realmGet$messageDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$readDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$readDate();
                if (realmGet$readDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.readDateIndex, rowIndex, realmGet$readDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.readDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$creationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$creationDate();
                if (realmGet$creationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$modifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$forwardDateToTeacher = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$forwardDateToTeacher();
                if (realmGet$forwardDateToTeacher != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, realmGet$forwardDateToTeacher.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forwardDateToTeacherIndex, rowIndex, false);
                }
                java.util.Date realmGet$parentMessageItemCreationDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemCreationDate();
                if (realmGet$parentMessageItemCreationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, realmGet$parentMessageItemCreationDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentMessageItemCreationDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$parentMessageItemModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$parentMessageItemModifyDate();
                if (realmGet$parentMessageItemModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, realmGet$parentMessageItemModifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentMessageItemModifyDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$replyMessageDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageDate();
                if (realmGet$replyMessageDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, realmGet$replyMessageDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$replyMessageModifyDate = ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$replyMessageModifyDate();
                if (realmGet$replyMessageModifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, realmGet$replyMessageModifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyMessageModifyDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$isSynced(), false);
            }
        }
    }

    /**
     * Returns a managed object for the given one. An object already in this Realm file is returned
     * as it is, and one copied earlier in the same operation comes from the cache. When update is
     * true, an existing row with the same id is updated; in every other case copy creates a new
     * row.
     */
    public static ParentMessageEntity copyOrUpdate(Realm realm, ParentMessageEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm on another thread are refused outright. The check comes
            // before the path comparison, so it applies even when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object already lives here, so no copy is made and the
            // cache is not consulted. A managed object from a different file on this thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The thread-local construction context is fetched now but only used in the update branch
        // below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the object produced earlier in this operation, so an object reached
        // twice is copied once.
        if (cachedRealmObject != null) {
            return (ParentMessageEntity) cachedRealmObject;
        }

        ParentMessageEntity realmObject = null;
        // canUpdate starts from the caller's update flag and is turned off when no row with this
        // id exists, so the final choice between update and copy depends on both.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ParentMessageEntity.class);
            long pkColumnIndex = ((ParentMessageEntityColumnInfo) realm.getSchema().getColumnInfo(ParentMessageEntity.class)).idIndex;
            // findFirstLong searches the indexed id column, with the int id widened to long. For
            // id 7 it returns the index of the row keyed 7 if there is one, otherwise NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the found row. acceptDefaultValue false stops
                    // assignments made while the proxy is constructed from changing the stored
                    // values before update copies the real ones in.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParentMessageEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy();
                    // The proxy is cached before update runs, so a repeated visit to the same
                    // source object during this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row's non-key fields; copy creates a new row keyed by the
        // object's id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row keyed by newObject's id and copies the other 30 fields into it
     * through the proxy setters. When an update was wanted, the caller has to rule out an existing
     * row with that id first, as copyOrUpdate does.
     */
    public static ParentMessageEntity copy(Realm realm, ParentMessageEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier result without creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParentMessageEntity) cachedRealmObject;
        }

        // Default values are rejected so only the copied values end up in the new object.
        ParentMessageEntity realmObject = realm.createObjectInternal(ParentMessageEntity.class, ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String> emptyList());
        // The source is mapped to the new managed object before any field is copied, so a later
        // request for the same source in this operation receives this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The source is read through the accessor interface, so it may be a plain entity or a
        // proxy from another Realm; the copy side is the proxy just created.
        com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface realmObjectSource = (com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject;
        com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface realmObjectCopy = (com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject;

        // Construction of the new proxy has finished, so each setter below writes its row
        // directly. A null in allowComments, text or any date makes its setter throw after the row
        // with this id already exists. id is not copied because it was set when the row was
        // created.
        realmObjectCopy.realmSet$parentMessageId(realmObjectSource.realmGet$parentMessageId());
        realmObjectCopy.realmSet$contactId(realmObjectSource.realmGet$contactId());
        realmObjectCopy.realmSet$parentMessageItemId(realmObjectSource.realmGet$parentMessageItemId());
        realmObjectCopy.realmSet$conversationId(realmObjectSource.realmGet$conversationId());
        realmObjectCopy.realmSet$replyTextMessageId(realmObjectSource.realmGet$replyTextMessageId());
        realmObjectCopy.realmSet$textMessageId(realmObjectSource.realmGet$textMessageId());
        realmObjectCopy.realmSet$validAfter(realmObjectSource.realmGet$validAfter());
        realmObjectCopy.realmSet$validBefore(realmObjectSource.realmGet$validBefore());
        realmObjectCopy.realmSet$comments(realmObjectSource.realmGet$comments());
        realmObjectCopy.realmSet$replyMessageTitle(realmObjectSource.realmGet$replyMessageTitle());
        realmObjectCopy.realmSet$replyMessageText(realmObjectSource.realmGet$replyMessageText());
        realmObjectCopy.realmSet$allowComments(realmObjectSource.realmGet$allowComments());
        realmObjectCopy.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectCopy.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectCopy.realmSet$isRead(realmObjectSource.realmGet$isRead());
        realmObjectCopy.realmSet$allowReplyByTeacher(realmObjectSource.realmGet$allowReplyByTeacher());
        realmObjectCopy.realmSet$parentMessageItemDeleted(realmObjectSource.realmGet$parentMessageItemDeleted());
        realmObjectCopy.realmSet$parentMessageItemAllowReplyByTeacher(realmObjectSource.realmGet$parentMessageItemAllowReplyByTeacher());
        realmObjectCopy.realmSet$replyMessageDeleted(realmObjectSource.realmGet$replyMessageDeleted());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        realmObjectCopy.realmSet$messageDate(realmObjectSource.realmGet$messageDate());
        realmObjectCopy.realmSet$readDate(realmObjectSource.realmGet$readDate());
        realmObjectCopy.realmSet$creationDate(realmObjectSource.realmGet$creationDate());
        realmObjectCopy.realmSet$modifyDate(realmObjectSource.realmGet$modifyDate());
        realmObjectCopy.realmSet$forwardDateToTeacher(realmObjectSource.realmGet$forwardDateToTeacher());
        realmObjectCopy.realmSet$parentMessageItemCreationDate(realmObjectSource.realmGet$parentMessageItemCreationDate());
        realmObjectCopy.realmSet$parentMessageItemModifyDate(realmObjectSource.realmGet$parentMessageItemModifyDate());
        realmObjectCopy.realmSet$replyMessageDate(realmObjectSource.realmGet$replyMessageDate());
        realmObjectCopy.realmSet$replyMessageModifyDate(realmObjectSource.realmGet$replyMessageModifyDate());
        realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        return realmObject;
    }

    /**
     * Builds an unmanaged ParentMessageEntity holding the values of a managed one. A depth bound
     * and a cache make an object reached along several paths yield a single copy. This model has
     * no link fields, so depth only decides whether a copy is made at all and is never increased
     * here.
     */
    public static ParentMessageEntity createDetachedCopy(ParentMessageEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null input and for a call deeper than maxDepth, for example
        // currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParentMessageEntity unmanagedObject;
        // First visit: the copy is created and recorded with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ParentMessageEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first reached at the same or a shallower depth is reused as it is. First
            // visited at depth 1 and again at depth 2, the cached copy is returned without reading
            // the fields again; first at depth 2 and then at depth 1, control falls through and
            // the copy is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (ParentMessageEntity)cachedObject.object;
            }
            unmanagedObject = (ParentMessageEntity)cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at this depth or
            // deeper return the cache without refilling.
            cachedObject.minDepth = currentDepth;
        }
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$id(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$id());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$contactId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$contactId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageItemId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageItemId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$conversationId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$conversationId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyTextMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyTextMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$textMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$textMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$validAfter(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$validAfter());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$validBefore(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$validBefore());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$comments(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$comments());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyMessageTitle(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyMessageTitle());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyMessageText(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyMessageText());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$allowComments(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$allowComments());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$text(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$text());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$isRead(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$isRead());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$allowReplyByTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$allowReplyByTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageItemDeleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageItemDeleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageItemAllowReplyByTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageItemAllowReplyByTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyMessageDeleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyMessageDeleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$deleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$messageDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$messageDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$readDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$readDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$creationDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$creationDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$modifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$modifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$forwardDateToTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$forwardDateToTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageItemCreationDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageItemCreationDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$parentMessageItemModifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$parentMessageItemModifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyMessageDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyMessageDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$replyMessageModifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$replyMessageModifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) unmanagedObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmGet$isSynced());
        // All 31 fields including id have been copied. The getters run on the managed object, so
        // they throw if its Realm is no longer valid.
        return unmanagedObject;
    }

    /**
     * Overwrites each non-key field of the managed realmObject with the value from newObject,
     * through the proxy setters. id is left alone because it is the key used to find this row and
     * its setter would throw. Each setter runs its normal branch, so the write-transaction and
     * null rules apply, and a failing field leaves the earlier ones already written.
     */
    public static ParentMessageEntity update(Realm realm, ParentMessageEntity realmObject, ParentMessageEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$contactId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$contactId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageItemId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageItemId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$conversationId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$conversationId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyTextMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyTextMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$textMessageId(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$textMessageId());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$validAfter(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$validAfter());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$validBefore(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$validBefore());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$comments(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$comments());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyMessageTitle(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyMessageTitle());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyMessageText(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyMessageText());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$allowComments(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$allowComments());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$text(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$text());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$localKey(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$localKey());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$isRead(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$isRead());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$allowReplyByTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$allowReplyByTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageItemDeleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageItemDeleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageItemAllowReplyByTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageItemAllowReplyByTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyMessageDeleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyMessageDeleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$deleted(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$deleted());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$messageDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$messageDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$readDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$readDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$creationDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$creationDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$modifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$modifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$forwardDateToTeacher(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$forwardDateToTeacher());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageItemCreationDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageItemCreationDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$parentMessageItemModifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$parentMessageItemModifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyMessageDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyMessageDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$replyMessageModifyDate(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$replyMessageModifyDate());
        ((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) realmObject).realmSet$isSynced(((com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxyInterface) newObject).realmGet$isSynced());
        // Returns the same managed instance it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Describes a managed proxy as ParentMessageEntity = proxy[ followed by one {name:value} block
     * per field, separated by commas, for example ParentMessageEntity =
     * proxy[{id:5},{parentMessageId:2},...,{isSynced:false}]. An invalid object yields the fixed
     * text Invalid object without touching any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid is checked first because every getter below calls checkIfValid and would throw
        // on a closed or deleted object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParentMessageEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageId:");
        stringBuilder.append(realmGet$parentMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageItemId:");
        stringBuilder.append(realmGet$parentMessageItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conversationId:");
        stringBuilder.append(realmGet$conversationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyTextMessageId:");
        stringBuilder.append(realmGet$replyTextMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textMessageId:");
        stringBuilder.append(realmGet$textMessageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validAfter:");
        // Optional strings are tested for null and printed as the text null. Each such field calls
        // its getter twice, so its column is read two times.
        stringBuilder.append(realmGet$validAfter() != null ? realmGet$validAfter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validBefore:");
        stringBuilder.append(realmGet$validBefore() != null ? realmGet$validBefore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageTitle:");
        stringBuilder.append(realmGet$replyMessageTitle() != null ? realmGet$replyMessageTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageText:");
        stringBuilder.append(realmGet$replyMessageText() != null ? realmGet$replyMessageText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowComments:");
        // allowComments and text are required, so they are appended directly; StringBuilder.append
        // prints null for a null value in any case.
        stringBuilder.append(realmGet$allowComments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowReplyByTeacher:");
        stringBuilder.append(realmGet$allowReplyByTeacher());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageItemDeleted:");
        stringBuilder.append(realmGet$parentMessageItemDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageItemAllowReplyByTeacher:");
        stringBuilder.append(realmGet$parentMessageItemAllowReplyByTeacher());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageDeleted:");
        stringBuilder.append(realmGet$replyMessageDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDate:");
        // Dates go through StringBuilder.append(Object), that is Date.toString in the default time
        // zone, not the epoch milliseconds stored in the column.
        stringBuilder.append(realmGet$messageDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readDate:");
        stringBuilder.append(realmGet$readDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDate:");
        stringBuilder.append(realmGet$modifyDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forwardDateToTeacher:");
        stringBuilder.append(realmGet$forwardDateToTeacher());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageItemCreationDate:");
        stringBuilder.append(realmGet$parentMessageItemCreationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMessageItemModifyDate:");
        stringBuilder.append(realmGet$parentMessageItemModifyDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageDate:");
        stringBuilder.append(realmGet$replyMessageDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{replyMessageModifyDate:");
        stringBuilder.append(realmGet$replyMessageModifyDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        // The closing bracket follows isSynced with no trailing comma, since each comma above is
        // appended only between two blocks.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that the static insert, insertOrUpdate and copyOrUpdate methods
     * inspect to tell whether an object is already managed, and by which Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the same three values that equals compares (the Realm file path, the
     * table name and the row index), so two proxies on the same row hash alike. proxyState is read
     * without a null check, so the proxy must already be bound to a row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The row index, not the id, identifies the row here, and it is read on every call, so the
        // hash follows the row index the proxy currently reports.
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: starting from 17, each part multiplies the running value by
        // 31 and adds its own hash. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves. For row 5
        // the high half is 0, so the part is just 5, while 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they sit on the same row of the same table in the same Realm
     * file. Field values are never compared, so two rows holding identical values are still
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Exact class comparison: only another instance of this proxy class can be equal, never a
        // plain ParentMessageEntity, even one with the same values.
        if (getClass() != obj.getClass()) return false;
        com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy aParentMessageEntity = (com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy)obj;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aParentMessageEntity.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: the paths match when both are null or both hold the same
        // string.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParentMessageEntity.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test is the row index: proxies on different rows of the same table differ even if
        // every column matches.
        if (proxyState.getRow$realm().getIndex() != aParentMessageEntity.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        // All three parts matched, the same three that hashCode combines, so equal objects also
        // share a hash.
        return true;
    }
}
