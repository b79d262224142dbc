/*
 * Inflates the humidity layout and passes a humidity string both to the value label and, parsed as
 * a number, to the drop gauge's animated fill.
 */
package app.identify.main.module.humidity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;

/**
 * 湿度总布局
 */
public class HumidityLayout extends RelativeLayout {
    private DropView dropView;
    private TextView valueText;

    public HumidityLayout(Context context) {
        this(context, null);
    }

    public HumidityLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        valueText = findViewById(R.id.tv_humidity_value);
    }

    /**
     * The label is updated for any non-empty string, but the gauge only when the string contains
     * '%'.
     */
    public void setHumidityData(String data) {
        if (valueText != null && !StringUtils.isEmpty(data)) {
            valueText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), data));
        }
        if (!StringUtils.isEmpty(data) && data.contains("%") && getContext() != null) {
            int mIndex = data.indexOf("%");
            if (mIndex != -1) {
                // Only the text before the first '%' is parsed, so "%" alone leaves an empty value
                // and no animation. A non-numeric prefix such as "abc%" makes parseFloat throw
                // NumberFormatException, which is not caught here.
                String value = data.substring(0, mIndex);
                String debugLog = "value--->" + value;
                if (!StringUtils.isEmpty(value)) {
                    // Accepts decimals and surrounding spaces, e.g. "45.5%" or " 45%", rounded
                    // to the nearest whole percent.
                    int percent = Math.round(Float.parseFloat(value.trim()));
                    dropView.setPercent(percent);
                }
            }
        }
    }


}
