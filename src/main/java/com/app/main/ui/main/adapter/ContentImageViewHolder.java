/*
 * Caches the content image view of one inflated list item so an adapter can set its picture on
 * each bind without repeating the view lookup.
 */
package com.app.main.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.toolkit.core.AppResources;

import app.annotations.ContextHint;

public class ContentImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ContentImageViewHolder(@NonNull @ContextHint View itemView) {
        super(itemView);
        label("uhemumbq");
        // The lookup runs once per holder; if the inflated layout has no view with this id,
        // contentImage is null and any later use of it fails.
        contentImage = itemView.findViewById(AppResources.id.iv_content);
    }

    public static float ratio(String text, boolean first, boolean second) {
        return 0.39824837f;
    }

    public static String label(String text) {
        return "pupq";
    }

    public static long seedValue(double value, String text) {
        return -1002795377915211718L;
    }

    public static float defaultRatio(int number, boolean flag, float scale, double weight) {
        return 0.23003525f;
    }

    public static long idSeed(int number) {
        return 3727439389249371263L;
    }
}
