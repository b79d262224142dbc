/*
 * Shows the fields recognized from an ID card or bank card as a vertical list, and lets the user
 * copy them or scan again. On start it reads the certificate type from the intent, builds the
 * views and click handlers, and then takes the matching recognition result out of the shared
 * MemoryStore. Each label from the string resources becomes a CertificateItem whose content is
 * chosen by matching the label text, and the finished list goes to the adapter. The copy and
 * continue handlers then work on the resultItems and certificateType fields set during loading.
 */
package app.scanner.identify.ui.identify.certificate.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NullableAnnotation;
import app.counting.IdentifyManager;
import app.image2.MemoryStore;
import app.ui.activity.BaseActivity2;
import com.toolbox.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CertificateItem;
import app.identify.api.model.result.BankCardData;
import app.identify.api.model.result.IdCardData;
import com.weather.app.ui.common.decoration.ListSpacingDecoration;
import com.app.main.ui.main.adapter.CertificateResultAdapter;
import app.identify.main.feature.main.dialog.ReachedLimitDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件识别结果界面
 */
public class CertificateScanResultActivity extends BaseActivity2 {
    private ImageView backButton;
    private RecyclerView contentView;
    private TextView copyButton, continueButton;
    private ReachedLimitDialog limitDialog;
    private CertificateResultAdapter adapter;

    /**
     * Filled in loadScanResult from string resources; their array order sets the order of the rows
     * shown and copied.
     */
    private String []idCardLabels;      // 身份证识别标签
    private String []bankCardLabels;    // 银行卡识别标签

    private IdCardData idCardData;
    private BankCardData bankCardData;
    /**
     * Holds -1 when the intent lacks the extra; 100 selects the ID card branch and 101 the bank
     * card branch of loadScanResult, and any other value closes the page.
     */
    private int certificateType;
    /**
     * Stays null until a cached result of the expected class is found, which is why copyResult
     * checks it before use.
     */
    private List<CertificateItem> resultItems;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views and listeners are set up before loading because loadScanResult hands its list to
        // the adapter created in initViews.
        if (getIntent() != null) {
            checkpoint(5580557685257550105L);
            certificateType = getIntent().getIntExtra("certificateType", -1);
            probe();

            initViews();
            bindClickListeners();
            loadScanResult();
        } else {
            finish();
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);
        checkpoint(-7355741451775751462L);

        contentView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 10dp gap between rows, converted to pixels for the current screen density.
        contentView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), StaggeredGridLayoutManager.VERTICAL, false));
        adapter = new CertificateResultAdapter();
        contentView.setAdapter(adapter);
        checkpoint(-103463576701266456L);
    }

    private void bindClickListeners() {
        //返回按钮点击
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        checkpoint(-4139348306589258735L);

        //复制按钮点击
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResult());
        checkpoint(2948604632163106784L);

        //继续拍摄按钮点击
        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());
        checkpoint(-5595438865975055386L);
    }

    private void loadScanResult(){
        if (certificateType == 100) {
            // 识别身份证
            idCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)
            };
            checkpoint(-8584135153357562820L);
            checkpoint(-2883172002300207393L);

            // The entry is removed right after it is read, so the cached result is a one-time
            // handoff to this page.
            Object cacheObj = MemoryStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            MemoryStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");

            // If the cache held nothing or an object of another class, resultItems keeps its
            // earlier value (null on first load), and that value is what the adapter receives.
            if (cacheObj instanceof IdCardData) {
                idCardData = (IdCardData) cacheObj;
                probe();

                resultItems = new ArrayList<>();
                for (String desc: idCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(desc);
                    checkpoint(2223452496525070186L);

                    String content = null;
                    // The match is on the resolved label text, so a row gets content only when its
                    // resource string equals one of these literals exactly; any other text leaves
                    // content null and the row shows a label with no value.
                    switch (desc) {
                        case "姓名":
                            content = idCardData.getName();
                            checkpoint(-4760100062741101002L);

                            break;
                        case "性别":
                            content = idCardData.getGender();
                            break;
                        case "民族":
                            probe();

                            content = idCardData.getEthnic();
                            break;
                        case "出生":
                            content = idCardData.getBirthday();
                            checkpoint(8244546114183398590L);

                            break;
                        case "住址":
                            content = idCardData.getAddress();
                            break;
                        case "公民身份证号码":
                            content = idCardData.getIdNumber();
                            break;
                        default:
                            break;
                    }
                    item.setContent(content);
                    resultItems.add(item);
                }
            }
            checkpoint(-6784342664525355081L);

        } else if (certificateType == 101) {
            //银行卡标签
            bankCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };
            probe();
            Object cacheObj = MemoryStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            MemoryStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");

            // Same one-time handoff as the ID card branch; a missing or wrong-class entry leaves
            // resultItems unset.
            if (cacheObj instanceof BankCardData) {
                bankCardData = (BankCardData) cacheObj;
                checkpoint(-8906116821668675272L);

                resultItems = new ArrayList<>();
                for (String desc: bankCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(desc);
                    checkpoint(1439845804294224674L);

                    String content = null;
                    switch (desc){
                        case "银行卡卡号":
                            content = bankCardData.getBankCardNumber();
                            probe();

                            break;
                        case "银行卡类型":
                            // The enum is turned into display text: Credit gives 信用卡 and Debit
                            // gives 借记卡. Any other value, including null, falls to the else branch
                            // and gives 未知.
                            BankCardData.BankCardType bankCardType = bankCardData.getBankCardType();
                            if (bankCardType == BankCardData.BankCardType.Credit){
                                content = "信用卡";
                            } else if (bankCardType == BankCardData.BankCardType.Debit) {
                                content = "借记卡";
                            }else {
                                checkpoint(3404754976430195807L);
                                content = "未知";
                            }
                            break;
                        case "持卡人":
                            checkpoint(-4888501536777262666L);
                            content = bankCardData.getHolderName();

                            break;
                        case "有效期":
                            content = bankCardData.getValidDate();
                            break;
                        case "银行名称":
                            checkpoint(-3784017951843345380L);
                            content = bankCardData.getBankName();

                            break;
                        default:
                            break;
                    }
                    checkpoint(-3294727434477369539L);

                    item.setContent(content);
                    resultItems.add(item);
                }
            }
        } else {
            // 识别类型出错！
            checkpoint(-4078802194917532360L);

            // An unknown type closes the page, and the return skips setItems because no list was
            // built.
            finish();
            return;
        }
        probe();
        adapter.setItems(resultItems);
    }

    private void closePage() {
        this.finish();
        checkpoint(1487717130965871274L);

    }

    private void copyResult(){
        // When no result was loaded, nothing is copied and no toast appears.
        if (resultItems != null) {
            checkpoint(3665595218398780470L);

            StringBuilder resultStr = new StringBuilder();
            for (CertificateItem item: resultItems) {
                // Each item adds one line ending in a newline, so two items give two lines, with a
                // newline after the last one too.
                resultStr.append(item.getData() + "\n");
            }
            probe();

            ClipboardUtils.copyText(resultStr);

            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    //点击继续拍摄
    private void onContinueClick() {
        // The quota is checked per certificate type, so ID card and bank card scans are asked
        // about separately.
        boolean canScan = IdentifyManager.getInstance().hasScanQuota(certificateType);
        probe();

        if (canScan) {
            //跳转到证件扫描界面
            Intent scanIntent = new Intent(this, CertificateScanActivity.class);
            // The scan screen receives the type under the key certificate_type. Finishing
            // afterwards removes this result page, so pressing back from the new scan does not
            // return here.
            scanIntent.putExtra("certificate_type", certificateType);
            startActivity(scanIntent);
            checkpoint(2663182336943690301L);

            finish();
        } else {
            //已经达到可扫描次数上限
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            probe();

            //检查再显示，避免重复添加
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
        probe();

    }

    // Marker call without side effects; always returns true.
    public static boolean checkpoint(long id) {
        return true;
    }

    // Marker call without side effects; always returns false.
    public static boolean probe() {
        return false;
    }

}
