// Stand-in for LitePal's DataSupport (org.litepal), which no registry here serves: each subclass
// is a table named after the class on Android's SQLite, its non-static String and boolean fields
// are columns under their own names (a boolean as 1 or 0), made when first used. Values go to
// SQLite as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSupport {
    private static SQLiteDatabase db;
    private static Context dbContext;

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                if (field.getType() == boolean.class) {
                    values.put(field.getName(), field.getBoolean(this));
                } else {
                    values.put(field.getName(), (String) field.get(this));
                }
            }
            // The id of the new row is dropped here, while LitePal's save() records it on the
            // saved object.
            return table(getClass()).insert(getClass().getSimpleName(), null, values) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return table(modelClass).update(modelClass.getSimpleName(), values, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    static <T> List<T> find(Class<T> modelClass, String[] conditions) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), null, null, null);
        try {
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (Field field : columns(modelClass)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (field.getType() == boolean.class) {
                        field.setBoolean(row, cursor.getInt(column) != 0);
                    } else {
                        field.set(row, cursor.getString(column));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * Only non-static String and boolean fields become columns here; LitePal also maps numeric,
     * date and other field types, which this stub neither saves nor loads.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())
                    && (field.getType() == String.class || field.getType() == boolean.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (dbContext != LitePalApplication.getContext()) {
            dbContext = LitePalApplication.getContext();
            db = dbContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == boolean.class ? " INTEGER" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }
}
