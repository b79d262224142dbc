/*
 * Offers four feature entries in a two-column grid and routes each tap by the item's integer type.
 * Type 9 opens age selection straight away. The other types first require the camera permission;
 * without it, CameraPermissionDialog is started with the tapped type. Types 11 and 13 start their
 * screens and close this page. Type 5 is handed to IdentifyManager and leaves the page open.
 * Besides the back button, the page also closes on a CountEvents event labelled
 * CLOSE_COUNT_LIMIT_ACTIVITY, which it receives while registered with EventBus between initContent
 * and onDestroy.
 */
package com.app.identify.module.identify.activity.count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;
import com.app.identify.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.MenuItem;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.scan.SelectAgeActivity;
import com.obmeren.identify.ui.identify.activity.scan.ScanActivity;
import app.lib.identify.ui.identify.activity.city.TemperatureMeasureActivity;
import com.app.main.ui.main.adapter.LimitContentAdapter;
import app.scan.identify.ui.identify.dialog.CameraPermissionDialog;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import app.counting.IdentifyManager;
import app.event.CountEvents;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountLimitActivity extends BaseActivity2 {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private LimitContentAdapter adapter;
    /**
     * Created once and cleared before each fill, so a repeated setupItems does not duplicate
     * entries.
     */
    private List<MenuItem> items;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_limit;
    }


    @Override
    public int getThemeColor() {
        return getColor(AppResources.color.pub_identify_fff2f7ff);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The guard avoids EventBus's exception on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        findViews();
        setupClickListeners();
        setupItems();
    }

    private void findViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    private void setupItems() {
        // Two spans lay the four items out as a 2x2 grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(15f), 2, false));
        // Item types: 5 animal, 9 face age change, 11 temperature, 13 red envelope
        LimitContentAdapter.OnContentClickListener itemListener = new LimitContentAdapter.OnContentClickListener() {
            @Override
            public void onContentClicked(MenuItem item) {
                if (item != null) {
                    // Type 9 is checked before the permission test, so face age change opens even
                    // without camera access.
                    if (item.getType() == 9) {
                        Intent intent = new Intent(CountLimitActivity.this, SelectAgeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (PermissionUtils.isGranted("CAMERA")) {
                            if (item.getType() == 11) {
                                Intent intent = new Intent(CountLimitActivity.this, TemperatureMeasureActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Type 5 leaves this activity open. Types other than 5, 9, 11 and
                                // 13 fall through with no action.
                                if (item.getType() == 5) {
                                    IdentifyManager.getInstance().openIdentify(CountLimitActivity.this, item.getType());
                                } else if (item.getType() == 13) {
                                    Intent intent = new Intent(CountLimitActivity.this, ScanActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            // Without permission, the tapped type is passed under IDENTIFY_TYPE
                            // and this page stays open.
                            Intent intent = new Intent(CountLimitActivity.this, CameraPermissionDialog.class);
                            intent.putExtra("IDENTIFY_TYPE", item.getType());
                            startActivity(intent);
                        }
                    }
                }
            }
        };
        adapter = new LimitContentAdapter(this, itemListener);
        recyclerView.setAdapter(adapter);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // The add order below sets the grid order (animal, temperature, face age, red envelope).
        // Each type number must match a branch in the click listener above.
        MenuItem animalItem = new MenuItem(5, getString(AppResources.string.pub_identify_animal_identify), AppResources.drawable.pub_identify_4_animal_icon_v5);
        MenuItem temeratureItem = new MenuItem(11, getString(AppResources.string.pub_identify_temperature_measurement), AppResources.drawable.pub_identify_4_temperature_measure_icon_v5);
        MenuItem faceAgeItem = new MenuItem(9, getString(AppResources.string.pub_identify_face_age_change), AppResources.drawable.pub_identify_4_face_age_change_icon_v5);
        MenuItem redEnvelope = new MenuItem(13, getString(AppResources.string.pub_identify_take_photos_brought_a_red_envelope), AppResources.drawable.pub_identify_4_red_envelop_icon_v5);
        items.add(animalItem);
        items.add(temeratureItem);
        items.add(faceAgeItem);
        items.add(redEnvelope);
        adapter.setItems(items);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initContent, so no events reach the activity after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountEvents event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.label)) {
                // Only this exact label closes the page; any other label is ignored.
                if (event.label.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                    finish();
                }
            }
        }
    }

}
