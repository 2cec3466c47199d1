/*
 * Declares the Realm accessor contract for a record that links an evaluation criterion to an
 * evaluation age group. Each field is read and written through a realmGet$ and realmSet$ pair
 * rather than as a plain Java field.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCriteriaEvaluationAgeGroupId();
    public void realmSet$evaluationCriteriaEvaluationAgeGroupId(int value);
    public int realmGet$evaluationCriteriaId();
    public void realmSet$evaluationCriteriaId(int value);
    public int realmGet$evaluationAgeGroupId();
    public void realmSet$evaluationAgeGroupId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * Linked objects sit beside the raw int ids of the same records. Nothing here keeps a link and
     * its id in step, so changing one through this interface leaves the other as it was.
     */
    public com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity realmGet$evaluationCriteriaEntity();
    public void realmSet$evaluationCriteriaEntity(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity value);
    public com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity realmGet$evaluationAgeGroupEntity();
    public void realmSet$evaluationAgeGroupEntity(com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity value);
}
