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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * A RealmProxyMediator that aggregates all Realm models in the default Realm module.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for one model class, bound to a row of an open realm. Exactly one of
     * the 52 model classes below must be passed, compared by exact class identity. A subclass of a
     * model, or a class with no branch here, does not match and ends in the exception at the
     * bottom. The lookup is a linear chain, so VacationEntity, the last branch, costs 52 equals
     * checks.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This context object is filled in before the proxy is created and emptied in the finally
        // block. The new object can therefore pick up its realm, row and column info only while
        // this call runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can throw sits inside this try, including the casts and checkClass, so
        // the context is always cleared, even when no proxy is returned.
        try {
            // The cast throws ClassCastException if baseRealm is not a BaseRealm. Because this
            // runs inside the try, the context is still cleared. acceptDefaultValue and
            // excludeFields are passed on unchanged for the new object to read.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set, so a failure here still reaches the finally
            // block. It must stay before the branches so that no proxy is built for a rejected
            // class.
            checkClass(clazz);

            // Each branch pairs a model with its proxy class. The proxy name is the model's full
            // name with dots turned into underscores, plus "RealmProxy". For example,
            // com.zenvatra.dcteachers.database.model.ChildEntity maps to
            // com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy. Branch order does not
            // affect the result because each test is an exact equality. A new model class needs
            // its own branch here, or creating it fails.
            if (clazz.equals(AbsenceReasonEntity.class)) {
                // clazz.cast returns the proxy typed as E without an unchecked cast. It would
                // throw ClassCastException if the proxy were not a subtype of the requested model.
                return clazz.cast(new com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy());
            } else if (clazz.equals(ActionTypeEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy());
            } else if (clazz.equals(ActivityClassesEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy());
            } else if (clazz.equals(ActivityEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy());
            } else if (clazz.equals(ActivityTypeEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy());
            } else if (clazz.equals(AgeGroupEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy());
            } else if (clazz.equals(AlbumClassEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy());
            } else if (clazz.equals(AlbumEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy());
            } else if (clazz.equals(AlbumMediaEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy());
            } else if (clazz.equals(ChildAbsenceEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy());
            } else if (clazz.equals(ChildActivityEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy());
            } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy());
            } else if (clazz.equals(ChildClassEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy());
            } else if (clazz.equals(ChildContactEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy());
            } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy());
            } else if (clazz.equals(ChildDailyMealEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy());
            } else if (clazz.equals(ChildEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy());
            } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy());
            } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy());
            } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy());
            } else if (clazz.equals(ChildSicknessEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy());
            } else if (clazz.equals(ChildSubscriptionEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy());
            } else if (clazz.equals(ChildTrackingEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy());
            } else if (clazz.equals(ClassEmployeeEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy());
            } else if (clazz.equals(ClassEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy());
            } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy());
            } else if (clazz.equals(ClassScheduleEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy());
            } else if (clazz.equals(ContactEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy());
            } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy());
            } else if (clazz.equals(DailyFormAttributeEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy());
            } else if (clazz.equals(DailyFormEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy());
            } else if (clazz.equals(DailyMealEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy());
            } else if (clazz.equals(EmployeeEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy());
            } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy());
            } else if (clazz.equals(EvaluationCategoryEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy());
            } else if (clazz.equals(EvaluationCommentEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy());
            } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy());
            } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy());
            } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy());
            } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy());
            } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy());
            } else if (clazz.equals(EvaluationEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy());
            } else if (clazz.equals(EvaluationPeriodEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy());
            } else if (clazz.equals(LocalMediaEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy());
            } else if (clazz.equals(MealEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_MealEntityRealmProxy());
            } else if (clazz.equals(ParentMessageEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy());
            } else if (clazz.equals(ReplyMessageEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy());
            } else if (clazz.equals(RequestEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy());
            } else if (clazz.equals(RequestItemEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy());
            } else if (clazz.equals(SicknessEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy());
            } else if (clazz.equals(TeacherMessageEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy());
            } else if (clazz.equals(VacationEntity.class)) {
                return clazz.cast(new com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy());
            } else {
                // This is reached for any class without a branch above, and the thrown exception
                // still passes through the finally block.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Leaving the realm, row or column info in place would let the next object created
            // from this context bind to a stale row. Clearing here covers the normal return and
            // every exception path alike.
            objectContext.clear();
        }
    }

}
