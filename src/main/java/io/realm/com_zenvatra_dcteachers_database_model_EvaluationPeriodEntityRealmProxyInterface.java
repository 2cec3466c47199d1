/*
 * Holds Realm accessors for a named period of an evaluation, bounded by start and end dates. It is
 * tied to its evaluation both by evaluationId and by a direct EvaluationEntity link.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationPeriodId();
    public void realmSet$evaluationPeriodId(int value);
    public int realmGet$evaluationId();
    public void realmSet$evaluationId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Both dates are java.util.Date references and may be null, and nothing here requires
     * startDate to come before endDate.
     */
    public java.util.Date realmGet$startDate();
    public void realmSet$startDate(java.util.Date value);
    public java.util.Date realmGet$endDate();
    public void realmSet$endDate(java.util.Date value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public com.zenvatra.dcteachers.database.model.EvaluationEntity realmGet$evaluationEntity();
    public void realmSet$evaluationEntity(com.zenvatra.dcteachers.database.model.EvaluationEntity value);
}
