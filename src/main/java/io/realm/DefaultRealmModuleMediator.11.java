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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes writes for each model class in com.zenvatra.dcteachers.database.model to its generated
 * RealmProxy class. The two chains in insertOrUpdate must name the same set of classes.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Writes every object in the collection through the generated proxy of the first element's
     * class. An empty collection writes nothing and returns without error. A null collection fails
     * on iterator(). A null first element fails on getClass before anything is written.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The single-object call below handles the element already
        // taken from it, and the bulk call continues from the second element, so each object is
        // passed on once. Starting the bulk call with a fresh iterator would hand the first object
        // over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection. The null is never passed on, because both dispatch
        // chains sit inside the hasNext check.
        RealmModel object = null;
        // The same cache map goes to the single-object call and to the bulk call, so whatever is
        // recorded while writing the first object is still present while the rest are written. Its
        // initial capacity is the element count. For example, 100 objects give a table rounded up
        // to 128 slots that grows after 96 entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Matching uses equals on the exact class after one proxy level has been stripped. A
            // subclass of a model class therefore matches no branch and ends in the exception
            // below. Branch order does not change the result, since at most one class can be equal
            // to clazz. A new model class needs a branch here and a matching one in the chain
            // below.
            if (clazz.equals(AbsenceReasonEntity.class)) {
                // The first object goes through the single-object overload because it was already
                // pulled from the iterator to find clazz, and the bulk overload below never sees
                // it. The cast holds for a proxy too, since the proxy's superclass is the model
                // class.
                com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insertOrUpdate(realm, (AbsenceReasonEntity) object, cache);
            } else if (clazz.equals(ActionTypeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insertOrUpdate(realm, (ActionTypeEntity) object, cache);
            } else if (clazz.equals(ActivityClassesEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insertOrUpdate(realm, (ActivityClassesEntity) object, cache);
            } else if (clazz.equals(ActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insertOrUpdate(realm, (ActivityEntity) object, cache);
            } else if (clazz.equals(ActivityTypeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insertOrUpdate(realm, (ActivityTypeEntity) object, cache);
            } else if (clazz.equals(AgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insertOrUpdate(realm, (AgeGroupEntity) object, cache);
            } else if (clazz.equals(AlbumClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insertOrUpdate(realm, (AlbumClassEntity) object, cache);
            } else if (clazz.equals(AlbumEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insertOrUpdate(realm, (AlbumEntity) object, cache);
            } else if (clazz.equals(AlbumMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insertOrUpdate(realm, (AlbumMediaEntity) object, cache);
            } else if (clazz.equals(ChildAbsenceEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insertOrUpdate(realm, (ChildAbsenceEntity) object, cache);
            } else if (clazz.equals(ChildActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insertOrUpdate(realm, (ChildActivityEntity) object, cache);
            } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insertOrUpdate(realm, (ChildAlbumMediaTagEntity) object, cache);
            } else if (clazz.equals(ChildClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insertOrUpdate(realm, (ChildClassEntity) object, cache);
            } else if (clazz.equals(ChildContactEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insertOrUpdate(realm, (ChildContactEntity) object, cache);
            } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insertOrUpdate(realm, (ChildDailyCustomMealEntity) object, cache);
            } else if (clazz.equals(ChildDailyMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insertOrUpdate(realm, (ChildDailyMealEntity) object, cache);
            } else if (clazz.equals(ChildEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, (ChildEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCommentEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCriteriaEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insertOrUpdate(realm, (ChildEvaluationCriteriaLocalMediaEntity) object, cache);
            } else if (clazz.equals(ChildSicknessEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insertOrUpdate(realm, (ChildSicknessEntity) object, cache);
            } else if (clazz.equals(ChildSubscriptionEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insertOrUpdate(realm, (ChildSubscriptionEntity) object, cache);
            } else if (clazz.equals(ChildTrackingEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insertOrUpdate(realm, (ChildTrackingEntity) object, cache);
            } else if (clazz.equals(ClassEmployeeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insertOrUpdate(realm, (ClassEmployeeEntity) object, cache);
            } else if (clazz.equals(ClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insertOrUpdate(realm, (ClassEntity) object, cache);
            } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insertOrUpdate(realm, (ClassScheduleActivityEntity) object, cache);
            } else if (clazz.equals(ClassScheduleEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insertOrUpdate(realm, (ClassScheduleEntity) object, cache);
            } else if (clazz.equals(ContactEntity.class)) {
                com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insertOrUpdate(realm, (ContactEntity) object, cache);
            } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insertOrUpdate(realm, (DailyFormAttributeChildEntity) object, cache);
            } else if (clazz.equals(DailyFormAttributeEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insertOrUpdate(realm, (DailyFormAttributeEntity) object, cache);
            } else if (clazz.equals(DailyFormEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insertOrUpdate(realm, (DailyFormEntity) object, cache);
            } else if (clazz.equals(DailyMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insertOrUpdate(realm, (DailyMealEntity) object, cache);
            } else if (clazz.equals(EmployeeEntity.class)) {
                com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insertOrUpdate(realm, (EmployeeEntity) object, cache);
            } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCategoryEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insertOrUpdate(realm, (EvaluationCategoryEntity) object, cache);
            } else if (clazz.equals(EvaluationCommentEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insertOrUpdate(realm, (EvaluationCommentEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaEvaluationAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaOptionEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insertOrUpdate(realm, (EvaluationCriteriaOptionsListEntity) object, cache);
            } else if (clazz.equals(EvaluationEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insertOrUpdate(realm, (EvaluationEntity) object, cache);
            } else if (clazz.equals(EvaluationPeriodEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insertOrUpdate(realm, (EvaluationPeriodEntity) object, cache);
            } else if (clazz.equals(LocalMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insertOrUpdate(realm, (LocalMediaEntity) object, cache);
            } else if (clazz.equals(MealEntity.class)) {
                com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insertOrUpdate(realm, (MealEntity) object, cache);
            } else if (clazz.equals(ParentMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insertOrUpdate(realm, (ParentMessageEntity) object, cache);
            } else if (clazz.equals(ReplyMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insertOrUpdate(realm, (ReplyMessageEntity) object, cache);
            } else if (clazz.equals(RequestEntity.class)) {
                com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insertOrUpdate(realm, (RequestEntity) object, cache);
            } else if (clazz.equals(RequestItemEntity.class)) {
                com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, (RequestItemEntity) object, cache);
            } else if (clazz.equals(SicknessEntity.class)) {
                com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, (SicknessEntity) object, cache);
            } else if (clazz.equals(TeacherMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insertOrUpdate(realm, (TeacherMessageEntity) object, cache);
            } else if (clazz.equals(VacationEntity.class)) {
                com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insertOrUpdate(realm, (VacationEntity) object, cache);
            } else {
                // Nothing from this collection has been written when this throws, since the class
                // is checked before any insert call.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection is complete after the call above and skips the second
            // chain.
            if (iterator.hasNext()) {
                // the rest are taken to be of the same type and are inserted by that type's proxy
                if (clazz.equals(AbsenceReasonEntity.class)) {
                    // The remaining elements reach the iterator overload without any class check
                    // here. Every element after the first must be of the same model class as the
                    // first, or a proxy of it, because only the first element's class chose this
                    // proxy.
                    com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActionTypeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityClassesEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityTypeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlbumClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlbumEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlbumMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildAbsenceEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildContactEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildDailyMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildSicknessEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildSubscriptionEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChildTrackingEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassEmployeeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassScheduleEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyFormAttributeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyFormEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmployeeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCategoryEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCommentEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EvaluationPeriodEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParentMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestEntity.class)) {
                    com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestItemEntity.class)) {
                    com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SicknessEntity.class)) {
                    com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeacherMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VacationEntity.class)) {
                    com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This branch can only be reached if a class matched in the first chain has no
                    // entry in this one, because clazz does not change between the two chains. The
                    // first object has then already been written when the exception is thrown.
                    // Keep both chains listing exactly the same model classes in step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
