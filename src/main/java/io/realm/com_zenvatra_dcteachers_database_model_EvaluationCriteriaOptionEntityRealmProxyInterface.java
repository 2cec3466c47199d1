/*
 * Exposes, as Realm getter and setter pairs, the fields of one option within an evaluation
 * criteria options list: a title, an abbreviation, colour text and an int weight, next to the
 * isSynced, localKey and deleted fields.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCriteriaOptionId();
    public void realmSet$evaluationCriteriaOptionId(int value);
    public int realmGet$evaluationCriteriaOptionsListId();
    public void realmSet$evaluationCriteriaOptionsListId(int value);
    public String realmGet$optionTitle();
    public void realmSet$optionTitle(String value);
    public String realmGet$abbreviation();
    public void realmSet$abbreviation(String value);
    /**
     * The colour is stored as free text, and its format is set by whatever writes it, not by this
     * contract.
     */
    public String realmGet$color();
    public void realmSet$color(String value);
    public int realmGet$weight();
    public void realmSet$weight(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * The parent list can be reached both by evaluationCriteriaOptionsListId and by this link, and
     * the two are set separately.
     */
    public com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity realmGet$evaluationCriteriaOptionsListEntity();
    public void realmSet$evaluationCriteriaOptionsListEntity(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity value);
}
