/*
 * Decodes Base64 text with default flags and reads the resulting bytes as UTF-8.
 */
package android.Wei;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

//Base64编码
public class Base {
	//解码为UTF-8文本
	public static String decode(String Text) {
		return new String(Base64.decode(Text, Base64.DEFAULT), StandardCharsets.UTF_8);
	}
}
