/*
 * Binds a self-rendered (non-express) GMNativeAd into a container supplied by the caller. It picks
 * a layout from the ad's image mode, finds that layout's child views by string-resource tags, and
 * registers them with the ad. bindNativeAd first calls inflateAdLayout, which reuses a tagged
 * layout already in the container or inflates a fresh one, and returns the tag actually in use. It
 * prefers a shared 'all' layout over the type-specific one. The matching bind method then fills a
 * view holder, hides sections that belong to other ad types, builds a GMViewBinder from the view
 * ids it found, and passes everything to bindData. bindData wires the dislike button, registers
 * click targets and fills the text, icon and call-to-action label; image URLs are loaded only
 * after it returns.
 */
package ads.nativebinding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import core.common.lib.application.BaseApplication;
import app.core.base.R;

import app.ads2.ImageLoader;

import app.util2.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 *   此类用于自渲染广告绑定view
 * 说明：
 *   1.此类为不同类型的自渲染广告绑定逻辑类，其中包括小图，大图，竖图，动态inflate视频，
 *     三图样式广告。
 *   2.各类型的自渲染广告view都由AdViewHolder类来持有。
 *   3.逻辑相同处会抽成公共方法，不同处各自处理。
 */
public class NativeAdBinder {
	/**View持有者基类*/
	public static class AdViewHolder {
		/**
		 * Each field holds the view found by its tag in the current layout, and is null when that
		 * layout has no view with that tag.
		 */
		public TextView titleText;
		public TextView sourceText;
		public TextView descriptionText;
		public ImageView iconImage;
		public View callToActionView;
		public View dislikeView;
		public ViewGroup logoLayout;

		/**
		 * Id mapping passed to registerView; it contains only the ids of holder views that were
		 * actually found.
		 */
		public GMViewBinder binder;
	}

	/**图片广告view持有者*/
	public static class ImageViewHolder extends AdViewHolder {
		/**
		 * Filled from getImageUrl after bindData, and registered as the binder's main image.
		 */
		public ImageView mainImage;
	}

	/**视频广告view持有者*/
	public static class VideoViewHolder extends AdViewHolder {
		/**视频的view*/
		public FrameLayout mediaView;
	}

	/**图集广告view持有者*/
	public static class GroupViewHolder extends AdViewHolder {
		/**
		 * Three image slots filled from the first three entries of getImageList; groupImage1 also
		 * serves as the binder's main image.
		 */
		public ImageView groupImage1;
		public ImageView groupImage2;
		public ImageView groupImage3;
	}

	/**
	 * 绑定广告不同样式的自渲染相关view
	 */
	public static void bindNativeAd(final Activity activity, int templateType, ViewGroup expressContainer, GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {
		// A null ad has nothing to bind and express ads render on their own, so both return
		// without touching the container.
		if (ad == null || ad.isExpressAd()) {
			return;
		}
		if (expressContainer == null) {
			return;
		}
		int layoutTag;
		// Image modes not listed fall to default and leave the container unchanged. layoutTag can
		// differ from the requested type tag when the container already holds the shared 'all'
		// layout.
		switch (ad.getAdImageMode()) {
			case 5:  //视频
			case 15: //竖版视频
				layoutTag = inflateAdLayout(activity, expressContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
				bindVideoAd(activity, templateType, expressContainer, layoutTag, ad, feedCallback);
				break;
			case 3: //大图
				layoutTag = inflateAdLayout(activity, expressContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
				bindImageAd(activity, templateType, expressContainer, layoutTag, ad, feedCallback);
				break;
			case 16: //竖图
				layoutTag = inflateAdLayout(activity, expressContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
				bindImageAd(activity, templateType, expressContainer, layoutTag, ad, feedCallback);
				break;
			case 4: { //组图
				layoutTag = inflateAdLayout(activity, expressContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
				bindGroupAd(activity, templateType, expressContainer, layoutTag, ad, feedCallback);
				break;
			}
			case 2: { //小图
				layoutTag = inflateAdLayout(activity, expressContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
				bindImageAd(activity, templateType, expressContainer, layoutTag, ad, feedCallback);
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * 绑定大图、竖图、小图广告相关view
	 */
	private static void bindImageAd(Activity activity, int templateType, @NonNull View expressContainer, int tagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {
		final ImageViewHolder imageViewHolder = new ImageViewHolder();
		// Looks up the layout by the tag that inflateAdLayout returned; the result is used
		// directly, so that tag must be present in the container.
		View rootView = expressContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));

		// Each lookup returns null when the layout lacks that tag; most of these fields are
		// null-checked before the builder and bindData use them.
		imageViewHolder.titleText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
		imageViewHolder.sourceText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
		imageViewHolder.descriptionText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
		imageViewHolder.mainImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
		imageViewHolder.iconImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
		imageViewHolder.callToActionView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
		imageViewHolder.logoLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
		imageViewHolder.dislikeView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

		// The shared 'all' layout also holds the group and video sections, so they are hidden
		// here; in the type-specific image layouts these lookups find nothing.
		View groupContainer = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
		if (groupContainer != null) {
			groupContainer.setVisibility(View.GONE);
		}
		View videoContainer = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
		if (videoContainer != null) {
			videoContainer.setVisibility(View.GONE);
		}

		GMViewBinder.Builder builder = new GMViewBinder.Builder(templateType);
		if (imageViewHolder.titleText != null) {
			builder.titleId(imageViewHolder.titleText.getId());
		}
		if (imageViewHolder.sourceText != null) {
			builder.sourceId(imageViewHolder.sourceText.getId());
		}
		if (imageViewHolder.descriptionText != null) {
			builder.descriptionTextId(imageViewHolder.descriptionText.getId());
		}
		if (imageViewHolder.mainImage != null) {
			// Set visible again because a video or group bind of the same reused layout sets the
			// main image GONE.
			imageViewHolder.mainImage.setVisibility(View.VISIBLE);
			builder.mainImageId(imageViewHolder.mainImage.getId());
		}
		if (imageViewHolder.callToActionView != null) {
			builder.callToActionId(imageViewHolder.callToActionView.getId());
		}
		if (imageViewHolder.iconImage != null) {
			builder.iconImageId(imageViewHolder.iconImage.getId());
		}
		if (imageViewHolder.logoLayout != null) {
			// Emptied so that a reused layout starts without children from an earlier bind, then
			// raised above its siblings in drawing order.
			imageViewHolder.logoLayout.removeAllViews();
			imageViewHolder.logoLayout.bringToFront();
			builder.logoLayoutId(imageViewHolder.logoLayout.getId());
		}
		imageViewHolder.binder = builder.build();

		// Views are registered and texts set first. The main image is loaded afterwards, and only
		// when the ad has a URL, so a null URL leaves the view's previous content.
		bindData(activity, expressContainer, tagId, imageViewHolder, ad, imageViewHolder.binder, feedCallback);
		if (ad.getImageUrl() != null) {
			ImageLoader.loadInto(activity, imageViewHolder.mainImage, ad.getImageUrl());
		}
	}

	/**
	 * 绑定视频广告view
	 */
	private static void bindVideoAd(Activity activity, int templateType, @NonNull View expressContainer, int tagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {
		final VideoViewHolder videoViewHolder = new VideoViewHolder();
		View rootView = expressContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));

		View mainImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
		if (mainImage != null) {
			// Hidden so that the video area replaces the still image when the layout is reused.
			mainImage.setVisibility(View.GONE);
		}
		View groupContainer = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
		if (groupContainer != null) {
			groupContainer.setVisibility(View.GONE);
		}
		//通用布局中没有视频view时，动态inflate一个TTMediaView加入主内容区。
		if (R.string.qfq_tag_gm_native_type_all == tagId) {
			// Only the shared 'all' layout gets a media view added on demand; the type-specific
			// video layout is looked up as is. The mediaView lookup further down finds the
			// inflated view only if its layout root carries the video tag.
			if (rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
				ViewGroup mainContentLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
				// Inflating with the parent but without attaching gives the view layout params
				// suited to that parent; the view is attached by the addView below.
				TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContentLayout, false);
				// Worked example: if getScreenWidth returns 1080 and dp2px returns 228 for 76 dp,
				// w = (1080 − 228) / 2 = 426. The view's height becomes 426 and its width matches
				// the parent. Integer division drops any odd remainder.
				int w = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F)) / 2;
				int h = w;
				ViewGroup.LayoutParams videoParams = ttMediaView.getLayoutParams();
				if (videoParams != null) {
					videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					videoParams.height = h;
					ttMediaView.setLayoutParams(videoParams);
				}
				mainContentLayout.addView(ttMediaView);
			}
		}

		videoViewHolder.titleText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
		videoViewHolder.sourceText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
		videoViewHolder.descriptionText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
		videoViewHolder.iconImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
		videoViewHolder.callToActionView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
		videoViewHolder.logoLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
		videoViewHolder.mediaView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
		videoViewHolder.dislikeView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

		GMViewBinder.Builder builder = new GMViewBinder.Builder(templateType);
		if (videoViewHolder.titleText != null) {
			builder.titleId(videoViewHolder.titleText.getId());
		}
		if (videoViewHolder.sourceText != null) {
			builder.sourceId(videoViewHolder.sourceText.getId());
		}
		if (videoViewHolder.descriptionText != null) {
			builder.descriptionTextId(videoViewHolder.descriptionText.getId());
		}
		if (videoViewHolder.mediaView != null) {
			// Made visible because an image or group bind of the same reused layout hides the
			// video section.
			videoViewHolder.mediaView.setVisibility(View.VISIBLE);
			builder.mediaViewIdId(videoViewHolder.mediaView.getId());
		}
		if (videoViewHolder.callToActionView != null) {
			builder.callToActionId(videoViewHolder.callToActionView.getId());
		}
		if (videoViewHolder.iconImage != null) {
			builder.iconImageId(videoViewHolder.iconImage.getId());
		}

		if (videoViewHolder.logoLayout != null) {
			videoViewHolder.logoLayout.removeAllViews();
			videoViewHolder.logoLayout.bringToFront();
			builder.logoLayoutId(videoViewHolder.logoLayout.getId());
		}

		bindData(activity, expressContainer, tagId, videoViewHolder, ad, builder.build(), feedCallback);
	}


	/**
	 * <p>显示多图样式广告</p>
	 */
	private static void bindGroupAd(Activity activity, int templateType, @NonNull View expressContainer, int tagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {

		final GroupViewHolder groupViewHolder = new GroupViewHolder();
		View rootView = expressContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
		//通用布局下显示组图区域。
		if (R.string.qfq_tag_gm_native_type_all == tagId) {
			// This lookup has no null check, so a shared 'all' layout must contain the group
			// section.
			View groupMainLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
			groupMainLayout.setVisibility(View.VISIBLE);
		}
		View mainImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
		if (mainImage != null) {
			mainImage.setVisibility(View.GONE);
		}
		View videoContainer = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
		if (videoContainer != null) {
			videoContainer.setVisibility(View.GONE);
		}

		groupViewHolder.titleText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
		groupViewHolder.sourceText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
		groupViewHolder.descriptionText = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
		groupViewHolder.iconImage = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
		groupViewHolder.callToActionView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
		groupViewHolder.logoLayout = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
		groupViewHolder.groupImage1 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
		groupViewHolder.groupImage2 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
		groupViewHolder.groupImage3 = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
		groupViewHolder.dislikeView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

		GMViewBinder.Builder builder = new GMViewBinder.Builder(templateType);
		if (groupViewHolder.titleText != null) {
			builder.titleId(groupViewHolder.titleText.getId());
		}
		if (groupViewHolder.sourceText != null) {
			builder.sourceId(groupViewHolder.sourceText.getId());
		}
		if (groupViewHolder.descriptionText != null) {
			builder.descriptionTextId(groupViewHolder.descriptionText.getId());
		}
		if (groupViewHolder.groupImage1 != null) {
			// The first group image is used both as the main image id and, further down, as
			// groupImage1Id.
			builder.mainImageId(groupViewHolder.groupImage1.getId());
		}
		if (groupViewHolder.callToActionView != null) {
			builder.callToActionId(groupViewHolder.callToActionView.getId());
		}
		if (groupViewHolder.iconImage != null) {
			builder.iconImageId(groupViewHolder.iconImage.getId());
		}
		if (groupViewHolder.logoLayout != null) {
			groupViewHolder.logoLayout.removeAllViews();
			groupViewHolder.logoLayout.bringToFront();
			builder.logoLayoutId(groupViewHolder.logoLayout.getId());
		}
		if (groupViewHolder.groupImage1 != null) {
			builder.groupImage1Id(groupViewHolder.groupImage1.getId());
		}
		if (groupViewHolder.groupImage2 != null) {
			builder.groupImage2Id(groupViewHolder.groupImage2.getId());
		}
		if (groupViewHolder.groupImage3 != null) {
			builder.groupImage3Id(groupViewHolder.groupImage3.getId());
		}
		groupViewHolder.binder = builder.build();

		bindData(activity, expressContainer, tagId, groupViewHolder, ad, groupViewHolder.binder, feedCallback);
		// Images load only when the list holds at least three entries; with two entries, no slot
		// is loaded. Each null URL is skipped on its own.
		if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
			String url1 = ad.getImageList().get(0);
			String url2 = ad.getImageList().get(1);
			String url3 = ad.getImageList().get(2);
			if (url1 != null) {
				ImageLoader.loadInto(activity, groupViewHolder.groupImage1, url1);
			}
			if (url2 != null) {
				ImageLoader.loadInto(activity, groupViewHolder.groupImage2, url2);
			}
			if (url3 != null) {
				ImageLoader.loadInto(activity, groupViewHolder.groupImage3, url3);
			}
		}
	}


	/**
	 * rootView here is the outer container passed to bindNativeAd, not the tagged layout. The
	 * tagged layout is found inside it through tagId before registration.
	 */
	private static void bindData(final Activity activity, final View rootView, final int tagId, final AdViewHolder adViewHolder, final GMNativeAd ad, final GMViewBinder viewBinder, final QfqAdLoader.QfqFeedCallback feedCallback) {

		// 开始样式配置
		if (ad.hasDislike()) {  //是否有dislike 图标
			if (adViewHolder.dislikeView != null) {
				// The dialog is fetched once, at bind time, and shared by every click. If it is
				// null, clicks on the dislike view do nothing.
				final GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
				adViewHolder.dislikeView.setVisibility(View.VISIBLE);
				adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dislikeDialog != null) {
							dislikeDialog.showDislikeDialog();
							// The callback is attached on each click, right after the dialog is
							// shown.
							dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
								@Override
								public void onShow() {
								}

								@Override
								public void onSelected(int position, String value) {
									if (rootView != null) {
										// Choosing a dislike reason hides the whole container. The
										// caller is notified only when its callback is the
										// native-feed variant.
										rootView.setVisibility(View.GONE);
									}
									if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
										((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
									}
								}

								@Override
								public void onCancel() {
								}

								@Override
								public void onRefuse() {
								}
							});
						}
					}
				});
			}
		} else if (adViewHolder.dislikeView != null) {
			// Hidden when the ad offers no dislike, so a reused layout does not keep showing a
			// button from an earlier ad.
			adViewHolder.dislikeView.setVisibility(View.GONE);
		}

		// 定义可交互的view列表
		List<View> clickViewList = new ArrayList<>();
		// The outer container is the first click target, so a tap anywhere inside it counts as an
		// ad click. The image or media views are added according to the holder's subclass.
		clickViewList.add(rootView);

		if (adViewHolder.sourceText != null) {
			clickViewList.add(adViewHolder.sourceText);
		}
		clickViewList.add(adViewHolder.titleText);
		clickViewList.add(adViewHolder.descriptionText);
		if (adViewHolder.iconImage != null) {
			clickViewList.add(adViewHolder.iconImage);
		}
		if (adViewHolder instanceof ImageViewHolder) {
			clickViewList.add(((ImageViewHolder) adViewHolder).mainImage);
		} else if (adViewHolder instanceof VideoViewHolder) {
			clickViewList.add(((VideoViewHolder) adViewHolder).mediaView);
		} else if (adViewHolder instanceof GroupViewHolder) {
			clickViewList.add(((GroupViewHolder) adViewHolder).groupImage1);
			clickViewList.add(((GroupViewHolder) adViewHolder).groupImage2);
			clickViewList.add(((GroupViewHolder) adViewHolder).groupImage3);
		}
		// 设置creative button可点击
		List<View> creativeViewList = new ArrayList<>();
		// Only the call-to-action view is registered as the creative target, separate from the
		// ordinary click views.
		creativeViewList.add(adViewHolder.callToActionView);
		View rootAdView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
		// Set visible before registration; for a layout that inflateAdLayout wrapped, the inner
		// layout was already made visible there.
		rootAdView.setVisibility(View.VISIBLE);
		//注册广告view及可点击的view
		ad.registerView((ViewGroup) rootAdView, clickViewList, creativeViewList, viewBinder);

		if (adViewHolder.titleText != null) {
			adViewHolder.titleText.setText(ad.getTitle());
		}
		if (adViewHolder.descriptionText != null) {
			adViewHolder.descriptionText.setText(ad.getDescription());
		}
		if (adViewHolder.sourceText != null) {
			// A null or empty source falls back to a fixed label.
			adViewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
		}

		String iconUrl = ad.getIconUrl();
		if (iconUrl != null) {
			// A null icon URL skips loading, so the icon view keeps whatever it showed before.
			ImageLoader.loadInto(activity, adViewHolder.iconImage, iconUrl);
		}

		View creativeBtn = adViewHolder.callToActionView;
		if (creativeBtn != null) {
			// Types 2 and 3 share the detail fallback label, and any type not listed hides the
			// button. Button extends TextView, so both branches set the same text, and a view that
			// is not a TextView only has its visibility changed.
			switch (ad.getInteractionType()) {
				case 2:
				case 3:
					creativeBtn.setVisibility(View.VISIBLE);
					if (creativeBtn instanceof Button) {
						((Button) creativeBtn).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
					} else if (creativeBtn instanceof TextView) {
						((TextView) creativeBtn).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
					}
					break;
				case 4: //下载
					creativeBtn.setVisibility(View.VISIBLE);
					if (creativeBtn instanceof Button) {
						((Button) creativeBtn).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
					} else if (creativeBtn instanceof TextView) {
						((TextView) creativeBtn).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
					}
					break;
				case 5: //拨打电话
					// Unlike the other cases, this label ignores getActionText and is always the
					// fixed text.
					creativeBtn.setVisibility(View.VISIBLE);
					if (creativeBtn instanceof Button) {
						((Button) creativeBtn).setText("立即拨打");
					} else if (creativeBtn instanceof TextView) {
						((TextView) creativeBtn).setText("立即拨打");
					}
					break;
				default:
					creativeBtn.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 查找或inflate对应类型的广告布局，返回实际使用的布局tag。
	 *
	 * @param activity      当前上下文
	 * @param adLayoutRoot  根View
	 * @param atomAdTag     布局tag的字符串资源id
	 * @param atomAdLayout  待inflate的布局
	 * @return 实际使用的布局tag
	 */
	private static int inflateAdLayout(Activity activity, ViewGroup adLayoutRoot, final int atomAdTag, int atomAdLayout) {
		// Starts as the requested type tag. It switches to the shared 'all' tag only when the
		// container already holds that layout, so one shared layout then serves every image mode.
		int currentLayoutTag = atomAdTag;
		View typeCurrentLayout;
		// The shared 'all' layout is checked first; the type-specific tag is looked up only when
		// it is absent.
		View adViewContainer = adLayoutRoot.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
		if (adViewContainer != null) {
			currentLayoutTag = R.string.qfq_tag_gm_native_type_all;
			typeCurrentLayout = adViewContainer;
		} else {
			typeCurrentLayout = adLayoutRoot.findViewWithTag(BaseApplication.instance.getResources().getString(atomAdTag));
		}

		// When neither layout exists, the container is cleared and the type layout is inflated
		// into it. The bind methods then look it up by the returned tag, so the inflated layout
		// must carry that tag.
		if (typeCurrentLayout == null) {
			//未找到已有布局，inflate新的布局
			adLayoutRoot.removeAllViews(); //容器内只保留当前广告view
			adLayoutRoot.addView(LayoutInflater.from(BaseApplication.instance).inflate(atomAdLayout, adLayoutRoot, false));
		} else {
			// A found TTNativeAdView is the wrapper made on an earlier call and already carries
			// the tag, so it is reused as is.
			if (typeCurrentLayout instanceof TTNativeAdView) {
				//已是TTNativeAdView，可直接复用

			} else {
				//用TTNativeAdView包裹当前布局
				adLayoutRoot.removeView(typeCurrentLayout);  //广告view，不需要removeAllViews
				typeCurrentLayout.setVisibility(View.VISIBLE);
				// The tag moves from the inner layout to the wrapper. Later lookups then return
				// the wrapper, which is what registerView receives.
				typeCurrentLayout.setTag(null);  //置为null，不要重复setTag
				TTNativeAdView rootView = new TTNativeAdView(activity);
				rootView.addView(typeCurrentLayout);
				rootView.setTag(BaseApplication.instance.getResources().getString(currentLayoutTag));
				adLayoutRoot.addView(rootView);
			}
		}
		// The bind methods use this tag, not the requested one, for every later lookup.
		return currentLayoutTag;
	}

}
