package game;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens the words database shipped in assets/databases: table words(level, name) and the
 * levels already solved in playedwords(level).
 */
public class WordDatabaseHelper extends SQLiteAssetHelper {
    public WordDatabaseHelper(Context context) {
        super(context, "words.db", null, 1);
    }
}
