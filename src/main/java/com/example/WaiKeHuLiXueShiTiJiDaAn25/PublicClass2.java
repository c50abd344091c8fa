/*
 * Empty Activity base that MainActivity and PoemsShow extend, so members added here reach both.
 */
package com.example.WaiKeHuLiXueShiTiJiDaAn25;

import android.app.Activity;

public class PublicClass2 extends Activity {

}
