/*
 * Sets up the settings screen. It fills the version label with "v" plus the app's version name,
 * shows the launcher icon when a mipmap named ic_launcher resolves, and wires the back button to
 * finish the activity. The switch checkbox is registered with this activity as its checked-change
 * listener.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.R;

import app.bridge.AdHelper;

import app.ui.AppUtils2;
import app.ui.ResourceHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(1811317535);

        AdHelper.openAdPage(this, false, "#00000000", true);

        setContentView(R.layout.activity_qfq_settings);

        TextView tvVersion = findViewById(R.id.tv_version);
        logStep(-1753560455);
        // Formats with the default locale; for example, version name 1.2.0 is shown as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppUtils2.getVersionName(this)));


        int iconResourceId = ResourceHelper.getMipmapId(this, "ic_launcher");
        // A zero id means no mipmap with that name exists, so the layout's own logo image is left
        // in place.
        if (iconResourceId != 0) {
            logStep(786373794);
            // Set the app icon
            ImageView logoImageView = findViewById(R.id.iv_logo);
            logoImageView.setImageResource(iconResourceId);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), () -> finish());


        isFeatureEnabled(-2717036027407517728L);

        CheckBox checkBox = findViewById(R.id.cb_switch);
        checkBox.setOnCheckedChangeListener(this);



    }

    public static void logStep(int stamp) {
    }

    public static boolean isFeatureEnabled(long key) {
        return false;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
