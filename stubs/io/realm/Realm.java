package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's Realm (its native store does not load here). One store for the whole
 * process keeps the saved objects themselves, a table per class; every thread reads it safely. A commit writes it to a file in the app's files directory, read back on first
 * use.
 */
public class Realm {
    private static File configured;
    private static Realm instance;

    final File file;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    Realm(File file) {
        this.file = file;
    }

    /** Realm.init with a default configuration of the given {@code @RealmModule}. */
    public static synchronized void init(Context context, Object module) {
        configured = new File(context.getFilesDir(), "default.realm");
    }

    /**
     * One instance serves every thread here; Realm Java hands each thread its own instance and
     * throws IllegalStateException when one is used on another thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (instance == null || !instance.file.equals(configured)) {
            instance = new Realm(configured);
            instance.load();
        }
        return instance;
    }

    /**
     * Does nothing, so writes work without it; Realm Java throws IllegalStateException on writes
     * outside a transaction and on a nested beginTransaction.
     */
    public synchronized void beginTransaction() {
    }

    /** Writes the store to its file. */
    public synchronized void commitTransaction() {
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                JSONArray rows = new JSONArray();
                for (Object row : table.getValue()) {
                    rows.put(toJson(row));
                }
                root.put(table.getKey().getName(), rows);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the object and the objects of its lists; a stored one stays as it is. */
    public synchronized void insertOrUpdate(RealmModel object) {
        List<Object> table = table(object.getClass());
        // Only the same reference counts as stored; Realm Java matches by primary key, updating
        // that row instead of adding a second object.
        if (indexOf(table, object) >= 0) {
            return;
        }
        table.add(object);
        try {
            for (Field field : fields(object.getClass())) {
                if (field.getType() == RealmList.class && field.get(object) != null) {
                    for (Object item : (RealmList<?>) field.get(object)) {
                        insertOrUpdate((RealmModel) item);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** One object of the class for each element of the stream's JSON array. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream in) throws IOException {
        try {
            JSONArray array = new JSONArray(read(in));
            for (int i = 0; i < array.length(); i++) {
                insertOrUpdate((RealmModel) fromJson(clazz, array.getJSONObject(i)));
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** The stored objects of a class, as they are now (for RealmQuery). */
    public synchronized List<Object> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized void delete(List<?> rows) {
        for (Object row : new ArrayList<>(rows)) {
            List<Object> table = table(row.getClass());
            int index = indexOf(table, row);
            if (index >= 0) {
                table.remove(index);
            }
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static int indexOf(List<Object> table, Object row) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    /** The persisted fields: those the model reads through a realmGet$ accessor. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getFields()) {
            try {
                clazz.getMethod("realmGet$" + field.getName());
                fields.add(field);
            } catch (NoSuchMethodException notPersisted) {
                // a field Realm ignores
            }
        }
        return fields;
    }

    /** An object from JSON; in a list, a number stands for a stored object of the list's class. */
    private static Object fromJson(Class<?> clazz, JSONObject json) throws JSONException, ReflectiveOperationException {
        Object row = clazz.getConstructor().newInstance();
        for (Field field : fields(clazz)) {
            String name = field.getName();
            Class<?> type = field.getType();
            if (!json.has(name)) {
                continue;
            }
            if (type == RealmList.class) {
                RealmList<Object> list = null;
                if (!json.isNull(name)) {
                    list = new RealmList<>();
                    JSONArray items = json.getJSONArray(name);
                    for (int i = 0; i < items.length(); i++) {
                        Object item = items.get(i);
                        list.add(item instanceof JSONObject ? fromJson(itemClass(field), (JSONObject) item) : item);
                    }
                }
                field.set(row, list);
            } else if (type == int.class) {
                field.setInt(row, json.getInt(name));
            } else if (type == long.class) {
                field.setLong(row, json.getLong(name));
            } else if (type == boolean.class) {
                field.setBoolean(row, json.getBoolean(name));
            } else {
                field.set(row, json.isNull(name) ? null : json.getString(name));
            }
        }
        return row;
    }

    private JSONObject toJson(Object row) throws JSONException, IllegalAccessException {
        JSONObject json = new JSONObject();
        for (Field field : fields(row.getClass())) {
            Object value = field.get(row);
            if (value instanceof RealmList) {
                JSONArray links = new JSONArray();
                for (Object item : (RealmList<?>) value) {
                    links.put(indexOf(table(item.getClass()), item));
                }
                value = links;
            }
            json.put(field.getName(), value == null ? JSONObject.NULL : value);
        }
        return json;
    }

    /** Reads the file back: the objects first, then their lists' links. */
    void load() {
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            JSONObject root = new JSONObject(read(in));
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                Class<?> clazz = Class.forName(name);
                JSONArray rows = root.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    table(clazz).add(fromJson(clazz, rows.getJSONObject(i)));
                }
            }
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                for (Field field : fields(table.getKey())) {
                    if (field.getType() != RealmList.class) {
                        continue;
                    }
                    for (Object row : table.getValue()) {
                        RealmList<Object> list = (RealmList<Object>) field.get(row);
                        for (int i = 0; list != null && i < list.size(); i++) {
                            list.set(i, table(itemClass(field)).get((Integer) list.get(i)));
                        }
                    }
                }
            }
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> itemClass(Field list) {
        return (Class<?>) ((ParameterizedType) list.getGenericType()).getActualTypeArguments()[0];
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
