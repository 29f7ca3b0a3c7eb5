package com.elretec.hudiexy.external.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class MemoService(context: Context) {

    private val dbHelper: DBOH = DBOH(context)

    /**
     * Removes the memo row with this id, does nothing if it is absent, and closes the database
     * afterwards.
     */
    fun delete(id: Int) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        db.delete(DBOH.memo, "id=?", arrayOf(id.toString()))
        db.close()
    }

}
