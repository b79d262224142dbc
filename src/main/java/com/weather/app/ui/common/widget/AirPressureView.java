/*
 * Inflates a layout holding a text label and the gauge, then routes one pressure string to both.
 * The whole string is shown in the label, and the number before the first space is parsed and
 * animated on the gauge.
 */
package com.weather.app.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

/**
 * 气压View
 */
public class AirPressureView extends RelativeLayout {
    private AirPressureArcView arcView;
    private TextView valueText;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the inflated children belong to this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);

        valueText = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * 气压数据格式：数值与单位以空格分隔
     *
     * @param temData
     */
    public void setData(String temData) {
        if (StringUtils.isEmpty(temData)) {
            return;
        }
        if (valueText != null) {
            valueText.setText(temData);
        }

        // For example, "1013 hPa" splits to "1013" and animates the gauge to 1013. A string with
        // no space, such as "1013", updates only the label. " 1013" yields an empty first part and
        // is skipped, and "abc hPa" fails to parse, leaving the gauge unchanged.
        if (temData.contains(" ")) {
            String[] split = temData.split(" ");
            if (split != null && split.length > 0) {
                String value = split[0];
                if (!StringUtils.isEmpty(value) && arcView != null) {
                    try {
                        float arcValue = Float.parseFloat(value);
                        arcView.setData(arcValue);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
