/*
 * Declares accessors for a Realm model that attaches a LocalMediaEntity to a
 * ChildEvaluationCriteriaEntity through two to-one links, with its own id, a localKey, and the
 * deleted and isSynced flags. No int id is declared for either linked object, so the links are the
 * only connection.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.LocalMediaEntity;

public interface com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public LocalMediaEntity realmGet$localMedia();
    public void realmSet$localMedia(LocalMediaEntity value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public ChildEvaluationCriteriaEntity realmGet$childEvaluationCriteria();
    public void realmSet$childEvaluationCriteria(ChildEvaluationCriteriaEntity value);
}
