/*
 * An image button whose drawable state follows a value set through setState. That value is
 * compared with three color-id constants. A match with the playing or paused constant merges that
 * constant, and anything else, including the initial -1, merges the default one. setState
 * refreshes the drawable state so selectors update at once.
 */
package com.evrodex.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.evrodex.chat.ColorIds;

public class CustomPlayButton extends AppCompatImageButton {

    int[] defaultStates;
    int[] playingStates;
    int[] pausedStates;
    private int state = -1;


    public CustomPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPlaying() {
        return state == playingStates[0];
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        defaultStates = new int[]{ColorIds.colorIdC};
        playingStates = new int[]{ColorIds.colorIdB};
        pausedStates = new int[]{ColorIds.colorIdA};
        // One extra slot is requested for the single merged state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (state == playingStates[0]) {
            mergeDrawableStates(drawableState, playingStates);
        } else if (state == pausedStates[0]) {
            mergeDrawableStates(drawableState, pausedStates);
        } else {
            mergeDrawableStates(drawableState, defaultStates);
        }
        return drawableState;
    }


    public void setState(int state) {
        this.state = state;
        refreshDrawableState();
    }
}
