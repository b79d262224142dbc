/*
 * Keeps one shared, process-wide copy of the user-center state: the cached user info and the menu
 * list, each held in a LiveData that screens can observe. fetchInfo and fetchWithdrawList load
 * data through the HTTP client from ServiceLocator. The first merges the parsed ext object into
 * the cached info through applyExt; the second replaces only the model. Every menu edit ends in
 * setItems, which publishes the list in a way that depends on the calling thread. Navigation,
 * activity binding and refresh calls are passed on to a UserRouter owned by the single instance.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.AppResources;
import app.checkin.base.bean.ApiResult;
import app.checkin.base.bean.CheckinConfig;
import app.checkin.base.bean.UserCenterInfo;
import app.checkin.base.bean.UserInfo;
import app.base.model.UserExt;

import app.bridge.AdHelper;
import app.bridge.HttpCallbacks;
import app.bridge.ServiceLocator;

import app.ui.AppUtils2;

import ads2.AccountManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户中心数据管理器
 * <p>
 * 负责用户信息的获取、缓存等
 */
public class UserInfoManager {

    /**
     * Holds the last published info. Updates read it through getCurrentInfo, change that object
     * and publish it again, so ext and model survive each other's updates.
     */
    private final MutableLiveData<ApiResult<UserCenterInfo>> infoLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<MenuItem>> itemsLiveData = new MutableLiveData<>();

    /**
     * Public and writable by any caller; isLoading reads a null value as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final UserInfoManager instance = new UserInfoManager();

    /**
     * Receives page navigation, activity binding, start and refresh calls, and owns the
     * checkin-config LiveData.
     */
    private final UserRouter router = new UserRouter();

    private ActionHandler navigator;

    private ItemFilter itemFilter;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        return instance;
    }

    public String getAppKey() {
        return AdHelper.getSessionId();
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        // Checking for null first avoids an unboxing NullPointerException before any loading value
        // is set.
        return loading.getValue() != null && loading.getValue();
    }

    public void reload() {
        router.refresh();
    }

    public LiveData<List<MenuItem>> getItems() {
        return itemsLiveData;
    }

    /**
     * 设置菜单项数据
     */
    public void setItems(List<MenuItem> items) {
        // A null or empty list is ignored, so this method can never clear the menu.
        if (items == null || items.isEmpty()) {
            return;
        }
        // setValue is only allowed on the main thread. Other threads use postValue, which applies
        // later; if several posts happen before it runs, only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    /**
     * 获取钱包余额
     *
     * @return 钱包余额
     */
    public double getCash() {
        ApiResult<UserCenterInfo> info = getCurrentInfo();
        UserInfo ext = info.ext;
        // Returns 0 until some ext has been cached, for example by applyExt.
        return ext != null ? ext.getCash() : 0;
    }

    public LiveData<ApiResult<UserCenterInfo>> getInfoLiveData() {
        return infoLiveData;
    }

    /**
     * 获取我的金币数量
     *
     * @return 金币数量
     */
    public int getCoin() {
        ApiResult<UserCenterInfo> info = getCurrentInfo();
        return info.ext != null ? info.ext.getCoin() : 0;
    }

    /**
     * 观察用户信息的变化
     */
    public void observeInfo(LifecycleOwner owner, Observer<? super ApiResult<UserCenterInfo>> observer) {
        infoLiveData.observe(owner, observer);
    }

    /**
     * 获取当前缓存的用户信息
     */
    public ApiResult<UserCenterInfo> getCurrentInfo() {
        ApiResult<UserCenterInfo> result = infoLiveData.getValue();
        // The fresh ApiResult is not stored, so changes to it are lost unless the caller publishes
        // it, as applyExt and fetchWithdrawList do.
        return result != null ? result : new ApiResult<>();
    }

    /**
     * 设置页面回调接口
     */
    public void setNavigator(ActionHandler navigator) {
        this.navigator = navigator;
    }

    public ActionHandler getNavigator() {
        return navigator;
    }

    public LiveData<CheckinConfig> getCheckinConfig() {
        return router.checkinConfig;
    }

    public void bindActivity(Activity activity) {
        router.bind(activity);
    }

    public void onActivityStart(Activity activity) {
        router.onStart(activity);
    }

    /**
     * 前端获取用户信息
     */
    public void fetchInfo() {
        // On success, the response's "ext" object is parsed into UserExt and passed to applyExt.
        // Failures are ignored, and the cached info stays as it was.
        ServiceLocator.getHttpClient().request(null, "blank", null, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    JSONObject extJson = response.optJSONObject("ext");
                    // optJSONObject returns null when "ext" exists but is not an object, such as a
                    // JSON null; nothing is updated in that case.
                    if (extJson == null) {
                        return;
                    }
                    UserExt ext = QfqStringUtil.fromJson(extJson.toString(), UserExt.class);
                    applyExt(ext);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Callback that takes an item's index and the item and returns a boolean. An instance is kept
     * through setItemFilter and getItemFilter.
     */
    public interface ItemFilter {
        boolean accept(int index, MenuItem item);
    }

    public void addItem(MenuItem item) {
        // With a null key no existing id matches, so insertAfter appends the item at the end.
        insertAfter(null, item);
    }

    public void openPage(Class<? extends Activity> page) {
        router.navigate(page);
    }

    public void openPageWith(Class<? extends Activity> page) {
        router.navigateWith(page);
    }

    private boolean isDuplicate(final String key) {
        // A null or empty id counts as a duplicate, so items without an id are never inserted by
        // the insert methods.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        final List<MenuItem> items = itemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (MenuItem item : items) {
                if (key.equals(item.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void insertAfter(final String key, MenuItem newItem) {
        if (isDuplicate(newItem.id)) {
            return;
        }
        // The list held by the LiveData is changed in place and then set again, so observers
        // receive the same list instance.
        List<MenuItem> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The default position is the end. With ids [a, b, c] and key "b" the position becomes 2,
        // placing the item between b and c. A key that is not found leaves the position at 3,
        // which appends.
        int position = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(key)) {
                position = i + 1;
                break;
            }
        }
        items.add(position, newItem);
        setItems(items);
    }

    public void insertBefore(final String key, MenuItem newItem) {
        if (isDuplicate(newItem.id)) {
            return;
        }
        List<MenuItem> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Same search as insertAfter, but it inserts at the match itself. With ids [a, b, c] and
        // key "b" the item lands at index 1, before b; a missing key appends.
        int position = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id.equals(key)) {
                position = i;
                break;
            }
        }
        items.add(position, newItem);
        setItems(items);
    }

    public void prependItem(MenuItem newItem) {
        if (isDuplicate(newItem.id)) {
            return;
        }
        List<MenuItem> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Index 0 always puts the item first, whatever the list holds.
        items.add(0, newItem);
        setItems(items);
    }

    public void buildMenu(Context context) {
        // Builds a complete new list and replaces the current one. Unlike the insert methods, it
        // performs no duplicate check.
        List<MenuItem> menuItems = new ArrayList<>();

        menuItems.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));

        // The profile and withdrawal-detail entries are added only when the HTTP client reports it
        // is enabled.
        if (ServiceLocator.getHttpClient().isEnabled()) {
            menuItems.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        menuItems.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));

        menuItems.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // Only this entry fills the last argument, with "V" followed by the app version name;
        // every other entry passes an empty string.
        menuItems.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppUtils2.getVersionName(context.getApplicationContext())));

        this.setItems(menuItems);
    }

    /**
     * 查询提现列表
     */
    public void fetchWithdrawList() {
        ServiceLocator.getHttpClient().request(ApiUrls.baseUrl(), "v2/Withdraw/WithdrawList", null, new HttpCallbacks.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                // An anonymous TypeToken subclass keeps the generic type ApiResult<UserCenterInfo>
                // so the JSON parser can build the nested model.
                Type type = new TypeToken<ApiResult<UserCenterInfo>>() {
                }.getType();
                ApiResult<UserCenterInfo> result = (ApiResult<UserCenterInfo>) QfqStringUtil.fromJson(response.toString(), type);
                // Only the model is copied into the cached info; the cached ext is kept.
                if (result != null && result.model != null) {
                    ApiResult<UserCenterInfo> centerInfo = getCurrentInfo();
                    centerInfo.model = result.model;
                    liveDataOf(UserInfoManager.this).setValue(centerInfo);
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Returns the private infoLiveData as a raw MutableLiveData, so callers can set any value on
     * it without a type check.
     */
    public static MutableLiveData liveDataOf(UserInfoManager userInfoManager) {
        return userInfoManager.infoLiveData;
    }

    /**
     * 更新用户扩展属性（金币、现金等）
     * <p>
     * 此方法会自动处理主线程切换
     *
     * @param ext 新的扩展属性，为空时不更新
     */
    public void applyExt(UserExt ext) {
        if (ext == null) {
            return;
        }
        // Replaces only ext; the cached model is kept.
        ApiResult<UserCenterInfo> info = getCurrentInfo();
        info.ext = ext;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.infoLiveData.setValue(info);
        } else {
            this.infoLiveData.postValue(info);
        }
        // After the new info is published, coin and cash are also written to AccountManager.
        AccountManager.get().setCoin(ext.getCoin());
        AccountManager.get().setCash(ext.getCash());
    }

    public void startForResult(Activity activity, int requestCode) {
        router.startForResult(activity, requestCode);
    }

    public void setItemFilter(ItemFilter filter) {
        this.itemFilter = filter;
    }

    public ItemFilter getItemFilter() {
        return itemFilter;
    }
}
