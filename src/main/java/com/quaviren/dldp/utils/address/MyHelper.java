/*
 * Creates and fills the SQLite area table the first time the database is opened. onCreate makes
 * the table and inserts one row for each well-formed CSV line from a raw resource.
 * SQLiteOpenHelper runs onCreate inside a transaction, so the inserts commit together or not at
 * all. onUpgrade drops and rebuilds the table, so raising VERSION reloads the data from the CSV.
 */
package com.quaviren.dldp.utils.address;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quaviren.dldp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The area database (provinces, cities, districts) read by DatabaseUtil. It is filled on creation
 * from res/raw/area.csv, whose lines are "pcode,name,higher_pcode" after a header line.
 */
public class MyHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "area";
    private static final String DB_NAME = "area.db";
    private static final int VERSION = 1;
    private final Context context;

    public MyHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        // The application context is kept so the helper does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pcode is the primary key, so a repeated code in the CSV makes insertOrThrow throw, and
        // the creation is aborted.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (pcode TEXT PRIMARY KEY, name TEXT NOT NULL, higher_pcode TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8))) {
            // Skips the header line.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // This is a plain comma split. A name containing a comma, or a blank line, gives a
                // column count other than 3 and is skipped silently.
                String[] cols = line.trim().split(",");
                if (cols.length == 3) {
                    ContentValues values = new ContentValues();
                    values.put("pcode", cols[0]);
                    values.put("name", cols[1]);
                    values.put("higher_pcode", cols[2]);
                    db.insertOrThrow(TABLE_NAME, null, values);
                }
            }
        } catch (IOException e) {
            // Throwing aborts the creation transaction, so onCreate runs again on the next open
            // instead of leaving an empty table.
            throw new IllegalStateException("area data unreadable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
