/*
 * Defines the Realm accessor pairs for an evaluation comment, which links an
 * EvaluationPeriodEntity alongside its int id and holds a name, a localId string, teacher edit and
 * visibility flags, and status fields.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity;

public interface com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$evaluationCommentId();
    public void realmSet$evaluationCommentId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * localId is a String stored separately from localKey, and nothing here relates the two.
     */
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public int realmGet$evaluationPeriodId();
    public void realmSet$evaluationPeriodId(int value);
    public EvaluationPeriodEntity realmGet$evaluationPeriodEntity();
    public void realmSet$evaluationPeriodEntity(EvaluationPeriodEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * editableByTeacher and visibleToTeacher are independent flags, so this interface does not
     * prevent a comment from being editable but not visible.
     */
    public boolean realmGet$editableByTeacher();
    public void realmSet$editableByTeacher(boolean value);
    public boolean realmGet$visibleToTeacher();
    public void realmSet$visibleToTeacher(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
