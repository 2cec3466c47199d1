/*
 * Defines the Realm accessor pairs for an evaluation category. Besides ids, text, a color and an
 * order, the category can point to a parent category of the same type, through both a nullable
 * Integer id and a link, so categories can be nested.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity;
import com.zenvatra.dcteachers.database.model.EvaluationEntity;

public interface com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCategoryId();
    public void realmSet$evaluationCategoryId(int value);
    public int realmGet$evaluationId();
    public void realmSet$evaluationId(int value);
    /**
     * The EvaluationEntity link and evaluationId are stored separately.
     */
    public EvaluationEntity realmGet$evaluationEntity();
    public void realmSet$evaluationEntity(EvaluationEntity value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public int realmGet$orderOfAppearance();
    public void realmSet$orderOfAppearance(int value);
    /**
     * parentEvaluationCategoryId is a boxed Integer, so it can be null, unlike the other int ids
     * here, which always hold a number.
     */
    public Integer realmGet$parentEvaluationCategoryId();
    public void realmSet$parentEvaluationCategoryId(Integer value);
    /**
     * This link points to another EvaluationCategoryEntity, and it is stored apart from
     * parentEvaluationCategoryId, so callers must keep the two consistent.
     */
    public EvaluationCategoryEntity realmGet$evaluationCategoryEntity();
    public void realmSet$evaluationCategoryEntity(EvaluationCategoryEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
