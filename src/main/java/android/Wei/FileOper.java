/*
 * File helpers built around external storage: CreateDirectory makes a folder under the storage
 * root and returns its path, MemoryFileToSD uses it with Copy to place a raw resource there once,
 * and dealFile reads a file's first line back. A launcher shortcut broadcast and an instance
 * delete method sit alongside.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//文件操作
public class FileOper {
	//创建桌面快捷方式
	public static void CreateShortcut(Context context, int NameId, int IconId, Class<?> cls) {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(NameId));
		shortcut.putExtra("duplicate", false);//不重复创建
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(context, cls).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, IconId));
		context.sendBroadcast(shortcut);
	}

	//把内置的文件拷贝到SD卡的指定目录，已存在时不拷贝
	public static void MemoryFileToSD(Context context, String Directory, String FileName, int RawId) {
		File file = new File(CreateDirectory(Directory), FileName);
		// An existing file is never overwritten, so a changed raw resource only lands after the
		// old copy is removed.
		if (file.exists()) return;
		try {
			Copy(context.getResources().openRawResource(RawId), file);
		} catch (IOException e) {
		}
	}

	//把流写入文件
	public static void Copy(InputStream in, File file) throws IOException {
		try (InputStream is = in; OutputStream os = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// read gives -1 at end of stream; both streams, the caller's input included, are
			// closed even when a write fails.
			for (int n; (n = is.read(buffer)) > 0;) os.write(buffer, 0, n);
		}
	}

	//删除文件
	public void deleteFile(File file) {
		if (file.exists()) file.delete();
	}

	//在SD卡上创建目录，返回其路径
	public static String CreateDirectory(String Directory) {
		File dir = new File(Environment.getExternalStorageDirectory(), Directory);
		// The mkdirs result isn't checked, so an existing folder still yields its path.
		dir.mkdirs();
		return dir.getPath();
	}

	//读取文件的第一行，不存在时为空
	public static String dealFile(String FilePath) {
		try (BufferedReader reader = new BufferedReader(new FileReader(FilePath))) {
			String Line = reader.readLine();
			return Line == null ? "" : Line;
		} catch (IOException e) {
			return "";
		}
	}
}
