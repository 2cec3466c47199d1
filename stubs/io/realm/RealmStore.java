// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The rows of one configuration name: per model class, a table of managed instances in insertion
 * order with a primary-key index. Writes need the write lock (a transaction); reads copy a table
 * under its monitor.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    final ReentrantLock lock = new ReentrantLock();
    final AtomicInteger openCount = new AtomicInteger();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private volatile long modCount;

    private RealmStore(RealmConfiguration configuration) { this.configuration = configuration; }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        // A configuration is matched by name alone, so a second configuration with the same name
        // but other settings gets the first one's store. Realm refuses to open a file that is
        // already open under a different configuration.
        return STORES.computeIfAbsent(configuration.name, name -> new RealmStore(configuration));
    }

    private static final class Table {
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();
    }

    /** Fields of a model class (the class right below RealmObject); managed rows are made of its RealmProxy class if there is one. */
    static final class Meta {
        final Class<?> model;
        final Constructor<?> managed, unmanaged;
        final List<Field> fields = new ArrayList<>(), links = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Map<Field, String> backlinks = new LinkedHashMap<>();
        Field primaryKey;

        Meta(Class<?> model) {
            this.model = model;
            for (Field field : model.getDeclaredFields()) {
                // Only static and transient fields are skipped here. Fields marked @Ignore are
                // still stored, copied and queried, while Realm leaves them out of the schema.
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                field.setAccessible(true);
                byName.put(field.getName(), field);
                LinkingObjects linking = field.getAnnotation(LinkingObjects.class);
                if (linking != null) { backlinks.put(field, linking.value()); continue; }
                fields.add(field);
                if (RealmObject.class.isAssignableFrom(field.getType())) links.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) primaryKey = field;
            }
            Class<?> proxy;
            try {
                proxy = Class.forName("io.realm." + model.getName().replace('.', '_') + "RealmProxy", false, model.getClassLoader());
            } catch (ClassNotFoundException e) {
                proxy = model;
            }
            managed = constructor(model.isAssignableFrom(proxy) ? proxy : model);
            unmanaged = constructor(model);
        }

        private static Constructor<?> constructor(Class<?> type) {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor;
            } catch (NoSuchMethodException e) {
                throw new RealmException(type.getName() + " needs a constructor without arguments.", e);
            }
        }
    }

    static Meta meta(Class<?> type) {
        Class<?> model = type;
        while (model != null && model.getSuperclass() != RealmObject.class) model = model.getSuperclass();
        if (model == null) throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
        return METAS.computeIfAbsent(model, Meta::new);
    }

    static Class<?> elementType(Field backlink) {
        Type type = ((ParameterizedType) backlink.getGenericType()).getActualTypeArguments()[0];
        return (Class<?>) (type instanceof WildcardType ? ((WildcardType) type).getUpperBounds()[0] : type);
    }

    /** The fields along a dotted path of links and backlinks; an unknown name throws. */
    static Field[] path(Class<?> type, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        for (int i = 0; i < names.length; i++) {
            Meta meta = meta(type);
            Field field = fields[i] = meta.byName.get(names[i]);
            if (field == null) throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + meta.model.getSimpleName() + "'.");
            type = meta.backlinks.containsKey(field) ? elementType(field) : field.getType();
            if (i < names.length - 1 && !RealmObject.class.isAssignableFrom(type)) throw new IllegalArgumentException("Invalid query: '" + names[i] + "' in '" + path + "' is not a link.");
        }
        return fields;
    }

    /** Throws when a query value does not fit the field's type (null fits any). */
    static void checkType(Field field, Object value, String path) {
        if (value == null) return;
        Class<?> type = box(field.getType());
        if (value instanceof Number ? !Number.class.isAssignableFrom(type) : !type.isInstance(value)) {
            throw new IllegalArgumentException("Field '" + path + "': type mismatch. Was " + value.getClass().getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
    }

    static Class<?> box(Class<?> type) { return MethodType.methodType(type).wrap().returnType(); }

    /** The values at the end of a path: a null link gives none, a backlink gives one per linking row. */
    static List<Object> values(Object row, Field[] path) {
        List<Object> current = Collections.singletonList(row);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                Object value = get(path[i], object);
                if (i == path.length - 1) next.add(value);
                else if (value instanceof Collection) next.addAll((Collection<?>) value);
                else if (value != null) next.add(value);
            }
            current = next;
        }
        return current;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static Object create(Constructor<?> constructor) {
        try {
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RealmException("Cannot create " + constructor.getDeclaringClass().getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + constructor.getDeclaringClass().getName(), e);
        }
    }

    private static Object copyValue(Object value) { return value instanceof Date ? ((Date) value).clone() : value; }

    private synchronized Table table(Class<?> model) { return tables.computeIfAbsent(model, key -> new Table()); }

    @SuppressWarnings("unchecked")
    synchronized Set<Class<? extends RealmModel>> classes() {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        for (Class<?> model : tables.keySet()) classes.add((Class<? extends RealmModel>) model);
        return classes;
    }

    /** A snapshot of a table's rows, in insertion order. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<?> model) {
        Table table = table(model);
        synchronized (table) {
            return new ArrayList<>((List<E>) table.rows);
        }
    }

    /** Changes whenever rows are added or deleted or a transaction ends; -1 while a transaction is open (field writes are not seen). */
    long version() { return lock.isLocked() ? -1 : modCount; }

    void changed() { modCount++; }

    private void requireTransaction() {
        if (!lock.isHeldByCurrentThread()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    /**
     * Upsert by primary key: copies the object's fields onto the row with its key (in place) or onto
     * a new row; unmanaged linked objects are stored the same way, managed ones are linked as they are.
     * With update false an existing key throws. Returns the managed row; the argument stays unmanaged.
     */
    RealmObject put(Object object, boolean update, Map<Object, RealmObject> done) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        RealmObject source = (RealmObject) object;
        if (source.store$ != null) {
            if (source.deleted$ || source.store$ != this) throw new IllegalArgumentException("Objects which belong to Realm instances in other threads or that are deleted cannot be copied.");
            return source;
        }
        RealmObject row = done.get(source);
        if (row != null) return row;
        requireTransaction();
        Meta meta = meta(source.getClass());
        Table table = table(meta.model);
        Object key = meta.primaryKey == null ? null : get(meta.primaryKey, source);
        if (meta.primaryKey != null) {
            synchronized (table) {
                row = table.byKey.get(key);
            }
        }
        // With update true on a class that has no primary key, a new row is always created here.
        // Realm's copyToRealmOrUpdate throws IllegalArgumentException for a class without
        // @PrimaryKey.
        if (row != null && !update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        boolean created = row == null;
        if (created) row = (RealmObject) create(meta.managed);
        done.put(source, row);
        for (Field field : meta.fields) {
            // A RealmList field gets the same list object here, and its unmanaged elements are
            // neither copied nor stored, while Realm copies each element of a list field into the
            // Realm.
            Object value = get(field, source);
            set(field, row, value instanceof RealmObject ? put(value, update, done) : copyValue(value));
        }
        if (created) {
            manage(row, meta);
            synchronized (table) {
                table.rows.add(row);
                if (meta.primaryKey != null) table.byKey.put(key, row);
            }
        }
        changed();
        return row;
    }

    /** Marks a new row managed and gives each backlink field live results of the rows linking to it. */
    private void manage(RealmObject row, Meta meta) {
        row.store$ = this;
        for (Map.Entry<Field, String> backlink : meta.backlinks.entrySet()) {
            Class<?> source = meta(elementType(backlink.getKey())).model;
            Field link = path(source, backlink.getValue())[0];
            set(backlink.getKey(), row, new RealmResults<>(this, source, () -> {
                List<Object> rows = rows(source);
                rows.removeIf(candidate -> get(link, candidate) != row);
                return rows;
            }));
        }
    }

    /** A deep unmanaged copy of a managed, not deleted object; done keeps shared and cyclic links shared. */
    Object copyOut(Object object, Map<Object, Object> done) {
        RealmObject source = (RealmObject) object;
        if (source == null || source.store$ == null || source.deleted$) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return copy(source, done);
    }

    private Object copy(Object source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) return copy;
        Meta meta = meta(source.getClass());
        done.put(source, copy = create(meta.unmanaged));
        for (Field field : meta.fields) {
            Object value = get(field, source);
            set(field, copy, value instanceof RealmObject ? copy(value, done) : copyValue(value));
        }
        return copy;
    }

    /** Deletes managed rows: they leave their tables and every link to them becomes null. */
    void delete(Collection<? extends RealmObject> objects) {
        requireTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Class<?>> goneTypes = new HashSet<>();
        for (RealmObject object : objects) {
            if (object.store$ != this || object.deleted$) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            gone.add(object);
            goneTypes.add(meta(object.getClass()).model);
        }
        for (Class<?> model : goneTypes) {
            Table table = table(model);
            synchronized (table) {
                table.rows.removeIf(gone::contains);
                table.byKey.values().removeIf(gone::contains);
            }
        }
        for (Object object : gone) ((RealmObject) object).deleted$ = true;
        for (Class<?> model : classes()) {
            // Only single-object link fields are cleared here, so a RealmList field keeps its
            // deleted elements, while Realm also removes a deleted row from every list that holds
            // it.
            for (Field link : meta(model).links) {
                if (!goneTypes.contains(link.getType())) continue;
                for (Object row : rows(model)) if (gone.contains(get(link, row))) set(link, row, null);
            }
        }
        changed();
    }

    void deleteAll() {
        requireTransaction();
        wipe();
    }

    /** Empties every table and ends a transaction this thread left open. */
    void clear() {
        while (lock.isHeldByCurrentThread()) lock.unlock();
        // No check for open instances here, so the reset goes ahead even while the store is open.
        // Realm.deleteRealm throws IllegalStateException while any instance of the file is open.
        wipe();
    }

    private synchronized void wipe() {
        for (Table table : tables.values()) {
            synchronized (table) {
                for (RealmObject row : table.rows) row.deleted$ = true;
                table.rows.clear();
                table.byKey.clear();
            }
        }
        changed();
    }

    /** Writes one line per row: class name, then field=value (a link as Class#primaryKey). */
    void dump(File destination) {
        if (destination.exists()) throw new IllegalArgumentException("The destination file already exists: " + destination);
        StringBuilder text = new StringBuilder();
        for (Class<?> model : classes()) {
            for (Object row : rows(model)) {
                text.append(model.getSimpleName());
                for (Field field : meta(model).fields) {
                    Object value = get(field, row);
                    if (value instanceof RealmObject) {
                        Meta target = meta(value.getClass());
                        value = target.model.getSimpleName() + "#" + (target.primaryKey == null ? "" : get(target.primaryKey, value));
                    }
                    text.append(' ').append(field.getName()).append('=').append(value);
                }
                text.append('\n');
            }
        }
        try {
            Files.write(destination.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RealmException("Could not write " + destination, e);
        }
    }
}
