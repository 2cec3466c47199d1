/*
 * Declares accessors for a Realm model that records a child's result on an evaluation criterion.
 * It holds ids for the record, the child, the criterion and the chosen option, plus comments,
 * link, localLink, groupIdentifier, evaluationDate and evaluationLocation, links to the option,
 * criterion and child, and the deleted and isSynced flags. Each int id has a matching link
 * accessor, and this contract doesn't keep the two in step, so a caller sets both.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$childEvaluationCriteriaId();
    public void realmSet$childEvaluationCriteriaId(int value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public int realmGet$evaluationCriteriaId();
    public void realmSet$evaluationCriteriaId(int value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    /**
     * The chosen option is stored as an int here and as an EvaluationCriteriaOptionEntity link
     * below; only the link can be null.
     */
    public int realmGet$evaluationCriteriaOptionId();
    public void realmSet$evaluationCriteriaOptionId(int value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public String realmGet$localLink();
    public void realmSet$localLink(String value);
    /**
     * groupIdentifier is a plain String whose format this interface doesn't fix.
     */
    public String realmGet$groupIdentifier();
    public void realmSet$groupIdentifier(String value);
    public Date realmGet$evaluationDate();
    public void realmSet$evaluationDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public EvaluationCriteriaOptionEntity realmGet$evaluationCriteriaOptionEntity();
    public void realmSet$evaluationCriteriaOptionEntity(EvaluationCriteriaOptionEntity value);
    public EvaluationCriteriaEntity realmGet$evaluationCriteriaEntity();
    public void realmSet$evaluationCriteriaEntity(EvaluationCriteriaEntity value);
    public String realmGet$evaluationLocation();
    public void realmSet$evaluationLocation(String value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
}
