/*
 * Defines the Realm accessor pairs for an evaluation age group: its ids, an EvaluationEntity link,
 * a name, a description, a fromAge and toAge pair, and status fields.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.EvaluationEntity;

public interface com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationAgeGroupId();
    public void realmSet$evaluationAgeGroupId(int value);
    public int realmGet$evaluationId();
    public void realmSet$evaluationId(int value);
    /**
     * The EvaluationEntity link and evaluationId are stored independently.
     */
    public EvaluationEntity realmGet$evaluationEntity();
    public void realmSet$evaluationEntity(EvaluationEntity value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * fromAge and toAge are separate ints, so nothing in this interface stops fromAge from
     * exceeding toAge.
     */
    public int realmGet$fromAge();
    public void realmSet$fromAge(int value);
    public int realmGet$toAge();
    public void realmSet$toAge(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
