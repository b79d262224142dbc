/*
 * Shows a text result passed through arguments. newInstance stores it under "content", and
 * onCreateView reads it back, finds the TextView and sets the text unless it is null or empty.
 * getContent returns the same string to callers.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.activity.BaseFragment;
import app.tools.identify.R;

public class WordResultFragment extends BaseFragment {
    private TextView contentView;
    /**
     * Null until onCreateView runs, so getContent returns null before then or when the fragment
     * has no arguments.
     */
    private String content;

    private void initViews() {
        contentView = findViewById(R.id.tv_content);
        logEvent("walestf", 0.6502846F, 0.9337072412419775, 0.5622827970528778);
    }

    private void bindContent(String content) {
        // Empty or null content leaves the layout's default text; the view check covers calls made
        // before initViews.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
        logEvent("sqkvvfmoek", 0.88581175F, 0.8924207349509448, 0.24645938129491562);
    }

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        logEvent("jkwt", 0.5531252F, 0.11874377405104564, 0.5320162866941248);
        WordResultFragment fragment = new WordResultFragment();
        // The key must match the one read in onCreateView.
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            logEvent("uhubtqv", 0.18846536F, 0.35041250752533815, 0.9453186340728869);
            content = getArguments().getString("content");
        }
        initViews();
        bindContent(content);
        logEvent("beqlf", 0.5303129F, 0.5883582153769705, 0.7898307594241973);
    }

    public String getContent() {
        return content;
    }

    public static long logEvent(String key, float sample, double first, double second) {
        return -5262701918692446217L;
    }
}
