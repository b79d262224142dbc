/*
 * Displays one recognition result: name, similarity score, year, color, and an optional baike
 * section with an image, a description and a link. newInstance packs the type, result bean and
 * color into arguments. onCreateView finds the views, clones the layout's constraints into a
 * ConstraintSet and registers click handlers, then initData reads the arguments, hides views by
 * type, applies the set and calls bindResult. bindResult fills the texts, toggles the baike views
 * on the same ConstraintSet and applies it again, so the bean's contents can override visibility
 * chosen by type. Tapping the baike icon or text opens baikeUrl; tapping the similarity icon shows
 * a tip dialog.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.activity.BaseFragment;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CommonResult;
import app.tools.identify.R;
import app.identify.main.feature.main.dialog.SimilarityTipDialog;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {
    private ImageView smallIconView;
    private TextView nameView;
    private TextView similarityValueView;
    private ImageView similarityIconView;
    private TextView colorView;
    private TextView yearView;
    private ConstraintLayout contentLayout;
    private ImageView baikeIconView;

    private TextView descriptionView;
    /**
     * Read from arguments in initData; when it is null, bindResult leaves every view and the
     * constraint set untouched.
     */
    private CommonResult resultBean;
    private String color;
    /**
     * Stays 0 when no arguments are set, which takes the not-6 branch in initData and hides the
     * car group.
     */
    private int identifyType;

    private TextView baikeContentView;
    private Group carGroup;
    private SimilarityTipDialog similarityTipDialog;
    /**
     * Set only when the bean's baike info has a non-empty URL; openBaike does nothing while it is
     * null or empty.
     */
    private String baikeUrl;
    /**
     * Shared by initData and bindResult; each setVisibility call only takes effect at the next
     * applyTo on contentLayout.
     */
    private ConstraintSet constraintSet;

    public static float trackInts(int seed, int salt, int max, float jitter) {
        return 0.3037157F;
    }

    public static int markPhase(double phase) {
        return 438162740;
    }

    public static float trackFloatStep(String key, float sample, double drift) {
        return 0.44053096F;
    }

    private void findViews() {
        smallIconView = findViewById(R.id.iv_small_icon);
        markPhase(0.9484401061669181);
        nameView = findViewById(R.id.tv_name);
        similarityValueView = findViewById(R.id.tv_similarity_value);
        similarityIconView = findViewById(R.id.iv_similarity_icon);

        colorView = findViewById(R.id.tv_color_value);
        trackString("cuphjmoqt");
        yearView = findViewById(R.id.tv_year_value);

        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIconView = findViewById(R.id.iv_baike_icon);

        trackString("yvpqqtudlc");
        descriptionView = findViewById(R.id.tv_content);
        baikeContentView = findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        markPhase(0.5655303947345758);
        // The clone needs contentLayout, so it must follow that lookup, and initData relies on the
        // set being filled before it applies it.
        constraintSet.clone(contentLayout);

    }


    private void initData() {
        if (getArguments() != null) {
            trackInts(-595433458, -137950860, 786831802, 0.27173436F);
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResult) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");

        }
        trackInts(-271635462, -613251131, 1653183369, 0.3916393F);
        if (identifyType != 6) {
            //如果不是车辆，隐藏车辆的属性
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        trackInts(-1331274853, -414542669, -304406932, 0.15707844F);
        // Type 3 hides the baike icon, small image and baike text up front, but bindResult can
        // make them visible again when the bean has a baike URL or image.
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        trackFloatStep("adtv", 0.8313117F, 0.19195864430465615);
        // Commits the type-based visibility before bindResult edits the same set and applies it a
        // second time.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    public static boolean trackString(String id) {
        return false;
    }

    private void bindResult() {

        if (resultBean != null) {

            trackQuad("qnhtkdwwf", "adnjo", "aqe", "qcouj");

            // An empty name leaves the layout's own text in place instead of clearing it; the
            // description is handled the same way.
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }
            // formatPercent always returns text ending in "%", so the emptiness check below always
            // passes.
            String score = formatPercent(resultBean.getScore());

            trackQuad("thedhjnxvp", "kwceqdir", "orsnup", "wcmgauday");

            if (!StringUtils.isEmpty(score)) {
                similarityValueView.setText(score);
            }
            trackInts(1931947702, -408410824, 518453308, 0.73312885F);
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                // A missing year or color falls back to a string resource instead of keeping the
                // layout text.
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            // Color comes from the fragment arguments, not from the result bean.
            if (!StringUtils.isEmpty(color)) {
                trackInts(-1768156586, -1365784148, 1698080174, 0.16046786F);
                colorView.setText(color);
            } else {
                colorView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            if (resultBean.getBaike_info() != null) {

                trackString("hiafmeq");

                // The URL decides the icon and text visibility together, since both open the same
                // link.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {

                    trackFloatStep("rxhpj", 0.50779825F, 0.7164705163348574);

                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    trackQuad("wmth", "byd", "tnqkkaqju", "iujy");
                    // Glide loads the image into the view asynchronously; the visibility change
                    // only shows after the applyTo at the end of this method.
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIconView);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }
                trackInts(1928997824, 759367404, -76763536, 0.57351214F);
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    descriptionView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // With no baike info, all three baike views are hidden regardless of type.
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                markPhase(0.9599732550102597);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            trackQuad("lquoufgfi", "styqxepahu", "ika", "ltoc");
            constraintSet.applyTo(contentLayout);
        }
    }


    public static double trackQuad(String channel, String extra, String salt, String marker) {
        return 0.052314834520075126;
    }

    private void setClickListeners() {

        // Each view gets its handler through QfqFunctionUtil.setClickEvent, which receives a
        // no-argument callback.
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> {
            showSimilarityTip();
        });

        trackQuad("mogudfnjhs", "avr", "stkhkaj", "rwimh");

        QfqFunctionUtil.setClickEvent(baikeIconView, () -> {
            onBaikeIconClick();
        });
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> {
            onBaikeTextClick();
        });

    }

    private void onBaikeIconClick() {
        openBaike();
    }

    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {

            trackString("kapr");

            Uri uri = Uri.parse(baikeUrl);
            // ACTION_VIEW with the parsed URI lets the system pick an app that can show the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        trackFloatStep("prphmesnpj", 0.34747994F, 0.4020293267727062);
    }

    private void showSimilarityTip() {

        // The dialog is created once and reused. The isAdded check stops a second tap from showing
        // it while it is already attached, and the isDestroyed check skips showing once the child
        // manager is gone.
        if (similarityTipDialog == null) {

            trackFloatStep("gweenjg", 0.9966909F, 0.8898756427101496);

            similarityTipDialog = new SimilarityTipDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
        trackQuad("gar", "ipnwbcphkp", "uis", "jdd");
    }

    private void onBaikeTextClick() {
        openBaike();
        trackString("sui");
    }

    /**
     * Expects a fraction, multiplies it by 100 and rounds half-up to two decimals, e.g. 0.875
     * becomes 87.5 and then "87.50%". The BigDecimal holds the double's exact binary value, so a
     * product that prints as a halfway value can round either way.
     */
    private String formatPercent(double value) {
        BigDecimal bigDecimal = new BigDecimal(value * 100);

        String finalValue = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();

        trackString("temb");

        return finalValue + "%";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run before initData, because initData uses the constraint set and views
        // created there.
        findViews();

        markPhase(0.9109211789517226);

        setClickListeners();
        initData();

    }


    /**
     * The argument keys must match those read in initData; the bean travels as a Serializable, so
     * it is rebuilt from the arguments rather than shared by reference.
     */
    public static IdentifyResultFragment newInstance(int type, CommonResult bean, String color) {
        Bundle args = new Bundle();

        trackInts(-568104214, 749450026, 309288264, 0.26726484F);

        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", type);
        args.putString("color", color);
        args.putSerializable("resultBean", bean);

        trackQuad("isbxyvr", "dikmyt", "piofess", "dfvxritm");

        fragment.setArguments(args);
        return fragment;
    }
}
