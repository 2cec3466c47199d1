/*
 * Defines the Realm accessor pairs for a record that ties an evaluation criterion to an age group.
 * The criterion is held as a link plus its int id, and the age group only as an int.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity;

public interface com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCriteriaAgeGroupId();
    public void realmSet$evaluationCriteriaAgeGroupId(int value);
    /**
     * ageGroupId has no matching linked object here, so resolving it happens elsewhere.
     */
    public int realmGet$ageGroupId();
    public void realmSet$ageGroupId(int value);
    public int realmGet$evaluationCriteriaId();
    public void realmSet$evaluationCriteriaId(int value);
    /**
     * The EvaluationCriteriaEntity link is stored apart from evaluationCriteriaId.
     */
    public EvaluationCriteriaEntity realmGet$evaluationCriteriaEntity();
    public void realmSet$evaluationCriteriaEntity(EvaluationCriteriaEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
