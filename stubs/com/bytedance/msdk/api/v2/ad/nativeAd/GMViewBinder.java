/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder (GroMore mediation SDK), which
 * no registry serves: the ids of the views in the app's layout that show a native ad's parts.
 * Only the video view's id is read back, so only it is kept.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {

    /** Id of the view that holds the ad's video. */
    public final int mediaViewId;

    /** A binder with the builder's ids. */
    private GMViewBinder(Builder builder) {
        this.mediaViewId = builder.mediaViewId;
    }

    /** Collects the view ids of one layout. */
    public static class Builder {
        /** Id of the view that holds the ad's video. */
        private int mediaViewId;

        /** Starts a binder for the given layout. */
        public Builder(int layoutId) {
        }

        /** Sets the title view's id. */
        public Builder titleId(int id) {
            return this;
        }

        /** Sets the description view's id. */
        public Builder descriptionTextId(int id) {
            return this;
        }

        /** Sets the source view's id. */
        public Builder sourceId(int id) {
            return this;
        }

        /** Sets the icon view's id. */
        public Builder iconImageId(int id) {
            return this;
        }

        /** Sets the main image view's id. */
        public Builder mainImageId(int id) {
            return this;
        }

        /** Sets the video view's id. */
        public Builder mediaViewIdId(int id) {
            this.mediaViewId = id;
            return this;
        }

        /** Sets the call-to-action view's id. */
        public Builder callToActionId(int id) {
            return this;
        }

        /** Sets the id of the layout that holds the network's logo. */
        public Builder logoLayoutId(int id) {
            return this;
        }

        /** Sets the first group image view's id. */
        public Builder groupImage1Id(int id) {
            return this;
        }

        /** Sets the second group image view's id. */
        public Builder groupImage2Id(int id) {
            return this;
        }

        /** Sets the third group image view's id. */
        public Builder groupImage3Id(int id) {
            return this;
        }

        /** The binder. */
        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
