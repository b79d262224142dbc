/*
 * Three ascending integer priority constants, LOW 1 to HIGH 3.
 */
package app.constants;

public interface PriorityLevels {

    int LOW = 1;

    int MEDIUM = 2;

    int HIGH = 3;
}
