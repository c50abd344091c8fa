/*
 * Lists the questions of the category in the ClassId extra (default "0") and opens PoemsShow with
 * the tapped one's id. onCreate fills Ids and the shown names from the same rows in the same
 * order, so a list position indexes Ids directly.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

//话题列表
public class ClassList extends PublicClass {
	private final List<String> Ids = new ArrayList<String>();//话题id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> Names = new ArrayList<String>();
		SqliteOper SO = new SqliteOper(this, PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName, R.raw.waikehulixueshitijidaan25);
		Cursor cursor = SO.PublicSelect("id,name", "tb_SMS", "where id>6 and ClassId=?", "order by id asc", StringOper.getActivityString(this, "ClassId", "0"));
		while (cursor.moveToNext()) {
			Ids.add(cursor.getString(0));
			Names.add(cursor.getString(1));
		}
		cursor.close();
		// Both lists now hold copied strings, so the cursor and database aren't needed after this.
		SO.closeButDoNotDelete();
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Names));
	}

	//打开话题
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, PoemsShow.class);
		intent.putExtra("id", Ids.get(position));
		startActivity(intent);
	}
}
