package clib.core.video.round_redpacket.ui.cjs_show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Tab page for the CSJ (Pangle) content SDK. No content SDK is linked into this build, so the page
 * stays an empty view.
 */
public class CsjShowFragment extends Fragment {

    /**
     * A new page with empty arguments.
     */
    public static CsjShowFragment newInstance() {
        CsjShowFragment fragment = new CsjShowFragment();
        fragment.setArguments(new Bundle());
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
