/*
 * Maps the ChildTrackingEntity model onto one Realm table row per object. The nested column-info
 * class resolves a column key for each of the eighteen persisted fields by name. Each
 * realmGet$/realmSet$ accessor reads or writes the row through proxyState using those keys. Static
 * helpers move data between plain objects and the database: insert and insertOrUpdate write
 * through native table calls, copyOrUpdate, copy and update go through the accessors,
 * createDetachedCopy copies back out to plain objects, and two readers build rows from a
 * JSONObject or a streaming JsonReader. The single link field, childEntity, is handed to the
 * ChildEntity proxy's matching helper, and an identity cache keyed by source object is shared down
 * each call chain. Accessors assume realm$injectObjectContext has already filled proxyState and
 * columnInfo from the thread-local object context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ChildTrackingEntity;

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
 * Managed subclass of ChildTrackingEntity whose accessors override the model's fields so that
 * every read and write goes to the backing row instead of Java fields; instances are tied to one
 * Realm, one row and the thread that owns them.
 */
@SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy extends ChildTrackingEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxyInterface {

    /**
     * Holds the column key of every persisted field of the ChildTrackingEntity table, resolved
     * once per schema so accessors can address columns without name lookups on each call.
     */
    public static final class ChildTrackingEntityColumnInfo extends ColumnInfo {
        /**
         * Each field below is a column key returned by addColumnDetails for the property of the
         * same name; the values come from the live schema, so code must use these fields and never
         * assume a fixed position.
         */
        public long idIndex;
        public long localKeyIndex;
        public long childTrackingIdIndex;
        public long contactIdIndex;
        public long childIdIndex;
        /**
         * Key of the link column that points at a ChildEntity row, not a plain value column;
         * accessors reach it through the link calls rather than through getLong or setLong.
         */
        public long childEntityIndex;
        public long actionTypeIdIndex;
        public long dateIndex;
        public long checkInDateIndex;
        public long checkOutDateIndex;
        public long creationDateIndex;
        public long modifyDateIndex;
        public long imageLinkInIndex;
        public long imageLinkOutIndex;
        public long relationshipIdIndex;
        public long relationShipIndex;
        public long isSyncedIndex;
        public long deletedIndex;

        /**
         * Builds the key set from the schema found on disk: each property is looked up by its
         * internal name inside the object schema named "ChildTrackingEntity".
         */
        public ChildTrackingEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here is the number of columns registered below; adding or
            // removing a persisted field means changing this count along with the addColumnDetails
            // calls.
            super(18);
            // The object schema is looked up under the internal class name, the same string
            // returned by getSimpleClassName and ClassNameHelper, so all three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildTrackingEntity");
            // Java field name and internal column name are passed as the same string, so renaming
            // a model field also renames its stored column.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyIndex = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.childTrackingIdIndex = addColumnDetails("childTrackingId", "childTrackingId", objectSchemaInfo);
            this.contactIdIndex = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.childIdIndex = addColumnDetails("childId", "childId", objectSchemaInfo);
            this.childEntityIndex = addColumnDetails("childEntity", "childEntity", objectSchemaInfo);
            this.actionTypeIdIndex = addColumnDetails("actionTypeId", "actionTypeId", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.checkInDateIndex = addColumnDetails("checkInDate", "checkInDate", objectSchemaInfo);
            this.checkOutDateIndex = addColumnDetails("checkOutDate", "checkOutDate", objectSchemaInfo);
            this.creationDateIndex = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.modifyDateIndex = addColumnDetails("modifyDate", "modifyDate", objectSchemaInfo);
            this.imageLinkInIndex = addColumnDetails("imageLinkIn", "imageLinkIn", objectSchemaInfo);
            this.imageLinkOutIndex = addColumnDetails("imageLinkOut", "imageLinkOut", objectSchemaInfo);
            this.relationshipIdIndex = addColumnDetails("relationshipId", "relationshipId", objectSchemaInfo);
            this.relationShipIndex = addColumnDetails("relationShip", "relationShip", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the source and the
         * mutability flag, then the local copy call transfers the eighteen keys this subclass
         * adds.
         */
        public ChildTrackingEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at zero, and every accessor
            // would read column zero.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh snapshot of this key set, mutable or not as asked, built through the
            // copy constructor above.
            return new ChildTrackingEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing a ColumnInfo of another model
            // class fails with a ClassCastException.
            final ChildTrackingEntityColumnInfo src = (ChildTrackingEntityColumnInfo) rawSrc;
            final ChildTrackingEntityColumnInfo dst = (ChildTrackingEntityColumnInfo) rawDst;
            // Every field must appear in this list; a field left out would keep a stale key in the
            // destination after a schema refresh.
            dst.idIndex = src.idIndex;
            dst.localKeyIndex = src.localKeyIndex;
            dst.childTrackingIdIndex = src.childTrackingIdIndex;
            dst.contactIdIndex = src.contactIdIndex;
            dst.childIdIndex = src.childIdIndex;
            dst.childEntityIndex = src.childEntityIndex;
            dst.actionTypeIdIndex = src.actionTypeIdIndex;
            dst.dateIndex = src.dateIndex;
            dst.checkInDateIndex = src.checkInDateIndex;
            dst.checkOutDateIndex = src.checkOutDateIndex;
            dst.creationDateIndex = src.creationDateIndex;
            dst.modifyDateIndex = src.modifyDateIndex;
            dst.imageLinkInIndex = src.imageLinkInIndex;
            dst.imageLinkOutIndex = src.imageLinkOutIndex;
            dst.relationshipIdIndex = src.relationshipIdIndex;
            dst.relationShipIndex = src.relationShipIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.deletedIndex = src.deletedIndex;
        }
    }

    /**
     * Built once when the class loads and then shared; describes the table layout this proxy
     * expects, as opposed to the key set read from the open file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Column keys for the row this proxy wraps; null until realm$injectObjectContext has run.
     */
    public ChildTrackingEntityColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the accept-default flag and the excluded field
     * names; every accessor branches on its construction state.
     */
    public ProxyState<ChildTrackingEntity> proxyState;

    /**
     * The constructor only marks construction as finished, which moves the setters out of their
     * construction branch; proxyState must already be in place before this runs.
     */
    public com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread last put into the shared context, so callers such as
        // copyOrUpdate and createOrUpdateUsingJsonObject set it just before constructing a proxy
        // and clear it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the key set for this model; any other ColumnInfo
        // subtype fails here with a ClassCastException.
        this.columnInfo = (ChildTrackingEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChildTrackingEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names stop realmSet$childEntity from writing a default link during
        // construction when the caller plans to set that link itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing cast keeps only the low 32 bits, so a stored 4294967297 is returned as 1;
        // the same cast applies to every int getter in this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists
        proxyState.getRealm$realm().checkIfValid();
        // Any call made after construction ends here, unless the validity check above has thrown
        // first.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyIndex);
    }

    @Override
    public void realmSet$localKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned by the model's own initializers
            // during construction are dropped, so the row keeps what its creator wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row index and a
            // trailing true flag, the form this class uses for values set while an object is being
            // built.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null because localKey is declared optional in
                // buildSchemaInfo.
                row.getTable().setNull(columnInfo.localKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.localKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm is checked first, so a closed Realm or a call from a
        // foreign thread fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localKeyIndex, value);
        }
    }

    @Override
    public int realmGet$childTrackingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childTrackingIdIndex);
    }

    @Override
    public void realmSet$childTrackingId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so any int value round-trips through the
            // getter unchanged.
            row.getTable().setLong(columnInfo.childTrackingIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childTrackingIdIndex, value);
    }

    @Override
    public int realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdIndex);
    }

    @Override
    public void realmSet$contactId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.contactIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contactIdIndex, value);
    }

    @Override
    public int realmGet$childId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childIdIndex);
    }

    @Override
    public void realmSet$childId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.childIdIndex, value);
    }

    @Override
    public ChildEntity realmGet$childEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test has to come first because getLink is only meaningful when a target
        // row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.childEntityIndex)) {
            return null;
        }
        // The linked row index is wrapped in a new ChildEntity proxy with defaults not accepted
        // and no excluded fields, so each call builds a fresh proxy object for the same row.
        return proxyState.getRealm$realm().get(ChildEntity.class, proxyState.getRow$realm().getLink(columnInfo.childEntityIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$childEntity(ChildEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skip the link when the field is excluded
            if (!proxyState.getExcludeFields$realm().contains("childEntity")) {
                // An unmanaged ChildEntity has no row to point at, so it is first copied into this
                // Realm and the returned managed copy is linked instead.
                if (value != null && !RealmObject.isManaged(value)) {
                    // The cast to Realm assumes this proxy belongs to a typed Realm and not to
                    // another BaseRealm subclass.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the link instead of raising an error, since a link column can always
                // be empty.
                if (value == null) {
                    row.nullifyLink(columnInfo.childEntityIndex);
                } else {
                    // checkValidObject is relied on to reject a value that is not a valid managed
                    // object of this Realm before its row index is read.
                    proxyState.checkValidObject(value);
                    // The link stores the target's row index, taken from the target proxy's own
                    // state.
                    row.getTable().setLink(columnInfo.childEntityIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction an unmanaged value is not copied in; checkValidObject is what turns
        // it away.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.childEntityIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.childEntityIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int realmGet$actionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionTypeIdIndex);
    }

    @Override
    public void realmSet$actionTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.actionTypeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actionTypeIdIndex, value);
    }

    @Override
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction the accept-default test runs before the null check, so a null
            // default is dropped silently when defaults are refused but raises the exception when
            // they are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Throws before any write, so the row keeps its previous date.
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
    }

    @Override
    public Date realmGet$checkInDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkInDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.checkInDateIndex);
    }

    @Override
    public void realmSet$checkInDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkInDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.checkInDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkInDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.checkInDateIndex, value);
        }
    }

    @Override
    public Date realmGet$checkOutDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checkOutDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.checkOutDateIndex);
    }

    @Override
    public void realmSet$checkOutDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkOutDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.checkOutDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkOutDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.checkOutDateIndex, value);
        }
    }

    @Override
    public Date realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creationDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.creationDateIndex);
    }

    @Override
    public void realmSet$creationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.creationDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creationDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.creationDateIndex, value);
        }
    }

    @Override
    public Date realmGet$modifyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateIndex);
    }

    @Override
    public void realmSet$modifyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.modifyDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifyDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.modifyDateIndex, value);
        }
    }

    @Override
    public String realmGet$imageLinkIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageLinkInIndex);
    }

    @Override
    public void realmSet$imageLinkIn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageLinkInIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageLinkInIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageLinkInIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageLinkInIndex, value);
        }
    }

    @Override
    public String realmGet$imageLinkOut() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageLinkOutIndex);
    }

    @Override
    public void realmSet$imageLinkOut(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageLinkOutIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageLinkOutIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageLinkOutIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageLinkOutIndex, value);
        }
    }

    @Override
    public int realmGet$relationshipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.relationshipIdIndex);
    }

    @Override
    public void realmSet$relationshipId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relationshipIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.relationshipIdIndex, value);
    }

    @Override
    public String realmGet$relationShip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.relationShipIndex);
    }

    @Override
    public void realmSet$relationShip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationShipIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.relationShipIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationShipIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.relationShipIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the expected table: eighteen persisted properties and zero computed ones, with
        // the primary key, index and required flags that the setters and JSON readers rely on.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildTrackingEntity", 18, 0);
        // Arguments: name, type, primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // localKey is an optional string, which is why its setters accept null.
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("childTrackingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("contactId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("childId", RealmFieldType.INTEGER, false, false, true);
        // childEntity is declared as a link to the ChildEntity table; link columns carry no
        // required flag, and an empty link reads as null.
        builder.addPersistedLinkProperty("childEntity", RealmFieldType.OBJECT, "ChildEntity");
        builder.addPersistedProperty("actionTypeId", RealmFieldType.INTEGER, false, false, true);
        // date is the only required date property, which is why realmSet$date rejects null while
        // the other four date setters accept it.
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("checkInDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("checkOutDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("creationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("modifyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("imageLinkIn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imageLinkOut", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("relationshipId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("relationShip", RealmFieldType.STRING, false, false, false);
        // Both boolean columns are required, so the JSON readers throw when either one is given as
        // null.
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class load and does not call buildSchemaInfo again.
        return expectedObjectSchemaInfo;
    }

    public static ChildTrackingEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a key set against the given schema; the result depends on the columns actually
        // present there.
        return new ChildTrackingEntityColumnInfo(schemaInfo);
    }

    public static long insert(Realm realm, ChildTrackingEntity object, Map<RealmModel, Long> cache) {
        // Writes one object as a new row and returns its row index; a managed object of the same
        // Realm file is recognised by path and returned by its existing index, with nothing
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildTrackingEntity.class);
        long tableNativePtr = table.getNativePtr();
        // The key set comes from the open Realm's schema, so column keys match the file and not
        // the order used in buildSchemaInfo.
        ChildTrackingEntityColumnInfo columnInfo = (ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed, so primaryKeyValue is never null and the lookup below runs on
        // every call.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // insert never overwrites: if id 7 already has a row, the duplicate-key exception is
        // thrown and nothing is written for this object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its link is followed, so a chain that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null optional values are skipped and not written, which leaves the fresh row's column as
        // it was created.
        String realmGet$localKey = object.realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childTrackingIdIndex, rowIndex, object.realmGet$childTrackingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdIndex, rowIndex, object.realmGet$childId(), false);

        ChildEntity childEntityObj = object.realmGet$childEntity();
        if (childEntityObj != null) {
            // A ChildEntity already written earlier in the same call chain is linked by its cached
            // row; otherwise it is inserted first through the ChildEntity proxy, which fills the
            // cache too.
            Long cacheChildEntity = cache.get(childEntityObj);
            if (cacheChildEntity == null) {
                cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityIndex, rowIndex, cacheChildEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actionTypeIdIndex, rowIndex, object.realmGet$actionTypeId(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as milliseconds from getTime; a null date is skipped here and not
            // rejected.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        java.util.Date realmGet$checkInDate = object.realmGet$checkInDate();
        if (realmGet$checkInDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, realmGet$checkInDate.getTime(), false);
        }
        java.util.Date realmGet$checkOutDate = object.realmGet$checkOutDate();
        if (realmGet$checkOutDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, realmGet$checkOutDate.getTime(), false);
        }
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
        }
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        }
        String realmGet$imageLinkIn = object.realmGet$imageLinkIn();
        if (realmGet$imageLinkIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, realmGet$imageLinkIn, false);
        }
        String realmGet$imageLinkOut = object.realmGet$imageLinkOut();
        if (realmGet$imageLinkOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, realmGet$imageLinkOut, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIdIndex, rowIndex, object.realmGet$relationshipId(), false);
        String realmGet$relationShip = object.realmGet$relationShip();
        if (realmGet$relationShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationShipIndex, rowIndex, realmGet$relationShip, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        // The returned index is also what the cache holds for this object, so callers that link to
        // it get the same row.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are looked up once
     * for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildTrackingEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildTrackingEntityColumnInfo columnInfo = (ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        ChildTrackingEntity object = null;
        while (objects.hasNext()) {
            // Every element is cast to ChildTrackingEntity, so an iterator holding other model
            // types fails with a ClassCastException.
            object = (ChildTrackingEntity) objects.next();
            // Objects already present in the cache are skipped, so an object that appears twice in
            // the iterator, or was reached earlier through a link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm is recorded under its existing row index
                    // so that later links to it resolve, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // A duplicate key throws in the middle of the loop; rows written for earlier
                    // elements are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = object.realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childTrackingIdIndex, rowIndex, object.realmGet$childTrackingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, object.realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdIndex, rowIndex, object.realmGet$childId(), false);

                ChildEntity childEntityObj = object.realmGet$childEntity();
                if (childEntityObj != null) {
                    // The link is resolved the same way as in the single insert: cached row first,
                    // otherwise a recursive insert of the ChildEntity.
                    Long cacheChildEntity = cache.get(childEntityObj);
                    if (cacheChildEntity == null) {
                        cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, childEntityObj, cache);
                    }
                    table.setLink(columnInfo.childEntityIndex, rowIndex, cacheChildEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.actionTypeIdIndex, rowIndex, object.realmGet$actionTypeId(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
                java.util.Date realmGet$checkInDate = object.realmGet$checkInDate();
                if (realmGet$checkInDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, realmGet$checkInDate.getTime(), false);
                }
                java.util.Date realmGet$checkOutDate = object.realmGet$checkOutDate();
                if (realmGet$checkOutDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, realmGet$checkOutDate.getTime(), false);
                }
                java.util.Date realmGet$creationDate = object.realmGet$creationDate();
                if (realmGet$creationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
                }
                java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
                }
                String realmGet$imageLinkIn = object.realmGet$imageLinkIn();
                if (realmGet$imageLinkIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, realmGet$imageLinkIn, false);
                }
                String realmGet$imageLinkOut = object.realmGet$imageLinkOut();
                if (realmGet$imageLinkOut != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, realmGet$imageLinkOut, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIdIndex, rowIndex, object.realmGet$relationshipId(), false);
                String realmGet$relationShip = object.realmGet$relationShip();
                if (realmGet$relationShip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relationShipIndex, rowIndex, realmGet$relationShip, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ChildTrackingEntity object, Map<RealmModel, Long> cache) {
        // Upsert form of insert: a row with the same id is reused and rewritten in full, and a
        // missing row is created; it returns the row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildTrackingEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildTrackingEntityColumnInfo columnInfo = (ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxing an int never yields null, so the primary key lookup runs for every object.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Unlike insert, a found row is not an error: its index is simply kept and every column is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before the link is written, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$localKey = object.realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        } else {
            // Nulls are written explicitly here, unlike insert, so a value left over from the
            // earlier row is cleared. For example, an old localKey is removed when the new object
            // has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.childTrackingIdIndex, rowIndex, object.realmGet$childTrackingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, object.realmGet$contactId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdIndex, rowIndex, object.realmGet$childId(), false);

        ChildEntity childEntityObj = object.realmGet$childEntity();
        if (childEntityObj != null) {
            Long cacheChildEntity = cache.get(childEntityObj);
            if (cacheChildEntity == null) {
                // The linked ChildEntity is upserted too, so an existing child row with the same
                // key is rewritten instead of causing a duplicate-key error.
                cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.childEntityIndex, rowIndex, cacheChildEntity, false);
        } else {
            // An empty link on the source object clears whatever link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.actionTypeIdIndex, rowIndex, object.realmGet$actionTypeId(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        java.util.Date realmGet$checkInDate = object.realmGet$checkInDate();
        if (realmGet$checkInDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, realmGet$checkInDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$checkOutDate = object.realmGet$checkOutDate();
        if (realmGet$checkOutDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, realmGet$checkOutDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$creationDate = object.realmGet$creationDate();
        if (realmGet$creationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
        if (realmGet$modifyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
        }
        String realmGet$imageLinkIn = object.realmGet$imageLinkIn();
        if (realmGet$imageLinkIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, realmGet$imageLinkIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, false);
        }
        String realmGet$imageLinkOut = object.realmGet$imageLinkOut();
        if (realmGet$imageLinkOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, realmGet$imageLinkOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIdIndex, rowIndex, object.realmGet$relationshipId(), false);
        String realmGet$relationShip = object.realmGet$relationShip();
        if (realmGet$relationShip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationShipIndex, rowIndex, realmGet$relationShip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relationShipIndex, rowIndex, false);
        }
        // Both booleans are written unconditionally because, as primitives, they have no null
        // case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        return rowIndex;
    }

    /**
     * Batch upsert: per-object behaviour matches the single insertOrUpdate, with the table and key
     * lookups hoisted out of the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildTrackingEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildTrackingEntityColumnInfo columnInfo = (ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        ChildTrackingEntity object = null;
        while (objects.hasNext()) {
            object = (ChildTrackingEntity) objects.next();
            // Objects already cached are skipped, so repeated or already linked objects are
            // written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-Realm managed object is only recorded under its existing index, and
                    // its row is left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                  rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when no row carries this id; otherwise the found
                    // row is reused and overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = object.realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childTrackingIdIndex, rowIndex, object.realmGet$childTrackingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contactIdIndex, rowIndex, object.realmGet$contactId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdIndex, rowIndex, object.realmGet$childId(), false);

                ChildEntity childEntityObj = object.realmGet$childEntity();
                if (childEntityObj != null) {
                    Long cacheChildEntity = cache.get(childEntityObj);
                    if (cacheChildEntity == null) {
                        // Missing child rows are upserted through the ChildEntity proxy, which
                        // puts them in the shared cache.
                        cacheChildEntity = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, childEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.childEntityIndex, rowIndex, cacheChildEntity, false);
                } else {
                    // Clears any earlier link when the incoming object has no childEntity.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.childEntityIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.actionTypeIdIndex, rowIndex, object.realmGet$actionTypeId(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                java.util.Date realmGet$checkInDate = object.realmGet$checkInDate();
                if (realmGet$checkInDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, realmGet$checkInDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkInDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$checkOutDate = object.realmGet$checkOutDate();
                if (realmGet$checkOutDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, realmGet$checkOutDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkOutDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$creationDate = object.realmGet$creationDate();
                if (realmGet$creationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.creationDateIndex, rowIndex, realmGet$creationDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creationDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$modifyDate = object.realmGet$modifyDate();
                if (realmGet$modifyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, realmGet$modifyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateIndex, rowIndex, false);
                }
                String realmGet$imageLinkIn = object.realmGet$imageLinkIn();
                if (realmGet$imageLinkIn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, realmGet$imageLinkIn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageLinkInIndex, rowIndex, false);
                }
                String realmGet$imageLinkOut = object.realmGet$imageLinkOut();
                if (realmGet$imageLinkOut != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, realmGet$imageLinkOut, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageLinkOutIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIdIndex, rowIndex, object.realmGet$relationshipId(), false);
                String realmGet$relationShip = object.realmGet$relationShip();
                if (realmGet$relationShip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.relationShipIndex, rowIndex, realmGet$relationShip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.relationShipIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
            }
        }
    }

    /**
     * Returns a managed object holding the given object's data: the same object when it already
     * belongs to this Realm, a cached result, an existing row updated in place when update is true
     * and the key matches, or a new row otherwise.
     */
    public static ChildTrackingEntity copyOrUpdate(Realm realm, ChildTrackingEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects can't cross threads, so an object owned by a Realm on another
                // thread is rejected before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so it is returned
                // unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, which
        // stops a shared or cyclic ChildEntity graph from being copied twice.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChildTrackingEntity) cachedRealmObject;
        }

        ChildTrackingEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChildTrackingEntity.class);
            long pkColumnKey = ((ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class)).idIndex;
            // The lookup uses the unboxed int id; NO_MATCH falls through to copy, which creates a
            // new row with that key.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed because the new
                    // proxy takes its Realm, row and column keys from it; defaults are refused so
                    // construction leaves the existing row untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildTrackingEntity.class), false, Collections.<String> emptyList());
                    realmObject = new com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy();
                    // The proxy is cached before update runs so that links leading back to this
                    // object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // the thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and a row with this id exists; in every
        // other case a fresh copy is made.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and copies every other field across through the
     * managed setters.
     */
    public static ChildTrackingEntity copy(Realm realm, ChildTrackingEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object cachedRealmObject = cache.get(newObject);
        // A source already copied in this operation returns the proxy made then, so a shared
        // object gets a single row.
        if (cachedRealmObject != null) {
            return (ChildTrackingEntity) cachedRealmObject;
        }

        // createObjectInternal receives the primary key directly and is told not to accept
        // defaults, so the row starts without the model's initializer values.
        ChildTrackingEntity realmObject = realm.createObjectInternal(ChildTrackingEntity.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before the link is copied so a cycle back to this source reuses the new proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // These setters run after construction, so they take the managed path and write straight
        // to the row; realmSet$date throws if the source's date is null.
        realmObject.realmSet$localKey(newObject.realmGet$localKey());
        realmObject.realmSet$childTrackingId(newObject.realmGet$childTrackingId());
        realmObject.realmSet$contactId(newObject.realmGet$contactId());
        realmObject.realmSet$childId(newObject.realmGet$childId());

        ChildEntity childEntityObj = newObject.realmGet$childEntity();
        if (childEntityObj != null) {
            ChildEntity cacheChildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cacheChildEntity != null) {
                realmObject.realmSet$childEntity(cacheChildEntity);
            } else {
                // The child is copied or updated with the same update flag, so a child with an
                // existing key is either rewritten or reported as a duplicate, depending on the
                // caller's choice.
                realmObject.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, update, cache));
            }
        } else {
            // Setting null clears the link, which matters only if the new row had one from
            // elsewhere.
            realmObject.realmSet$childEntity(null);
        }
        realmObject.realmSet$actionTypeId(newObject.realmGet$actionTypeId());
        realmObject.realmSet$date(newObject.realmGet$date());
        realmObject.realmSet$checkInDate(newObject.realmGet$checkInDate());
        realmObject.realmSet$checkOutDate(newObject.realmGet$checkOutDate());
        realmObject.realmSet$creationDate(newObject.realmGet$creationDate());
        realmObject.realmSet$modifyDate(newObject.realmGet$modifyDate());
        realmObject.realmSet$imageLinkIn(newObject.realmGet$imageLinkIn());
        realmObject.realmSet$imageLinkOut(newObject.realmGet$imageLinkOut());
        realmObject.realmSet$relationshipId(newObject.realmGet$relationshipId());
        realmObject.realmSet$relationShip(newObject.realmGet$relationShip());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$deleted(newObject.realmGet$deleted());
        return realmObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed object with the values
     * of newObject; the id is left alone because the two already share it.
     */
    public static ChildTrackingEntity update(Realm realm, ChildTrackingEntity realmObject, ChildTrackingEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$localKey(newObject.realmGet$localKey());
        realmObject.realmSet$childTrackingId(newObject.realmGet$childTrackingId());
        realmObject.realmSet$contactId(newObject.realmGet$contactId());
        realmObject.realmSet$childId(newObject.realmGet$childId());
        ChildEntity childEntityObj = newObject.realmGet$childEntity();
        if (childEntityObj != null) {
            ChildEntity cacheChildEntity = (ChildEntity) cache.get(childEntityObj);
            if (cacheChildEntity != null) {
                realmObject.realmSet$childEntity(cacheChildEntity);
            } else {
                // Children are always copied with update set to true here, so an existing
                // ChildEntity with the same key is rewritten and not reported as a duplicate.
                realmObject.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, childEntityObj, true, cache));
            }
        } else {
            // A null child on the source clears the stored link and does not keep the old one.
            realmObject.realmSet$childEntity(null);
        }
        realmObject.realmSet$actionTypeId(newObject.realmGet$actionTypeId());
        realmObject.realmSet$date(newObject.realmGet$date());
        realmObject.realmSet$checkInDate(newObject.realmGet$checkInDate());
        realmObject.realmSet$checkOutDate(newObject.realmGet$checkOutDate());
        realmObject.realmSet$creationDate(newObject.realmGet$creationDate());
        realmObject.realmSet$modifyDate(newObject.realmGet$modifyDate());
        realmObject.realmSet$imageLinkIn(newObject.realmGet$imageLinkIn());
        realmObject.realmSet$imageLinkOut(newObject.realmGet$imageLinkOut());
        realmObject.realmSet$relationshipId(newObject.realmGet$relationshipId());
        realmObject.realmSet$relationShip(newObject.realmGet$relationShip());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$deleted(newObject.realmGet$deleted());
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged ChildTrackingEntity from a managed one, following links up to
     * maxDepth. With maxDepth 0 this object is copied, but its childEntity is requested at depth 1
     * and comes back null.
     */
    public static ChildTrackingEntity createDetachedCopy(ChildTrackingEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both for a null input and once the depth limit is passed, so a cut-off link
        // becomes a null field on the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the plain copy together with the
        // shallowest depth it has been reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChildTrackingEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChildTrackingEntity();
            // A new copy is registered before its fields are filled, so a cycle back to this
            // object finds it and does not recurse forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ChildTrackingEntity) cachedObject.object;
            }
            unmanagedObject = (ChildTrackingEntity) cachedObject.object;
            // Reached again at a shallower depth, the existing copy is refilled. For example, an
            // object first reached at depth 2 with maxDepth 2 has its child cut off; when it is
            // reached again at depth 1, its child at depth 2 is copied this time.
            cachedObject.minDepth = currentDepth;
        }
        // On a plain ChildTrackingEntity the id setter is the model's own setter, so the key is
        // copied like any other field.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$localKey(realmObject.realmGet$localKey());
        unmanagedObject.realmSet$childTrackingId(realmObject.realmGet$childTrackingId());
        unmanagedObject.realmSet$contactId(realmObject.realmGet$contactId());
        unmanagedObject.realmSet$childId(realmObject.realmGet$childId());
        // The child is copied one level deeper and shares the same cache, so a ChildEntity reached
        // by several paths gets a single plain copy.
        unmanagedObject.realmSet$childEntity(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createDetachedCopy(realmObject.realmGet$childEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$actionTypeId(realmObject.realmGet$actionTypeId());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$checkInDate(realmObject.realmGet$checkInDate());
        unmanagedObject.realmSet$checkOutDate(realmObject.realmGet$checkOutDate());
        unmanagedObject.realmSet$creationDate(realmObject.realmGet$creationDate());
        unmanagedObject.realmSet$modifyDate(realmObject.realmGet$modifyDate());
        unmanagedObject.realmSet$imageLinkIn(realmObject.realmGet$imageLinkIn());
        unmanagedObject.realmSet$imageLinkOut(realmObject.realmGet$imageLinkOut());
        unmanagedObject.realmSet$relationshipId(realmObject.realmGet$relationshipId());
        unmanagedObject.realmSet$relationShip(realmObject.realmGet$relationShip());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject; only keys present in the JSON are
     * written, so absent keys keep the existing row's values or the model's defaults.
     */
    public static ChildTrackingEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that construction must leave alone because the JSON will set them
        // afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChildTrackingEntity.class);
            long pkColumnKey = ((ChildTrackingEntityColumnInfo) realm.getSchema().getColumnInfo(ChildTrackingEntity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or missing id is not searched for, so it never matches an existing row.
            if (!json.isNull("id")) {
                // The id is read as a long for the search, while creation below reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row to the thread-local context just long enough to
                    // construct a proxy over it, with defaults refused.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildTrackingEntity.class), false, Collections.<String> emptyList());
                    obj = new com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created here.
        if (obj == null) {
            if (json.has("childEntity")) {
                // When the JSON supplies childEntity, that field is excluded during construction
                // so no default link is copied in before the JSON value replaces it.
                excludeFields.add("childEntity");
            }
            if (!json.has("id")) {
                // Creating a row requires the id key to be present; a JSON object without it is
                // rejected before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit null id is passed as a null primary key, and construction here
                // accepts defaults.
                obj = (com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy) realm.createObjectInternal(ChildTrackingEntity.class, null, true, excludeFields);
            } else {
                obj = (com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy) realm.createObjectInternal(ChildTrackingEntity.class, json.getInt("id"), true, excludeFields);
            }
        }

        if (json.has("localKey")) {
            // A JSON null clears localKey; any other value is read with getString.
            if (json.isNull("localKey")) {
                obj.realmSet$localKey(null);
            } else {
                obj.realmSet$localKey((String) json.getString("localKey"));
            }
        }
        if (json.has("childTrackingId")) {
            if (json.isNull("childTrackingId")) {
                // Required integer columns reject an explicit JSON null with an exception; the new
                // row created above is not removed by this method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'childTrackingId' to null.");
            } else {
                obj.realmSet$childTrackingId((int) json.getInt("childTrackingId"));
            }
        }
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
            } else {
                obj.realmSet$contactId((int) json.getInt("contactId"));
            }
        }
        if (json.has("childId")) {
            if (json.isNull("childId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
            } else {
                obj.realmSet$childId((int) json.getInt("childId"));
            }
        }
        if (json.has("childEntity")) {
            if (json.isNull("childEntity")) {
                obj.realmSet$childEntity(null);
            } else {
                // The nested object is created or updated with the same update flag and then
                // linked; a JSON null clears the link instead.
                ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("childEntity"), update);
                obj.realmSet$childEntity(childEntityObj);
            }
        }
        if (json.has("actionTypeId")) {
            if (json.isNull("actionTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionTypeId' to null.");
            } else {
                obj.realmSet$actionTypeId((int) json.getInt("actionTypeId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                // A JSON null for date reaches realmSet$date, which throws because date is
                // required.
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                // A string is parsed with JsonUtils.stringToDate; any other value is read as epoch
                // milliseconds, so 1500000000000 becomes new Date(1500000000000).
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("checkInDate")) {
            if (json.isNull("checkInDate")) {
                // The four optional dates accept null and share the string-or-number rule used for
                // date.
                obj.realmSet$checkInDate(null);
            } else {
                Object timestamp = json.get("checkInDate");
                if (timestamp instanceof String) {
                    obj.realmSet$checkInDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$checkInDate(new Date(json.getLong("checkInDate")));
                }
            }
        }
        if (json.has("checkOutDate")) {
            if (json.isNull("checkOutDate")) {
                obj.realmSet$checkOutDate(null);
            } else {
                Object timestamp = json.get("checkOutDate");
                if (timestamp instanceof String) {
                    obj.realmSet$checkOutDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$checkOutDate(new Date(json.getLong("checkOutDate")));
                }
            }
        }
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                obj.realmSet$creationDate(null);
            } else {
                Object timestamp = json.get("creationDate");
                if (timestamp instanceof String) {
                    obj.realmSet$creationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$creationDate(new Date(json.getLong("creationDate")));
                }
            }
        }
        if (json.has("modifyDate")) {
            if (json.isNull("modifyDate")) {
                obj.realmSet$modifyDate(null);
            } else {
                Object timestamp = json.get("modifyDate");
                if (timestamp instanceof String) {
                    obj.realmSet$modifyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modifyDate(new Date(json.getLong("modifyDate")));
                }
            }
        }
        if (json.has("imageLinkIn")) {
            if (json.isNull("imageLinkIn")) {
                obj.realmSet$imageLinkIn(null);
            } else {
                obj.realmSet$imageLinkIn((String) json.getString("imageLinkIn"));
            }
        }
        if (json.has("imageLinkOut")) {
            if (json.isNull("imageLinkOut")) {
                obj.realmSet$imageLinkOut(null);
            } else {
                obj.realmSet$imageLinkOut((String) json.getString("imageLinkOut"));
            }
        }
        if (json.has("relationshipId")) {
            if (json.isNull("relationshipId")) {
                // relationshipId is required, so an explicit null is rejected.
                throw new IllegalArgumentException("Trying to set non-nullable field 'relationshipId' to null.");
            } else {
                obj.realmSet$relationshipId((int) json.getInt("relationshipId"));
            }
        }
        if (json.has("relationShip")) {
            if (json.isNull("relationShip")) {
                obj.realmSet$relationShip(null);
            } else {
                obj.realmSet$relationShip((String) json.getString("relationShip"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                // Both booleans are required; a JSON null for either one throws, while a missing
                // key leaves the stored value as it was.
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
        // The proxy returned is managed and already written to the Realm.
        return obj;
    }

    @TargetApi(11)
    public static ChildTrackingEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object is filled first, because the primary key may appear anywhere among the
        // keys, and the row can't be created until it is known.
        final ChildTrackingEntity obj = new ChildTrackingEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read with nextInt, so a number that does not fit an int makes the reader
                    // throw.
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    // The null value is consumed before throwing so the reader is not left in the
                    // middle of the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Set only after a non-null id has been read, because a null id has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$localKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$localKey(null);
                }
            } else if (name.equals("childTrackingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$childTrackingId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childTrackingId' to null.");
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contactId' to null.");
                }
            } else if (name.equals("childId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$childId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
                }
            } else if (name.equals("childEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$childEntity(null);
                } else {
                    // The nested object is read from the same reader, which leaves the stream
                    // positioned after it for the next key.
                    ChildEntity childEntityObj = com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$childEntity(childEntityObj);
                }
            } else if (name.equals("actionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$actionTypeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'actionTypeId' to null.");
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Anything that is neither null nor a number is read as a string and parsed
                    // with JsonUtils.stringToDate.
                    obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("checkInDate")) {
                // checkInDate, checkOutDate, creationDate and modifyDate follow the same three-way
                // rule as date: null, non-negative number, or date string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$checkInDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$checkInDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$checkInDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("checkOutDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$checkOutDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$checkOutDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$checkOutDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$creationDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$creationDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifyDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("imageLinkIn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageLinkIn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageLinkIn(null);
                }
            } else if (name.equals("imageLinkOut")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageLinkOut((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageLinkOut(null);
                }
            } else if (name.equals("relationshipId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$relationshipId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'relationshipId' to null.");
                }
            } else if (name.equals("relationShip")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$relationShip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$relationShip(null);
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSynced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else {
                // Keys that aren't model fields are skipped, so extra JSON properties do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check comes after the whole object has been read; a stream without an id
        // is rejected only once its object has been fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the plain object and returns the managed copy; it is this call that
        // creates the row.
        return realm.copyToRealm(obj);
    }

    public static String getSimpleClassName() {
        // Internal class name used by the schema lookups above; it matches
        // ClassNameHelper.INTERNAL_CLASS_NAME.
        return "ChildTrackingEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal table name as a compile-time constant for code that needs it
         * without calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "ChildTrackingEntity";
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildTrackingEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childTrackingId:");
        stringBuilder.append(realmGet$childTrackingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        stringBuilder.append(realmGet$contactId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childId:");
        stringBuilder.append(realmGet$childId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childEntity:");
        // The linked ChildEntity is printed only as its type name or "null", not its contents, so
        // the output stays flat even when links form a cycle.
        stringBuilder.append(realmGet$childEntity() != null ? "ChildEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionTypeId:");
        stringBuilder.append(realmGet$actionTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // date is required and so is appended directly; the optional fields print "null"
        // explicitly when empty.
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInDate:");
        stringBuilder.append(realmGet$checkInDate() != null ? realmGet$checkInDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkOutDate:");
        stringBuilder.append(realmGet$checkOutDate() != null ? realmGet$checkOutDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate() != null ? realmGet$creationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDate:");
        stringBuilder.append(realmGet$modifyDate() != null ? realmGet$modifyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLinkIn:");
        stringBuilder.append(realmGet$imageLinkIn() != null ? realmGet$imageLinkIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageLinkOut:");
        stringBuilder.append(realmGet$imageLinkOut() != null ? realmGet$imageLinkOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipId:");
        stringBuilder.append(realmGet$relationshipId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationShip:");
        stringBuilder.append(realmGet$relationShip() != null ? realmGet$relationShip() : "null");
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

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits: index 5 contributes 5, while index
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain ChildTrackingEntity never equals a proxy, even when the
        // data is the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy aChildTrackingEntity = (com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildTrackingEntity.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildTrackingEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aChildTrackingEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
