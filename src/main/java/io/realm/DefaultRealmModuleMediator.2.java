package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

// createColumnInfo picks the column metadata for a given model class by
// delegating to that model's generated proxy class.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for one model class, using whatever schemaInfo the caller
     * passes. Nothing is cached here, so each call asks the proxy again. Supported classes are
     * exactly the 52 listed below.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so whatever checkClass enforces applies to every class,
        // including ones that would fall through to the exception.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class matches. A subclass of a
        // listed model, or a generated proxy class, matches no branch and reaches the exception.
        // Branches are mutually exclusive, so their order never changes the result. It only sets
        // the cost: this first branch takes one comparison, while VacationEntity takes 52.
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AbsenceReasonEntity.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, plus RealmProxy. For example,
            // com.zenvatra.dcteachers.database.model.AbsenceReasonEntity pairs with
            // com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy. A branch must
            // return the proxy derived from the class it tests. Nothing here detects a mismatch,
            // so a crossed pair would silently yield another model's columns.
            return io.realm.com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActionTypeEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityClassesEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActivityTypeEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AgeGroupEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumClassEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.AlbumMediaEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAbsenceEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildActivityEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildClassEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildContactEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity.class)) {
            // ChildDailyCustomMealEntity and ChildDailyMealEntity differ only in the middle of the
            // name. Keep each paired with its own proxy when editing.
            return io.realm.com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyMealEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSicknessEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildTrackingEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEmployeeEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleActivityEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ClassScheduleEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ContactEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormAttributeEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyFormEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.DailyMealEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EmployeeEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCommentEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaAgeGroupEntity.class)) {
            // EvaluationCriteriaAgeGroupEntity and EvaluationCriteriaEvaluationAgeGroupEntity
            // below are separate models with separate proxies, so neither may stand in for the
            // other.
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.LocalMediaEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.MealEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ParentMessageEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ReplyMessageEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.RequestItemEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.SicknessEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.TeacherMessageEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.VacationEntity.class)) {
            // Adding a model means adding a branch here that matches the class. Without it, that
            // class reaches the exception below even if its proxy exists.
            return io.realm.com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Every class not listed above ends here, and the exception built by
            // getMissingProxyClassException is thrown rather than returned. Should clazz reach the
            // first comparison as null, calling equals on it throws NullPointerException before
            // this line.
            throw getMissingProxyClassException(clazz);
        }
    }

}
