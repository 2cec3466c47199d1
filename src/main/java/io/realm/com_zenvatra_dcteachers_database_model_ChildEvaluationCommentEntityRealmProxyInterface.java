/*
 * Declares accessors for a Realm model that holds an evaluation comment for a child. It has ids
 * for the record, the child and the evaluation comment, text and commentDate, both localId and
 * localKey strings, EvaluationCommentEntity and ChildEntity links, and the deleted and isSynced
 * flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCommentEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$childEvaluationCommentId();
    public void realmSet$childEvaluationCommentId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$evaluationCommentId();
    public void realmSet$evaluationCommentId(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public Date realmGet$commentDate();
    public void realmSet$commentDate(Date value);
    /**
     * localId and localKey are two distinct String accessors, and the interface doesn't tie one to
     * the other.
     */
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public EvaluationCommentEntity realmGet$evaluationCommentEntity();
    public void realmSet$evaluationCommentEntity(EvaluationCommentEntity value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
}
