/*
 * Shows its layout on creation, first calling isReady with literal values; isReady returns false
 * for any input. readLimit, computeWeight and computeScore likewise return fixed numbers, and none
 * of the methods keeps state between calls, so repeated creation behaves identically.
 */
package junk4.isode4.mojfkqgoxnanh86;

import android.app.Activity;
import android.os.Bundle;

public class Xtifnbqp6Activity extends Activity {
    public static int readLimit( ){ return 1395744852; }

    public static boolean isReady(double base , String id , double step , boolean weight ){ return false; }

    public static double computeWeight(double total , float gain , String level , long step ){ return 0.4773531300671914; }

    public static double computeScore(double rate , float amount , String phase , long status ){ return 0.33791363265951124; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady(0.8604595033077879 , "jucm" , 0.5496511488467437 , false );
setContentView(com.ixletra.fastscan.R.layout.junk4_isode4_mojfkqgoxnanh86_activity_xtifnbqp6);
    }

}
