package io.realm;

import com.zenvatra.dcteachers.database.model.AbsenceReasonEntity;
import com.zenvatra.dcteachers.database.model.ActionTypeEntity;
import com.zenvatra.dcteachers.database.model.ActivityClassesEntity;
import com.zenvatra.dcteachers.database.model.ActivityEntity;
import com.zenvatra.dcteachers.database.model.ActivityTypeEntity;
import com.zenvatra.dcteachers.database.model.AgeGroupEntity;
import com.zenvatra.dcteachers.database.model.AlbumClassEntity;
import com.zenvatra.dcteachers.database.model.AlbumEntity;
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity;
import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity;
import com.zenvatra.dcteachers.database.model.ChildActivityEntity;
import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity;
import com.zenvatra.dcteachers.database.model.ChildClassEntity;
import com.zenvatra.dcteachers.database.model.ChildContactEntity;
import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity;
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity;
import com.zenvatra.dcteachers.database.model.ChildEntity;
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity;
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity;
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity;
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity;
import com.zenvatra.dcteachers.database.model.ChildTrackingEntity;
import com.zenvatra.dcteachers.database.model.ClassEmployeeEntity;
import com.zenvatra.dcteachers.database.model.ClassEntity;
import com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity;
import com.zenvatra.dcteachers.database.model.ClassScheduleEntity;
import com.zenvatra.dcteachers.database.model.ContactEntity;
import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity;
import com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity;
import com.zenvatra.dcteachers.database.model.DailyFormEntity;
import com.zenvatra.dcteachers.database.model.DailyMealEntity;
import com.zenvatra.dcteachers.database.model.EmployeeEntity;
import com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCommentEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity;
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity;
import com.zenvatra.dcteachers.database.model.EvaluationEntity;
import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity;
import com.zenvatra.dcteachers.database.model.LocalMediaEntity;
import com.zenvatra.dcteachers.database.model.MealEntity;
import com.zenvatra.dcteachers.database.model.ParentMessageEntity;
import com.zenvatra.dcteachers.database.model.ReplyMessageEntity;
import com.zenvatra.dcteachers.database.model.RequestEntity;
import com.zenvatra.dcteachers.database.model.RequestItemEntity;
import com.zenvatra.dcteachers.database.model.SicknessEntity;
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity;
import com.zenvatra.dcteachers.database.model.VacationEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this class as a Realm module. Each entity it dispatches on is paired with a proxy whose
 * name is the entity's package with dots turned into underscores, then the simple name, then
 * RealmProxy. For example, com.zenvatra.dcteachers.database.model plus AbsenceReasonEntity gives
 * com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Sends a JSON import to the proxy for the requested entity type and returns the object that
     * proxy produced. The realm, json and update arguments are passed through unchanged. The
     * update flag follows Realm's createOrUpdate rule: when true, an existing object with the same
     * primary key is updated instead of a new one being added. JSONException from the proxy is not
     * caught here and reaches the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any comparison, so an unusable class argument is rejected before the
        // branches are tried.
        checkClass(clazz);

        // Matching uses exact Class.equals, so a subclass of an entity, or any class not listed,
        // matches no branch. Because at most one branch can match, the order of these tests never
        // changes the result.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            // Class.cast checks the proxy's result against the requested class at run time. If a
            // branch points at the wrong proxy, the call fails here with ClassCastException rather
            // than handing a mistyped object back to the caller.
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActionTypeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityClassesEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityTypeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildAbsenceEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildContactEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ChildDailyCustomMealEntity and ChildDailyMealEntity below are separate types with
        // separate proxies. Neither branch covers the other, because matching is on the whole
        // class, not on a shared name.
        if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildDailyMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ChildEntity sits among the longer Child names only because the branches follow
        // alphabetical order. Its position has no effect on which request reaches it.
        if (clazz.equals(ChildEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildSicknessEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildSubscriptionEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildTrackingEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassEmployeeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassScheduleActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassScheduleEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ContactEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormAttributeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EmployeeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCategoryEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCommentEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // EvaluationCriteriaAgeGroupEntity here and EvaluationCriteriaEvaluationAgeGroupEntity
        // below are different classes, and each is routed to its own proxy. Swapping their proxies
        // would be caught by the cast inside each branch.
        if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // EvaluationCriteriaOptionEntity and EvaluationCriteriaOptionsListEntity below are
        // likewise distinct. Each must keep the proxy that carries its own name.
        if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationPeriodEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocalMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ParentMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ReplyMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestItemEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SicknessEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TeacherMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The branches run in alphabetical order of entity name. A new entity may be added at any
        // position, as long as its test and its proxy name refer to the same class.
        if (clazz.equals(VacationEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only when clazz equals none of the entities above. The base mediator builds the
        // exception and it is thrown here, so a new entity type needs its own branch or JSON
        // import for it fails at this line.
        throw getMissingProxyClassException(clazz);
    }
}
