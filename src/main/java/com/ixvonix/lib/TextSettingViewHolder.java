package com.ixvonix.lib;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextSettingViewHolder extends RecyclerView.ViewHolder {
   public static final int HIGHLIGHT_COLOR = Color.parseColor("#5aa7c4");

   public TextSettingViewHolder(View itemView) {
      super(itemView);

      TextView tvKey = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_key);
      TextView tvSource = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_source);
      TextView tvServerValue = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_server_value);
      TextView tvDefaultValue = (AppCompatTextView) itemView.findViewById(ResourceIds.tv_default_value);
      tvKey.setTextSize(16.0F);
      tvSource.setTextSize(16.0F);
      tvServerValue.setTextSize(16.0F);
      tvDefaultValue.setTextSize(16.0F);
      tvKey.setTextColor(HIGHLIGHT_COLOR);
      tvSource.setTextColor(HIGHLIGHT_COLOR);
      tvServerValue.setTextColor(HIGHLIGHT_COLOR);
      tvDefaultValue.setTextColor(HIGHLIGHT_COLOR);
      tvKey.setText("key");
      tvSource.setText("src");
      tvServerValue.setText("server value");
      tvDefaultValue.setText("default value");
   }
}
