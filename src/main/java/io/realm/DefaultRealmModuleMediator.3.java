package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each model class of this module to the static methods of its generated proxy class. The
 * model list is fixed by the branches in each method, so a model added to the schema also needs a
 * branch here.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Makes an unmanaged copy of a managed object by handing it to the generated proxy of its
     * model class. The caller supplies the depth limit and the cache, and this method passes both
     * on unchanged. It never returns null: it either returns a copy from a proxy or throws.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class is compared with equals, so only an exact match selects a branch and a
        // subclass of a listed model never does. The classes are distinct, so at most one branch
        // can match and the order of the checks does not affect the result. If realmObject is not
        // a generated proxy, getSuperclass yields the model's parent type instead of the model
        // itself. That type matches no branch unless it is itself a listed model, so such a call
        // normally ends in the exception at the bottom. Each model class in the module needs its
        // own branch here, or copying it throws.
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AbsenceReasonEntity.class)) {
            // The 0 is the starting depth, and maxDepth bounds how far the proxy follows links
            // from this object. The same cache map goes to every branch so the proxy's copy can
            // read and fill one shared map for the whole copy. The cast to the model type cannot
            // fail, because the branch was chosen by that exact class. clazz.cast then checks the
            // result against the caller's type E at runtime. The unchecked cast above cannot do
            // that, because generics are erased.
            return clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AbsenceReasonEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ActionTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ActionTypeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityClassesEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ActivityClassesEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ActivityEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ActivityTypeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AgeGroupEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AlbumClassEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AlbumEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AlbumMediaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAbsenceEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildAbsenceEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildActivityEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildClassEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildContactEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildDailyMealEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildSicknessEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildTrackingEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ChildTrackingEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ClassEmployeeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ClassEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ClassScheduleEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ContactEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.DailyFormEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.DailyMealEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EmployeeEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCommentEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.LocalMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.LocalMediaEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.MealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.MealEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ParentMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ParentMessageEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.ReplyMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.ReplyMessageEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.RequestEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestItemEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.RequestItemEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.SicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.SicknessEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.TeacherMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.TeacherMessageEntity) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.zenvatra.dcteachers.database.model.VacationEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.VacationEntity) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass matches none of the listed model classes. Examples are a
        // class outside this module and an object that is not a generated proxy. The exception is
        // thrown, never returned, so the method has no null result.
        throw getMissingProxyClassException(clazz);
    }

}
