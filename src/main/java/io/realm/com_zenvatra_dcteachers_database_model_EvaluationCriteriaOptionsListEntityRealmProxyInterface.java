/*
 * Gives Realm accessors for a named options list with a description. It holds no links, so options
 * point to their list through their own members rather than the list holding its options.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCriteriaOptionsListId();
    public void realmSet$evaluationCriteriaOptionsListId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The primitive int and boolean accessors cannot hold null, unlike the String ones.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
