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
import java.util.Map;

/**
 * This mediator routes model operations to the generated proxy class of each entity in the model
 * package. Every entity listed in the imports needs its own branch here. A class with no branch
 * reaches the exception at the end of the chain.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj through the static insertOrUpdate of its model class's proxy, inserting a new row
     * or updating the row with the same primary key. The realm and cache are passed on unchanged,
     * so every object written in one call tree shares the same map of objects to row values.
     */
    @Override
    @SuppressWarnings({"cast", "unchecked"})
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {

        // A managed object is an instance of its generated proxy, which is a subclass of the model
        // class, so its superclass is used instead. Without this step every managed object would
        // match no branch and throw. Only one level is stripped: an object of any other subclass
        // of an entity keeps its own class and falls through to the exception. A null obj fails
        // here with a NullPointerException before any dispatch.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The chain compares exact classes with equals rather than instanceof. Branch order
        // therefore has no effect, and each class matches at most one branch, even where one name
        // is a prefix of another, as with ChildEntity and ChildEvaluationCommentEntity. The
        // branches are sorted by class name.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            // The cast holds because clazz equals AbsenceReasonEntity only when obj is that class
            // or its proxy subclass. The same reasoning covers every branch below.
            com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insertOrUpdate(realm, (AbsenceReasonEntity) obj, cache);
        } else if (clazz.equals(ActionTypeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insertOrUpdate(realm, (ActionTypeEntity) obj, cache);
        } else if (clazz.equals(ActivityClassesEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insertOrUpdate(realm, (ActivityClassesEntity) obj, cache);
        } else if (clazz.equals(ActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insertOrUpdate(realm, (ActivityEntity) obj, cache);
        } else if (clazz.equals(ActivityTypeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insertOrUpdate(realm, (ActivityTypeEntity) obj, cache);
        } else if (clazz.equals(AgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insertOrUpdate(realm, (AgeGroupEntity) obj, cache);
        } else if (clazz.equals(AlbumClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insertOrUpdate(realm, (AlbumClassEntity) obj, cache);
        } else if (clazz.equals(AlbumEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insertOrUpdate(realm, (AlbumEntity) obj, cache);
        } else if (clazz.equals(AlbumMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insertOrUpdate(realm, (AlbumMediaEntity) obj, cache);
        } else if (clazz.equals(ChildAbsenceEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insertOrUpdate(realm, (ChildAbsenceEntity) obj, cache);
        } else if (clazz.equals(ChildActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insertOrUpdate(realm, (ChildActivityEntity) obj, cache);
        } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insertOrUpdate(realm, (ChildAlbumMediaTagEntity) obj, cache);
        } else if (clazz.equals(ChildClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insertOrUpdate(realm, (ChildClassEntity) obj, cache);
        } else if (clazz.equals(ChildContactEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insertOrUpdate(realm, (ChildContactEntity) obj, cache);
        } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insertOrUpdate(realm, (ChildDailyCustomMealEntity) obj, cache);
        } else if (clazz.equals(ChildDailyMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insertOrUpdate(realm, (ChildDailyMealEntity) obj, cache);
        } else if (clazz.equals(ChildEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, (ChildEntity) obj, cache);
        } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCommentEntity) obj, cache);
        } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCriteriaEntity) obj, cache);
        } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCriteriaLocalMediaEntity) obj, cache);
        } else if (clazz.equals(ChildSicknessEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insertOrUpdate(realm, (ChildSicknessEntity) obj, cache);
        } else if (clazz.equals(ChildSubscriptionEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insertOrUpdate(realm, (ChildSubscriptionEntity) obj, cache);
        } else if (clazz.equals(ChildTrackingEntity.class)) {
            com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insertOrUpdate(realm, (ChildTrackingEntity) obj, cache);
        } else if (clazz.equals(ClassEmployeeEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insertOrUpdate(realm, (ClassEmployeeEntity) obj, cache);
        } else if (clazz.equals(ClassEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insertOrUpdate(realm, (ClassEntity) obj, cache);
        } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insertOrUpdate(realm, (ClassScheduleActivityEntity) obj, cache);
        } else if (clazz.equals(ClassScheduleEntity.class)) {
            com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insertOrUpdate(realm, (ClassScheduleEntity) obj, cache);
        } else if (clazz.equals(ContactEntity.class)) {
            com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insertOrUpdate(realm, (ContactEntity) obj, cache);
        } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insertOrUpdate(realm, (DailyFormAttributeChildEntity) obj, cache);
        } else if (clazz.equals(DailyFormAttributeEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insertOrUpdate(realm, (DailyFormAttributeEntity) obj, cache);
        } else if (clazz.equals(DailyFormEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insertOrUpdate(realm, (DailyFormEntity) obj, cache);
        } else if (clazz.equals(DailyMealEntity.class)) {
            com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insertOrUpdate(realm, (DailyMealEntity) obj, cache);
        } else if (clazz.equals(EmployeeEntity.class)) {
            com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insertOrUpdate(realm, (EmployeeEntity) obj, cache);
        } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationAgeGroupEntity) obj, cache);
        } else if (clazz.equals(EvaluationCategoryEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insertOrUpdate(realm, (EvaluationCategoryEntity) obj, cache);
        } else if (clazz.equals(EvaluationCommentEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insertOrUpdate(realm, (EvaluationCommentEntity) obj, cache);
        } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaAgeGroupEntity) obj, cache);
        } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaEntity) obj, cache);
        } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaEvaluationAgeGroupEntity) obj, cache);
        } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaOptionEntity) obj, cache);
        } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaOptionsListEntity) obj, cache);
        } else if (clazz.equals(EvaluationEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insertOrUpdate(realm, (EvaluationEntity) obj, cache);
        } else if (clazz.equals(EvaluationPeriodEntity.class)) {
            com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insertOrUpdate(realm, (EvaluationPeriodEntity) obj, cache);
        } else if (clazz.equals(LocalMediaEntity.class)) {
            com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insertOrUpdate(realm, (LocalMediaEntity) obj, cache);
        } else if (clazz.equals(MealEntity.class)) {
            com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insertOrUpdate(realm, (MealEntity) obj, cache);
        } else if (clazz.equals(ParentMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insertOrUpdate(realm, (ParentMessageEntity) obj, cache);
        } else if (clazz.equals(ReplyMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insertOrUpdate(realm, (ReplyMessageEntity) obj, cache);
        } else if (clazz.equals(RequestEntity.class)) {
            com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insertOrUpdate(realm, (RequestEntity) obj, cache);
        } else if (clazz.equals(RequestItemEntity.class)) {
            com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, (RequestItemEntity) obj, cache);
        } else if (clazz.equals(SicknessEntity.class)) {
            com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, (SicknessEntity) obj, cache);
        } else if (clazz.equals(TeacherMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insertOrUpdate(realm, (TeacherMessageEntity) obj, cache);
        } else if (clazz.equals(VacationEntity.class)) {
            com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insertOrUpdate(realm, (VacationEntity) obj, cache);
        } else {
            // Reached for any class outside this module, such as a subclass of an entity or a
            // proxy whose superclass is not listed. This method writes nothing before it throws.
            // The method declares no checked exceptions, so what is thrown here is unchecked and
            // reaches the caller without a throws clause.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
