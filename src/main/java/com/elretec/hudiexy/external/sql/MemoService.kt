/*
 * Lists and deletes rows of the memo table, mapping each row's id, name and value into a Memo.
 */
package com.elretec.hudiexy.external.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.Stack

class MemoService(context: Context) {

    val dbHelper: DBOpenHelper = DBOpenHelper(context)

    /**
     * Every memo in insertion order.
     */
    fun loadAll(): Stack<Memo> {
        val memos = Stack<Memo>()
        val db: SQLiteDatabase = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from " + DBOpenHelper.memo, null)
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws an exception if a column is missing, instead of passing
            // -1 on.
            memos.add(Memo(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("value"))))
        }
        cursor.close()
        return memos
    }

    fun delete(id: Int) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // Deleting an id that has no row leaves the table unchanged.
        db.delete(DBOpenHelper.memo, "id=?", arrayOf(id.toString()))
        db.close()
    }

}
