package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.app.main.ui.main.adapter.LanguageTypeAdapter;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LanguageOption;

/**
 * The OCR language list the camera screen drops under its language button; picking one closes it.
 */
public class LanguagePopup {

    private final PopupWindow popupWindow;
    private final LanguageTypeAdapter adapter;
    private OnSelectListener listener;

    /**
     * Builds the popup around a list of the language rows.
     */
    public LanguagePopup(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        adapter = new LanguageTypeAdapter(context);
        adapter.setOnLanguageSelectListener(option -> {
            if (listener != null) {
                listener.onSelect(option);
            }
            dismissPopup();
        });
        recyclerView.setAdapter(adapter);
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the options under the anchor, as wide as the given width.
     */
    public void show(View anchor, List<LanguageOption> options, int width) {
        adapter.setItems(options);
        adapter.notifyDataSetChanged();
        popupWindow.setWidth(width);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Told of a picked option, and when the popup closes.
     */
    public interface OnSelectListener {
        void onSelect(LanguageOption option);

        void dismiss();
    }
}
