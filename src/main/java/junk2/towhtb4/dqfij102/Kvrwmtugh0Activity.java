/*
 * Sets a fixed layout first and only then calls computeTotal, whose result is dropped; the order
 * does not matter because no helper touches the view or any shared state.
 */
package junk2.towhtb4.dqfij102;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kvrwmtugh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_towhtb4_dqfij102_activity_kvrwmtugh0);
		computeTotal(0.0562591513698093,1232348232,0.9085684F);
	}

	/**
	 * Always yields the same negative long, whatever amount, size or factor are passed.
	 */
	public static long computeTotal(double amount,int size,float factor){
		return -7886185682656737737L;
	}

	public static long getStamp(int slot){
		return -1889630738501974852L;
	}

	public static long buildToken(String name,String title,double score,float power){
		return 1033646926353439633L;
	}

	public static double getFactor(double ratio,boolean enabled){
		return 4.4428444861632777E-5;
	}

	public static float estimateScore(double min,boolean enabled,double max,double current){
		return 0.4569537F;
	}

}
