// Stand-in for LitePal (not served): a where(...) query; conditions[0] is the selection, the rest its arguments.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Offers only find, unlike LitePal's fuller query chain.
 */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = LitePal.fields(modelClass);
        try (Cursor c = LitePal.table(modelClass).query(modelClass.getSimpleName(), null,
                LitePal.selection(conditions), LitePal.args(conditions), null, null, "id")) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields) LitePal.read(c, f, model);
                if (model instanceof LitePalSupport) ((LitePalSupport) model).assignBaseObjId(c.getLong(c.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return list;
    }
}
