/*
 * A music play button inflated from layout_play_music_button. It holds the image that acts as the
 * button and a progress bar, both looked up once in the constructor. Clicks are not wired
 * directly: setButtonOnClickListener wraps the caller's listener in a ClickRouter before attaching
 * it to the image.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ClickRouter;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 播放音乐按钮
 */
public final class PlayMusicButtonView extends ConstraintLayout {
    public final AppCompatImageView musicButton;
    public final ProgressBar loadingBar;

    public PlayMusicButtonView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this view places the layout's children inside it, so the lookups below can
        // find them.
        LayoutInflater.from(context).inflate(LayoutRes.layout_play_music_button, this, true);
        View view = this.findViewById(ResourceIds.iv_play_music);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_play_music)");
        this.musicButton = (AppCompatImageView)view;
        view = this.findViewById(ResourceIds.pb_loading_music);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pb_loading_music)");
        this.loadingBar = (ProgressBar)view;
    }

    public final void setButtonOnClickListener(@NotNull OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Here ClickRouter receives the argument 2, where ListNoDataView passes 1.
        ClickRouter clickDelayListener = new ClickRouter(listener, 2);
        this.musicButton.setOnClickListener((OnClickListener)clickDelayListener);
    }
}
