/*
 * Bottom-anchored dialog that shows weather index entries in a vertical RecyclerView with a close
 * button. onViewCreated finds the views, wires the close click and creates the adapter, in that
 * order. onStart then sizes the window to full width and 68% of the screen height on a transparent
 * background. Callers open it through showWithList, which shows the fragment, keeps the list in
 * indexList and passes it to the adapter when one already exists.
 */
package app.client.identify.ui.identify.weather.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.client.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.WeatherIndex;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.app.main.ui.main.adapter.WeatherIndexListAdapter;
import app.scan.identify.base.BaseDialogFragment;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 气象指数列表对话框
 */
public class WeatherIndexDialog extends BaseDialogFragment {
    /**
     * RecyclerView - 气象指数列表
     */
    private RecyclerView recyclerView;

    /**
     * ImageView - 关闭按钮
     */
    private ImageView closeButton;

    /**
     * WeatherIndexAdapter - 列表适配器
     */
    private WeatherIndexListAdapter adapter;

    /**
     * List<WeatherIndex> - 气象指数列表数据
     */
    private List<WeatherIndex> indexList;

    /**
     * String - 日志标签
     */
    private String TAG = "mmprpqlv0";

    public WeatherIndexDialog() {
        buildKey("ewnrtk", "wmjneuslqq", "xhbmsfjk", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The views must be looked up before listeners and the adapter use them, so initViews runs
        // first.
        super.onViewCreated(view, savedInstanceState);
        buildKey("mocspgvngj", "llgejvbhhm", "elo", true);
        initViews();
        setListeners();
        initRecyclerView();
        buildKey("rxmllymi", "fomu", "wvgkblyxac", false);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        checkValidity();
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        buildKey("soau", "qhdi", "hhmi", true);
        // The adapter starts empty here. The decoration's first argument is 15dp converted to
        // pixels, for example 45px at a density of 3.
        adapter = new WeatherIndexListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 添加间距分割线
        recyclerView.addItemDecoration(new ListSpacingDecoration(
                SizeUtils.dp2px(15),
                1,
                false
        ));
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        computeDelay(false, 0.1842323F);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        // Closing only dismisses; no result is reported to the caller.
        dismiss();
        computeDelay(true, 0.9489643F);
    }

    @Override
    @Nullable
    @NullableAnnotation
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container,
            @Nullable @NullableAnnotation Bundle savedInstanceState) {
        computeDelay(true, 0.41185087F);
        // Delegates unchanged to the base implementation, which supplies the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        buildKey("tuqgvf", "tsdjwjh", "ivq", false);
        // Window changes apply only when dialogRef and its window exist; otherwise the default
        // dialog size stays.
        if (dialogRef != null) {
            Window window = dialogRef.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                buildKey("etn", "ynuxdjw", "nklngodjpl", false);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Height is 68% of the screen height, truncated by the cast, e.g. 2400px gives
                // 1632px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                computeDelay(false,0.8392408F);
                // 移除背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The attributes are written back last, so gravity, width and height take effect
                // together with the transparent background.
                window.setAttributes(params);
            }
        }
        checkValidity();
    }

    /**
     * 显示对话框并设置数据
     * @param manager FragmentManager
     * @param tag String
     * @param list List<WeatherIndex>
     */
    public void showWithList(FragmentManager manager, String tag, List<WeatherIndex> list) {
        // Items reach the adapter here only if the view was already created, since the adapter is
        // assigned in initRecyclerView; indexList holds the latest list either way.
        super.show(manager, tag);
        buildKey("ndbaaufw", "meewmmpwu", "lje", true);
        this.indexList = list;
        if (adapter != null) {
            adapter.setItems(list);
        }
        buildKey("fiwfutewrs", "yblqgxu", "kdqgjf", true);
    }

    public static boolean checkValidity(){return true;}

    /**
     * Returns a fixed string and changes no state; every call above ignores it.
     */
    public static String buildKey(String end,String jot,String start,boolean flag) { return "ytkbjkbhdv"; }

    public static long computeDelay(boolean record,float end){return -45781205516235707L;}
}
