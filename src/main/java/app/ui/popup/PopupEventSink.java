/*
 * Receives event triples and a state count; the STATE_0 to STATE_5 fields are implicitly public
 * static final ints.
 */
package app.ui.popup;

public interface PopupEventSink {

    static final int STATE_5 = 5;

    void onEvent(String category, String action, String label);

    int STATE_3 = 3;

    int STATE_1 = 1;
    int STATE_0 = 0;

    int STATE_2 = 2;

    int STATE_4 = 4;

    void onState(int webviewCount);


}
