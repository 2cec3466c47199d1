/*
 * Defines the accessors Realm uses to read and write each stored field of a child sickness record,
 * with one realmGet$ and one realmSet$ method per field. On an object managed by a Realm, these
 * calls work on the stored row rather than on plain Java fields.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.SicknessEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * The linked ChildEntity and the int childId are two separately stored values, and nothing in
     * this interface keeps them equal.
     */
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    /**
     * Like the child link, the SicknessEntity link and sicknessId are stored independently of each
     * other.
     */
    public SicknessEntity realmGet$sicknessEntity();
    public void realmSet$sicknessEntity(SicknessEntity value);
    public int realmGet$childSicknessId();
    public void realmSet$childSicknessId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public int realmGet$sicknessId();
    public void realmSet$sicknessId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    /**
     * Date is a reference type, so sicknessDate and checkupDate can be null, while the primitive
     * int, double and boolean fields always hold a value.
     */
    public Date realmGet$sicknessDate();
    public void realmSet$sicknessDate(Date value);
    public double realmGet$temperature();
    public void realmSet$temperature(double value);
    public String realmGet$observations();
    public void realmSet$observations(String value);
    public String realmGet$medicament();
    public void realmSet$medicament(String value);
    public Date realmGet$checkupDate();
    public void realmSet$checkupDate(Date value);
}
