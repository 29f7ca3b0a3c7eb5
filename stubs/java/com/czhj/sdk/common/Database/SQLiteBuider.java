// Stand-in for the Sigmob common SDK's SQL builder (not served here): an insert into a table.
package com.czhj.sdk.common.Database;

import android.content.ContentValues;

public class SQLiteBuider {

    public static class Insert {
        public final String table;
        public final ContentValues values;

        public Insert(String table, ContentValues values) {
            this.table = table;
            this.values = values;
        }
    }
}
