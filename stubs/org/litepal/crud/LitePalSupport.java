// Stand-in for LitePal (not served): base of the stored models; save() inserts a new row or updates its own row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.table(getClass());
            ContentValues values = new ContentValues();
            // Only simple fields are written here, whereas LitePal also saves the links to
            // associated models.
            for (Field f : LitePal.fields(getClass())) LitePal.put(values, f, this);
            String table = getClass().getSimpleName();
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id > 0) baseObjId = id;
            return id > 0;
        } catch (Exception e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
