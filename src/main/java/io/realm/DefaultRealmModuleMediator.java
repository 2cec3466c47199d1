/*
 * Routes Realm operations that depend on a concrete model type to the per-model proxy classes, for
 * the 52 model classes collected in MODEL_CLASSES. Most methods first find a model class. It comes
 * either from a Class argument or from an object's runtime class, stepping up to the superclass
 * when the object is a RealmObjectProxy. The method tests that class with equals against each
 * known class in turn and forwards the same arguments to the static method of that class's proxy.
 * A class that matches no branch ends in the exception built by getMissingProxyClassException. The
 * only state kept here is the unmodifiable MODEL_CLASSES set, while newInstance fills and then
 * clears the BaseRealm object context around each proxy construction.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends RealmProxyMediator, which supplies the checkClass and getMissingProxyClassException
 * helpers called below. Each dispatcher in this class must handle the same classes that
 * MODEL_CLASSES lists. A class listed there but absent from a dispatcher's chain reaches that
 * dispatcher's final throw.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Filled once by the static initializer and returned unchanged by getModelClasses. The
     * Collections.unmodifiableSet wrapper makes add, remove and clear throw
     * UnsupportedOperationException. As a result, no caller can change which classes are reported,
     * and every caller shares this one instance.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity 52 equals the number of adds below, but it is only a sizing hint.
        // HashSet rounds 52 up to a table of 64 buckets with a resize threshold of 48 (0.75 × 64),
        // so the 49th add still triggers one resize, to 128 buckets. The contents are the same
        // whatever the capacity.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(52);
        // The alphabetical order of these adds carries no meaning, because a HashSet iterates by
        // hash bucket, not by insertion order. Callers of getModelClasses must not rely on
        // receiving the classes in this sequence. A model handled by the dispatchers below but not
        // added here is absent from the returned set.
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
        modelClasses.add(VacationEntity.class);
        // Only the wrapper leaves this block. The modelClasses local goes out of scope when the
        // block ends, so no reference remains through which the underlying HashSet could be
        // changed after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Forwards obj, realm, the update flag and the cache map unchanged to the matching proxy's
     * copyOrUpdate and returns that proxy's result. The caller's cache map is the same object the
     * proxy receives, so anything the proxy records in it is visible to the caller afterwards.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example: a managed ChildEntity arrives as an instance of
        // com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy, whose superclass resolves
        // to ChildEntity. An unmanaged new ChildEntity() is not a RealmObjectProxy, so getClass
        // already yields ChildEntity. Both reach the same branch. A null obj fails the instanceof
        // test and then throws NullPointerException at obj.getClass(), before any branch runs.
        if (clazz.equals(AbsenceReasonEntity.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the resolved
            // class and throws ClassCastException if not. This keeps the declared return type E
            // accurate without a further unchecked cast on the returned value.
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
            // ChildDailyMealEntity, ChildDailyCustomMealEntity and DailyMealEntity have
            // overlapping names but are distinct Class objects. Because equals compares the Class
            // objects themselves, not their names, each reaches only its own branch, whichever is
            // tested first.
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
            // ContactEntity and ChildContactEntity are separate branches. A ChildContactEntity
            // object never reaches ContactEntity's proxy even though both names end in
            // ContactEntity.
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
            return clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.copyOrUpdate(realm, (VacationEntity) obj, update, cache));
        } else {
            // Reached only when the resolved class equals none of the tested models, for example a
            // RealmModel class outside this list. copyOrUpdate declares no checked exceptions, so
            // what getMissingProxyClassException returns must be unchecked. It leaves the method
            // without a result and without any proxy having been called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the column information for one model class by asking that class's proxy to build it
     * from schemaInfo. schemaInfo is passed through unchanged; this method adds nothing of its own
     * to the result.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from RealmProxyMediator runs before any comparison. A class it rejects is
        // reported from there and never reaches the equals chain or the final throw.
        checkClass(clazz);

        if (clazz.equals(com.zenvatra.dcteachers.database.model.AbsenceReasonEntity.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, plus RealmProxy. For example,
            // com.zenvatra.dcteachers.database.model.AbsenceReasonEntity pairs with
            // com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy. A branch must
            // return the proxy derived from the class it tests. Nothing here detects a mismatch,
            // so a crossed pair would silently yield another model's columns.
            return io.realm.com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ActionTypeEntity.class)) {
            // This method names each model by its fully qualified name, while copyOrUpdate uses
            // the imported simple names. Both spellings denote the same Class objects, so the
            // comparisons behave identically.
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
            return io.realm.com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildDailyMealEntity.class)) {
            return io.realm.com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEntity.class)) {
            // Worked count: for ChildEntity.class the chain performs 16 failing equals tests
            // (AbsenceReasonEntity through ChildDailyMealEntity) and matches on the 17th. The cost
            // grows with a class's position, so VacationEntity, tested last, needs all 52
            // comparisons.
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
            return io.realm.com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Thrown for a class that passed checkClass but matches none of the models above. No
            // proxy is asked for column information in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the proxy of the object's model class for a detached copy of realmObject. The call
     * passes the starting depth 0, the caller's maxDepth and the shared cache map, and returns the
     * proxy's result cast to that class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a generated RealmProxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class here always comes from getSuperclass with no instanceof
        // check, so the method expects a proxy instance. An object whose runtime class is the
        // model itself yields whatever that model extends, which matches none of these tests
        // unless one model extends another, and the call ends at the final throw. A null
        // realmObject throws NullPointerException at getClass. No checkClass call is made in this
        // method.
        if (clazz.equals(com.zenvatra.dcteachers.database.model.AbsenceReasonEntity.class)) {
            // The literal 0 fills the position before maxDepth, so counting starts at depth 0 with
            // realmObject itself. maxDepth is forwarded with no range check here, so a zero or
            // negative value reaches the proxy exactly as the caller gave it.
            return clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createDetachedCopy((com.zenvatra.dcteachers.database.model.AbsenceReasonEntity) realmObject, 0, maxDepth, cache));
        }
        // Each test is a separate if that returns on a match rather than an else-if chain. The
        // effect is the same, because at most one equals test can succeed and every matching
        // branch returns at once.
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
            // Worked example: a ContactEntity proxy resolves to ContactEntity through
            // getSuperclass, fails the 27 earlier tests (AbsenceReasonEntity through
            // ClassScheduleEntity), and matches on the 28th. Its copy then comes from
            // ContactEntity's proxy, never from ChildContactEntity's.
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
        // Reached only when no if above returned, that is, when the superclass of realmObject is
        // none of the listed models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates or updates an object of clazz from json through that class's proxy. realm, json and
     * update are forwarded unchanged. A JSONException raised while the proxy reads json propagates
     * to the caller, as the throws clause declares.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // There is no instance to inspect here, so the caller's clazz argument alone chooses the
        // branch. It goes through checkClass before any comparison.
        checkClass(clazz);

        if (clazz.equals(AbsenceReasonEntity.class)) {
            // clazz.cast already returns E, so the outer (E) cast has no effect; the method-level
            // @SuppressWarnings("cast") covers it. The run-time check that the proxy's result is
            // an instance of clazz comes from clazz.cast.
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AbsenceReasonEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActionTypeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActionTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityClassesEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ActivityTypeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ActivityTypeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AlbumMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildAbsenceEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildAbsenceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildAlbumMediaTagEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildContactEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildContactEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildDailyCustomMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyCustomMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildDailyMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildDailyMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCommentEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCommentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCriteriaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildEvaluationCriteriaLocalMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildEvaluationCriteriaLocalMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildSicknessEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildSicknessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildSubscriptionEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildSubscriptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ChildTrackingEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ChildTrackingEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassEmployeeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassEmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassScheduleActivityEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleActivityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ClassScheduleEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ClassScheduleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ContactEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ContactEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormAttributeChildEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeChildEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormAttributeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormAttributeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyFormEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyFormEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DailyMealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_DailyMealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EmployeeEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCategoryEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCommentEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCommentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // EvaluationCriteriaAgeGroupEntity and EvaluationCriteriaEvaluationAgeGroupEntity are
        // distinct classes with separate branches. JSON passed with one class is read only by that
        // class's proxy, never by the other's.
        if (clazz.equals(EvaluationCriteriaEvaluationAgeGroupEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaEvaluationAgeGroupEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaOptionEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationCriteriaOptionsListEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationCriteriaOptionsListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EvaluationPeriodEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_EvaluationPeriodEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LocalMediaEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_LocalMediaEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MealEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_MealEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ParentMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ParentMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ReplyMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_ReplyMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_RequestEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RequestItemEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SicknessEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TeacherMessageEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VacationEntity.class)) {
            return (E) clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached for a clazz that passed checkClass but is none of the listed models. json has
        // not been read by this method at that point, and nothing is created or updated.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a model object from a JSON stream, dispatching each model class to its proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is handed anywhere. If it rejects clazz, this method
        // consumes no tokens from reader.
        checkClass(clazz);
        // The reader is passed by reference, so tokens the proxy consumes are gone for the caller
        // too. A later read from the same reader continues from wherever the proxy stopped.
        if (clazz.equals(AbsenceReasonEntity.class)) {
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
            // ParentMessageEntity, ReplyMessageEntity and TeacherMessageEntity each have their own
            // branch and proxy. A stream parsed as one of them is never handed to the proxy of
            // another.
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
            return clazz.cast(com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The failure here is the unchecked exception from getMissingProxyClassException, not
            // an IOException, and it arises before the reader is passed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collects, for each model, the schema that model's proxy reports, keyed by the model class. A
     * fresh HashMap is built and every proxy's getExpectedObjectSchemaInfo is called again on each
     * call. Callers therefore get a map they can change without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, 52 is the number of puts below. With HashMap's 0.75 load factor
        // the initial 64-bucket table has threshold 48, so the 49th put resizes it once, to 128
        // buckets.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(52);
        // The keys here must be the same classes that MODEL_CLASSES holds; otherwise this map and
        // getModelClasses report different models. Each class appears in exactly one put, so no
        // entry overwrites another.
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
        // The map is returned as a plain HashMap without an unmodifiable wrapper, unlike the set
        // returned by getModelClasses.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Repeated calls therefore return the
     * same instance, and nothing is computed per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps each model class to its simple name as a fixed string. Each literal equals what
     * getSimpleName would give, for example "ChildEvaluationCriteriaLocalMediaEntity" for
     * ChildEvaluationCriteriaLocalMediaEntity.class. The literals are not derived from the class,
     * so renaming a model class updates its class literal but leaves its string as written until
     * edited by hand.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, so a class it rejects never reaches the comparisons below.
        checkClass(clazz);

        // The name comes only from which equals test succeeds, and this method does not step up to
        // a superclass. A proxy class passed here, such as
        // com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy.class, equals none of the
        // models and ends at the final throw rather than returning "ChildEntity".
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
            // Even the longest name, "EvaluationCriteriaEvaluationAgeGroupEntity", is returned
            // exactly as written. It has no shortening or prefix, so the result for each class is
            // the literal shown.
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
        // Every path either returns one of the literals above or throws, so this method never
        // returns null.
        throw getMissingProxyClassException(clazz);
    }

    // Routes each model object to the proxy class that handles its Realm insertion.
    @SuppressWarnings({"cast", "unused", "unchecked"})
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Finds the model class the same way copyOrUpdate does. A null object throws
        // NullPointerException at getClass before any branch. The cache map is handed to the proxy
        // as the same object the caller passed in.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The classes here are tested in a different sequence from the other dispatchers. Because
        // equals matches exactly one class, the sequence changes only how many comparisons run
        // before the match. VacationEntity, for instance, matches on the first test here but on
        // the 52nd in insertOrUpdate.
        if (clazz.equals(com.zenvatra.dcteachers.database.model.VacationEntity.class)) {
            // Nothing is returned. The only effects of this call are those the proxy makes on
            // realm and on cache.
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
            com_zenvatra_dcteachers_database_model_ActivityClassesEntityRealmProxy.insert(realm, (com.zenvatra.dcteachers.database.model.ActivityClassesEntity) object, cache);
        } else if (clazz.equals(com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity.class)) {
            // ChildEvaluationCriteriaLocalMediaEntity and ChildEvaluationCriteriaEntity are
            // separate classes with separate proxies. An object of one is never inserted through
            // the other's proxy, whatever the sequence of tests.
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
            // SicknessEntity and ChildSicknessEntity are distinct branches. Objects of each are
            // written only by their own proxy.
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
            // For an unrecognized class no proxy is called, so nothing is inserted before the
            // unchecked exception leaves the method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Finds the model class as insert does and forwards realm, obj and cache unchanged to the
     * proxy's insertOrUpdate. It returns nothing, so its outcome shows only through realm and
     * cache.
     */
    @Override
    @SuppressWarnings({"cast", "unchecked"})
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {

        // The unchecked cast to Class<? extends RealmModel> is covered by the method's
        // @SuppressWarnings("unchecked"). As in the other object-based methods, a null obj throws
        // NullPointerException at getClass.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branches here follow the same alphabetical sequence as copyOrUpdate, not the
        // sequence used by insert(Realm, RealmModel, Map).
        if (clazz.equals(AbsenceReasonEntity.class)) {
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
            // RequestItemEntity and RequestEntity share a name prefix but are separate Class
            // objects. Each reaches only its own proxy's insertOrUpdate.
            com_zenvatra_dcteachers_database_model_RequestItemEntityRealmProxy.insertOrUpdate(realm, (RequestItemEntity) obj, cache);
        } else if (clazz.equals(SicknessEntity.class)) {
            com_zenvatra_dcteachers_database_model_SicknessEntityRealmProxy.insertOrUpdate(realm, (SicknessEntity) obj, cache);
        } else if (clazz.equals(TeacherMessageEntity.class)) {
            com_zenvatra_dcteachers_database_model_TeacherMessageEntityRealmProxy.insertOrUpdate(realm, (TeacherMessageEntity) obj, cache);
        } else if (clazz.equals(VacationEntity.class)) {
            com_zenvatra_dcteachers_database_model_VacationEntityRealmProxy.insertOrUpdate(realm, (VacationEntity) obj, cache);
        } else {
            // Calls getMissingProxyClassException through the class name. The unqualified calls in
            // the other methods resolve to this same static method inherited from
            // RealmProxyMediator, so both spellings behave alike.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy instance for clazz. The proxy constructors take no arguments, so
     * baseRealm, row, columnInfo, acceptDefaultValue and excludeFields are not passed to them.
     * Instead they are placed in the object context obtained from BaseRealm.objectContext for the
     * duration of the call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has a reference to
        // clear. The values written into it are set, used and removed within this one call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs before checkClass, so even a class that checkClass rejects goes through the
            // finally block and has the context cleared. The cast of baseRealm to BaseRealm also
            // sits inside the try, so a ClassCastException from it still triggers the clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch pairs a model with its proxy class. The proxy name is the model's full
            // name with dots turned into underscores, plus "RealmProxy". For example,
            // com.zenvatra.dcteachers.database.model.ChildEntity maps to
            // com_zenvatra_dcteachers_database_model_ChildEntityRealmProxy. Branch order does not
            // affect the result because each test is an exact equality. A new model class needs
            // its own branch here, or creating it fails.
            if (clazz.equals(AbsenceReasonEntity.class)) {
                // The proxy instance is a subclass of the model, so clazz.cast on it succeeds. The
                // cast also confirms at run time that the newly built proxy really is an instance
                // of clazz.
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
                // Every call constructs a new proxy and nothing is cached here. Two calls for the
                // same ChildEntity row therefore return two distinct objects.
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
                // Throwing from inside the try still runs objectContext.clear(). An unknown class
                // thus leaves no row or column info behind for the next newInstance call.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: each return above, the final throw, and any exception from set,
            // checkClass or the casts. The context therefore holds this call's values only while
            // the call is in progress.
            objectContext.clear();
        }
    }

    /**
     * Inserts all of objects using the proxy chosen from the first element's class. The first
     * object goes through the single-object insert, and the rest through that proxy's
     * iterator-based insert. Both calls share one cache map, so entries recorded for the first
     * object are present when the others are processed.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // objects.size() is only a capacity hint; 10 objects, for instance, give a HashMap of 16
        // buckets with threshold 12. A fresh map is made per call, so nothing cached in an earlier
        // insert carries over.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext is false, so no proxy is called, nothing is written, and
        // no exception is raised.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the class of the objects in the Collection.
            //  The remaining elements are assumed to have the same type.
            object = iterator.next();
            // Only the first element's class is examined. A null first element throws
            // NullPointerException here at getClass.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Worked example: for a list of three ChildEntity objects, the first matches this
            // chain at the ChildEntity branch and is inserted alone. The iterator still holds two
            // more, and the second chain sends them to the same ChildEntity proxy.
            if (clazz.equals(AbsenceReasonEntity.class)) {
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
                // If the first element's class is unrecognized, this throws before anything is
                // written. The remaining elements are never read from the iterator.
                throw getMissingProxyClassException(clazz);
            }

            // With exactly one element hasNext is false here, and the method ends after the single
            // insert. The second chain runs only for collections of two or more.
            if (iterator.hasNext()) {
                // Next, insert the remaining objects.
                if (clazz.equals(AbsenceReasonEntity.class)) {
                    // The iterator has already moved past the first element, so the proxy receives
                    // only the elements after it. The cache filled by the first insert is the same
                    // map passed here.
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
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Follows the same two-step scheme as insert(Realm, Collection) but calls each proxy's
     * insertOrUpdate. An empty collection again does nothing, and a null first element throws
     * NullPointerException at getClass.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Declared as HashMap rather than Map as in insert; it is the same kind of object either
        // way and is passed to the proxies where a map is expected. Its size hint is
        // objects.size(), and a new one is made per call.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Worked example: a collection whose first element is a managed ParentMessageEntity
            // proxy resolves to ParentMessageEntity through getSuperclass. Every element is then
            // routed to ParentMessageEntity's proxy, whatever the types of the later ones.
            if (clazz.equals(AbsenceReasonEntity.class)) {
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
                // An unrecognized first element stops the call here, before any element is
                // inserted or updated.
                throw getMissingProxyClassException(clazz);
            }
            // Both proxy calls receive the same cache. Whatever the first call records for the
            // first element is therefore visible while the remaining elements are processed.
            if (iterator.hasNext()) {
                // the rest are taken to be of the same type and are inserted by that type's proxy
                if (clazz.equals(AbsenceReasonEntity.class)) {
                    // The iterator's position is shared with the proxy. After this call returns,
                    // this method does not touch the iterator again, so any elements the proxy
                    // leaves unread stay unread.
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
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
