/*
 * Carries the settings for opening a web page and passes them between Android components as a
 * Parcelable. These are the URL, title, orientation, toolbar status, status bar color and four
 * button flags. Instances come either from Builder.build(), which copies the builder's fields, or
 * from the Parcel constructor through CREATOR. writeToParcel and the Parcel constructor must
 * handle fields in the same order, because a Parcel stores no field names.
 */
package app.core.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private String url;
    private int orientation;
    private String title;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }



    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Defaults are all flags false, toolbarStatus 0 and orientation 0, with url, title and
     * statusBarColor null. Each build() makes a new WebPageParams from the current values, so one
     * builder can produce several instances.
     */
    public static class Builder {
        private String url;
        private String title;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;
        private int orientation;

        public Builder() {
        }

        public WebPageParams build() {
            WebPageParams params = new WebPageParams();
            params.url = this.url;
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            return params;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation){
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is url, title, orientation, the four flags as bytes, toolbarStatus, then
        // statusBarColor. A new field must go at the same position in the Parcel constructor.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // An empty statusBarColor is written as null, so after a round trip "" comes back as null,
        // while any other value is unchanged.
        if(statusBarColor != null && !statusBarColor.equals("")){
            dest.writeString(statusBarColor);
        } else {
            dest.writeString(null);
        }
    }
    /**
     * Private, so apart from unparceling only Builder creates instances.
     */
    private WebPageParams() {
    }
    /**
     * Reads fields in exactly the order writeToParcel wrote them, since a mismatch would shift
     * every later value.
     */
    public WebPageParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Required by the Parcelable contract, and used by Android to rebuild instances and arrays
     * when reading a Parcel.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }
    };
}
