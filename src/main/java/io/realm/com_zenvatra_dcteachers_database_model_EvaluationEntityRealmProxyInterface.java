/*
 * Defines Realm accessors for an evaluation: name, description, link, a schedule held as a cron
 * expression string, and flags for using age groups, using the child's actual age and being
 * active.
 */
package io.realm;

public interface com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationId();
    public void realmSet$evaluationId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$useEvaluationAgeGroups();
    public void realmSet$useEvaluationAgeGroups(boolean value);
    /**
     * The cron expression is kept as a raw String, and it is neither parsed nor checked at this
     * layer, so a malformed value only shows up where it is read.
     */
    public String realmGet$scheduleCronExpression();
    public void realmSet$scheduleCronExpression(String value);
    public boolean realmGet$useActualChildAge();
    public void realmSet$useActualChildAge(boolean value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
}
