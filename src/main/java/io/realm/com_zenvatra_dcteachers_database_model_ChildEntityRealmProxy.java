/*
 * Maps the ChildEntity model onto a Realm table. ChildEntityColumnInfo resolves the column keys of
 * the sixteen persisted fields, and the realmGet$/realmSet$ accessors read and write those columns
 * on the row held in proxyState instead of on Java fields. Static helpers bring data in from JSON
 * objects, JSON streams and unmanaged instances (copy, copyOrUpdate, update), and bulk
 * insert/insertOrUpdate write straight into the native table by pointer. createDetachedCopy goes
 * the other way and builds an unmanaged ChildEntity from a managed one. Every accessor needs
 * proxyState and columnInfo, which realm$injectObjectContext fills from the thread-local object
 * context, so callers set that context before constructing a proxy and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zenvatra.dcteachers.database.model.ChildClassEntity;
import com.zenvatra.dcteachers.database.model.ChildContactEntity;
import com.zenvatra.dcteachers.database.model.ChildEntity;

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
  * Subclass of ChildEntity whose accessors are bound to one row of the ChildEntity table. Two
  * backlink collections list the ChildContactEntity and ChildClassEntity rows whose childEntity
  * link points at that row. Identity in equals and hashCode is the row's position, not the field
  * values.
  */
 @SuppressWarnings("all")
public class com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy extends ChildEntity
    implements RealmObjectProxy, com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved once by name from the schema of an
     * open Realm, so accessors never look columns up by name at run time.
     */
    public static final class ChildEntityColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key; the update and insert paths search it to find an
         * existing row by id.
         */
        public long idColumn;
        /**
         * Nullable string column; the setters and insert paths accept and handle null for it.
         */
        public long localKeyColumn;
        /**
         * Required integer column, read back as int.
         */
        public long childIdColumn;
        public long medicineColumn;
        public long medicalIssuesColumn;
        public long allergiesColumn;
        public long preferredHospitalColumn;
        public long specificRemarksColumn;
        public long otherHabitsColumn;
        public long fearsPhobiasColumn;
        public long primaryLanguageAtHomeColumn;
        /**
         * Nullable date column; readers check isNull before getDate.
         */
        public long firstDayColumn;
        public long subscriptionStartDateColumn;
        /**
         * Required boolean column, so it never holds null.
         */
        public long allowSharingMediaColumn;
        public long isSyncedColumn;
        /**
         * Required boolean column written on every insert path, like isSynced.
         */
        public long deletedColumn;

        /**
         * Resolves every column key from the schema of the open Realm. The 16 passed to super is
         * the number of persisted columns and must match the addColumnDetails calls below;
         * backlinks are counted separately.
         */
        public ChildEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Uses the same table name as createExpectedObjectSchemaInfo, getSimpleClassName and
            // ClassNameHelper; all four must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildEntity");
            // The Java field name and the stored column name are passed separately; they are
            // identical for every property here, so renaming a field means changing both strings.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.localKeyColumn = addColumnDetails("localKey", "localKey", objectSchemaInfo);
            this.childIdColumn = addColumnDetails("childId", "childId", objectSchemaInfo);
            this.medicineColumn = addColumnDetails("medicine", "medicine", objectSchemaInfo);
            this.medicalIssuesColumn = addColumnDetails("medicalIssues", "medicalIssues", objectSchemaInfo);
            this.allergiesColumn = addColumnDetails("allergies", "allergies", objectSchemaInfo);
            this.preferredHospitalColumn = addColumnDetails("preferredHospital", "preferredHospital", objectSchemaInfo);
            this.specificRemarksColumn = addColumnDetails("specificRemarks", "specificRemarks", objectSchemaInfo);
            this.otherHabitsColumn = addColumnDetails("otherHabits", "otherHabits", objectSchemaInfo);
            this.fearsPhobiasColumn = addColumnDetails("fearsPhobias", "fearsPhobias", objectSchemaInfo);
            this.primaryLanguageAtHomeColumn = addColumnDetails("primaryLanguageAtHome", "primaryLanguageAtHome", objectSchemaInfo);
            this.firstDayColumn = addColumnDetails("firstDay", "firstDay", objectSchemaInfo);
            this.subscriptionStartDateColumn = addColumnDetails("subscriptionStartDate", "subscriptionStartDate", objectSchemaInfo);
            this.allowSharingMediaColumn = addColumnDetails("allowSharingMedia", "allowSharingMedia", objectSchemaInfo);
            this.isSyncedColumn = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.deletedColumn = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            // childContacts is registered as a backlink rather than a column: its content comes
            // from ChildContactEntity rows whose childEntity link targets this row, so no column
            // key is stored for it.
            addBacklinkDetails(schemaInfo, "childContacts", "ChildContactEntity", "childEntity");
            // Same backlink registration for ChildClassEntity, again through that class's
            // childEntity link; realmGet$childClasses depends on this name.
            addBacklinkDetails(schemaInfo, "childClasses", "ChildClassEntity", "childEntity");
        }

        /**
         * Used by copy(boolean): the base class receives the mutable flag, then every column key
         * is copied across from src.
         */
        public ChildEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChildEntityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildEntityColumnInfo src = (ChildEntityColumnInfo) rawSrc;
            final ChildEntityColumnInfo dst = (ChildEntityColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.localKeyColumn = src.localKeyColumn;
            dst.childIdColumn = src.childIdColumn;
            dst.medicineColumn = src.medicineColumn;
            dst.medicalIssuesColumn = src.medicalIssuesColumn;
            dst.allergiesColumn = src.allergiesColumn;
            dst.preferredHospitalColumn = src.preferredHospitalColumn;
            dst.specificRemarksColumn = src.specificRemarksColumn;
            dst.otherHabitsColumn = src.otherHabitsColumn;
            dst.fearsPhobiasColumn = src.fearsPhobiasColumn;
            dst.primaryLanguageAtHomeColumn = src.primaryLanguageAtHomeColumn;
            dst.firstDayColumn = src.firstDayColumn;
            dst.subscriptionStartDateColumn = src.subscriptionStartDateColumn;
            dst.allowSharingMediaColumn = src.allowSharingMediaColumn;
            dst.isSyncedColumn = src.isSyncedColumn;
            dst.deletedColumn = src.deletedColumn;
        }
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects and is handed
     * out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; until then it is null, and any accessor would fail
     * with a NullPointerException.
     */
    public ChildEntityColumnInfo columnInfo;
    /**
     * Links this object to its Realm and row. A non-null value also marks that injection has
     * already happened.
     */
    public ProxyState<ChildEntity> proxyState;
    /**
     * Backlink results created on the first realmGet$childContacts call and reused afterwards;
     * realmGet$childClasses caches into childClasses the same way.
     */
    public RealmResults<ChildContactEntity> childContacts;
    public RealmResults<ChildClassEntity> childClasses;

    /**
     * Proxies are built only while BaseRealm.objectContext holds a realm and row, as done in
     * createOrUpdateUsingJsonObject and copyOrUpdate. proxyState must already be non-null when
     * this body runs, since it is dereferenced without a check.
     */
    public com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy() {
        // Ends the construction phase. From here on, setters check the Realm and write to the row
        // instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be set on the same thread that constructs the
        // proxy, and the caller must clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries ChildEntity column info; any other ColumnInfo
        // subclass would throw ClassCastException here.
        this.columnInfo = (ChildEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChildEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the proxy is under construction write
        // their values as defaults or ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Copies the exclude-field list from the context into the proxy state.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call is ignored;
     * afterwards any call throws RealmException, even one passing the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The Realm is validated first, so a closed Realm reports that error instead of the
        // primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$localKey() {
        // May return null, since localKey is a nullable string column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localKeyColumn);
    }

    /**
     * All setters share this two-phase pattern. While under construction they write only when
     * default values are accepted, going through the table with the default flag set. After
     * construction they validate the Realm and write to the row, using setNull for null.
     */
    public void realmSet$localKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy calls createObjectInternal with acceptDefaultValue false, so writes made while
            // constructing are dropped there; the JSON-object path passes true, so they are kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the stored null as a default value, not an explicit user
                // write.
                row.getTable().setNull(columnInfo.localKeyColumn, row.getIndex(), true);
                return;
            }
            // Writes through the table by row index, because the proxy is not yet fully
            // constructed.
            row.getTable().setString(columnInfo.localKeyColumn, row.getIndex(), value, true);
            return;
        }
        // Outside construction the Realm must be open, on this thread and in a write transaction
        // for the row write to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the column rather than storing an empty string; "" and null stay
            // distinct values.
            proxyState.getRow$realm().setNull(columnInfo.localKeyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localKeyColumn, value);
    }

    public int realmGet$childId() {
        // Stored as a long in the table and cast back to int on read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.childIdColumn);
    }

    /**
     * childId is a required integer, so unlike the string setters there is no null branch; a
     * primitive int cannot be null.
     */
    public void realmSet$childId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the value goes in as a default through the table.
            row.getTable().setLong(columnInfo.childIdColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the row itself is written; this fails if the Realm is closed or not
        // in a write transaction.
        proxyState.getRow$realm().setLong(columnInfo.childIdColumn, value);
    }

    public String realmGet$medicine() {
        // Returns the stored string or null; nothing substitutes a default for null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medicineColumn);
    }

    /**
     * After construction, realmSet$medicine(null) calls setNull and realmSet$medicine("") stores
     * an empty string, so callers can tell "not given" from "given as empty".
     */
    public void realmSet$medicine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null written while under construction is still flagged as a default value.
                row.getTable().setNull(columnInfo.medicineColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.medicineColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicineColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.medicineColumn, value);
    }

    public String realmGet$medicalIssues() {
        // Same validity check as every getter, then a direct read of the medicalIssues column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.medicalIssuesColumn);
    }

    /**
     * Follows the same construction-aware logic as the other string setters, for the medicalIssues
     * column.
     */
    public void realmSet$medicalIssues(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.medicalIssuesColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.medicalIssuesColumn, row.getIndex(), value, true);
            return;
        }
        // A setter call after construction on a closed Realm throws here before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.medicalIssuesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.medicalIssuesColumn, value);
    }

    public String realmGet$allergies() {
        // Nullable column; a row created with no value for allergies reads as null here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allergiesColumn);
    }

    /**
     * Construction-time writes are skipped entirely when default values are not accepted.
     */
    public void realmSet$allergies(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is stored as a real null in the column, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.allergiesColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.allergiesColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allergiesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allergiesColumn, value);
    }

    public String realmGet$preferredHospital() {
        // Reads the preferredHospital column of the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.preferredHospitalColumn);
    }

    /**
     * Writes preferredHospital; null clears the column both during and after construction.
     */
    public void realmSet$preferredHospital(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null branch for the construction phase, using the table-level setNull with the
            // default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredHospitalColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.preferredHospitalColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredHospitalColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preferredHospitalColumn, value);
    }

    public String realmGet$specificRemarks() {
        // Reads specificRemarks and may return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.specificRemarksColumn);
    }

    /**
     * Writes specificRemarks through the same two-phase path as the other nullable strings.
     */
    public void realmSet$specificRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specificRemarksColumn, row.getIndex(), true);
                return;
            }
            // During construction a non-null value is written through the table and marked as a
            // default.
            row.getTable().setString(columnInfo.specificRemarksColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specificRemarksColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.specificRemarksColumn, value);
    }

    public String realmGet$otherHabits() {
        // Reads otherHabits; the Realm must still be valid on this thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherHabitsColumn);
    }

    /**
     * Writes otherHabits; null is accepted because the column is declared non-required.
     */
    public void realmSet$otherHabits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherHabitsColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.otherHabitsColumn, row.getIndex(), value, true);
            return;
        }
        // From here on, an object already under management writes through the row after the
        // validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherHabitsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherHabitsColumn, value);
    }

    public String realmGet$fearsPhobias() {
        // Reads fearsPhobias and may return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fearsPhobiasColumn);
    }

    /**
     * Writes fearsPhobias with the usual split between construction-time default writes and normal
     * row writes.
     */
    public void realmSet$fearsPhobias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null branch for a proxy still under construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.fearsPhobiasColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fearsPhobiasColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fearsPhobiasColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fearsPhobiasColumn, value);
    }

    public String realmGet$primaryLanguageAtHome() {
        // Reads primaryLanguageAtHome and may return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryLanguageAtHomeColumn);
    }

    /**
     * Writes primaryLanguageAtHome with the same null handling as the other nullable strings.
     */
    public void realmSet$primaryLanguageAtHome(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryLanguageAtHomeColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryLanguageAtHomeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryLanguageAtHomeColumn);
            return;
        }
        // Non-null values after construction are written straight to the row.
        proxyState.getRow$realm().setString(columnInfo.primaryLanguageAtHomeColumn, value);
    }

    public Date realmGet$firstDay() {
        // Date getters check isNull first, so an empty firstDay column returns null instead of
        // being read as a date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.firstDayColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.firstDayColumn);
    }

    /**
     * Accepts null to clear firstDay; non-null values are stored with setDate.
     */
    public void realmSet$firstDay(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstDayColumn, row.getIndex(), true);
                return;
            }
            // The Date is written as a default value while the proxy is still being constructed.
            row.getTable().setDate(columnInfo.firstDayColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstDayColumn);
            return;
        }
        // Outside construction the Date goes straight to the row after the validity check.
        proxyState.getRow$realm().setDate(columnInfo.firstDayColumn, value);
    }

    public Date realmGet$subscriptionStartDate() {
        // Same null check as realmGet$firstDay, applied to the subscriptionStartDate column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscriptionStartDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.subscriptionStartDateColumn);
    }

    /**
     * Writes subscriptionStartDate; null clears the column.
     */
    public void realmSet$subscriptionStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionStartDateColumn, row.getIndex(), true);
                return;
            }
            // Construction-time write of a non-null date, flagged as a default.
            row.getTable().setDate(columnInfo.subscriptionStartDateColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionStartDateColumn);
            return;
        }
        // Normal write of a non-null date to the bound row.
        proxyState.getRow$realm().setDate(columnInfo.subscriptionStartDateColumn, value);
    }

    public boolean realmGet$allowSharingMedia() {
        // Required boolean column, so the result is always a primitive and never null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowSharingMediaColumn);
    }

    /**
     * No null branch: the column is required and the parameter is a primitive boolean.
     */
    public void realmSet$allowSharingMedia(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time boolean write, flagged as a default.
            row.getTable().setBoolean(columnInfo.allowSharingMediaColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowSharingMediaColumn, value);
    }

    public boolean realmGet$isSynced() {
        // Reads the isSynced flag of the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedColumn);
    }

    /**
     * Writes isSynced using the same pattern as realmSet$allowSharingMedia.
     */
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the flag is written to the row; this needs an open write transaction.
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedColumn, value);
    }

    public boolean realmGet$deleted() {
        // Reads the deleted flag, a plain stored column; reading it does not check whether the row
        // still exists beyond the Realm validity check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColumn);
    }

    /**
     * Writes the deleted flag as an ordinary boolean; the row itself stays in the table.
     */
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write of the deleted flag, flagged as a default.
            row.getTable().setBoolean(columnInfo.deletedColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColumn, value);
    }

    /**
     * On first call builds live results of the ChildContactEntity objects whose childEntity link
     * targets this row; later calls return the same instance.
     */
    public RealmResults<ChildContactEntity> realmGet$childContacts() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks need the row to still be attached to its table; checkIfAttached throws if the
        // object has been deleted.
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (childContacts != null) {
            return childContacts;
        } else {
            // The link field name "childEntity" must match the computed property declared in
            // createExpectedObjectSchemaInfo and the backlink registered in ChildEntityColumnInfo.
            childContacts = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ChildContactEntity.class, "childEntity");
            return childContacts;
        }
    }

    /**
     * Same lazy, cached backlink lookup as realmGet$childContacts, over ChildClassEntity rows.
     */
    public RealmResults<ChildClassEntity> realmGet$childClasses() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // The row must still be attached before backlinks can be computed from it.
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (childClasses != null) {
            return childClasses;
        } else {
            // The result is stored in childClasses, so every later call on this proxy returns the
            // same results object.
            childClasses = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ChildClassEntity.class, "childEntity");
            return childClasses;
        }
    }

    /**
     * Describes the table this class expects: 16 persisted properties and 2 computed backlinks,
     * matching the counts given to the builder. After each type, the three flags mark primary key,
     * indexed and required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildEntity", 16, 2);
        // id is the primary key, indexed and required, which is why findFirstLong on it is used
        // for lookups.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Strings and dates are declared non-required, which is why their setters and insert paths
        // handle null.
        builder.addPersistedProperty("localKey", RealmFieldType.STRING, false, false, false);
        // childId is required, so a JSON null for it is rejected by both JSON readers.
        builder.addPersistedProperty("childId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("medicine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("medicalIssues", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allergies", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("preferredHospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("specificRemarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherHabits", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fearsPhobias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("primaryLanguageAtHome", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstDay", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("subscriptionStartDate", RealmFieldType.DATE, false, false, false);
        // Booleans are required, matching the primitive parameters of their setters.
        builder.addPersistedProperty("allowSharingMedia", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        // backlinks from the entities that point at this child
        builder.addComputedLinkProperty("childContacts", "ChildContactEntity", "childEntity");
        builder.addComputedLinkProperty("childClasses", "ChildClassEntity", "childEntity");
        // The built schema info is what getExpectedObjectSchemaInfo returns through
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class was loaded.
        return expectedObjectSchemaInfo;
    }

    public static ChildEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Given the schema of an open Realm, resolves the column keys for this class.
        return new ChildEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Table name inside the Realm; must equal INTERNAL_CLASS_NAME and the name used in the
        // schema builder.
        return "ChildEntity";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "ChildEntity";
    }

    @SuppressWarnings("cast")
    public static ChildEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChildEntity.class);
            long pkColumnIndex = ((ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class)).idColumn;
            // Stays NO_MATCH when the id is JSON null or the lookup finds nothing, which forces
            // creation further down.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // getLong reads the id as a long for the integer column; findFirstLong returns the
                // index of the first matching row.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it is set just before
                // new and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction-time writes cannot overwrite
                    // values already in the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildEntity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id; a JSON object with no id key at all
        // is rejected.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key value to
                    // createObjectInternal.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy) realm.createObjectInternal(ChildEntity.class, null, true, excludeFields);
                } else {
                    // true accepts default values, so values assigned while the object is being
                    // constructed are kept before the JSON values below overwrite them.
                    obj = (io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy) realm.createObjectInternal(ChildEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created or changed.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("localKey")) {
            // A present but null nullable field is cleared explicitly; an absent key is skipped
            // and leaves the stored value alone.
            if (json.isNull("localKey")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$localKey(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$localKey((String) json.getString("localKey"));
            }
        }
        if (json.has("childId")) {
            // childId is required, so an explicit JSON null throws IllegalArgumentException
            // instead of being stored.
            if (json.isNull("childId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$childId((int) json.getInt("childId"));
            }
        }
        if (json.has("medicine")) {
            // null clears medicine; any other value is read with getString.
            if (json.isNull("medicine")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$medicine(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$medicine((String) json.getString("medicine"));
            }
        }
        if (json.has("medicalIssues")) {
            // Same present/null/absent handling as the other nullable strings.
            if (json.isNull("medicalIssues")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$medicalIssues(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$medicalIssues((String) json.getString("medicalIssues"));
            }
        }
        if (json.has("allergies")) {
            // Nullable string: JSON null clears allergies.
            if (json.isNull("allergies")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$allergies(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$allergies((String) json.getString("allergies"));
            }
        }
        if (json.has("preferredHospital")) {
            // Nullable string: JSON null clears preferredHospital.
            if (json.isNull("preferredHospital")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$preferredHospital(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$preferredHospital((String) json.getString("preferredHospital"));
            }
        }
        if (json.has("specificRemarks")) {
            // Nullable string: JSON null clears specificRemarks.
            if (json.isNull("specificRemarks")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$specificRemarks(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$specificRemarks((String) json.getString("specificRemarks"));
            }
        }
        if (json.has("otherHabits")) {
            // Nullable string: JSON null clears otherHabits.
            if (json.isNull("otherHabits")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$otherHabits(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$otherHabits((String) json.getString("otherHabits"));
            }
        }
        if (json.has("fearsPhobias")) {
            // Nullable string: JSON null clears fearsPhobias.
            if (json.isNull("fearsPhobias")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$fearsPhobias(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$fearsPhobias((String) json.getString("fearsPhobias"));
            }
        }
        if (json.has("primaryLanguageAtHome")) {
            // Nullable string: JSON null clears primaryLanguageAtHome.
            if (json.isNull("primaryLanguageAtHome")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$primaryLanguageAtHome(null);
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$primaryLanguageAtHome((String) json.getString("primaryLanguageAtHome"));
            }
        }
        if (json.has("firstDay")) {
            if (json.isNull("firstDay")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$firstDay(null);
            } else {
                // Dates accept two JSON forms: a string, parsed by JsonUtils.stringToDate, or a
                // number taken as milliseconds since the epoch, so 86400000 gives a Date one day
                // after the epoch.
                Object timestamp = json.get("firstDay");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$firstDay(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$firstDay(new Date(json.getLong("firstDay")));
                }
            }
        }
        if (json.has("subscriptionStartDate")) {
            if (json.isNull("subscriptionStartDate")) {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$subscriptionStartDate(null);
            } else {
                // Same string-or-number handling as firstDay; a non-numeric, non-string value
                // makes getLong throw JSONException.
                Object timestamp = json.get("subscriptionStartDate");
                if (timestamp instanceof String) {
                    ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$subscriptionStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$subscriptionStartDate(new Date(json.getLong("subscriptionStartDate")));
                }
            }
        }
        if (json.has("allowSharingMedia")) {
            // Required boolean: an explicit null throws; a present value is read with getBoolean.
            if (json.isNull("allowSharingMedia")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowSharingMedia' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$allowSharingMedia((boolean) json.getBoolean("allowSharingMedia"));
            }
        }
        if (json.has("isSynced")) {
            // Required boolean, handled like allowSharingMedia.
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("deleted")) {
            // Required boolean, handled like allowSharingMedia.
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // The returned object is a managed proxy bound to the row found or created above.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ChildEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged instance, so the realmSet$ calls below act on it and touch no table.
        ChildEntity obj = new ChildEntity();
        final com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface objProxy = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) obj;
        // Records whether an id key was seen; it is checked only after the whole object has been
        // read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null is consumed with skipValue before throwing, so the reader is positioned
                // past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that does not fit an int
                    // or is not an integer.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because a null id throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localKey")) {
                // Nullable strings: a JSON null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localKey(null);
                } else {
                    objProxy.realmSet$localKey((String) reader.nextString());
                }
            } else if (name.equals("childId")) {
                // childId is required, so null throws as for id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childId' to null.");
                } else {
                    objProxy.realmSet$childId((int) reader.nextInt());
                }
            } else if (name.equals("medicine")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicine(null);
                } else {
                    objProxy.realmSet$medicine((String) reader.nextString());
                }
            } else if (name.equals("medicalIssues")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicalIssues(null);
                } else {
                    objProxy.realmSet$medicalIssues((String) reader.nextString());
                }
            } else if (name.equals("allergies")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allergies(null);
                } else {
                    objProxy.realmSet$allergies((String) reader.nextString());
                }
            } else if (name.equals("preferredHospital")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preferredHospital(null);
                } else {
                    objProxy.realmSet$preferredHospital((String) reader.nextString());
                }
            } else if (name.equals("specificRemarks")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specificRemarks(null);
                } else {
                    objProxy.realmSet$specificRemarks((String) reader.nextString());
                }
            } else if (name.equals("otherHabits")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherHabits(null);
                } else {
                    objProxy.realmSet$otherHabits((String) reader.nextString());
                }
            } else if (name.equals("fearsPhobias")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fearsPhobias(null);
                } else {
                    objProxy.realmSet$fearsPhobias((String) reader.nextString());
                }
            } else if (name.equals("primaryLanguageAtHome")) {
                // Nullable string: null is skipped and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryLanguageAtHome(null);
                } else {
                    objProxy.realmSet$primaryLanguageAtHome((String) reader.nextString());
                }
            } else if (name.equals("firstDay")) {
                // Dates accept null, a number of milliseconds, or a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstDay(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; a number such as -5 is read and
                    // then dropped, so firstDay keeps whatever the unmanaged object held.
                    if (timestamp > -1) {
                        objProxy.realmSet$firstDay(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed.
                    objProxy.realmSet$firstDay(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("subscriptionStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subscriptionStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as firstDay: negative numbers are consumed without being stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$subscriptionStartDate(new Date(timestamp));
                    }
                } else {
                    // Non-number, non-null values are parsed from their string form.
                    objProxy.realmSet$subscriptionStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("allowSharingMedia")) {
                // Required booleans reject null; nextBoolean throws if the token is not a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowSharingMedia' to null.");
                } else {
                    objProxy.realmSet$allowSharingMedia((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSynced")) {
                // Required boolean: null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                // Required boolean: null throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the loop has already read every member.
        reader.endObject();
        // A missing id is reported only after the stream has been read to the end of this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the managed row from the unmanaged object, using the id set above as
        // its primary key.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ChildEntity for object: a proxy already in this Realm file is returned as
     * is; otherwise the cached result, an update of the row with the same id (when update is true
     * and such a row exists), or a fresh copy.
     */
    public static ChildEntity copyOrUpdate(Realm realm, ChildEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmState = proxy.realmGet$proxyState().getRealm$realm();
            if (realmState != null) {
                // A managed object from another thread cannot be read here, so it is rejected
                // before any field access.
                if (realmState.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (realmState.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results within one copy operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChildEntity) cachedRealmObject;
        } else {
            ChildEntity realmObject = null;
            // canUpdate starts as the caller's request and drops to false when no row has the
            // source's id.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ChildEntity.class);
                long pkColumnIndex = ((ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class)).idColumn;
                // Looks the source's id up in the primary key column; NO_MATCH switches to
                // creating a new row.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set just for the constructor call, with defaults rejected
                        // so the existing row is not overwritten during construction.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChildEntity.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy();
                        // Cached before update runs, so later references to the same source reuse
                        // this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Update overwrites the existing row field by field; copy creates a new row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's id and copies every other persisted field onto it;
     * backlinks are not copied, since they are derived from other tables.
     */
    public static ChildEntity copy(Realm realm, ChildEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChildEntity) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ChildEntity realmObject = realm.createObjectInternal(ChildEntity.class, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registered in the cache right after creation, before any field is copied.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface realmObjectSource = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) newObject;
            com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface realmObjectCopy = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) realmObject;

            // id is missing from this list because it was fixed when the row was created;
            // realmSet$id on a managed proxy would throw.
            realmObjectCopy.realmSet$localKey(realmObjectSource.realmGet$localKey());
            realmObjectCopy.realmSet$childId(realmObjectSource.realmGet$childId());
            realmObjectCopy.realmSet$medicine(realmObjectSource.realmGet$medicine());
            realmObjectCopy.realmSet$medicalIssues(realmObjectSource.realmGet$medicalIssues());
            realmObjectCopy.realmSet$allergies(realmObjectSource.realmGet$allergies());
            realmObjectCopy.realmSet$preferredHospital(realmObjectSource.realmGet$preferredHospital());
            realmObjectCopy.realmSet$specificRemarks(realmObjectSource.realmGet$specificRemarks());
            realmObjectCopy.realmSet$otherHabits(realmObjectSource.realmGet$otherHabits());
            realmObjectCopy.realmSet$fearsPhobias(realmObjectSource.realmGet$fearsPhobias());
            realmObjectCopy.realmSet$primaryLanguageAtHome(realmObjectSource.realmGet$primaryLanguageAtHome());
            realmObjectCopy.realmSet$firstDay(realmObjectSource.realmGet$firstDay());
            realmObjectCopy.realmSet$subscriptionStartDate(realmObjectSource.realmGet$subscriptionStartDate());
            realmObjectCopy.realmSet$allowSharingMedia(realmObjectSource.realmGet$allowSharingMedia());
            realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
            realmObjectCopy.realmSet$deleted(realmObjectSource.realmGet$deleted());
            return realmObject;
        }
    }

    /**
     * Writes one object into the table through native calls without creating a proxy and returns
     * its row index; an object already managed by this Realm just returns its own row index.
     */
    public static long insert(Realm realm, ChildEntity object, Map<RealmModel, Long> cache) {
        // Only the file path is compared; a managed object from this same file is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildEntity.class);
        // The native table pointer lets the Table.native* calls below write directly.
        long tableNativePtr = table.getNativePtr();
        ChildEntityColumnInfo columnInfo = (ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        // Boxing an int, so primaryKeyValue is non-null here and the lookup always runs.
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
        }
        // For insert an id already present is an error: throwDuplicatePrimaryKeyException is
        // called with that id instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index so later references to the same object in this operation can reuse
        // it.
        cache.put(object, rowIndex);
        // Null strings are not written at all; the new row keeps whatever the column held when it
        // was created.
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
        }
        // The trailing false in these native setters marks each value as an explicit write rather
        // than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$childId(), false);
        String realmGet$medicine = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicine();
        if (realmGet$medicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineColumn, rowIndex, realmGet$medicine, false);
        }
        String realmGet$medicalIssues = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicalIssues();
        if (realmGet$medicalIssues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, realmGet$medicalIssues, false);
        }
        String realmGet$allergies = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allergies();
        if (realmGet$allergies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allergiesColumn, rowIndex, realmGet$allergies, false);
        }
        String realmGet$preferredHospital = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$preferredHospital();
        if (realmGet$preferredHospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, realmGet$preferredHospital, false);
        }
        String realmGet$specificRemarks = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$specificRemarks();
        if (realmGet$specificRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, realmGet$specificRemarks, false);
        }
        String realmGet$otherHabits = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$otherHabits();
        if (realmGet$otherHabits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, realmGet$otherHabits, false);
        }
        String realmGet$fearsPhobias = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$fearsPhobias();
        if (realmGet$fearsPhobias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, realmGet$fearsPhobias, false);
        }
        String realmGet$primaryLanguageAtHome = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$primaryLanguageAtHome();
        if (realmGet$primaryLanguageAtHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, realmGet$primaryLanguageAtHome, false);
        }
        Date realmGet$firstDay = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$firstDay();
        if (realmGet$firstDay != null) {
            // Dates are stored as milliseconds from getTime, so a Date built from 1500 stores
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstDayColumn, rowIndex, realmGet$firstDay.getTime(), false);
        }
        Date realmGet$subscriptionStartDate = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$subscriptionStartDate();
        if (realmGet$subscriptionStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, realmGet$subscriptionStartDate.getTime(), false);
        }
        // Required booleans are always written, whatever their value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSharingMediaColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allowSharingMedia(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$deleted(), false);
        // The index of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once, then each
     * object not already in cache is written the same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEntityColumnInfo columnInfo = (ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        ChildEntity object = null;
        while (objects.hasNext()) {
            object = (ChildEntity) objects.next();
            // Objects already handled in this call are skipped, so an object repeated in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only records its existing row index and
                    // writes nothing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id throws in the middle of the loop; objects written before it
                    // remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, matching the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
                }
                // childId is always written; there is no null case for a required int.
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$childId(), false);
                String realmGet$medicine = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicine();
                if (realmGet$medicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineColumn, rowIndex, realmGet$medicine, false);
                }
                String realmGet$medicalIssues = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicalIssues();
                if (realmGet$medicalIssues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, realmGet$medicalIssues, false);
                }
                String realmGet$allergies = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allergies();
                if (realmGet$allergies != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allergiesColumn, rowIndex, realmGet$allergies, false);
                }
                String realmGet$preferredHospital = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$preferredHospital();
                if (realmGet$preferredHospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, realmGet$preferredHospital, false);
                }
                String realmGet$specificRemarks = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$specificRemarks();
                if (realmGet$specificRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, realmGet$specificRemarks, false);
                }
                String realmGet$otherHabits = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$otherHabits();
                if (realmGet$otherHabits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, realmGet$otherHabits, false);
                }
                String realmGet$fearsPhobias = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$fearsPhobias();
                if (realmGet$fearsPhobias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, realmGet$fearsPhobias, false);
                }
                String realmGet$primaryLanguageAtHome = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$primaryLanguageAtHome();
                if (realmGet$primaryLanguageAtHome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, realmGet$primaryLanguageAtHome, false);
                }
                Date realmGet$firstDay = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$firstDay();
                if (realmGet$firstDay != null) {
                    // Dates are written as epoch milliseconds, only when non-null.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstDayColumn, rowIndex, realmGet$firstDay.getTime(), false);
                }
                Date realmGet$subscriptionStartDate = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$subscriptionStartDate();
                if (realmGet$subscriptionStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, realmGet$subscriptionStartDate.getTime(), false);
                }
                // The three required booleans are written for every inserted object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSharingMediaColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allowSharingMedia(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of causing an
     * error, and nulls are written explicitly so a reused row loses values the object no longer
     * has.
     */
    public static long insertOrUpdate(Realm realm, ChildEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChildEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEntityColumnInfo columnInfo = (ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a match reuses that row's index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
        }
        // The row index is cached whether the row is new or reused.
        cache.put(object, rowIndex);
        String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$localKey();
        if (realmGet$localKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
        } else {
            // Writing null explicitly matters when the row already existed: skipping it would
            // leave the old localKey in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumn, rowIndex, false);
        }
        // childId is overwritten unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$childId(), false);
        String realmGet$medicine = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicine();
        if (realmGet$medicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicineColumn, rowIndex, realmGet$medicine, false);
        } else {
            // Clears an old medicine value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.medicineColumn, rowIndex, false);
        }
        String realmGet$medicalIssues = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicalIssues();
        if (realmGet$medicalIssues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, realmGet$medicalIssues, false);
        } else {
            // Clears an old medicalIssues value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, false);
        }
        String realmGet$allergies = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allergies();
        if (realmGet$allergies != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allergiesColumn, rowIndex, realmGet$allergies, false);
        } else {
            // Clears an old allergies value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.allergiesColumn, rowIndex, false);
        }
        String realmGet$preferredHospital = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$preferredHospital();
        if (realmGet$preferredHospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, realmGet$preferredHospital, false);
        } else {
            // Clears an old preferredHospital value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, false);
        }
        String realmGet$specificRemarks = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$specificRemarks();
        if (realmGet$specificRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, realmGet$specificRemarks, false);
        } else {
            // Clears an old specificRemarks value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, false);
        }
        String realmGet$otherHabits = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$otherHabits();
        if (realmGet$otherHabits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, realmGet$otherHabits, false);
        } else {
            // Clears an old otherHabits value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, false);
        }
        String realmGet$fearsPhobias = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$fearsPhobias();
        if (realmGet$fearsPhobias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, realmGet$fearsPhobias, false);
        } else {
            // Clears an old fearsPhobias value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, false);
        }
        String realmGet$primaryLanguageAtHome = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$primaryLanguageAtHome();
        if (realmGet$primaryLanguageAtHome != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, realmGet$primaryLanguageAtHome, false);
        } else {
            // Clears an old primaryLanguageAtHome value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, false);
        }
        Date realmGet$firstDay = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$firstDay();
        if (realmGet$firstDay != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstDayColumn, rowIndex, realmGet$firstDay.getTime(), false);
        } else {
            // Clears an old firstDay on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstDayColumn, rowIndex, false);
        }
        Date realmGet$subscriptionStartDate = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$subscriptionStartDate();
        if (realmGet$subscriptionStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, realmGet$subscriptionStartDate.getTime(), false);
        } else {
            // Clears an old subscriptionStartDate on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, false);
        }
        // Booleans are overwritten on both new and reused rows.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSharingMediaColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allowSharingMedia(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$isSynced(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$deleted(), false);
        // Index of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: per object it finds or creates the row by id and overwrites
     * every non-key column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildEntity.class);
        long tableNativePtr = table.getNativePtr();
        ChildEntityColumnInfo columnInfo = (ChildEntityColumnInfo) realm.getSchema().getColumnInfo(ChildEntity.class);
        long pkColumnIndex = columnInfo.idColumn;
        ChildEntity object = null;
        while (objects.hasNext()) {
            object = (ChildEntity) objects.next();
            // Objects already in cache from this call are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm records its row index and is not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate check here; an existing row is taken over.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$localKey = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$localKey();
                if (realmGet$localKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localKeyColumn, rowIndex, realmGet$localKey, false);
                } else {
                    // Explicit null so a reused row does not keep its old localKey.
                    Table.nativeSetNull(tableNativePtr, columnInfo.localKeyColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.childIdColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$childId(), false);
                String realmGet$medicine = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicine();
                if (realmGet$medicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicineColumn, rowIndex, realmGet$medicine, false);
                } else {
                    // Explicit null so a reused row does not keep its old medicine.
                    Table.nativeSetNull(tableNativePtr, columnInfo.medicineColumn, rowIndex, false);
                }
                String realmGet$medicalIssues = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$medicalIssues();
                if (realmGet$medicalIssues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, realmGet$medicalIssues, false);
                } else {
                    // Explicit null so a reused row does not keep its old medicalIssues.
                    Table.nativeSetNull(tableNativePtr, columnInfo.medicalIssuesColumn, rowIndex, false);
                }
                String realmGet$allergies = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allergies();
                if (realmGet$allergies != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allergiesColumn, rowIndex, realmGet$allergies, false);
                } else {
                    // Explicit null so a reused row does not keep its old allergies.
                    Table.nativeSetNull(tableNativePtr, columnInfo.allergiesColumn, rowIndex, false);
                }
                String realmGet$preferredHospital = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$preferredHospital();
                if (realmGet$preferredHospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, realmGet$preferredHospital, false);
                } else {
                    // Explicit null so a reused row does not keep its old preferredHospital.
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredHospitalColumn, rowIndex, false);
                }
                String realmGet$specificRemarks = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$specificRemarks();
                if (realmGet$specificRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, realmGet$specificRemarks, false);
                } else {
                    // Explicit null so a reused row does not keep its old specificRemarks.
                    Table.nativeSetNull(tableNativePtr, columnInfo.specificRemarksColumn, rowIndex, false);
                }
                String realmGet$otherHabits = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$otherHabits();
                if (realmGet$otherHabits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, realmGet$otherHabits, false);
                } else {
                    // Explicit null so a reused row does not keep its old otherHabits.
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherHabitsColumn, rowIndex, false);
                }
                String realmGet$fearsPhobias = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$fearsPhobias();
                if (realmGet$fearsPhobias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, realmGet$fearsPhobias, false);
                } else {
                    // Explicit null so a reused row does not keep its old fearsPhobias.
                    Table.nativeSetNull(tableNativePtr, columnInfo.fearsPhobiasColumn, rowIndex, false);
                }
                String realmGet$primaryLanguageAtHome = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$primaryLanguageAtHome();
                if (realmGet$primaryLanguageAtHome != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, realmGet$primaryLanguageAtHome, false);
                } else {
                    // Explicit null so a reused row does not keep its old primaryLanguageAtHome.
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryLanguageAtHomeColumn, rowIndex, false);
                }
                Date realmGet$firstDay = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$firstDay();
                if (realmGet$firstDay != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.firstDayColumn, rowIndex, realmGet$firstDay.getTime(), false);
                } else {
                    // Explicit null so a reused row does not keep its old firstDay.
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstDayColumn, rowIndex, false);
                }
                Date realmGet$subscriptionStartDate = ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$subscriptionStartDate();
                if (realmGet$subscriptionStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, realmGet$subscriptionStartDate.getTime(), false);
                } else {
                    // Explicit null so a reused row does not keep its old subscriptionStartDate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStartDateColumn, rowIndex, false);
                }
                // Required booleans are written unconditionally for each object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSharingMediaColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$allowSharingMedia(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$isSynced(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, ((com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface)object).realmGet$deleted(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ChildEntity holding the current values of a managed one. currentDepth
     * and maxDepth bound the recursion, and cache maps each managed source to its copy together
     * with the smallest depth at which it was copied.
     */
    public static ChildEntity createDetachedCopy(ChildEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source; with currentDepth 3 and maxDepth 2
        // the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChildEntity unmanagedObject;
        if (cachedObject == null) {
            // Reference to an object we haven't cached yet
            unmanagedObject = new ChildEntity();
            // New copies are cached with the depth they were made at, so later visits can compare
            // against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reference to an object we have cached already
            if (currentDepth >= cachedObject.minDepth) {
                return (ChildEntity)cachedObject.object;
            }
            unmanagedObject = (ChildEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface unmanagedCopy = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) unmanagedObject;
        com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface realmSource = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) realmObject;
        // Unlike copy, the id is set here too, because the target is unmanaged and has no fixed
        // primary key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$localKey(realmSource.realmGet$localKey());
        unmanagedCopy.realmSet$childId(realmSource.realmGet$childId());
        unmanagedCopy.realmSet$medicine(realmSource.realmGet$medicine());
        unmanagedCopy.realmSet$medicalIssues(realmSource.realmGet$medicalIssues());
        unmanagedCopy.realmSet$allergies(realmSource.realmGet$allergies());
        unmanagedCopy.realmSet$preferredHospital(realmSource.realmGet$preferredHospital());
        unmanagedCopy.realmSet$specificRemarks(realmSource.realmGet$specificRemarks());
        unmanagedCopy.realmSet$otherHabits(realmSource.realmGet$otherHabits());
        unmanagedCopy.realmSet$fearsPhobias(realmSource.realmGet$fearsPhobias());
        unmanagedCopy.realmSet$primaryLanguageAtHome(realmSource.realmGet$primaryLanguageAtHome());
        // Dates come from the managed getter and may be null.
        unmanagedCopy.realmSet$firstDay(realmSource.realmGet$firstDay());
        unmanagedCopy.realmSet$subscriptionStartDate(realmSource.realmGet$subscriptionStartDate());
        unmanagedCopy.realmSet$allowSharingMedia(realmSource.realmGet$allowSharingMedia());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // The unmanaged copy is no longer tied to the Realm; later row changes do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included, and returns realmObject. The id already matches, because copyOrUpdate found the
     * row by it.
     */
    public static ChildEntity update(Realm realm, ChildEntity realmObject, ChildEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface realmObjectTarget = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) realmObject;
        com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface realmObjectSource = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxyInterface) newObject;
        // id is not set, since a managed proxy throws on any id change.
        realmObjectTarget.realmSet$localKey(realmObjectSource.realmGet$localKey());
        realmObjectTarget.realmSet$childId(realmObjectSource.realmGet$childId());
        realmObjectTarget.realmSet$medicine(realmObjectSource.realmGet$medicine());
        realmObjectTarget.realmSet$medicalIssues(realmObjectSource.realmGet$medicalIssues());
        realmObjectTarget.realmSet$allergies(realmObjectSource.realmGet$allergies());
        realmObjectTarget.realmSet$preferredHospital(realmObjectSource.realmGet$preferredHospital());
        realmObjectTarget.realmSet$specificRemarks(realmObjectSource.realmGet$specificRemarks());
        realmObjectTarget.realmSet$otherHabits(realmObjectSource.realmGet$otherHabits());
        realmObjectTarget.realmSet$fearsPhobias(realmObjectSource.realmGet$fearsPhobias());
        realmObjectTarget.realmSet$primaryLanguageAtHome(realmObjectSource.realmGet$primaryLanguageAtHome());
        realmObjectTarget.realmSet$firstDay(realmObjectSource.realmGet$firstDay());
        realmObjectTarget.realmSet$subscriptionStartDate(realmObjectSource.realmGet$subscriptionStartDate());
        realmObjectTarget.realmSet$allowSharingMedia(realmObjectSource.realmGet$allowSharingMedia());
        realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
        realmObjectTarget.realmSet$deleted(realmObjectSource.realmGet$deleted());
        // The same managed instance that was passed in, now holding newObject's values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to library code through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits; for row index 5, 5 ^ (5 >>> 32) is 5, so the hash
        // is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged ChildEntity never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy aChildEntity = (com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildEntity.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildEntity.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes must match exactly; the same path and table with different rows are
        // different objects.
        if (proxyState.getRow$realm().getIndex() != aChildEntity.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
