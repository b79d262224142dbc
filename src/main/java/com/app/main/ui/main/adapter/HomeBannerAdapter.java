/*
 * Adapts a carousel whose entries are either a feed ad or an image, chosen per item by the view
 * type carried in its PageLink data. getItemViewType picks the type, onCreateHolder builds either
 * a PubFeedViewHolder or a full-size image holder, and onBindView then loads an ad or a picture
 * into it. Every full bind of an ad item sets a fresh listener on its ad view and starts a new
 * load. Updates that carry payloads skip binding entirely.
 */
package com.app.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import adsdk.AdErrorHandler;
import app.gallery.callback.AdListeners;
import app.annotations.ContextHint;
import app.ads.ui.widget.FeedAdView2;
import com.app.main.AppResources;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.PageLink;
import com.bumptech.glide.Glide;

/**
 * 轮播适配器：viewType 为 1 时展示广告信息流，其余展示图片。
 */
public class HomeBannerAdapter extends BannerAdapter {

    /**
     * Becomes true when a bound feed ad reports onAdShow, and is never reset inside this adapter.
     */
    private boolean adShown = false;
    private Context context;
    public HomeBannerAdapter(List datas, Context context) {
        super(datas);
        this.context = context;
    }

    /**
     * The type comes from the underlying data item, not the adapter position. A PageLink supplies
     * its own viewType, so 1 selects the ad layout. Any other data falls back to the banner's
     * default type.
     */
    @Override
    public int getItemViewType(int position) {
        // 对于viewType的使用，这里需要使用getRealPosition方法获取到真实的数据position
        int realPosition = getRealPosition(position);
        Object data = getData(realPosition);
        if(data instanceof PageLink) {
            return ((PageLink) data).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // 1为广告信息流，其余为图片
        if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            return new PubFeedViewHolder(view);
        } else {
            ImageView imageView = new ImageView(parent.getContext());
            // Fills the banner page in both directions, and center-crop trims the picture rather
            // than letting it leave empty bands.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerImageHolder(imageView);
        }
    }

    /**
     * Each bind of an ad holder replaces its listener and calls loadAd, so a recycled ad view
     * loads again. For image holders, a PageLink with a null or empty url loads nothing.
     */
    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        if(holder instanceof PubFeedViewHolder) {
            final FeedAdView2 adView = ((PubFeedViewHolder) holder).adView;
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first keeps this callback to one run per bind, even though
                    // layout passes repeat.
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int childCount = adView.getChildCount();
                    View childAt = adView.getChildAt(0);
                    if(childAt instanceof ViewGroup) {
                        int count = ((ViewGroup) childAt).getChildCount();
                    }
                }
            });
            // The listener is attached before loadAd so that show, click and error callbacks from
            // this load reach it.
            adView.setListener(new AdListeners.BannerListener() {
                @Override
                public void onAdShow() {
                    setAdShown(true);
                    adView.post(new Runnable() {
                        @Override
                        public void run() {
                            adView.getMeasuredHeight();
                        }
                    });
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int i, String s) {
                    // Error code and message go to AdErrorHandler along with this listener as the
                    // source.
                    AdErrorHandler.handleError(this, i, s);
                }
            });
            adView.loadAd();
        } else if(holder instanceof BannerImageHolder) {
            if(data instanceof PageLink) {
                PageLink pageLink = (PageLink)data;
                if(!StringUtils.isEmpty(pageLink.getUrl())) {
                    Glide.with(context).load(pageLink.getUrl()).into(((BannerImageHolder) holder).imageView);
                }
            }
        }
    }

    /**
     * Only a full rebind, with empty payloads, reaches onBindView. A payload update leaves the
     * item untouched and does not reload its ad.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextHint RecyclerView.ViewHolder holder, int position, @NonNull @ContextHint List payloads) {
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. adView is looked up once here
     * by its id in the inflated feed layout.
     */
    public class PubFeedViewHolder extends RecyclerView.ViewHolder {

        /*广告View*/
        public FeedAdView2 adView;

        public PubFeedViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            adView = itemView.findViewById(AppResources.id.pub_feed_ad_view);
        }
    }
}
