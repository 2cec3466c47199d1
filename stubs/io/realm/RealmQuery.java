// Stands in for Realm Java's API (in-memory, for the JVM): the served library needs Android native code.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over a class's table, a RealmResults or a RealmList, changed in place by each call.
 * Field names may be dotted paths through links and backlinks; a condition holds when any value at
 * the end of the path satisfies it. Conditions are AND-ed; or() starts an alternative within the
 * current group; not() negates the next condition or group. Sorting applies after filtering
 * wherever it appears in the chain (stable, nulls first when ascending).
 */
public class RealmQuery<E> {
    private final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Order> orders = new ArrayList<>();
    private Field[] distinct;

    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() { alternatives.add(new ArrayList<>()); }
    }

    private static final class Order {
        final Field[] path;
        final boolean ascending;

        Order(Field[] path, boolean ascending) { this.path = path; this.ascending = ascending; }
    }

    RealmQuery(RealmStore store, Class<?> type, Supplier<List<E>> source) {
        this.store = store;
        this.type = RealmStore.meta(type).model;
        this.source = source;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        if (group.negateNext) condition = condition.negate();
        group.negateNext = false;
        group.alternatives.get(group.alternatives.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> condition(String fieldName, Object value, Predicate<Object> test) {
        Field[] path = RealmStore.path(type, fieldName);
        RealmStore.checkType(path[path.length - 1], value, fieldName);
        return add(row -> RealmStore.values(row, path).stream().anyMatch(test));
    }

    private static Predicate<Object> freeze(Group group) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        for (List<Predicate<Object>> all : group.alternatives) alternatives.add(new ArrayList<>(all));
        return row -> alternatives.stream().anyMatch(all -> all.stream().allMatch(condition -> condition.test(row)));
    }

    /** Orders null first, false before true, numbers and dates by value, strings by compareTo. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Date && b instanceof Date) return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean same(Object a, Object b) { return a == null || b == null ? a == b : compare(a, b) == 0; }

    public RealmQuery<E> equalTo(String fieldName, String value) { return condition(fieldName, value, v -> Objects.equals(v, value)); }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing == Case.SENSITIVE || value == null) return equalTo(fieldName, value);
        return condition(fieldName, value, v -> value.equalsIgnoreCase((String) v));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) { return condition(fieldName, value, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return condition(fieldName, value, v -> Objects.equals(v, value)); }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return not().equalTo(fieldName, value); }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return not().equalTo(fieldName, value); }

    /** Matches a value equal to one of values; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, values.length == 0 ? null : values[0], v -> { for (Integer value : values) if (same(v, value)) return true; return false; });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return condition(fieldName, value, v -> v != null && compare(v, value) > 0); }

    public RealmQuery<E> greaterThan(String fieldName, Date value) { return condition(fieldName, value, v -> v != null && compare(v, value) > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return condition(fieldName, value, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return condition(fieldName, value, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> lessThan(String fieldName, Date value) { return condition(fieldName, value, v -> v != null && compare(v, value) < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return condition(fieldName, value, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return condition(fieldName, value, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return condition(fieldName, value, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> isNull(String fieldName) { return condition(fieldName, null, Objects::isNull); }

    public RealmQuery<E> isNotNull(String fieldName) { return condition(fieldName, null, Objects::nonNull); }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = !groups.peek().negateNext;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        return add(freeze(groups.pop()));
    }

    public RealmQuery<E> sort(String fieldName) { return sort(fieldName, Sort.ASCENDING); }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        orders.clear();
        orders.add(new Order(RealmStore.path(type, fieldName), sortOrder == Sort.ASCENDING));
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        sort(fieldName1, sortOrder1);
        orders.add(new Order(RealmStore.path(type, fieldName2), sortOrder2 == Sort.ASCENDING));
        return this;
    }

    /** Keeps the first row for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        distinct = RealmStore.path(type, fieldName);
        return this;
    }

    private static Object first(Object row, Field[] path) {
        List<Object> values = RealmStore.values(row, path);
        return values.isEmpty() ? null : values.get(0);
    }

    private static <E> List<E> run(Supplier<List<E>> source, Predicate<Object> filter, List<Order> orders, Field[] distinct) {
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) if (filter.test(row)) rows.add(row);
        rows.sort((a, b) -> {
            for (Order order : orders) {
                int c = compare(first(a, order.path), first(b, order.path));
                if (c != 0) return order.ascending ? c : -c;
            }
            return 0;
        });
        if (distinct != null) {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(first(row, distinct)));
        }
        return rows;
    }

    /**
     * findFirst, count and max all run through here with no check that a Realm is open or used on
     * its own thread. Realm's queries throw IllegalStateException on a closed Realm or when called
     * from another thread.
     */
    private List<E> run() { return run(source, freeze(groups.peekLast()), orders, distinct); }

    /** Live results: re-run against the current rows whenever the store has changed. */
    public RealmResults<E> findAll() {
        Predicate<Object> filter = freeze(groups.peekLast());
        List<Order> frozenOrders = new ArrayList<>(orders);
        Field[] frozenDistinct = distinct;
        return new RealmResults<>(store, type, () -> run(source, filter, frozenOrders, frozenDistinct));
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() { return run().size(); }

    /** Long for integer fields, Double for floating ones; null when no row has a value. */
    public Number max(String fieldName) {
        Field[] path = RealmStore.path(type, fieldName);
        Class<?> fieldType = RealmStore.box(path[path.length - 1].getType());
        if (!Number.class.isAssignableFrom(fieldType)) throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        Number max = null;
        for (E row : run()) {
            for (Object value : RealmStore.values(row, path)) if (value != null && (max == null || compare(value, max) > 0)) max = (Number) value;
        }
        if (max == null) return null;
        return fieldType == Double.class || fieldType == Float.class ? (Number) max.doubleValue() : (Number) max.longValue();
    }
}
