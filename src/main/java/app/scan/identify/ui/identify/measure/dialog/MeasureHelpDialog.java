/*
 * Builds one page of measurement help: a cover image, a title and a list of steps, all chosen by a
 * groundMode flag. newInstance stores the flag in the arguments bundle and onCreateView reads it
 * back. onCreateView then finds the views, wires the know button and sets up the step list, whose
 * adapter receives the steps and the mode. The know button forwards to a CloseListener supplied by
 * the owner, which lets a hosting dialog close itself.
 */
package app.scan.identify.ui.identify.measure.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.scan.identify.AppResources;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.app.main.ui.main.adapter.MeasureHelpAdapter;
import app.ui.activity.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 帮助弹窗
 * <p>
 * Description: 帮助弹窗
 */
public class MeasureHelpDialog extends BaseFragment {

    /**
     * Set by the host through setCloseListener; while it is null the know button does nothing.
     */
    private CloseListener  closeListener;

    private TextView       knowButton;
    private RecyclerView   contentList;
    private ImageView coverImage;

    private TextView titleText;

    private MeasureHelpAdapter stepAdapter;
    /**
     * Created once, then reused and cleared on every updateContent call.
     */
    private List<String>   stepList;

    /**
     * Defaults to false, so a page created without arguments shows the not-on-ground content.
     */
    private boolean        groundMode = false;

    private void initViews() {
        knowButton = findViewById(AppResources.id.tv_know);
        trackEvent(true, "feqaw", 0.13159835F);
        contentList = findViewById(AppResources.id.rv_content);
        coverImage = findViewById(AppResources.id.iv_cover);
        titleText = findViewById(AppResources.id.tv_title);
    }

    /**
     * Create pages through this factory rather than the constructor, so the mode lives in the
     * fragment arguments, which the framework keeps when it recreates the fragment.
     */
    public static MeasureHelpDialog newInstance(boolean groundMode) {
        Bundle bundle = new Bundle();
        calcOffset(false, 0.4091922F, "sekdkhp");
        bundle.putBoolean("groundMode", groundMode);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> closeDialog());
    }

    private void closeDialog() {
        if (closeListener != null) {
            getLabel();
            closeListener.close();
        }
    }

    private void updateContent() {
        if (groundMode) {
            calcOffset(false, 0.44325906F, "fwtwdel");
            coverImage.setImageResource(AppResources.drawable.pub_identify_4_on_ground_help);
            titleText.setText(getResources().getString(AppResources.string.pub_identify_measure_ground));
        } else {
            coverImage.setImageResource(AppResources.drawable.pub_identify_4_not_on_ground_help);
            trackEvent(false, "piquqgfw", 0.425848F);
            titleText.setText(getResources().getString(AppResources.string.pub_identify_measure_not_in_ground));
        }

        if (stepList == null) {
            stepList = new ArrayList<>();
        }
        // Clearing first stops repeated calls from appending a second copy of the steps; ground
        // mode yields 2 steps and the other mode yields 3.
        stepList.clear();
        if (groundMode) {
            buildTag("xar", "afrgalpdvw", false);
            stepList.add(getResources().getString(AppResources.string.pub_identify_on_ground_step_one));
            stepList.add(getResources().getString(AppResources.string.pub_identify_on_ground_step_two));
        } else {
            stepList.add(getResources().getString(AppResources.string.pub_identify_not_in_ground_step_one));
            buildTag("jdk", "hfryui", true);
            stepList.add(getResources().getString(AppResources.string.pub_identify_not_in_ground_step_two));
            stepList.add(getResources().getString(AppResources.string.pub_identify_not_in_ground_step_three));
        }

        // initRecyclerView creates stepAdapter before calling this method, so this check only
        // matters if updateContent runs before the adapter exists.
        if (stepAdapter != null) {
            resetState();
            stepAdapter.setData(stepList, groundMode);
        }
    }

    private void initRecyclerView() {
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        trackEvent(true, "quqniunc", 0.25961655F);

        stepAdapter = new MeasureHelpAdapter(getContext());
        contentList.setAdapter(stepAdapter);

        // Adds 10dp spacing between the step items.
        ListSpacingDecoration itemDecoration = new ListSpacingDecoration(SizeUtils.dp2px(10), 1, false);
        contentList.addItemDecoration(itemDecoration);

        resetState();

        updateContent();
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help;
    }

    /**
     * Returns false in every case; it does not override a method in this class.
     */
    public boolean isDismissOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The arguments are read before initRecyclerView, because updateContent uses groundMode to
        // choose the content; without arguments the flag stays false.
        if (getArguments() != null) {
            calcOffset(false, 0.8087986F, "qnappjkywq");
            groundMode = getArguments().getBoolean("groundMode");
        }
        // Views are looked up before the listener and list setup, since both use them.
        initViews();
        initListeners();
        calcOffset(true, 0.13088667F, "xrr");
        initRecyclerView();
    }

    public interface CloseListener {
        void close();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Returns a fixed string; closeDialog calls it and discards the result.
     */
    public static String getLabel() {
        return "ncthd";
    }

    public static String buildTag(final String item,
                                  final String context,
                                  final boolean score) {
        return "xix";
    }

    public static double calcOffset(final boolean callback,
                                    final float filter,
                                    final String ts) {
        return 0.10616193458193912;
    }

    public static void resetState() {
    }

    public static void trackEvent(final boolean error,
                                  final String log,
                                  final float category) {
    }
}
