// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; its database helper, which runs an insert and marks its request done.
package com.sigmob.sdk.base.db;

import android.database.sqlite.SQLiteDatabase;

import com.czhj.sdk.common.Database.SQLiteBuider;

public final class a_2 {

    private a_2() {
    }

    public static class a_3 {
        public long rowId = -1;
    }

    public static void c(SQLiteDatabase db, SQLiteBuider.Insert insert, a_3 request) {
        request.rowId = db.insert(insert.table, null, insert.values);
    }
}
