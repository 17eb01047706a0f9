package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for Realm Java's RealmQuery: conditions on the models' fields, read by name, joined by
 * "and" and, after {@link #or()}, by "or"; one sort key.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> anyOf = new ArrayList<>();
    private Comparator<E> order;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        anyOf.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> beginsWith(String field, String prefix) {
        return where(field, v -> v instanceof String && ((String) v).startsWith(prefix));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, v -> Objects.equals(v, value));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String field, long from, long to) {
        // A null value throws here; Realm Java leaves that row out.
        return where(field, v -> ((Number) v).longValue() >= from && ((Number) v).longValue() <= to);
    }

    public RealmQuery<E> or() {
        anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        // A null field value throws NullPointerException while sorting here; Realm Java sorts null
        // values without throwing.
        order = Comparator.comparing(row -> (Comparable) get(row, field));
        if (sort == Sort.DESCENDING) {
            order = order.reversed();
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this::rows);
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        anyOf.get(anyOf.size() - 1).add(row -> test.test(get(row, field)));
        return this;
    }

    private List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            for (List<Predicate<Object>> all : anyOf) {
                if (all.stream().allMatch(p -> p.test(row))) {
                    rows.add(clazz.cast(row));
                    break;
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private Field field(String name) {
        try {
            return clazz.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "'", e);
        }
    }

    private Object get(Object row, String name) {
        try {
            return field(name).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
