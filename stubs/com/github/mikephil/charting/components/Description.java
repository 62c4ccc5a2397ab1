// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, on JitPack only, so served by no registry here):
// the chart's description text (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
