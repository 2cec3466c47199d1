/*
 * Defines the Realm accessor pairs for an evaluation criterion: a name, guidelines, an order, and
 * links to its options list and its category, each held beside its int id.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity;

public interface com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCriteriaId();
    public void realmSet$evaluationCriteriaId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$guidelines();
    public void realmSet$guidelines(String value);
    /**
     * evaluationCriteriaOptionsListId and the options list link below are two stored values, and
     * nothing here keeps them equal.
     */
    public int realmGet$evaluationCriteriaOptionsListId();
    public void realmSet$evaluationCriteriaOptionsListId(int value);
    public EvaluationCriteriaOptionsListEntity realmGet$evaluationCriteriaOptionsListEntity();
    public void realmSet$evaluationCriteriaOptionsListEntity(EvaluationCriteriaOptionsListEntity value);
    /**
     * The category is held both as an int id and as a link, and the two are independent, just like
     * the options list pair.
     */
    public int realmGet$evaluationCategoryId();
    public void realmSet$evaluationCategoryId(int value);
    public EvaluationCategoryEntity realmGet$evaluationCategoryEntity();
    public void realmSet$evaluationCategoryEntity(EvaluationCategoryEntity value);
    /**
     * orderOfAppearance is a plain int, and this interface enforces neither ordering nor
     * uniqueness.
     */
    public int realmGet$orderOfAppearance();
    public void realmSet$orderOfAppearance(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
