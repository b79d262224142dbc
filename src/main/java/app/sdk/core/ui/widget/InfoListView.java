package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ui.widget.item.InfoItem;

/**
 * A list of name/value rows built from JSON objects (the debug page's app, ad and config dumps);
 * a tap on a value is handed to the value-click listener.
 */
public class InfoListView extends RecyclerView {

    /**
     * Told which row's value was tapped.
     */
    public interface OnValueClickListener {

        /**
         * The value of item was tapped.
         */
        void onValueClick(InfoItem item);
    }

    private final List<InfoItem> items = new ArrayList<>();

    private float textSize = 14;

    private OnValueClickListener valueClickListener;

    /**
     * Inflated from a layout.
     */
    public InfoListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    /**
     * Text size of the rows, in sp.
     */
    public void setTextSize(int sp) {
        textSize = sp;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows the keys and values of the JSON object in json, replacing the rows; text that is no
     * JSON object is shown as one row.
     */
    public void setData(String json) {
        items.clear();
        try {
            appendRows(new JSONObject(json));
        } catch (JSONException e) {
            items.add(new InfoItem("", json));
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the keys and values of json below the rows shown.
     */
    public void addData(JSONObject json) {
        appendRows(json);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets who is told of taps on a value.
     */
    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }

    /**
     * One row per key of json.
     */
    private void appendRows(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            items.add(new InfoItem(key, String.valueOf(json.opt(key))));
        }
    }

    /**
     * Rows of two texts: the name, then the tappable value.
     */
    private class RowAdapter extends Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView left = new TextView(parent.getContext());
            TextView right = new TextView(parent.getContext());
            row.addView(left, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
            return new RowHolder(row, left, right);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            InfoItem item = items.get(position);
            holder.left.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            holder.right.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            holder.left.setText(item.getLeftText());
            holder.right.setText(item.getRightText());
            holder.right.setOnClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds a row's two texts.
     */
    private static class RowHolder extends ViewHolder {

        final TextView left;

        final TextView right;

        RowHolder(LinearLayout row, TextView left, TextView right) {
            super(row);
            this.left = left;
            this.right = right;
        }
    }
}
