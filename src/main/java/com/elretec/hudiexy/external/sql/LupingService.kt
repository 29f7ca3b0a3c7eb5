/*
 * Reads, adds and removes rows of the luping table through the helper. Each method fetches the
 * database from the helper; insert and delete close it when done, while loadAll only closes its
 * cursor.
 */
package com.elretec.hudiexy.external.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.Stack

class LupingService(context: Context) {

    val dbHelper: DBOpenHelper = DBOpenHelper(context)

    /**
     * Returns every row as a Stack in the order the unsorted query yields them; an empty table
     * gives an empty stack.
     */
    fun loadAll(): Stack<Luping> {
        val lupings: Stack<Luping> = Stack<Luping>()
        val db: SQLiteDatabase = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from " + DBOpenHelper.luping, null)
        while (cursor.moveToNext()) {
            val id: Int = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.lupingId))
            // The non-null String types require every text column to hold a value; a NULL in the
            // row fails here.
            val name: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingName))
            val alias: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingAlias))
            val duration: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingDuration))
            val time: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingTime))
            val size: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingSize))
            val date: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingDate))
            val img: String = cursor.getString(cursor.getColumnIndex(DBOpenHelper.lupingImg))
            lupings.add(Luping(name, alias, duration, id, time, size, date, img))
        }
        cursor.close()
        return lupings
    }

    fun insert(luping: Luping) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        val values = ContentValues()
        values.put(DBOpenHelper.lupingName, luping.name)
        values.put(DBOpenHelper.lupingAlias, luping.alias)
        values.put(DBOpenHelper.lupingDuration, luping.duration)
        values.put(DBOpenHelper.lupingTime, luping.time)
        values.put(DBOpenHelper.lupingSize, luping.size)
        values.put(DBOpenHelper.lupingDate, luping.date)
        values.put(DBOpenHelper.lupingImg, luping.img)
        // The id is left to the table's autoincrement.
        db.insert(DBOpenHelper.luping, null, values)
        // The helper opens the database again on the next readableDatabase or writableDatabase
        // call.
        db.close()
    }

    fun delete(id: Int) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // The id is passed as a bound argument; an id with no row deletes nothing.
        db.delete(DBOpenHelper.luping, "id=?", arrayOf(id.toString()))
        db.close()
    }


}
