package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Tab page for the Kuaishou feed page of one content id. No Kuaishou SDK is linked into this
 * build, so the page stays an empty view.
 */
public class KsFeedPageShowFragment extends Fragment {

    /**
     * Argument key of the Kuaishou content id.
     */
    private static final String KEY_CONTENT_ID = "elsaTraId";

    /**
     * A new page for the given content id, kept in its arguments.
     */
    public static KsFeedPageShowFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        args.putLong(KEY_CONTENT_ID, contentId);
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty container, as no SDK page is there to put in it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
