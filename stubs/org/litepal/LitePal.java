// Stand-in for LitePal (not served): keeps LitePalSupport models in Android's SQLite, one table per model class.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return table(modelClass).delete(modelClass.getSimpleName(), selection(conditions), args(conditions));
    }

    /** The database, with the model's table created on first use. */
    public static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (database == null) {
            Context c = context != null ? context : com.therouter.InnerTheRouterContentProviderKt.getApplicationContext();
            database = c.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        // Tables are only ever created here, never altered, and the database name is fixed.
        // LitePal itself takes the name, version and model list from litepal.xml and upgrades
        // tables when the version rises.
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                Class<?> t = f.getType();
                sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class ? " REAL" : " INTEGER");
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    /** The stored fields of a model: its own non-static, non-transient fields of a column type. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                Class<?> t = f.getType();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                // Only primitives, String, boxed numbers and Boolean are stored here, whereas
                // LitePal itself also stores Date and byte[] fields.
                if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    public static void put(ContentValues values, Field f, Object model) throws IllegalAccessException {
        Object v = f.get(model);
        if (v == null) values.putNull(f.getName());
        else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
        else if (v instanceof Double || v instanceof Float) values.put(f.getName(), ((Number) v).doubleValue());
        else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
        else values.put(f.getName(), v.toString());
    }

    static void read(Cursor c, Field f, Object model) throws IllegalAccessException {
        int i = c.getColumnIndex(f.getName());
        if (i < 0 || c.isNull(i)) return;
        Class<?> t = f.getType();
        if (t == String.class) f.set(model, c.getString(i));
        else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
        else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
        else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
        else if (t == byte.class || t == Byte.class) f.set(model, (byte) c.getInt(i));
        else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
        else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
        else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
    }

    static String selection(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}
