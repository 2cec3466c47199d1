package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * This mediator routes each of the 52 imported model classes to its own proxy. A model class added
 * later needs a matching branch in every dispatch method here, or calls for it end in
 * getMissingProxyClassException.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Creates a model object from a JSON stream, dispatching each model class to its proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validate the class before any comparison, because every branch below calls clazz.equals
        // and so needs a non-null clazz.
        checkClass(clazz);
        // Matching uses exact Class equality, never isAssignableFrom. A subclass of a model class,
        // including a proxy class, matches no branch and falls through to the exception. The tests
        // are mutually exclusive, so reordering branches changes nothing but speed. The chain is
        // linear: VacationEntity is found only after 52 comparisons, and an unknown class also
        // costs 52 before it throws.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            // clazz.cast is checked at runtime and turns the proxy's result into E without an
            // unchecked cast. It succeeds because each branch calls the proxy for the same class
            // it just matched. Pairing a class with another class's proxy would raise
            // ClassCastException, but only after that proxy has already read from the stream.
            return clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityClassesEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityTypeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlbumClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlbumEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlbumMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildAbsenceEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildDailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            // This class and LocalMediaEntity are separate branches. Passing one where the other
            // is meant is not caught by the type check; it reads the stream with the wrong proxy.
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildSicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildSubscriptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChildTrackingEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassEmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassScheduleEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyFormAttributeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyFormEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyMealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmployeeEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCategoryEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCommentEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EvaluationPeriodEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalMediaEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParentMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestItemEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SicknessEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeacherMessageEntity.class)) {
            return clazz.cast(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VacationEntity.class)) {
            // This is the last of the 52 branches, so any class not matched above reaches the
            // else. An IOException raised while the proxy reads from reader is not caught here and
            // propagates to the caller as declared.
            return clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException only builds the exception, so the explicit throw is
            // required. Without it the method would fall through with no return value and would
            // not compile. No reading from reader has happened at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
