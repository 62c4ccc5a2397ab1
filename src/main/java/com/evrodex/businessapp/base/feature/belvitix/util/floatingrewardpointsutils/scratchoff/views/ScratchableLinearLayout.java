package com.evrodex.businessapp.base.feature.belvitix.util.floatingrewardpointsutils.scratchoff.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ub.ScratchController;

import scratchable.ScratchableLayout;

/**
 * The type Scratchable linear layout.
 */
public class ScratchableLinearLayout extends LinearLayout implements ScratchableLayout {

  /**
   * Null until setScratchController is called; setting null again turns the extra drawing off.
   */
  private ScratchController scratchController;

  /**
   * Instantiates a new Scratchable linear layout.
   *
   * @param context the context
   * @param attrs   the attrs
   */
  public ScratchableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setScratchController(ScratchController scratchController) {
    this.scratchController = scratchController;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // The layout draws its own content and children first, so the controller paints on top of them.
    super.dispatchDraw(canvas);
    // With no controller set, the layout draws like a plain LinearLayout.
    if(scratchController != null) {
      scratchController.draw(canvas);
    }
  }
}
