/*
 * Five byte constants, numbered 0 through 4, shared by anything that implements or references this
 * interface.
 */
package app.support2;

public interface ModeConstants {
    byte modeZero = 0;
    byte modeOne = 1;
    byte modeTwo = 2;
    byte modeThree = 3;
    byte modeFour = 4;
}
