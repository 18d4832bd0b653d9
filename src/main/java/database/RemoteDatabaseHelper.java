/*
 * Opens remote.db at version 1. Only when the database is first created, every line of the bundled
 * TSV becomes one insert into table remote, with its tab-separated fields mapped to the six
 * columns in order.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The remote database: table remote, one row per button of each remote, filled on create from
 * assets/remote.tsv (fragment, button_fragment, device, brand, frequency, main_frame).
 */
public class RemoteDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public RemoteDatabaseHelper(Context context) {
        super(context, "remote.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE remote (_id INTEGER PRIMARY KEY AUTOINCREMENT, fragment TEXT,"
                + " button_fragment TEXT, device TEXT, brand TEXT, frequency TEXT, main_frame TEXT)");
        // Must follow the TSV's field order, because fields[i] is stored under columns[i]. Fields
        // after the sixth are ignored.
        String[] columns = {"fragment", "button_fragment", "device", "brand", "frequency", "main_frame"};
        // SQLiteOpenHelper runs onCreate inside its own transaction, so an exception here leaves
        // no partly filled table and the next open runs onCreate again.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("remote.tsv")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // split drops trailing empty strings. For example, "a\tb\t\t\t\t" yields two
                // fields, and fields[2] then throws ArrayIndexOutOfBoundsException out of
                // onCreate.
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    values.put(columns[i], fields[i]);
                }
                db.insert("remote", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("remote.tsv cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
