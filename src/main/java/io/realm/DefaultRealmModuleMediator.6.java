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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mediator that ties each model class in com.zenvatra.dcteachers.database.model to its proxy class. The
 * same 52 classes appear in three places: the schema map, the name lookup, and MODEL_CLASSES. A
 * class added to or removed from one of them has to change in all three, or the lookups below
 * disagree about which models exist.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared set of the model classes handled by this mediator. getModelClasses returns this field
     * itself, so every caller sees one and the same instance.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, with one entry per model class. Each value comes from the
     * static getExpectedObjectSchemaInfo of that class's proxy. A model with no entry here has no
     * expected schema in the result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 52 equals the number of put calls below. Keep the two in step
        // when models are added or removed.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(52);
        // Keys are the plain model classes, not their proxy classes. Each key appears only once,
        // so no entry overwrites another; a duplicate key would keep only the last schema.
        infoMap.put(AbsenceReasonEntity.class, com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionTypeEntity.class, com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityClassesEntity.class, com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityEntity.class, com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivityTypeEntity.class, com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AgeGroupEntity.class, com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlbumClassEntity.class, com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlbumEntity.class, com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlbumMediaEntity.class, com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildAbsenceEntity.class, com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildActivityEntity.class, com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildAlbumMediaTagEntity.class, com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildClassEntity.class, com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildContactEntity.class, com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildDailyCustomMealEntity.class, com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildDailyMealEntity.class, com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildEntity.class, com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildEvaluationCommentEntity.class, com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildEvaluationCriteriaEntity.class, com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildEvaluationCriteriaLocalMediaEntity.class, com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildSicknessEntity.class, com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildSubscriptionEntity.class, com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChildTrackingEntity.class, com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassEmployeeEntity.class, com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassEntity.class, com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassScheduleActivityEntity.class, com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClassScheduleEntity.class, com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactEntity.class, com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyFormAttributeChildEntity.class, com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyFormAttributeEntity.class, com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyFormEntity.class, com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyMealEntity.class, com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmployeeEntity.class, com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationAgeGroupEntity.class, com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCategoryEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCommentEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteriaAgeGroupEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteriaEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteriaEvaluationAgeGroupEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteriaOptionEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationCriteriaOptionsListEntity.class, com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationEntity.class, com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EvaluationPeriodEntity.class, com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocalMediaEntity.class, com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealEntity.class, com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParentMessageEntity.class, com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReplyMessageEntity.class, com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RequestEntity.class, com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RequestItemEntity.class, com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SicknessEntity.class, com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeacherMessageEntity.class, com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VacationEntity.class, com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * The returned set is not copied, so changes made through it would reach every later caller.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the fixed name string for that model. Each string equals the simple
     * name of the class it is paired with. Renaming a model class means changing its string here
     * too, or the two no longer match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation through checkClass runs before any comparison, so its outcome takes effect
        // ahead of the lookup.
        checkClass(clazz);

        // Class.equals only matches the exact class object. A subclass or a proxy class of a model
        // does not match any branch and falls through to the exception at the end. Because every
        // test is an exact match, the order of the branches does not change the result. They
        // follow the same alphabetical order as the schema map, so the two lists are easy to
        // compare.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            return "AbsenceReasonEntity";
        }
        if (clazz.equals(ActionTypeEntity.class)) {
            return "ActionTypeEntity";
        }
        if (clazz.equals(ActivityClassesEntity.class)) {
            return "ActivityClassesEntity";
        }
        if (clazz.equals(ActivityEntity.class)) {
            return "ActivityEntity";
        }
        if (clazz.equals(ActivityTypeEntity.class)) {
            return "ActivityTypeEntity";
        }
        if (clazz.equals(AgeGroupEntity.class)) {
            return "AgeGroupEntity";
        }
        if (clazz.equals(AlbumClassEntity.class)) {
            return "AlbumClassEntity";
        }
        if (clazz.equals(AlbumEntity.class)) {
            return "AlbumEntity";
        }
        if (clazz.equals(AlbumMediaEntity.class)) {
            return "AlbumMediaEntity";
        }
        if (clazz.equals(ChildAbsenceEntity.class)) {
            return "ChildAbsenceEntity";
        }
        if (clazz.equals(ChildActivityEntity.class)) {
            return "ChildActivityEntity";
        }
        if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            return "ChildAlbumMediaTagEntity";
        }
        if (clazz.equals(ChildClassEntity.class)) {
            return "ChildClassEntity";
        }
        if (clazz.equals(ChildContactEntity.class)) {
            return "ChildContactEntity";
        }
        if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            return "ChildDailyCustomMealEntity";
        }
        if (clazz.equals(ChildDailyMealEntity.class)) {
            return "ChildDailyMealEntity";
        }
        if (clazz.equals(ChildEntity.class)) {
            return "ChildEntity";
        }
        if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            return "ChildEvaluationCommentEntity";
        }
        if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            return "ChildEvaluationCriteriaEntity";
        }
        if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return "ChildEvaluationCriteriaLocalMediaEntity";
        }
        if (clazz.equals(ChildSicknessEntity.class)) {
            return "ChildSicknessEntity";
        }
        if (clazz.equals(ChildSubscriptionEntity.class)) {
            return "ChildSubscriptionEntity";
        }
        if (clazz.equals(ChildTrackingEntity.class)) {
            return "ChildTrackingEntity";
        }
        if (clazz.equals(ClassEmployeeEntity.class)) {
            return "ClassEmployeeEntity";
        }
        if (clazz.equals(ClassEntity.class)) {
            return "ClassEntity";
        }
        if (clazz.equals(ClassScheduleActivityEntity.class)) {
            return "ClassScheduleActivityEntity";
        }
        if (clazz.equals(ClassScheduleEntity.class)) {
            return "ClassScheduleEntity";
        }
        if (clazz.equals(ContactEntity.class)) {
            return "ContactEntity";
        }
        if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            return "DailyFormAttributeChildEntity";
        }
        if (clazz.equals(DailyFormAttributeEntity.class)) {
            return "DailyFormAttributeEntity";
        }
        if (clazz.equals(DailyFormEntity.class)) {
            return "DailyFormEntity";
        }
        if (clazz.equals(DailyMealEntity.class)) {
            return "DailyMealEntity";
        }
        if (clazz.equals(EmployeeEntity.class)) {
            return "EmployeeEntity";
        }
        if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            return "EvaluationAgeGroupEntity";
        }
        if (clazz.equals(EvaluationCategoryEntity.class)) {
            return "EvaluationCategoryEntity";
        }
        if (clazz.equals(EvaluationCommentEntity.class)) {
            return "EvaluationCommentEntity";
        }
        if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            return "EvaluationCriteriaAgeGroupEntity";
        }
        if (clazz.equals(EvaluationCriteriaEntity.class)) {
            return "EvaluationCriteriaEntity";
        }
        if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return "EvaluationCriteriaEvaluationAgeGroupEntity";
        }
        if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            return "EvaluationCriteriaOptionEntity";
        }
        if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            return "EvaluationCriteriaOptionsListEntity";
        }
        if (clazz.equals(EvaluationEntity.class)) {
            return "EvaluationEntity";
        }
        if (clazz.equals(EvaluationPeriodEntity.class)) {
            return "EvaluationPeriodEntity";
        }
        if (clazz.equals(LocalMediaEntity.class)) {
            return "LocalMediaEntity";
        }
        if (clazz.equals(MealEntity.class)) {
            return "MealEntity";
        }
        if (clazz.equals(ParentMessageEntity.class)) {
            return "ParentMessageEntity";
        }
        if (clazz.equals(ReplyMessageEntity.class)) {
            return "ReplyMessageEntity";
        }
        if (clazz.equals(RequestEntity.class)) {
            return "RequestEntity";
        }
        if (clazz.equals(RequestItemEntity.class)) {
            return "RequestItemEntity";
        }
        if (clazz.equals(SicknessEntity.class)) {
            return "SicknessEntity";
        }
        if (clazz.equals(TeacherMessageEntity.class)) {
            return "TeacherMessageEntity";
        }
        if (clazz.equals(VacationEntity.class)) {
            return "VacationEntity";
        }
        // Reached only when the class passed checkClass but equals none of the 52 models listed
        // above. No default name is returned; the exception from getMissingProxyClassException is
        // thrown instead.
        throw getMissingProxyClassException(clazz);
    }

}
