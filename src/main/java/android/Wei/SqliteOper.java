/*
 * Opens, read-only, a database copied from a raw resource to external storage, and runs raw SQL
 * joined from clause strings.
 */
package android.Wei;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

//数据库操作，数据库从内置文件拷贝到SD卡
public class SqliteOper {
	private final SQLiteDatabase db;

	public SqliteOper(Context context, String Directory, String FileName, int RawId) {
		FileOper.MemoryFileToSD(context, Directory, FileName, RawId);
		db = SQLiteDatabase.openDatabase(new File(FileOper.CreateDirectory(Directory), FileName).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	//查询，Args为条件中?的值
	public Cursor PublicSelect(String Columns, String Table, String Where, String Order, String... Args) {
		// E.g. ("id", "t", "where id>6", "order by id") runs select id from t where id>6 order by
		// id; only Args are bound as parameters.
		return db.rawQuery("select " + Columns + " from " + Table + " " + Where + " " + Order, Args);
	}

	//关闭数据库，不删除文件
	public void closeButDoNotDelete() {
		db.close();
	}
}
