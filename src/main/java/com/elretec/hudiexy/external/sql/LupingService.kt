package com.elretec.hudiexy.external.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.util.Stack

class LupingService(context: Context) {

    val dbHelper: DBOH = DBOH(context)

    /**
     * Returns every row in query order as a Stack, so pop yields the last row read; an empty table
     * gives an empty stack.
     */
    fun loadAll(): Stack<Luping> {
        val lupings: Stack<Luping> = Stack<Luping>()
        val db: SQLiteDatabase = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from " + DBOH.luping, null)
        while (cursor.moveToNext()) {
            val id: Int = cursor.getInt(cursor.getColumnIndex(DBOH.lupingId))
            val name: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingName))
            val alias: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingAlias))
            val duration: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingDuration))
            val time: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingTime))
            val size: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingSize))
            val date: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingDate))
            val img: String = cursor.getString(cursor.getColumnIndex(DBOH.lupingImg))
            lupings.add(Luping(name, alias, duration, id, time, size, date, img))
        }
        // Closes the cursor but leaves the database open, unlike delete.
        cursor.close()
        return lupings
    }

    fun insert(luping: Luping) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        val values = ContentValues()
        values.put(DBOH.lupingName, luping.name)
        values.put(DBOH.lupingAlias, luping.alias)
        values.put(DBOH.lupingDuration, luping.duration)
        values.put(DBOH.lupingTime, luping.time)
        values.put(DBOH.lupingSize, luping.size)
        values.put(DBOH.lupingDate, luping.date)
        values.put(DBOH.lupingImg, luping.img)
        // The id is left to the table's autoincrement.
        db.insert(DBOH.luping, null, values)
        db.close()
    }

    fun delete(id: Int) {
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // Deleting an id that does not exist removes nothing and raises no error.
        db.delete(DBOH.luping, "id=?", arrayOf(id.toString()))
        db.close()
    }


}
