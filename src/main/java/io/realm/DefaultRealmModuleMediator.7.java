package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Each model class this mediator can insert needs its own branch in insert below. A class without
 * a branch is rejected at run time with the exception at the end of the chain, not at compile
 * time.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes each model object to the proxy class that handles its Realm insertion.
    @SuppressWarnings({"cast", "unused", "unchecked"})
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Objects that Realm already manages are instances of a generated RealmObjectProxy
        // subclass, so the superclass is taken to recover the model class. Plain unmanaged objects
        // are used as they are. A null object fails the instanceof test, so object.getClass() then
        // throws NullPointerException before any branch runs. The cast is unchecked, and that
        // warning is suppressed on the method.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses Class.equals rather than instanceof, so only the exact model class
        // matches. A subclass of a listed model that is not a RealmObjectProxy falls through every
        // branch and throws. Because each class equals at most one literal, the order of branches
        // does not change the result. It only changes how many comparisons run: there are 52
        // classes, so EvaluationEntity is reached after 52 equals calls.
        if (clazz.equals(com.zenvatra.dcteachers.database.model.VacationEntity.class)) {
            // The cast cannot fail here, because clazz equals the model class only when object is
            // that class or its proxy subclass. The realm and the same cache map are passed
            // through unchanged. Whatever the proxy does with the cache is up to the proxy, and
            // nothing here reads it or clears it.
            com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.VacationEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.LocalMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.LocalMediaEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestEntity.class)) {
            com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.RequestEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.AlbumEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEmployeeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ClassEmployeeEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.AlbumMediaEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EmployeeEntity.class)) {
            com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EmployeeEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ClassEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ActivityEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCommentEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCommentEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.MealEntity.class)) {
            com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.MealEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityTypeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ActivityTypeEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityClassesEntity.class)) {
            // Branches differ only in the model class, the cast and the proxy name. When adding a
            // model, all three must name the same class, or the cast throws ClassCastException at
            // run time.
            com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ActivityClassesEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestItemEntity.class)) {
            com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.RequestItemEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.AgeGroupEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildTrackingEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildTrackingEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.DailyFormEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.SicknessEntity.class)) {
            com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.SicknessEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ReplyMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ReplyMessageEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ClassScheduleEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.TeacherMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.TeacherMessageEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAbsenceEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildAbsenceEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildContactEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildContactEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ContactEntity.class)) {
            com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ContactEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.AlbumClassEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ParentMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ParentMessageEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActionTypeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ActionTypeEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AbsenceReasonEntity.class)) {
            com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.AbsenceReasonEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildClassEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.DailyMealEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            // Long class names are matched in full, so EvaluationCriteriaEvaluationAgeGroupEntity,
            // EvaluationCriteriaAgeGroupEntity and EvaluationAgeGroupEntity are separate tables
            // with separate proxies.
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSicknessEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildSicknessEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildDailyMealEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ChildActivityEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.EvaluationEntity) object, cache);
        } else {
            // This is reached for any class with no branch above, including a subclass of a listed
            // model. The base class builds the exception and this method throws it, so nothing is
            // written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
