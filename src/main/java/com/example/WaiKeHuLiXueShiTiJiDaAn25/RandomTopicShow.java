/*
 * Picks one random question from the category in ClassId (default "1") and writes its id into the
 * intent before calling PoemsShow's onCreate, so the parent reads it as if opened by id; with no
 * matching row the intent is left unchanged.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.Wei.SqliteOper;
import android.Wei.StringOper;
import android.database.Cursor;
import android.os.Bundle;

//随机话题，在话题页显示
public class RandomTopicShow extends PoemsShow {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SqliteOper SO = new SqliteOper(this, PublicClass.DatabaseFileDirectory, PublicClass.DatabaseFileName, R.raw.waikehulixueshitijidaan25);
		Cursor cursor = SO.PublicSelect("id", "tb_SMS", "where id>6 and ClassId=?", "order by random() limit 1", StringOper.getActivityString(this, "ClassId", "1"));
		if (cursor.moveToNext()) {
			getIntent().putExtra("id", cursor.getString(0));
		}
		cursor.close();
		SO.closeButDoNotDelete();
		super.onCreate(savedInstanceState);
	}
}
