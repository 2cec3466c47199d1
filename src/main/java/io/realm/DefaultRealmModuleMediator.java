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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. The entities listed in MODEL_CLASSES and handled in
 * copyOrUpdate are the model classes it covers.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Every class in this set should also have a branch in copyOrUpdate. A class listed here but
     * missing there reaches the exception at the end of that method when an instance is copied.
     * The set and the chain of branches have to be edited together.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 52 is the number of classes added below. It is only a sizing hint for the HashSet,
        // so a different value changes performance but never which classes the set holds.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(52);
        // One entry per entity, in the same alphabetical order as the branches in copyOrUpdate.
        // Keeping that order makes a missing branch or entry easy to spot.
        modelClasses.add(AbsenceReasonEntity.class);
        modelClasses.add(ActionTypeEntity.class);
        modelClasses.add(ActivityClassesEntity.class);
        modelClasses.add(ActivityEntity.class);
        modelClasses.add(ActivityTypeEntity.class);
        modelClasses.add(AgeGroupEntity.class);
        modelClasses.add(AlbumClassEntity.class);
        modelClasses.add(AlbumEntity.class);
        modelClasses.add(AlbumMediaEntity.class);
        modelClasses.add(ChildAbsenceEntity.class);
        modelClasses.add(ChildActivityEntity.class);
        modelClasses.add(ChildAlbumMediaTagEntity.class);
        modelClasses.add(ChildClassEntity.class);
        modelClasses.add(ChildContactEntity.class);
        modelClasses.add(ChildDailyCustomMealEntity.class);
        modelClasses.add(ChildDailyMealEntity.class);
        modelClasses.add(ChildEntity.class);
        modelClasses.add(ChildEvaluationCommentEntity.class);
        modelClasses.add(ChildEvaluationCriteriaEntity.class);
        modelClasses.add(ChildEvaluationCriteriaLocalMediaEntity.class);
        modelClasses.add(ChildSicknessEntity.class);
        modelClasses.add(ChildSubscriptionEntity.class);
        modelClasses.add(ChildTrackingEntity.class);
        modelClasses.add(ClassEmployeeEntity.class);
        modelClasses.add(ClassEntity.class);
        modelClasses.add(ClassScheduleActivityEntity.class);
        modelClasses.add(ClassScheduleEntity.class);
        modelClasses.add(ContactEntity.class);
        modelClasses.add(DailyFormAttributeChildEntity.class);
        modelClasses.add(DailyFormAttributeEntity.class);
        modelClasses.add(DailyFormEntity.class);
        modelClasses.add(DailyMealEntity.class);
        modelClasses.add(EmployeeEntity.class);
        modelClasses.add(EvaluationAgeGroupEntity.class);
        modelClasses.add(EvaluationCategoryEntity.class);
        modelClasses.add(EvaluationCommentEntity.class);
        modelClasses.add(EvaluationCriteriaAgeGroupEntity.class);
        modelClasses.add(EvaluationCriteriaEntity.class);
        modelClasses.add(EvaluationCriteriaEvaluationAgeGroupEntity.class);
        modelClasses.add(EvaluationCriteriaOptionEntity.class);
        modelClasses.add(EvaluationCriteriaOptionsListEntity.class);
        modelClasses.add(EvaluationEntity.class);
        modelClasses.add(EvaluationPeriodEntity.class);
        modelClasses.add(LocalMediaEntity.class);
        modelClasses.add(MealEntity.class);
        modelClasses.add(ParentMessageEntity.class);
        modelClasses.add(ReplyMessageEntity.class);
        modelClasses.add(RequestEntity.class);
        modelClasses.add(RequestItemEntity.class);
        modelClasses.add(SicknessEntity.class);
        modelClasses.add(TeacherMessageEntity.class);
        // Last of the 52 entries. A new entity goes both here and in a new branch of copyOrUpdate,
        // and the capacity hint above should be raised to match.
        modelClasses.add(VacationEntity.class);
        // The set is wrapped as read-only, and the original builder set never leaves this block.
        // The contents are therefore fixed once the class is initialised. Calling add or remove on
        // MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into the given Realm, or updates the stored copy, by handing it to the proxy
     * class that belongs to its model class. The update flag and the cache map are passed on
     * unchanged; this method neither reads nor writes either one. A null obj fails with a
     * NullPointerException on the getClass call before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches compare with equals, not isAssignableFrom, so only an exact model class
        // matches. A subclass of a listed entity that is not a RealmObjectProxy falls through to
        // the final exception. Because each class appears once and matches exactly, the order of
        // the branches does not change the result. It only sets how many comparisons run:
        // VacationEntity, the last one, costs 52.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            // clazz has just been shown equal to AbsenceReasonEntity.class, so the cast of obj
            // cannot fail. clazz.cast turns the proxy's result back into E without another
            // unchecked cast. Every branch below follows the same pattern for its own entity and
            // proxy.
            return clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.copyOrUpdate(realm, (AbsenceReasonEntity) obj, update, cache));
        } else if (clazz.equals(ActionTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.copyOrUpdate(realm, (ActionTypeEntity) obj, update, cache));
        } else if (clazz.equals(ActivityClassesEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.copyOrUpdate(realm, (ActivityClassesEntity) obj, update, cache));
        } else if (clazz.equals(ActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.copyOrUpdate(realm, (ActivityEntity) obj, update, cache));
        } else if (clazz.equals(ActivityTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.copyOrUpdate(realm, (ActivityTypeEntity) obj, update, cache));
        } else if (clazz.equals(AgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.copyOrUpdate(realm, (AgeGroupEntity) obj, update, cache));
        } else if (clazz.equals(AlbumClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.copyOrUpdate(realm, (AlbumClassEntity) obj, update, cache));
        } else if (clazz.equals(AlbumEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.copyOrUpdate(realm, (AlbumEntity) obj, update, cache));
        } else if (clazz.equals(AlbumMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.copyOrUpdate(realm, (AlbumMediaEntity) obj, update, cache));
        } else if (clazz.equals(ChildAbsenceEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.copyOrUpdate(realm, (ChildAbsenceEntity) obj, update, cache));
        } else if (clazz.equals(ChildActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.copyOrUpdate(realm, (ChildActivityEntity) obj, update, cache));
        } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.copyOrUpdate(realm, (ChildAlbumMediaTagEntity) obj, update, cache));
        } else if (clazz.equals(ChildClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.copyOrUpdate(realm, (ChildClassEntity) obj, update, cache));
        } else if (clazz.equals(ChildContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.copyOrUpdate(realm, (ChildContactEntity) obj, update, cache));
        } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.copyOrUpdate(realm, (ChildDailyCustomMealEntity) obj, update, cache));
        } else if (clazz.equals(ChildDailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.copyOrUpdate(realm, (ChildDailyMealEntity) obj, update, cache));
        } else if (clazz.equals(ChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.copyOrUpdate(realm, (ChildEntity) obj, update, cache));
        } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.copyOrUpdate(realm, (ChildEvaluationCommentEntity) obj, update, cache));
        } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.copyOrUpdate(realm, (ChildEvaluationCriteriaEntity) obj, update, cache));
        } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.copyOrUpdate(realm, (ChildEvaluationCriteriaLocalMediaEntity) obj, update, cache));
        } else if (clazz.equals(ChildSicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.copyOrUpdate(realm, (ChildSicknessEntity) obj, update, cache));
        } else if (clazz.equals(ChildSubscriptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.copyOrUpdate(realm, (ChildSubscriptionEntity) obj, update, cache));
        } else if (clazz.equals(ChildTrackingEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.copyOrUpdate(realm, (ChildTrackingEntity) obj, update, cache));
        } else if (clazz.equals(ClassEmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.copyOrUpdate(realm, (ClassEmployeeEntity) obj, update, cache));
        } else if (clazz.equals(ClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.copyOrUpdate(realm, (ClassEntity) obj, update, cache));
        } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.copyOrUpdate(realm, (ClassScheduleActivityEntity) obj, update, cache));
        } else if (clazz.equals(ClassScheduleEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.copyOrUpdate(realm, (ClassScheduleEntity) obj, update, cache));
        } else if (clazz.equals(ContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.copyOrUpdate(realm, (ContactEntity) obj, update, cache));
        } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.copyOrUpdate(realm, (DailyFormAttributeChildEntity) obj, update, cache));
        } else if (clazz.equals(DailyFormAttributeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.copyOrUpdate(realm, (DailyFormAttributeEntity) obj, update, cache));
        } else if (clazz.equals(DailyFormEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.copyOrUpdate(realm, (DailyFormEntity) obj, update, cache));
        } else if (clazz.equals(DailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.copyOrUpdate(realm, (DailyMealEntity) obj, update, cache));
        } else if (clazz.equals(EmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.copyOrUpdate(realm, (EmployeeEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.copyOrUpdate(realm, (EvaluationAgeGroupEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCategoryEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.copyOrUpdate(realm, (EvaluationCategoryEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.copyOrUpdate(realm, (EvaluationCommentEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.copyOrUpdate(realm, (EvaluationCriteriaAgeGroupEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.copyOrUpdate(realm, (EvaluationCriteriaEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.copyOrUpdate(realm, (EvaluationCriteriaEvaluationAgeGroupEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.copyOrUpdate(realm, (EvaluationCriteriaOptionEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.copyOrUpdate(realm, (EvaluationCriteriaOptionsListEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.copyOrUpdate(realm, (EvaluationEntity) obj, update, cache));
        } else if (clazz.equals(EvaluationPeriodEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.copyOrUpdate(realm, (EvaluationPeriodEntity) obj, update, cache));
        } else if (clazz.equals(LocalMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.copyOrUpdate(realm, (LocalMediaEntity) obj, update, cache));
        } else if (clazz.equals(MealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.copyOrUpdate(realm, (MealEntity) obj, update, cache));
        } else if (clazz.equals(ParentMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.copyOrUpdate(realm, (ParentMessageEntity) obj, update, cache));
        } else if (clazz.equals(ReplyMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.copyOrUpdate(realm, (ReplyMessageEntity) obj, update, cache));
        } else if (clazz.equals(RequestEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.copyOrUpdate(realm, (RequestEntity) obj, update, cache));
        } else if (clazz.equals(RequestItemEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.copyOrUpdate(realm, (RequestItemEntity) obj, update, cache));
        } else if (clazz.equals(SicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.copyOrUpdate(realm, (SicknessEntity) obj, update, cache));
        } else if (clazz.equals(TeacherMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.copyOrUpdate(realm, (TeacherMessageEntity) obj, update, cache));
        } else if (clazz.equals(VacationEntity.class)) {
            // Last branch before the exception. A new entity's branch belongs above the final
            // else, so that it is tested before the exception is thrown.
            return clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.copyOrUpdate(realm, (VacationEntity) obj, update, cache));
        } else {
            // Reached for any class without a branch above, such as a model class left out of this
            // module. It is the only path out of this method that does not return a copy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
