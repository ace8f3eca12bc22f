package app.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database in assets and copies it to the device on first open; the schema
 * version stays at 1.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public static String databaseName;
    public static String databasePath;
    public SQLiteDatabase database;

    public AssetDatabaseHelper(Context context, String databaseName) {
        super(context, databaseName, null, 1);
        this.context = context;
        // These are static, so a later instance with another name changes the values used by every
        // instance.
        AssetDatabaseHelper.databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        AssetDatabaseHelper.databaseName = databaseName;
        openDatabase();
    }

    public SQLiteDatabase openDatabase() {
        String dbPath = databasePath + databaseName;
        // The database is opened once per instance and reused on later calls.
        if(database == null) {
            SQLiteDatabase checkDb = null;
            try {
                // A failed read-only open is taken to mean no copy exists yet.
                checkDb = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLException sqLiteException) {
                // database does not exist yet
            }
            if (checkDb != null) {
                checkDb.close();
            }
            // The probe handle is closed above; only whether it opened matters.
            boolean dbExist = checkDb != null;
            if (!dbExist) {
                //By calling this method an empty database will be created into the default system path of your application
                getReadableDatabase();

                try {
                    copyDatabaseFromAssets();
                } catch (IOException e) {
                    // A failed copy is unrecoverable here, so it is raised as an Error rather than
                    // returned.
                    throw new Error("Error copying database!");
                }
            }
            database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;
    }

    public final void copyDatabaseFromAssets() throws IOException{
        //Open your local db as the input stream
        InputStream inputStream = context.getAssets().open(databaseName);
        // Destination path of the copy
        String outFileName = databasePath + databaseName;
        //Open the destination file as the output stream
        OutputStream outputStream = new FileOutputStream(outFileName);
        //transfer bytes from the inputStream to the outputStream
        byte[] buffer = new byte[1024];
        int length;
        // A read of zero or less ends the copy; each write uses only the bytes just read.
        while ((length = inputStream.read(buffer)) > 0){
            outputStream.write(buffer, 0, length);
        }
        //Close the streams
        outputStream.close();
        inputStream.close();
    }

    @Override
    public synchronized void close() {
        // The handle opened by openDatabase is closed before the helper's own handle.
        if(database != null){
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
