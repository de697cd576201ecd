/*
 * Stand-in for MagicIndicator, which no registry here serves: a row of tab titles whose selected
 * one the app sets by hand.
 */
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {

    /**
     * The colour fraction of the way from startValue to endValue, each channel on its own.
     */
    public static int eval(float fraction, int startValue, int endValue) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >>> shift) & 0xff;
            int end = (endValue >>> shift) & 0xff;
            // Each channel is rounded here, where the library truncates it.
            color |= (Math.round(start + (end - start) * fraction) & 0xff) << shift;
        }
        return color;
    }
}
