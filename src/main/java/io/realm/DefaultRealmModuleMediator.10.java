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
import java.util.Map;

/**
 * Maps each model class in com.zenvatra.dcteachers.database.model to its proxy class. A proxy's name is
 * the model's full class name with dots replaced by underscores, plus "RealmProxy". For example,
 * ChildEntity maps to com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy. A new model class
 * needs an import and a branch in both dispatch chains below.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection into the given Realm, choosing the proxy from the
     * class of the first element only. An empty collection does nothing and throws nothing. A
     * single-element collection goes only through the single-object insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared between the single-object insert and the iterator insert. The
        // first element is consumed here, so the second call starts at the second element and
        // never inserts the first one twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map is passed to every proxy call in this method, so the first object and the rest
        // all read and write the same entries. It is sized to the collection's element count. For
        // a collection of 50 objects the HashMap starts with capacity for 50 entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this check, an empty collection would fail on next() with
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the class of the objects in the Collection.
            //  The remaining elements are assumed to have the same type.
            object = iterator.next();
            // An object that implements RealmObjectProxy has a runtime class that is a subclass of
            // the model class, so the model class is its superclass. Without this unwrapping, none
            // of the equals checks below would match, and a proxy would be reported as a missing
            // class. A null first element is not an instance of anything, so object.getClass()
            // throws NullPointerException.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses exact class equality, not instanceof. A user subclass of an entity
            // matches no branch and ends in the exception below. Each class appears once, so the
            // order of branches does not change which one runs.
            if (clazz.equals(AbsenceReasonEntity.class)) {
                // The cast matches the class just tested. Only the first element goes through the
                // single-object overload. The remaining elements go through the iterator overload
                // further down.
                com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insert(realm, (AbsenceReasonEntity) object, cache);
            } else if (clazz.equals(ActionTypeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insert(realm, (ActionTypeEntity) object, cache);
            } else if (clazz.equals(ActivityClassesEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insert(realm, (ActivityClassesEntity) object, cache);
            } else if (clazz.equals(ActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insert(realm, (ActivityEntity) object, cache);
            } else if (clazz.equals(ActivityTypeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insert(realm, (ActivityTypeEntity) object, cache);
            } else if (clazz.equals(AgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insert(realm, (AgeGroupEntity) object, cache);
            } else if (clazz.equals(AlbumClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insert(realm, (AlbumClassEntity) object, cache);
            } else if (clazz.equals(AlbumEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insert(realm, (AlbumEntity) object, cache);
            } else if (clazz.equals(AlbumMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insert(realm, (AlbumMediaEntity) object, cache);
            } else if (clazz.equals(ChildAbsenceEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insert(realm, (ChildAbsenceEntity) object, cache);
            } else if (clazz.equals(ChildActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insert(realm, (ChildActivityEntity) object, cache);
            } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insert(realm, (ChildAlbumMediaTagEntity) object, cache);
            } else if (clazz.equals(ChildClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insert(realm, (ChildClassEntity) object, cache);
            } else if (clazz.equals(ChildContactEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insert(realm, (ChildContactEntity) object, cache);
            } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insert(realm, (ChildDailyCustomMealEntity) object, cache);
            } else if (clazz.equals(ChildDailyMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insert(realm, (ChildDailyMealEntity) object, cache);
            } else if (clazz.equals(ChildEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, (ChildEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insert(realm, (ChildEvaluationCommentEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insert(realm, (ChildEvaluationCriteriaEntity) object, cache);
            } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insert(realm, (ChildEvaluationCriteriaLocalMediaEntity) object, cache);
            } else if (clazz.equals(ChildSicknessEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insert(realm, (ChildSicknessEntity) object, cache);
            } else if (clazz.equals(ChildSubscriptionEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insert(realm, (ChildSubscriptionEntity) object, cache);
            } else if (clazz.equals(ChildTrackingEntity.class)) {
                com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insert(realm, (ChildTrackingEntity) object, cache);
            } else if (clazz.equals(ClassEmployeeEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insert(realm, (ClassEmployeeEntity) object, cache);
            } else if (clazz.equals(ClassEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insert(realm, (ClassEntity) object, cache);
            } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insert(realm, (ClassScheduleActivityEntity) object, cache);
            } else if (clazz.equals(ClassScheduleEntity.class)) {
                com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insert(realm, (ClassScheduleEntity) object, cache);
            } else if (clazz.equals(ContactEntity.class)) {
                com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insert(realm, (ContactEntity) object, cache);
            } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insert(realm, (DailyFormAttributeChildEntity) object, cache);
            } else if (clazz.equals(DailyFormAttributeEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insert(realm, (DailyFormAttributeEntity) object, cache);
            } else if (clazz.equals(DailyFormEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insert(realm, (DailyFormEntity) object, cache);
            } else if (clazz.equals(DailyMealEntity.class)) {
                com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insert(realm, (DailyMealEntity) object, cache);
            } else if (clazz.equals(EmployeeEntity.class)) {
                com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insert(realm, (EmployeeEntity) object, cache);
            } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insert(realm, (EvaluationAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCategoryEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insert(realm, (EvaluationCategoryEntity) object, cache);
            } else if (clazz.equals(EvaluationCommentEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insert(realm, (EvaluationCommentEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insert(realm, (EvaluationCriteriaAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insert(realm, (EvaluationCriteriaEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insert(realm, (EvaluationCriteriaEvaluationAgeGroupEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insert(realm, (EvaluationCriteriaOptionEntity) object, cache);
            } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insert(realm, (EvaluationCriteriaOptionsListEntity) object, cache);
            } else if (clazz.equals(EvaluationEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insert(realm, (EvaluationEntity) object, cache);
            } else if (clazz.equals(EvaluationPeriodEntity.class)) {
                com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insert(realm, (EvaluationPeriodEntity) object, cache);
            } else if (clazz.equals(LocalMediaEntity.class)) {
                com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insert(realm, (LocalMediaEntity) object, cache);
            } else if (clazz.equals(MealEntity.class)) {
                com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insert(realm, (MealEntity) object, cache);
            } else if (clazz.equals(ParentMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insert(realm, (ParentMessageEntity) object, cache);
            } else if (clazz.equals(ReplyMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insert(realm, (ReplyMessageEntity) object, cache);
            } else if (clazz.equals(RequestEntity.class)) {
                com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insert(realm, (RequestEntity) object, cache);
            } else if (clazz.equals(RequestItemEntity.class)) {
                com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insert(realm, (RequestItemEntity) object, cache);
            } else if (clazz.equals(SicknessEntity.class)) {
                com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insert(realm, (SicknessEntity) object, cache);
            } else if (clazz.equals(TeacherMessageEntity.class)) {
                com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insert(realm, (TeacherMessageEntity) object, cache);
            } else if (clazz.equals(VacationEntity.class)) {
                com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insert(realm, (VacationEntity) object, cache);
            } else {
                // This is reached only for a class absent from the list above. It is thrown before
                // any object in the collection has been inserted.
                throw getMissingProxyClassException(clazz);
            }

            // Runs only when the collection has more than one element. The class chosen from the
            // first element is reused, so the second chain must list the same classes as the
            // first. A class present only in the first chain would have its first element inserted
            // before the exception at the end of the second chain.
            if (iterator.hasNext()) {
                // Next, insert the remaining objects.
                if (clazz.equals(AbsenceReasonEntity.class)) {
                    // Receives the iterator positioned after the first element, together with the
                    // same map that was already passed for the first element.
                    com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionTypeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityClassesEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityTypeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlbumClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlbumEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlbumMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildAbsenceEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildContactEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildDailyCustomMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildDailyMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCommentEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildSicknessEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildSubscriptionEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChildTrackingEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassEmployeeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassScheduleActivityEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassScheduleEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyFormAttributeChildEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyFormAttributeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyFormEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyMealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmployeeEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCategoryEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCommentEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EvaluationPeriodEntity.class)) {
                    com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalMediaEntity.class)) {
                    com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealEntity.class)) {
                    com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParentMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestEntity.class)) {
                    com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RequestItemEntity.class)) {
                    com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SicknessEntity.class)) {
                    com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeacherMessageEntity.class)) {
                    com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VacationEntity.class)) {
                    com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This mirrors the exception in the first chain for the same class value,
                    // which stays unchanged between the two chains.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
