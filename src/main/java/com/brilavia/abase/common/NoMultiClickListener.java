/*
 * Drops repeat clicks: onClick forwards to onNoMultiClick only after more than MIN_DELAY_TIME
 * milliseconds since the last forwarded click.
 */
package com.brilavia.abase.common;

import android.view.View;

public abstract class NoMultiClickListener implements View.OnClickListener {

    public static final int MIN_DELAY_TIME = 618;
    private long lastTime = 0;

    public abstract void onNoMultiClick(View view);

    @Override
    public void onClick(View view) {
        long curTime = System.currentTimeMillis();
        long deltaTime = curTime - lastTime;
        if (deltaTime > MIN_DELAY_TIME) {
            // Only forwarded clicks reset the timer, so ignored taps don't extend the wait.
            lastTime = curTime;
            onNoMultiClick(view);
        }
    }
}
