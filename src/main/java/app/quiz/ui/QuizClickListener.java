/*
 * Click listener that stores the values passed to its constructor and, on each click, hands them,
 * plus the clicked view, to handleAnswer on the given fragment object. Because the fields are
 * final, each listener's values are fixed when it is created.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.Button;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment$1;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

public final class QuizClickListener implements View.OnClickListener {
    public final DrawVideoFullScreenQuizFragment$1 quizFragment;
    public final boolean selected;
    public final View optionView;
    public final List options;
    public final Button submitButton;
    public final int index;
    public final IDPQuizHandler handler;
    public final int position;

    public QuizClickListener(DrawVideoFullScreenQuizFragment$1 quizFragment, boolean selected, View optionView, List options, Button submitButton, int index, IDPQuizHandler handler, int position) {
        this.quizFragment = quizFragment;
        this.selected = selected;
        this.optionView = optionView;
        this.options = options;
        this.submitButton = submitButton;
        this.index = index;
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the stored values, so handleAnswer gets both the
        // stored option view and the view that was actually clicked.
        quizFragment.handleAnswer(selected, optionView, options, submitButton, index, handler, position, view);
    }
}
