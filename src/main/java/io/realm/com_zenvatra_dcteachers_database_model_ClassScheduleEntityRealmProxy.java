/*
 * Maps the ClassScheduleEntity model onto a Realm table. Proxy instances read and write their
 * sixteen fields directly in a table row. Static helpers build the expected schema, create or
 * update rows from JSON, copy or upsert unmanaged objects, bulk insert through native table calls,
 * and make detached unmanaged copies. Column indexes are looked up once into
 * ClassScheduleEntityColumnInfo and read by every getter and setter. A proxy takes its realm, row
 * and column info from the thread's BaseRealm.objectContext, so the helpers set that context
 * before constructing one and clear it afterwards. Links to ClassEntity and
 * ClassScheduleActivityEntity are delegated to those models' proxy helpers, with a shared cache
 * map so an object met twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ClassEntity;
import com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity;
import com.zenvatra.dcteachers.database.model.ClassScheduleEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a ClassScheduleEntity that lives in a realm. Every realmGet$ and realmSet$
 * override goes through proxyState to the underlying row instead of Java fields, so a read always
 * reflects the stored value and a write changes the database at once.
 */
public class com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy extends ClassScheduleEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface {

    /**
     * Holds the table column index of each of the sixteen persisted fields. Each index is looked
     * up by name in the schema the realm actually has, so it does not depend on declaration order.
     * The getters and setters read these fields directly. The two copy methods let the base class
     * duplicate an instance or overwrite one in place.
     */
    public static final class ClassScheduleEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long localKeyIndex;
        public long classScheduleIdIndex;
        public long weekdayIndex;
        public long classEntityIndex;
        public long classIdIndex;
        public long classScheduleActivityEntityIndex;
        public long classScheduleActivityIdIndex;
        public long startTimeIndex;
        public long endTimeIndex;
        public long activityDetailIndex;
        public long scheduleDateIndex;
        public long scheduleStartDateIndex;
        public long scheduleEndDateIndex;
        public long isSyncedIndex;
        public long deletedIndex;

        public ClassScheduleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for sixteen columns. The count must match the
            // addColumnDetails calls below and the 16 given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(16);
            // Looks the table up by the internal name ClassScheduleEntity, the same name used by
            // the schema builder, getSimpleClassName and ClassNameHelper; all of them must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassScheduleEntity");
            // addColumnDetails records the Java field name and the stored column name, which are
            // identical for every field here, and returns the column's index in the schema for
            // later row access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyIndex = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.classScheduleIdIndex = addColumnDetails("classScheduleId", "classScheduleId", objectSchemaInfo);
            this.weekdayIndex = addColumnDetails("weekday", "weekday", objectSchemaInfo);
            this.classEntityIndex = addColumnDetails("classEntity", "classEntity", objectSchemaInfo);
            this.classIdIndex = addColumnDetails("classId", "classId", objectSchemaInfo);
            this.classScheduleActivityEntityIndex = addColumnDetails("classScheduleActivityEntity", "classScheduleActivityEntity", objectSchemaInfo);
            this.classScheduleActivityIdIndex = addColumnDetails("classScheduleActivityId", "classScheduleActivityId", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.activityDetailIndex = addColumnDetails("activityDetail", "activityDetail", objectSchemaInfo);
            this.scheduleDateIndex = addColumnDetails("scheduleDate", "scheduleDate", objectSchemaInfo);
            this.scheduleStartDateIndex = addColumnDetails("scheduleStartDate", "scheduleStartDate", objectSchemaInfo);
            this.scheduleEndDateIndex = addColumnDetails("scheduleEndDate", "scheduleEndDate", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Starts from the base-class state of src, with mutable passed straight through, and then
         * copies every index so the new instance answers the same column lookups as src.
         */
        public ClassScheduleEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ClassScheduleEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClassScheduleEntityColumnInfo src = (ClassScheduleEntityColumnInfo) rawSrc;
            final ClassScheduleEntityColumnInfo dst = (ClassScheduleEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.localKeyIndex = src.localKeyIndex;
            dst.classScheduleIdIndex = src.classScheduleIdIndex;
            dst.weekdayIndex = src.weekdayIndex;
            dst.classEntityIndex = src.classEntityIndex;
            dst.classIdIndex = src.classIdIndex;
            dst.classScheduleActivityEntityIndex = src.classScheduleActivityEntityIndex;
            dst.classScheduleActivityIdIndex = src.classScheduleActivityIdIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.activityDetailIndex = src.activityDetailIndex;
            dst.scheduleDateIndex = src.scheduleDateIndex;
            dst.scheduleStartDateIndex = src.scheduleStartDateIndex;
            dst.scheduleEndDateIndex = src.scheduleEndDateIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.deletedIndex = src.deletedIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context; every accessor takes
     * its column index from here.
     */
    public ClassScheduleEntityColumnInfo columnInfo;
    /**
     * Carries this proxy's realm, row, construction flag, default-value flag and excluded field
     * names; stays null until realm$injectObjectContext runs.
     */
    public ProxyState<ClassScheduleEntity> proxyState;

    public com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy() {
        // proxyState must already exist when this line runs; realm$injectObjectContext creates it
        // from BaseRealm.objectContext, which the helpers set before calling new. Marking
        // construction finished moves every setter from its default-value branch to ordinary row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per proxy; later calls keep the realm and row captured
        // the first time.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on this same thread just before
        // construction, as createOrUpdateUsingJsonObject and copyOrUpdate do inside try/finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClassScheduleEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClassScheduleEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two copied settings steer the setters while construction is under way: with
        // acceptDefaultValue false they drop values from the model's field initializers, and
        // excluded names make the link setters skip those links.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid guards every read and write against a realm that can no longer be used from
        // here. The id is stored as a 64-bit integer and narrowed back with an int cast.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the model's own id default is dropped, since the key was already
        // handed to createObjectInternal when the row was made. After that any call throws, even
        // with an unchanged value, so copy and update in this class never call it on the managed
        // target.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$localKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, which the schema allows because localKey is not
        // marked required.
        return proxyState.getRow$realm().getString(columnInfo.localKeyIndex);
    }

    @Override
    public void realmSet$localKey(String value) {
        // A setter call while under construction comes from the model's field initializers during
        // proxy creation, not from application code, so it is handled separately from normal
        // writes.
        if (proxyState.isUnderConstruction()) {
            // When the object context does not accept defaults, initializer values are discarded
            // and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null uses setNull because the column is nullable; the final true on both table calls
            // flags the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.localKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.localKeyIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the value goes straight to the row after the validity check: null
        // clears the column and any other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localKeyIndex, value);
    }

    @Override
    public int realmGet$classScheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as realmGet$id; ints written by this class's setters fit in an int, so
        // the narrowing cast returns them unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.classScheduleIdIndex);
    }

    @Override
    public void realmSet$classScheduleId(int value) {
        // Required int column, so unlike the string setters there is no null branch; during
        // construction the value is written, as a default, only when the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.classScheduleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.classScheduleIdIndex, value);
    }

    @Override
    public int realmGet$weekday() {
        proxyState.getRealm$realm().checkIfValid();
        // No range is checked here or in the setter, so whatever integer was stored, for example
        // 9, comes back as is.
        return (int) proxyState.getRow$realm().getLong(columnInfo.weekdayIndex);
    }

    @Override
    public void realmSet$weekday(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weekdayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An ordinary write: the realm is checked and the long column is overwritten with the int
        // widened to long.
        proxyState.getRow$realm().setLong(columnInfo.weekdayIndex, value);
    }

    @Override
    public ClassEntity realmGet$classEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link comes back as null instead of a proxy; otherwise getLink yields the row
        // index of the target in the ClassEntity table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.classEntityIndex)) {
            return null;
        }
        // Asks the realm for a ClassEntity proxy over that row, with defaults not accepted and no
        // excluded fields, so the linked object is read live from its own row.
        return proxyState.getRealm$realm().get(ClassEntity.class, proxyState.getRow$realm().getLink(columnInfo.classEntityIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$classEntity(ClassEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the creating call listed classEntity as excluded, which
            // createOrUpdateUsingJsonObject does whenever the JSON carries that key, so a default
            // link from the model's initializer is not copied into the realm only to be replaced
            // by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("classEntity")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged default object is first
            // copied into the realm as a row of its own. The cast requires this proxy's realm to
            // be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.classEntityIndex);
                return;
            }
            // checkValidObject checks the linked object before its row index is read; that index
            // is what gets stored in the link column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.classEntityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction no copying happens: the value must already be a managed proxy that
        // checkValidObject accepts, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.classEntityIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.classEntityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$classId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read like the other required int columns; the stored long is narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.classIdIndex);
    }

    @Override
    public void realmSet$classId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write, as a default value, only when defaults are accepted.
            row.getTable().setLong(columnInfo.classIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.classIdIndex, value);
    }

    @Override
    public ClassScheduleActivityEntity realmGet$classScheduleActivityEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$classEntity, against the ClassScheduleActivityEntity table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.classScheduleActivityEntityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ClassScheduleActivityEntity.class, proxyState.getRow$realm().getLink(columnInfo.classScheduleActivityEntityIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$classScheduleActivityEntity(ClassScheduleActivityEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the same rule as classEntity, keyed by this field's own name, so the
            // JSON path can keep a default link from being stored.
            if (proxyState.getExcludeFields$realm().contains("classScheduleActivityEntity")) {
                return;
            }
            // An unmanaged default activity object is copied into the realm before linking, since
            // a link needs a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.classScheduleActivityEntityIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.classScheduleActivityEntityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal write path: null clears the link; otherwise the linked proxy's row index is
        // stored after checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.classScheduleActivityEntityIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.classScheduleActivityEntityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$classScheduleActivityId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored id of the activity as a plain int, separately from the
        // classScheduleActivityEntity link; nothing here keeps the two consistent.
        return (int) proxyState.getRow$realm().getLong(columnInfo.classScheduleActivityIdIndex);
    }

    @Override
    public void realmSet$classScheduleActivityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.classScheduleActivityIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The plain int id and the link are written by separate setters, so changing one leaves
        // the other as it was.
        proxyState.getRow$realm().setLong(columnInfo.classScheduleActivityIdIndex, value);
    }

    @Override
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        // A required long column read without narrowing; the long cast has no effect.
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Times are stored as raw longs, so any value the long type holds is kept unchanged.
            row.getTable().setLong(columnInfo.startTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimeIndex, value);
    }

    @Override
    public long realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as startTime; no ordering between startTime and endTime is checked
        // anywhere here.
        return (long) proxyState.getRow$realm().getLong(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endTimeIndex, value);
    }

    @Override
    public String realmGet$activityDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; null comes back as null rather than an empty string.
        return proxyState.getRow$realm().getString(columnInfo.activityDetailIndex);
    }

    @Override
    public void realmSet$activityDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityDetailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityDetailIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; any other string, including an empty one, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityDetailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityDetailIndex, value);
    }

    @Override
    public String realmGet$scheduleDate() {
        // Schedule dates are stored as plain strings; no format is checked when they are read or
        // written.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheduleDateIndex);
    }

    @Override
    public void realmSet$scheduleDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleDateIndex, value);
    }

    @Override
    public String realmGet$scheduleStartDate() {
        // Nullable string, read directly from its column with no parsing.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheduleStartDateIndex);
    }

    @Override
    public void realmSet$scheduleStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleStartDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleStartDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleStartDateIndex, value);
    }

    @Override
    public String realmGet$scheduleEndDate() {
        // Nullable string; nothing here checks it against scheduleStartDate.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheduleEndDateIndex);
    }

    @Override
    public void realmSet$scheduleEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleEndDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scheduleEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleEndDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scheduleEndDateIndex, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so it always reads back as true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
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
        // Normal write after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean, read directly from its column.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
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
        // Normal write; nothing else in this class reads this flag or acts on it.
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Describes the table the model needs. The builder is sized for 16 persisted and 0 computed
     * properties. Each addPersistedProperty call passes name, type, and then the primary-key,
     * indexed and required flags. Names must match the ones ClassScheduleEntityColumnInfo looks
     * up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ClassScheduleEntity", 16, 0);
        // id is the primary key, indexed and required, which is why its setter refuses changes and
        // the insert paths look rows up by it.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Strings are declared not required, so null is a legal stored value; the int and boolean
        // columns below are required.
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("classScheduleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("weekday", RealmFieldType.INTEGER, false, false, true);
        // Object links name only their target class; they have no required flag, so a null link is
        // allowed and the getters report it as null.
        builder.addPersistedLinkProperty("classEntity", RealmFieldType.OBJECT, "ClassEntity");
        builder.addPersistedProperty("classId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("classScheduleActivityEntity", RealmFieldType.OBJECT, "ClassScheduleActivityEntity");
        builder.addPersistedProperty("classScheduleActivityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("endTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("activityDetail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scheduleDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scheduleStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scheduleEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassScheduleEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks every column index up in the given schema each time it is called.
        return new ClassScheduleEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the table name used in the schema builder and in ClassNameHelper.
        return "ClassScheduleEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClassScheduleEntity";
    }

    /**
     * Applies a JSONObject to a managed row. With update true it first wraps an existing row whose
     * id equals the JSON id; otherwise, or with no match, it creates a row keyed by that id. Each
     * known key present is then written through the setters: an absent key leaves the column
     * unchanged, null on a nullable field clears it, and null on a required field throws
     * IllegalArgumentException. Nested objects go through the linked proxies' own method with the
     * same update flag.
     */
    public static ClassScheduleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        ClassScheduleEntity obj = null;
        if (update) {
            Table table = realm.getTable(ClassScheduleEntity.class);
            long pkColumnIndex = ((ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and falls through to the create branch.
            if (!json.isNull("id")) {
                // The id is read as a long for the search; findFirstLong returns NO_MATCH when no
                // row has it. For example, id 42 with no row 42 leads to a new row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the model's field defaults off the existing
                    // row's values. The finally clears the context even if construction throws, so
                    // a stale context never reaches a later proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClassScheduleEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing a link that the JSON supplies keeps the construction-time setter from
            // storing the model's default object for it; the JSON value is applied further down.
            if (json.has("classEntity")) {
                excludeFields.add("classEntity");
            }
            if (json.has("classScheduleActivityEntity")) {
                excludeFields.add("classScheduleActivityEntity");
            }
            // Reached when update is false or no row matched; a JSON object without an id key is
            // rejected before any row is made.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                // An explicit JSON null id is passed on as a null key, with acceptDefaultValue
                // true so the model's field defaults reach the new row.
                obj = (io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy) realm.createObjectInternal(ClassScheduleEntity.class, null, true, excludeFields);
            } else {
                // The key is read here with getInt; for "id": 5 it gives 5, the same value the
                // getLong lookup above used.
                obj = (io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy) realm.createObjectInternal(ClassScheduleEntity.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Optional strings: an absent key leaves the column untouched and a JSON null clears it.
        if (json.has("localKey")) {
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        if (json.has("classScheduleId")) {
            if (json.isNull("classScheduleId")) {
                // A required int rejects an explicit null; fields already written, such as
                // localKey, stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'classScheduleId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleId((int) json.getInt("classScheduleId"));
            }
        }
        if (json.has("weekday")) {
            if (json.isNull("weekday")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weekday' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$weekday((int) json.getInt("weekday"));
            }
        }
        if (json.has("classEntity")) {
            if (json.isNull("classEntity")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classEntity(null);
            } else {
                // The nested JSON object is created or updated by the ClassEntity proxy with the
                // same update flag, and the resulting object is linked; a JSON null clears the
                // link instead.
                ClassEntity classEntityObj = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("classEntity"), update);
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classEntity(classEntityObj);
            }
        }
        if (json.has("classId")) {
            if (json.isNull("classId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'classId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classId((int) json.getInt("classId"));
            }
        }
        if (json.has("classScheduleActivityEntity")) {
            if (json.isNull("classScheduleActivityEntity")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityEntity(null);
            } else {
                // Same as classEntity: the nested object is handled by the
                // ClassScheduleActivityEntity proxy with the same update flag and then linked.
                ClassScheduleActivityEntity classScheduleActivityEntityObj = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("classScheduleActivityEntity"), update);
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityEntity(classScheduleActivityEntityObj);
            }
        }
        if (json.has("classScheduleActivityId")) {
            if (json.isNull("classScheduleActivityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'classScheduleActivityId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityId((int) json.getInt("classScheduleActivityId"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                // Times are read with getLong, so values beyond int range are kept; a null is
                // refused because the column is required.
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        if (json.has("activityDetail")) {
            if (json.isNull("activityDetail")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$activityDetail(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$activityDetail((String) json.getString("activityDetail"));
            }
        }
        if (json.has("scheduleDate")) {
            if (json.isNull("scheduleDate")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleDate(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleDate((String) json.getString("scheduleDate"));
            }
        }
        if (json.has("scheduleStartDate")) {
            if (json.isNull("scheduleStartDate")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleStartDate(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleStartDate((String) json.getString("scheduleStartDate"));
            }
        }
        if (json.has("scheduleEndDate")) {
            if (json.isNull("scheduleEndDate")) {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleEndDate(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleEndDate((String) json.getString("scheduleEndDate"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                // Required booleans refuse a JSON null just like the required ints.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // Keys not named above are ignored; the returned object is managed.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ClassScheduleEntity and only then copies it
     * into the realm. No row for this object is made until the whole object has been read. There
     * is no update mode: this method always goes through copyToRealm. TargetApi(11) reflects the
     * android.util.JsonReader dependency.
     */
    @TargetApi(11)
    public static ClassScheduleEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClassScheduleEntity obj = new ClassScheduleEntity();
        reader.beginObject();
        // Tracks whether an id was read; without it the unmanaged object's int id would silently
        // keep its default.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, leaving the reader past
                    // the value. Unlike createOrUpdateUsingJsonObject, an explicit null id is
                    // refused here.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null still has to be consumed with skipValue before setting null, or the
                    // next nextName call would fail on an unread value.
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$localKey(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("classScheduleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required fields consume the null token and then throw, which stops reading
                    // the rest of the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'classScheduleId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleId((int) reader.nextInt());
                }
            } else if (name.equals("weekday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weekday' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$weekday((int) reader.nextInt());
                }
            } else if (name.equals("classEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classEntity(null);
                } else {
                    // The ClassEntity proxy reads the nested object from this same reader and
                    // consumes it fully before this loop asks for the next name.
                    ClassEntity classEntityObj = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classEntity(classEntityObj);
                }
            } else if (name.equals("classId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'classId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classId((int) reader.nextInt());
                }
            } else if (name.equals("classScheduleActivityEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityEntity(null);
                } else {
                    // Same as classEntity: the nested activity object is read from this reader by
                    // its proxy and then linked.
                    ClassScheduleActivityEntity classScheduleActivityEntityObj = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityEntity(classScheduleActivityEntityObj);
                }
            } else if (name.equals("classScheduleActivityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'classScheduleActivityId' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$classScheduleActivityId((int) reader.nextInt());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$startTime((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$endTime((long) reader.nextLong());
                }
            } else if (name.equals("activityDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$activityDetail(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$activityDetail((String) reader.nextString());
                }
            } else if (name.equals("scheduleDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleDate(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleDate((String) reader.nextString());
                }
            } else if (name.equals("scheduleStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleStartDate(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleStartDate((String) reader.nextString());
                }
            } else if (name.equals("scheduleEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleEndDate(null);
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$scheduleEndDate((String) reader.nextString());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys in the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes only after endObject, so a missing id is reported once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the filled unmanaged object as a row and returns the managed version.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. Objects already in this realm come back as is.
     * Cached objects are reused. With update true and an existing row for the same id, that row is
     * overwritten through update; in every other case a new row is made through copy. The cache
     * ties each source object to its managed result for the whole call tree.
     */
    public static ClassScheduleEntity copyOrUpdate(Realm realm, ClassScheduleEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy with a realm is already managed: objects from a realm on another thread are
        // refused, and one from a realm at the same path is returned unchanged because it is
        // already stored there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at a different path on the same thread falls through
            // and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed objects made earlier in this call tree, so an
        // object reached twice, or through a cycle, gets the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClassScheduleEntity) cachedRealmObject;
        }

        ClassScheduleEntity realmObject = null;
        boolean canUpdate = update;
        // Update only applies when a row with the same id already exists; otherwise canUpdate
        // drops to false and the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(ClassScheduleEntity.class);
            long pkColumnIndex = ((ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the proxy constructor's defaults off the
                    // existing row; the finally always clears the thread's context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClassScheduleEntity.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy();
                    // Cached before update runs, so a link that leads back to this object resolves
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the caller's update flag, so linked objects are upserted even when
        // this object itself is new.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by newObject's id and copies every other field into it.
     * acceptDefaultValue false stops model defaults from being written, since each field is set
     * from newObject right afterwards. The cache lookup first returns a managed object already
     * made for newObject in this call tree.
     */
    public static ClassScheduleEntity copy(Realm realm, ClassScheduleEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClassScheduleEntity) cachedRealmObject;
        }

        ClassScheduleEntity realmObject = realm.createObjectInternal(ClassScheduleEntity.class, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached as soon as the row exists and before any link is followed, so a cycle back to
        // newObject links to this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface realmObjectSource = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject;
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface realmObjectCopy = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectCopy.realmSet$classScheduleId(realmObjectSource.realmGet$classScheduleId());
        realmObjectCopy.realmSet$weekday(realmObjectSource.realmGet$weekday());

        ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject).realmGet$classEntity();
        if (classEntityObj == null) {
            realmObjectCopy.realmSet$classEntity(null);
        } else {
            // A linked object already handled in this call tree is reused from the cache;
            // otherwise the ClassEntity proxy's copyOrUpdate stores it with the caller's update
            // flag.
            ClassEntity cachedclassEntity = (ClassEntity) cache.get(classEntityObj);
            if (cachedclassEntity != null) {
                realmObjectCopy.realmSet$classEntity(cachedclassEntity);
            } else {
                realmObjectCopy.realmSet$classEntity(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.copyOrUpdate(realm, classEntityObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$classId(realmObjectSource.realmGet$classId());

        ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject).realmGet$classScheduleActivityEntity();
        if (classScheduleActivityEntityObj == null) {
            realmObjectCopy.realmSet$classScheduleActivityEntity(null);
        } else {
            // Same cache-then-copyOrUpdate rule as classEntity, for the activity link.
            ClassScheduleActivityEntity cachedclassScheduleActivityEntity = (ClassScheduleActivityEntity) cache.get(classScheduleActivityEntityObj);
            if (cachedclassScheduleActivityEntity != null) {
                realmObjectCopy.realmSet$classScheduleActivityEntity(cachedclassScheduleActivityEntity);
            } else {
                realmObjectCopy.realmSet$classScheduleActivityEntity(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.copyOrUpdate(realm, classScheduleActivityEntityObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$classScheduleActivityId(realmObjectSource.realmGet$classScheduleActivityId());
        realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectCopy.realmSet$activityDetail(realmObjectSource.realmGet$activityDetail());
        realmObjectCopy.realmSet$scheduleDate(realmObjectSource.realmGet$scheduleDate());
        realmObjectCopy.realmSet$scheduleStartDate(realmObjectSource.realmGet$scheduleStartDate());
        realmObjectCopy.realmSet$scheduleEndDate(realmObjectSource.realmGet$scheduleEndDate());
        realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
        return realmObject;
    }

    /**
     * Writes one object straight to the table with native calls, without building proxies, and
     * returns its row index. Duplicates are refused: an existing row with the same id makes
     * throwDuplicatePrimaryKeyException throw. The cache maps each object written so far to its
     * row index and is shared with the linked proxies' insert methods.
     */
    public static long insert(Realm realm, ClassScheduleEntity object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClassScheduleEntity.class);
        long tableNativePtr = table.getNativePtr();
        ClassScheduleEntityColumnInfo columnInfo = (ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the primary key column for the id; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Adds a row holding only the key; the remaining columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written, so a linked object that points back here finds this
        // row in the cache.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$localKey();
        // A null string is not written, leaving the new row's column at its initial value; the
        // false last argument marks these as ordinary writes, not defaults.
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekdayIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$weekday(), false);

        ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classEntity();
        // A null link is left unset on the new row.
        if (classEntityObj != null) {
            Long cacheclassEntity = cache.get(classEntityObj);
            // A linked object already inserted in this run reuses its row index; otherwise it is
            // inserted now by the ClassEntity proxy with the same cache.
            if (cacheclassEntity == null) {
                cacheclassEntity = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insert(realm, classEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classEntityIndex, rowIndex, cacheclassEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classId(), false);

        ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityEntity();
        if (classScheduleActivityEntityObj != null) {
            Long cacheclassScheduleActivityEntity = cache.get(classScheduleActivityEntityObj);
            if (cacheclassScheduleActivityEntity == null) {
                // Same rule for the activity link: cached row index if present, else inserted now.
                cacheclassScheduleActivityEntity = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insert(realm, classScheduleActivityEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classScheduleActivityEntityIndex, rowIndex, cacheclassScheduleActivityEntity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleActivityIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$endTime(), false);
        String realmGet$activityDetail = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$activityDetail();
        if (realmGet$activityDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, realmGet$activityDetail, false);
        }
        String realmGet$scheduleDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleDate();
        if (realmGet$scheduleDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, realmGet$scheduleDate, false);
        }
        String realmGet$scheduleStartDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleStartDate();
        if (realmGet$scheduleStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, realmGet$scheduleStartDate, false);
        }
        String realmGet$scheduleEndDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleEndDate();
        if (realmGet$scheduleEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, realmGet$scheduleEndDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$deleted(), false);

        // The caller gets the row index, which other insert methods store as a link target.
        return rowIndex;
    }

    /**
     * Performs the single-object insert steps for each item of the iterator, fetching the table,
     * native pointer and column info once for the whole run. Every item must be a
     * ClassScheduleEntity, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClassScheduleEntity.class);
        long tableNativePtr = table.getNativePtr();
        ClassScheduleEntityColumnInfo columnInfo = (ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ClassScheduleEntity object = null;
        while (objects.hasNext()) {
            object = (ClassScheduleEntity) objects.next();
            // Objects already in the cache, for example written earlier as a link target, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are only recorded with their row index, so
                    // later links to them resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, an existing id throws and ends the loop; rows
                    // written for earlier items are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.weekdayIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$weekday(), false);

                ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classEntity();
                if (classEntityObj != null) {
                    Long cacheclassEntity = cache.get(classEntityObj);
                    if (cacheclassEntity == null) {
                        cacheclassEntity = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insert(realm, classEntityObj, cache);
                    }
                    // The link column gets the target's row index from the cache or from a fresh
                    // insert.
                    table.setLink(columnInfo.classEntityIndex, rowIndex, cacheclassEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classId(), false);

                ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityEntity();
                if (classScheduleActivityEntityObj != null) {
                    Long cacheclassScheduleActivityEntity = cache.get(classScheduleActivityEntityObj);
                    if (cacheclassScheduleActivityEntity == null) {
                        cacheclassScheduleActivityEntity = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insert(realm, classScheduleActivityEntityObj, cache);
                    }
                    table.setLink(columnInfo.classScheduleActivityEntityIndex, rowIndex, cacheclassScheduleActivityEntity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleActivityIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$startTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$endTime(), false);
                String realmGet$activityDetail = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$activityDetail();
                if (realmGet$activityDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, realmGet$activityDetail, false);
                }
                String realmGet$scheduleDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleDate();
                if (realmGet$scheduleDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, realmGet$scheduleDate, false);
                }
                String realmGet$scheduleStartDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleStartDate();
                if (realmGet$scheduleStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, realmGet$scheduleStartDate, false);
                }
                String realmGet$scheduleEndDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleEndDate();
                if (realmGet$scheduleEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, realmGet$scheduleEndDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Like insert but upserting: a row with the same id is reused instead of refused, and every
     * column is written, nulls included, so no old value survives from the existing row. Linked
     * objects are upserted the same way. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, ClassScheduleEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ClassScheduleEntity.class);
        long tableNativePtr = table.getNativePtr();
        ClassScheduleEntityColumnInfo columnInfo = (ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match reuses it. For example, id 7 already at row 3
        // has all of row 3's columns rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
        } else {
            // Unlike insert, null is written explicitly because the reused row may hold an earlier
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekdayIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$weekday(), false);

        ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classEntity();
        if (classEntityObj != null) {
            Long cacheclassEntity = cache.get(classEntityObj);
            if (cacheclassEntity == null) {
                // A linked object not yet in the cache is upserted too, not merely inserted.
                cacheclassEntity = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insertOrUpdate(realm, classEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classEntityIndex, rowIndex, cacheclassEntity, false);
        } else {
            // A null link clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.classEntityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classId(), false);

        ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityEntity();
        if (classScheduleActivityEntityObj != null) {
            Long cacheclassScheduleActivityEntity = cache.get(classScheduleActivityEntityObj);
            if (cacheclassScheduleActivityEntity == null) {
                cacheclassScheduleActivityEntity = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insertOrUpdate(realm, classScheduleActivityEntityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classScheduleActivityEntityIndex, rowIndex, cacheclassScheduleActivityEntity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.classScheduleActivityEntityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleActivityIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$endTime(), false);
        String realmGet$activityDetail = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$activityDetail();
        if (realmGet$activityDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, realmGet$activityDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, false);
        }
        String realmGet$scheduleDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleDate();
        if (realmGet$scheduleDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, realmGet$scheduleDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, false);
        }
        String realmGet$scheduleStartDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleStartDate();
        if (realmGet$scheduleStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, realmGet$scheduleStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, false);
        }
        String realmGet$scheduleEndDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleEndDate();
        if (realmGet$scheduleEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, realmGet$scheduleEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$deleted(), false);

        return rowIndex;
    }

    /**
     * Upserts each item of the iterator with the same steps as the single insertOrUpdate. Items
     * already in the cache are skipped, and managed objects of this realm are only recorded with
     * their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClassScheduleEntity.class);
        long tableNativePtr = table.getNativePtr();
        ClassScheduleEntityColumnInfo columnInfo = (ClassScheduleEntityColumnInfo) realm.getSchema().getColumnInfo(ClassScheduleEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ClassScheduleEntity object = null;
        while (objects.hasNext()) {
            object = (ClassScheduleEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
                }
                // A matching id reuses the row, so two different items with the same id in one run
                // both write to that row and the later one's values remain.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyIndex, rowIndex, realmGet$localKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.weekdayIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$weekday(), false);

                ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classEntity();
                if (classEntityObj != null) {
                    Long cacheclassEntity = cache.get(classEntityObj);
                    if (cacheclassEntity == null) {
                        cacheclassEntity = com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insertOrUpdate(realm, classEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.classEntityIndex, rowIndex, cacheclassEntity, false);
                } else {
                    // Clears a link the reused row may still carry.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.classEntityIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classId(), false);

                ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityEntity();
                if (classScheduleActivityEntityObj != null) {
                    Long cacheclassScheduleActivityEntity = cache.get(classScheduleActivityEntityObj);
                    if (cacheclassScheduleActivityEntity == null) {
                        cacheclassScheduleActivityEntity = com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insertOrUpdate(realm, classScheduleActivityEntityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.classScheduleActivityEntityIndex, rowIndex, cacheclassScheduleActivityEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.classScheduleActivityEntityIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.classScheduleActivityIdIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$classScheduleActivityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$startTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$endTime(), false);
                String realmGet$activityDetail = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$activityDetail();
                if (realmGet$activityDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, realmGet$activityDetail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityDetailIndex, rowIndex, false);
                }
                String realmGet$scheduleDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleDate();
                if (realmGet$scheduleDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, realmGet$scheduleDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleDateIndex, rowIndex, false);
                }
                String realmGet$scheduleStartDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleStartDate();
                if (realmGet$scheduleStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, realmGet$scheduleStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleStartDateIndex, rowIndex, false);
                }
                String realmGet$scheduleEndDate = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$scheduleEndDate();
                if (realmGet$scheduleEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, realmGet$scheduleEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleEndDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was met,
     * so shared and cyclic links map to one copy.
     */
    public static ClassScheduleEntity createDetachedCopy(ClassScheduleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null, so links deeper than maxDepth come
        // out as null. Example with maxDepth 1: the root at depth 0 is copied, its ClassEntity at
        // depth 1 is copied, and any link inside that at depth 2 is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClassScheduleEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClassScheduleEntity();
            // Cached before fields and links are filled, so a cycle back to this object returns
            // the copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClassScheduleEntity)cachedObject.object;
            } else {
                // The object was met before but only deeper than now, so the same copy is refilled
                // and minDepth lowered, giving its links more depth budget. For example, first met
                // at depth 2 with maxDepth 2 its links were cut off; met again at depth 1 they are
                // copied down to depth 2.
                unmanagedObject = (ClassScheduleEntity)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface unmanagedCopy = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) unmanagedObject;
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface realmSource = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) realmObject;
        // The copy is an unmanaged ClassScheduleEntity, so setting its id is allowed, unlike on a
        // managed proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$localKey(realmSource.realmGet$localKey());
        unmanagedCopy.realmSet$classScheduleId(realmSource.realmGet$classScheduleId());
        unmanagedCopy.realmSet$weekday(realmSource.realmGet$weekday());

        // Deep copy of classEntity
        unmanagedCopy.realmSet$classEntity(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createDetachedCopy(realmSource.realmGet$classEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$classId(realmSource.realmGet$classId());

        // Deep copy of classScheduleActivityEntity
        unmanagedCopy.realmSet$classScheduleActivityEntity(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createDetachedCopy(realmSource.realmGet$classScheduleActivityEntity(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$classScheduleActivityId(realmSource.realmGet$classScheduleActivityId());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$activityDetail(realmSource.realmGet$activityDetail());
        unmanagedCopy.realmSet$scheduleDate(realmSource.realmGet$scheduleDate());
        unmanagedCopy.realmSet$scheduleStartDate(realmSource.realmGet$scheduleStartDate());
        unmanagedCopy.realmSet$scheduleEndDate(realmSource.realmGet$scheduleEndDate());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except the id on an existing managed object with newObject's values
     * and returns that same object. Links are resolved through the cache or upserted with update
     * true, and null links are cleared.
     */
    public static ClassScheduleEntity update(Realm realm, ClassScheduleEntity realmObject, ClassScheduleEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface realmObjectTarget = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) realmObject;
        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface realmObjectSource = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject;
        // The id is never set here; it already matches, since copyOrUpdate found this row by
        // newObject's id.
        realmObjectTarget.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectTarget.realmSet$classScheduleId(realmObjectSource.realmGet$classScheduleId());
        realmObjectTarget.realmSet$weekday(realmObjectSource.realmGet$weekday());

        ClassEntity classEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject).realmGet$classEntity();
        if (classEntityObj == null) {
            realmObjectTarget.realmSet$classEntity(null);
        } else {
            ClassEntity cachedclassEntity = (ClassEntity) cache.get(classEntityObj);
            if (cachedclassEntity != null) {
                realmObjectTarget.realmSet$classEntity(cachedclassEntity);
            } else {
                // Linked objects are always upserted here, whatever flag the original caller
                // passed.
                realmObjectTarget.realmSet$classEntity(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.copyOrUpdate(realm, classEntityObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$classId(realmObjectSource.realmGet$classId());

        ClassScheduleActivityEntity classScheduleActivityEntityObj = ((com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxyInterface) newObject).realmGet$classScheduleActivityEntity();
        if (classScheduleActivityEntityObj == null) {
            realmObjectTarget.realmSet$classScheduleActivityEntity(null);
        } else {
            ClassScheduleActivityEntity cachedclassScheduleActivityEntity = (ClassScheduleActivityEntity) cache.get(classScheduleActivityEntityObj);
            if (cachedclassScheduleActivityEntity != null) {
                realmObjectTarget.realmSet$classScheduleActivityEntity(cachedclassScheduleActivityEntity);
            } else {
                realmObjectTarget.realmSet$classScheduleActivityEntity(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.copyOrUpdate(realm, classScheduleActivityEntityObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$classScheduleActivityId(realmObjectSource.realmGet$classScheduleActivityId());
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectTarget.realmSet$activityDetail(realmObjectSource.realmGet$activityDetail());
        realmObjectTarget.realmSet$scheduleDate(realmObjectSource.realmGet$scheduleDate());
        realmObjectTarget.realmSet$scheduleStartDate(realmObjectSource.realmGet$scheduleStartDate());
        realmObjectTarget.realmSet$scheduleEndDate(realmObjectSource.realmGet$scheduleEndDate());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        // The object passed in is returned, with all its columns now rewritten.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid prints Invalid object instead of reading
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives a one-line dump such as ClassScheduleEntity = proxy[{id:3},{localKey:null},...];
        // each field is read live from the row.
        StringBuilder stringBuilder = new StringBuilder("ClassScheduleEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localKey:");
        // A null string prints as the word null.
        stringBuilder.append(realmGet$localKey() != null ? realmGet$localKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classScheduleId:");
        stringBuilder.append(realmGet$classScheduleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekday:");
        stringBuilder.append(realmGet$weekday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classEntity:");
        // A link shows only its class name, never its contents, so printing never walks into other
        // rows or cycles.
        stringBuilder.append(realmGet$classEntity() != null ? "ClassEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classId:");
        stringBuilder.append(realmGet$classId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classScheduleActivityEntity:");
        stringBuilder.append(realmGet$classScheduleActivityEntity() != null ? "ClassScheduleActivityEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classScheduleActivityId:");
        stringBuilder.append(realmGet$classScheduleActivityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityDetail:");
        stringBuilder.append(realmGet$activityDetail() != null ? realmGet$activityDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleDate:");
        stringBuilder.append(realmGet$scheduleDate() != null ? realmGet$scheduleDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleStartDate:");
        stringBuilder.append(realmGet$scheduleStartDate() != null ? realmGet$scheduleStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleEndDate:");
        stringBuilder.append(realmGet$scheduleEndDate() != null ? realmGet$scheduleEndDate() : "null");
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
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach this proxy's realm and row, for example to reuse its row
        // index in the insert paths.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes realm path, table name and row index, the same three values equals compares, so
        // equal proxies hash alike; no field values take part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combining; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 4294967299 gives 4294967299 ^ 1 =
        // 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, not instanceof, so only another proxy of this class can match.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy aClassScheduleEntity = (com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aClassScheduleEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClassScheduleEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aClassScheduleEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
