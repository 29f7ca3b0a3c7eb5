/*
 * Creates the local SQLite database with a recordings table and a memo table. It also supplies the
 * table and column names the service classes query.
 */
package com.elretec.hudiexy.external.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBOpenHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    override fun onCreate(sqLiteDatabase: SQLiteDatabase?) {
        // Runs once, when the database file does not yet exist; both tables are made in the same
        // call.
        sqLiteDatabase!!.execSQL(lupingSql)
        sqLiteDatabase.execSQL(memoSql)
    }

    /**
     * Upgrades do nothing, so raising VERSION leaves existing tables unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, i: Int, i1: Int) =
        Unit

    companion object {
        private const val VERSION = 1
        private const val DATABASE_NAME = "itcast"
        const val luping = "luping"
        const val lupingId = "id"
        const val lupingName = "name"
        const val lupingAlias = "alias"
        const val lupingDuration = "duration"
        const val lupingTime = "time"
        const val lupingSize = "size"
        const val lupingDate = "date"
        const val lupingImg = "img"
        const val memo = "memo"
        /**
         * SQLite does not enforce varchar lengths, so values longer than 20 characters are stored
         * whole.
         */
        private const val lupingSql =
            "create table luping(id integer primary key autoincrement,name varchar(20),alias varchar(20),duration varchar(20),time varchar(20),size varchar(20),date varchar(20),img image)"
        private const val memoSql =
            "create table memo(id integer primary key autoincrement,name varchar(20),value image)"
    }
}
