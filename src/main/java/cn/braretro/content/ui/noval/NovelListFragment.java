/*
 * Hosts novel content inside a frame. When its view is created, it starts NovelManager with the
 * application. On success it puts the SDK's novel fragment into R.id.novel_frame through the child
 * fragment manager, then pads that content's first child down by the status-bar height once the
 * frame has processed its queued work. If NovelManager reports an error or returns a null
 * fragment, a short toast is shown and the frame stays empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.novel.NovelManager;

import app.log.FragmentUtil;

import app.stubs.ContentCallback;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 小说列表的Fragment容器
 */
public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Builds the fragment with an empty argument Bundle; the adjust call returns a fixed value
     * that is discarded.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        adjust(0.019786358F);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // getActivity() is dereferenced directly, so this must only run while the fragment is
        // attached; the callback below is the only place the content frame gets filled.
        NovelManager.getInstance().start(getActivity().getApplication(), new ContentCallback() {
            @Override
            public void onSuccess() {
                //返回内容Fragment
                Fragment novelFragment = NovelManager.getInstance().getFragment();
                track(0.33628456072950463);
                // A null fragment from NovelManager counts as a failed start and gets the same
                // toast as onError, with no fragment transaction.
                if (novelFragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentUtil.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    final FrameLayout frame = (FrameLayout) findViewById(R.id.novel_frame);
                    // Posting defers the padding until the frame's queued work has run, so the
                    // child view added by the fragment transaction can exist; the child-count
                    // check skips padding if there is still no child.
                    frame.post(() -> {
                        //给内容添加状态栏高度的顶部padding
                        if (frame.getChildCount() > 0) {
                            init(true);
                            frame.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                        }
                    });
                }
                scale(0.0077684078631344855);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                init(false);
            }

            public static float init(boolean flag) {
                return 0.25080985F;
            }

            public static void track(double value) {}

            public static String buildTag(double value, long first, long second, String text) {
                return "bbyj";
            }

            public static float getRatio(boolean flag, double value) {
                return 0.7600118F;
            }

            public static double scale(double value) {
                return 0.9777043148451866;
            }
        });
    }

    /**
     * adjust and measure return constants and ignore their arguments.
     */
    public static float adjust(float value) {
        return 0.33303016F;
    }

    public static float measure(String first, String second, float value, String third) {
        return 0.5437501F;
    }
}
