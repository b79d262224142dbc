package app.toolbox.feature.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The thermometer on the temperature tab: shows the temperature in degrees and the body-feeling
 * tip under it.
 */
public class ThermometerView extends LinearLayout {

    private TextView temperatureText;
    private TextView bodyFeelingText;

    /**
     * Creates the view from code.
     */
    public ThermometerView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view from a layout and adds its two text rows.
     */
    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        temperatureText = new TextView(context);
        bodyFeelingText = new TextView(context);
        addView(temperatureText);
        addView(bodyFeelingText);
    }

    /**
     * Shows the temperature in degrees Celsius.
     */
    public void setTemperatureValue(int temperature) {
        temperatureText.setText(temperature + "℃");
    }

    /**
     * Shows the body-feeling tip.
     */
    public void setBodyFeelingTemperature(String tip) {
        bodyFeelingText.setText(tip);
    }
}
